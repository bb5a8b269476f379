/*
 * The waiting screen shown while the user's status is pending. It binds the waiting presenter
 * through Moxy, lets the user pull to re-check the status, and offers three buttons that log an
 * analytics click and then open a page. The boolean argument from newInstance decides the mode:
 * when it is set, the up arrow shows, pull-to-refresh is off and no presenter is provided;
 * otherwise swipes go to EurosetRefreshListener. Status changes reach navigateWithStatus, which
 * hands them to the host activity.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.ui.common.WebViewActivity;
import com.evtetra.sportsbook.util.progress.SwipeRefreshLoadingView;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class EurosetWaitingFragment extends LogoutFragment implements EurosetWaitingView {

    /**
     * The page opened by the points-map button through openUrl.
     */
    public static final String EUROSET_POINTS_URL = "http://euroset.ru/shops/";

    /**
     * Written by the presenter binder; it stays null when the home-button flag is set.
     */
    EurosetWaitingPresenter mPresenter;

    @BindView(R.id.srlContainer)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    /**
     * The only shown place that sets key_show_home_btn, which onViewCreated and the presenter
     * binder both read without a null check.
     */
    public static Fragment newInstance(boolean showHomeButton) {
        Fragment fragment = new EurosetWaitingFragment();
        Bundle args = new Bundle(1);
        args.putBoolean("key_show_home_btn", showHomeButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackScreenViewEvent("eurosetconfirm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_euroset_waiting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFooter.setAnalyticsScreenName("eurosetconfirm");
        // Both branches read the same flag as the binder, so refresh is disabled exactly when no
        // presenter exists.
        if (getArguments().getBoolean("key_show_home_btn")) {
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                setHasOptionsMenu(false);
            }

            mRefreshLayout.setEnabled(false);
        } else {
            mRefreshLayout.setOnRefreshListener(new EurosetRefreshListener(this));
        }
    }

    /**
     * mRefreshLayout must already be bound when this is called, because the swipe layout is what
     * shows loading.
     */
    @Override
    protected MvpLoadingView getLoadingView() {
        return new SwipeRefreshLoadingView(mRefreshLayout);
    }

    /**
     * The host activity must implement RegisterFlow; any other activity makes the cast throw
     * ClassCastException.
     */
    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @OnClick(R.id.btnEurosetPointsMap)
    void onEurosetPointsBtnClick() {
        AnalyticsUtils.trackUiAction("click", "eurosetconfirm_view_saloons_button");
        openUrl(EUROSET_POINTS_URL);
    }

    @OnClick(R.id.btnInfo)
    void onInfoBtnClick() {
        AnalyticsUtils.trackUiAction("click", "eurosetconfirm_view_why_button");
        startActivity(WebViewActivity.makeIntent(getActivity(), "http://mobile.bets.example/#/cms-cupis"));
    }

    @OnClick(R.id.btnInstructionDownload)
    void onInstructionBtnClick() {
        AnalyticsUtils.trackUiAction("click", "eurosetconfirm_view_dowload_help_button");
        openUrl("https://bets.example/webdav/instr_bets.pdf");
    }

    /**
     * ACTION_VIEW lets the system choose an app for the URL. If no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
