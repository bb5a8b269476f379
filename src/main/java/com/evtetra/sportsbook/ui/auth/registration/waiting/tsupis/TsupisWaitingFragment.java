/*
 * Waiting screen for the user's status. The presenter polls the status, and the fragment draws the
 * countdown text and timer visibility. The swipe-refresh spinner serves as the loading indicator.
 * A non-terminal status goes to the host activity's RegisterFlow.navigateWith. A pull to refresh
 * requests the status at once.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.progress.SwipeRefreshLoadingView;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class TsupisWaitingFragment extends LogoutFragment implements TsupisWaitingView {

    /**
     * Package-private so that the presenter binder can assign it and TsupisRefreshListener can
     * call loadStatus on it.
     */
    TsupisWaitingPresenter presenter;

    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    @BindView(R.id.srlContainer)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tvTimer)
    TextView mTimerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackScreenViewEvent("tsupisskypewaiting");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_tsupis_waiting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mRefreshLayout and mFooter must be bound before this point, or these calls throw
        // NullPointerException.
        mRefreshLayout.setOnRefreshListener(new TsupisRefreshListener(this));
        mFooter.setAnalyticsScreenName("tsupisskypewaiting");
    }

    @Override
    protected MvpLoadingView getLoadingView() {
        return new SwipeRefreshLoadingView(mRefreshLayout);
    }

    /**
     * The host activity must implement RegisterFlow, or this cast throws ClassCastException.
     */
    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @Override
    public void updateTimer(long seconds) {
        final Resources resources = getResources();
        final String displaySeconds = resources.getQuantityString(R.plurals.registration_tsupis_seconds_array, (int) seconds, seconds);
        mTimerView.setText(getString(R.string.registration_tsupis_timer, displaySeconds));
    }

    @Override
    public void hideTimerView() {
        ViewUtils.setVisibility(View.INVISIBLE, mTimerView);
    }

    @Override
    public void showTimerView() {
        ViewUtils.setVisibility(View.VISIBLE, mTimerView);
    }
}
