/*
 * Shows the waiting screen for either registration or the withdraw flow, picked by an intent flag
 * read in onCreate. The flag sets the header, the action bar and the analytics labels, and the
 * binder uses it to choose the presenter. Pull-to-refresh calls the presenter's loadData; the
 * presenter in turn calls the view methods here to tick the countdown, show the today or tomorrow
 * message, navigate by status or finish with RESULT_OK. timerState records whether the countdown
 * is off, running or expired and feeds the analytics labels.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.progress.SwipeRefreshLoadingView;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SkypeWaitingFragment extends LogoutFragment implements SkypeWaitingView {

    @BindView(R.id.srlRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tvInfoMessage)
    TextView mInfoMessageView;
    @BindView(R.id.tvTimeoutInfoMessage)
    TextView mTimeoutInfoMessageView;
    @BindView(R.id.llTimerContainer)
    View mTimerContainerView;
    @BindView(R.id.tvTimer)
    TextView mTimerView;
    @BindView(R.id.rhsHeader)
    RegistrationHeaderSection mRegistrationHeader;
    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;
    /**
     * Injected by the presenter binder; package-private so the binder and the refresh listener can
     * reach it.
     */
    AbstractSkypeWaitingPresenter presenter;
    private String skypeLogin;
    /**
     * Stays timer_off until the first updateTimer call, then becomes timer_on or timer_expired.
     */
    private String timerState = "timer_off";
    boolean fromWithdraw = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fromWithdraw = getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        super.onCreate(savedInstanceState);

        if (fromWithdraw) {
            AnalyticsUtils.trackScreenViewEvent("skypecallwaiting_upgrade");
        } else {
            AnalyticsUtils.trackScreenViewEvent("skypecallwaiting");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_skype_waiting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (fromWithdraw) {
            mRegistrationHeader.setRegistrationStepTextVisiblity(false);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The options menu is turned off only when an action bar exists.
                setHasOptionsMenu(false);
            }
        } else {
            mRegistrationHeader.setRegistrationStepTextVisiblity(true);
        }

        // Uses the initial timerState here; updateTimer recomputes the label on every tick.
        mFooter.setAnalyticsScreenName(AnalyticsUtils.getSkypeWaitingFooterLabel(timerState, fromWithdraw));
        mRefreshLayout.setOnRefreshListener(new SkypeWaitingRefreshListener(this));
        //noinspection ConstantConditions
        skypeLogin = AuthDelegateProvider.provideAuthDelegate(getActivity()).peekUserSkypeLogin();
    }

    @Override
    protected MvpLoadingView getLoadingView() {
        return new SwipeRefreshLoadingView(mRefreshLayout);
    }

    @Override
    public void updateTimer(long seconds) {

        if (seconds == 0) {
            timerState = "timer_expired";
        } else {
            timerState = "timer_on";
        }
        mFooter.setAnalyticsScreenName(AnalyticsUtils.getSkypeWaitingFooterLabel(timerState,fromWithdraw));
        // Hours are dropped: 3725 seconds gives 62 minutes minus 60 for the hour, so 02, and 3725
        // minus 3720, so 05, shown as 02:05.
        final String timerText = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)),
                seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)));
        mTimerView.setText(timerText);
        // Shown on every tick because showTomorrowInfoMessage may have hidden it.
        ViewUtils.visibleIfGone(mTimerContainerView);

        if (seconds == 0) {
            ViewUtils.visibleIfGone(mTimeoutInfoMessageView);
        } else {
            ViewUtils.goneIfVisible(mTimeoutInfoMessageView);
        }
    }

    @Override
    public void showTodayInfoMessage() {
        final String message = getString(R.string.registration_wait_skype_confirmation_today_waiting_text, skypeLogin);
        mInfoMessageView.setText(message);
        ViewUtils.visibleIfGone(mInfoMessageView);
    }

    @Override
    public void showTomorrowInfoMessage() {
        final String message = getString(R.string.registration_wait_skype_confirmation_tomorrow_waiting_text, skypeLogin);
        mInfoMessageView.setText(message);
        ViewUtils.visibleIfGone(mInfoMessageView);
        // Hides the countdown and its timeout note; handleWaitData stops the timer before calling
        // this.
        ViewUtils.goneIfVisible(mTimerContainerView);
        ViewUtils.goneIfVisible(mTimeoutInfoMessageView);
    }

    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @OnClick(R.id.btnChangeSkypeLogin)
    void changeSkypeLogin() {

        // The label reflects timerState at the moment of the click.
        String changeButtonLabel = AnalyticsUtils.getSkypeChangeButtonLabel(timerState, fromWithdraw);
        AnalyticsUtils.trackUiAction("click", changeButtonLabel);
        ((RegisterFlow) getActivity()).navigateWith(5);
    }

    @Override
    public void returnToWithdraw() {
        // Reports success to the activity that started this one, then closes it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
