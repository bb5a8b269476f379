/*
 * Registration screen for a new user. It sets validation strategies on the email, phone,
 * confirmation-code and password inputs, and enables the submit button only while a combined check
 * over all fields and the agreement checkbox holds. On submit it forwards the form to
 * NewUserInfoPresenter. Phone validity is debounced in onViewStateRestored and handed to
 * PhoneInputConsumer, and resend taps go through ResendSmsClickListener to the presenter. The
 * presenter then drives the countdown back through the NewUserInfoView methods, which update the
 * timer text, the resend container and button, and the code field.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.rx.CombineBooleansFunc;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.BaseUserInfoFragment;
import com.evtetra.sportsbook.util.SpannableLinkHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.validation.EmailValidationStrategy;
import com.evtetra.sportsbook.util.validation.PasswordValidationStrategy;
import com.evtetra.sportsbook.util.validation.PhoneValidationStrategy;
import com.evtetra.sportsbook.util.validation.TextSizeValidationStrategy;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

public class NewUserInfoFragment extends BaseUserInfoFragment implements NewUserInfoView {

    /**
     * Minutes and seconds, each zero-padded to two digits; for example, 1 minute 30 seconds
     * becomes 01:30.
     */
    private static final String TIMER_FORMAT = "%02d:%02d";

    @BindView(R.id.vtilEmail)
    ValidationTextInputLayout mEmailValidationLayout;
    @BindView(R.id.vtilPhone)
    ValidationTextInputLayout mPhoneValidationLayout;
    @BindView(R.id.llResendSmsCodeContainer)
    View mResendSmsCodeContainer;
    @BindView(R.id.tvResendSmsCode)
    View mResendSmsCodeView;
    @BindView(R.id.tvTimer)
    TextView mTimerView;
    @BindView(R.id.vtilConfirmationCode)
    ValidationTextInputLayout mPhoneConfirmationCodeValidationLayout;
    @BindView(R.id.vtilPassword)
    ValidationTextInputLayout mPasswordValidationLayout;
    @BindView(R.id.wRegFooter)
    RegistrationFooterSection mFooter;
    @BindView(R.id.cbAgreement)
    CheckBox mAgreementCheckBox;
    @BindView(R.id.tvAgreementMessage)
    TextView mAgreementTv;

    /**
     * Package-private so that the presenter binder can assign it and ResendSmsClickListener can
     * read it.
     */
    NewUserInfoPresenter mPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_registration, container, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracked once per fragment creation in onCreate, not each time the view is recreated.
        AnalyticsUtils.trackScreenViewEvent("registrationnewuser");
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFooter.setAnalyticsScreenName("registrationnewuser");

        mEmailValidationLayout.setValidationStrategy(new EmailValidationStrategy());

        mPhoneValidationLayout.setValidationStrategy(new PhoneValidationStrategy());

        mPasswordValidationLayout.setValidationStrategy(new PasswordValidationStrategy());
        mPhoneConfirmationCodeValidationLayout.setValidationStrategy(new TextSizeValidationStrategy(4));

        mResendSmsCodeView.setOnClickListener(new ResendSmsClickListener(this));

        // Null-checked before building the checkbox observable, so a missing view fails here with a
        // clear message.
        if (mAgreementCheckBox == null) {
            throw new NullPointerException("view == null");
        }

        // combineLatest stays silent until every source has emitted once. The checkbox stream
        // emits its current state on subscribe, and the patronymic stream is primed with true
        // through startWith, so that field cannot hold back the first result. After that, each
        // change in any source re-evaluates all nine values through CombineBooleansFunc and sets
        // whether submit is enabled.
        Flowable.combineLatest(Arrays.asList(mBirthdayValidationLayout.getValidationStateObservable(),
                mLastNameValidationLayout.getValidationStateObservable(),
                mFirstNameValidationLayout.getValidationStateObservable(),
                mPatronymicValidationLayout.getValidationStateObservable().startWith(true),
                mEmailValidationLayout.getValidationStateObservable(),
                mPhoneValidationLayout.getValidationStateObservable(),
                mPhoneConfirmationCodeValidationLayout.getValidationStateObservable(),
                mPasswordValidationLayout.getValidationStateObservable(),
                RxCompoundButton.checkedChanges(mAgreementCheckBox).toFlowable(BackpressureStrategy.DROP)),
                new CombineBooleansFunc())
                .subscribe(enabled -> mSubmitButton.setEnabled(enabled));

        // LinkMovementMethod makes the link spans in the agreement text respond to taps, which
        // then reach AgreementLinkClickListener.
        mAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreementTv.setText(new SpannableLinkHelper(getString(R.string.registration_new_user_screen_agreement),
                AgreementLinkClickListener.INSTANCE).getString());
    }

    /**
     * Static so that the stateless AgreementLinkClickListener singleton can call it without
     * holding a fragment reference.
     */
    static final void trackViewRulesClick() {
        AnalyticsUtils.trackUiAction("click", "registration_view_rules_button");
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // debounce phone validity changes, depending on whether the phone is valid
        Flowable<Boolean> validationStateObservable = mPhoneValidationLayout.getValidationStateObservable();
        // A true value is emitted only after one second passes with no newer state. For false, the
        // selector completes empty, so debounce releases the value at once. For example, a phone
        // that becomes valid and stays valid reaches PhoneInputConsumer about one second later,
        // while a change to invalid arrives immediately.
        Function<Boolean, Publisher<Long>> debounceSelector = valid -> valid
                ? Flowable.timer(1000L, TimeUnit.MILLISECONDS)
                : Flowable.empty();
        validationStateObservable.debounce(debounceSelector)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneInputConsumer(this));
    }

    @Override
    protected void onSubmitBtnClick() {
        // Argument order matters: the presenter takes birthday, last name, first name, patronymic,
        // email, phone, SMS code and password, and reorders them for the request.
        mPresenter.createUser(mBirthdayValidationLayout.getTextAsString(),
                mLastNameValidationLayout.getTextAsString(),
                mFirstNameValidationLayout.getTextAsString(),
                mPatronymicValidationLayout.getTextAsString(),
                mEmailValidationLayout.getTextAsString(),
                mPhoneValidationLayout.getTextAsString(),
                mPhoneConfirmationCodeValidationLayout.getTextAsString(),
                mPasswordValidationLayout.getTextAsString());
    }

    @Override
    public void updateTimer(long seconds) {
        // Only the minutes within the hour and the seconds within the minute are shown. For
        // example, 90 gives 1 - 0 = 1 minute and 90 - 60 = 30 seconds, so 01:30. 3725 gives 62 -
        // 60 = 2 and 3725 - 3720 = 5, so 02:05, and the hour is dropped.
        String timeText = String.format(Locale.getDefault(),
                TIMER_FORMAT,
                TimeUnit.SECONDS.toMinutes(seconds)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)),
                seconds - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds)));

        mTimerView.setText(timeText);
    }

    @Override
    public void showResendSmsCodeContainer() {
        ViewUtils.visibleIfGone(mResendSmsCodeContainer);
    }

    @Override
    public void hideResendSmsCodeContainer() {
        ViewUtils.goneIfVisible(mResendSmsCodeContainer);
    }

    @Override
    public void enableResendButton(boolean enable) {
        mResendSmsCodeView.setEnabled(enable);
    }

    @Override
    public void clearSmsCodeInputField() {
        mPhoneConfirmationCodeValidationLayout.getEditText().setText("");
    }
}
