/*
 * Screen where the user enters a login to request a confirmation call, either during registration
 * or when opened from the withdraw screen, as signalled by a boolean intent extra on the host
 * activity. onViewCreated ties input validation to the confirm button, prefills the stored login
 * and opens the keyboard. Tapping confirm passes the text to the presenter, which later calls back
 * navigateWithStatus. The withdraw flag switches the analytics names, the header and the
 * explanatory text.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.validation.SkypeValidationStrategy;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.RegistrationHeaderSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class SkypeConfirmationFragment extends LogoutFragment implements SkypeConfirmationView {

    @BindView(R.id.vtilSkypeLogin)
    ValidationTextInputLayout mSkypeLoginInput;
    @BindView(R.id.btnConfirm)
    TextView mConfirm;
    @BindView(R.id.tvSkypeConfirmationText)
    TextView mSkypeConfirmationText;
    @BindView(R.id.wRegistrationHeader)
    RegistrationHeaderSection mRegistrationHeader;
    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    /**
     * Set by the presenter binder's bind, not by this class.
     */
    SkypeConfirmationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to false, so a missing flag is treated as the registration path.
        boolean fromWithdrawScreen = getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        if (fromWithdrawScreen) {
            AnalyticsUtils.trackScreenViewEvent("skypecallconfirmation_upgrade");
        } else {
            AnalyticsUtils.trackScreenViewEvent("skypecallconfirmation");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_skype_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean fromWithdrawScreen = getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        if (fromWithdrawScreen) {
            mFooter.setAnalyticsScreenName("skypecallconfirmation_upgrade");
            // The cast requires the host to be an AppCompatActivity; the up arrow and options menu
            // change only when an action bar exists.
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                setHasOptionsMenu(false);
            }
        } else {
            mFooter.setAnalyticsScreenName("skypecallconfirmation");
        }

        mSkypeLoginInput.setValidationStrategy(new SkypeValidationStrategy());
        // The confirm button's enabled state follows each emitted validation result from
        // SkypeValidationStrategy.
        mSkypeLoginInput.getValidationStateObservable().subscribe(mConfirm::setEnabled);

        AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(getActivity());
        // Prefills the login the auth delegate holds; SaveLoginNavigateConsumer stores one through
        // saveUserSkypeLogin after a successful registration request.
        String skypeLogin = authDelegate.peekUserSkypeLogin();
        mSkypeLoginInput.getEditText().setText(skypeLogin);

        boolean fromWithdraw = getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        // The step text is shown only on the registration path.
        mRegistrationHeader.setRegistrationStepTextVisiblity(!fromWithdraw);
        mSkypeConfirmationText.setText(fromWithdraw ? R.string.registration_skype_adult_confirmation_from_withdraw : R.string.registration_skype_adult_confirmation);

        // The keyboard opens here, and the presenter hides it once the request is subscribed.
        AndroidUtils.showSoftKeyboard(mSkypeLoginInput.getEditText());
    }

    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }

    @OnClick(R.id.tvSkypeDownload)
    public void onSkypeRegistrationClick() {
        getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        AnalyticsUtils.trackUiAction("click", "skypecallconfirmation_view_download_button");
        // Opens the sign-up page through an ACTION_VIEW intent, so the system chooses the app or
        // browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://login.skype.com/join")));
    }

    @OnClick(R.id.btnConfirm)
    public void onConfirmClick() {
        getActivity().getIntent().getBooleanExtra("key_from_withdraw_screen", false);
        AnalyticsUtils.trackUiAction("click", "skypecallconfirmation_view_done_button");
        // Sends the raw input text; this method itself does no validation check.
        presenter.callSkype(mSkypeLoginInput.getTextAsString());
    }
}
