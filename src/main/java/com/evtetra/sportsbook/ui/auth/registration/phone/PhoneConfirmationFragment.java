/*
 * Shows the registration step where the user enters the phone confirmation code, confirms it, asks
 * for a new code or goes back to change the phone. Clicks are forwarded to the presenter, which
 * reports back through enableResendButton and navigateWithStatus. The hosting activity must
 * implement RegisterFlow because navigation is delegated to it. The confirm button is enabled only
 * while the code input passes its length check.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.validation.TextSizeValidationStrategy;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class PhoneConfirmationFragment extends LogoutFragment implements PhoneConfirmationView {

    @BindView(R.id.tilConfirmationCode)
    ValidationTextInputLayout mConfirmationCodeInput;
    @BindView(R.id.tvPhoneNumberTitle)
    TextView mPhoneNumberTitle;
    @BindView(R.id.btnResendCode)
    TextView mResendCodeButton;
    @BindView(R.id.tvNext)
    Button mConfirmPhoneBtn;
    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;

    /**
     * Injected by PhoneConfirmationFragment$$PresentersBinder rather than here; every click
     * handler and onViewCreated dereference it.
     */
    PhoneConfirmationPresenter mPresenter;

    @OnClick(R.id.btnChangePhone)
    void onPhoneChangeClick() {
        // Navigates with status 102 and true; the cast throws ClassCastException if the host
        // activity is not a RegisterFlow.
        AnalyticsUtils.trackUiAction("click", "phoneconfirmation_view_change_phone_button");
        ((RegisterFlow) getActivity()).navigateWith(102, true);
    }

    @OnClick(R.id.tvNext)
    void onConfirmClick() {
        // Sends the code as typed; since the button is enabled only after validation passes, a
        // code shorter than 4 characters is not normally submitted.
        mPresenter.confirmPhone(mConfirmationCodeInput.getTextAsString());
    }

    @OnClick(R.id.btnResendCode)
    void onResendClick() {
        mPresenter.resendCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.trackScreenViewEvent("confirmationphone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_phone_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFooter.setAnalyticsScreenName("confirmationphone");
        // Reads the phone straight from the presenter's auth delegate; a null or empty phone
        // selects the instruction text that has no number.
        final String phone = mPresenter.authDelegate.peekUserPhone();
        final String phoneConfirmationText = TextUtils.isEmpty(phone) ?
                getString(R.string.registration_phone_confirmation_instruction_no_phone)
                : getString(R.string.registration_phone_confirmation_instruction, phone);
        mPhoneNumberTitle.setText(phoneConfirmationText);
        // The confirmation code is valid once it has 4 characters
        mConfirmationCodeInput.setValidationStrategy(new TextSizeValidationStrategy(4));
        // Each validation state emission toggles the confirm button, so it follows the 4-character
        // rule as the user types.
        mConfirmationCodeInput.getValidationStateObservable()
                .subscribe(mConfirmPhoneBtn::setEnabled);
        // Opens the keyboard on the code field so typing can start at once.
        AndroidUtils.showSoftKeyboard(mConfirmationCodeInput.getEditText());
    }

    /**
     * Driven by the presenter's resend timer: false when the timer starts, true 30 seconds later.
     */
    @Override
    public void enableResendButton(boolean enabled) {
        mResendCodeButton.setEnabled(enabled);
    }

    /**
     * Reached through the view state, for example with status 101 after a successful confirmation.
     */
    @Override
    public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }
}
