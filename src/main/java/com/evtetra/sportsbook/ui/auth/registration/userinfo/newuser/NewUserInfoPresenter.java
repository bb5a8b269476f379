/*
 * Runs new-user registration: it requests an SMS code for a phone number, runs a countdown before
 * resending is allowed, and submits the completed form. Results reach the screen only through
 * getViewState(), so NewUserView$$State keeps or drops each command by its strategy while no view
 * is attached. Every subscription is registered with addDisposal, and the countdown is also kept
 * in timerDisposable so that a new request can stop the old one.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.elegion.maskedphoneedittext.MaskUtils;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.CreateUserRequest;
import com.evtetra.sportsbook.models.http.requests.SendPhoneCodeRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.CrashlyticsUtils;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class NewUserInfoPresenter extends BasePresenter<NewUserInfoView> {

    /**
     * Countdown length in seconds; the view is shown 90 down to 0.
     */
    private static final int TOTAL_TIME_IN_SEC = 90;

    private final HttpRepository httpRepository;

    final AuthDelegate authDelegate;

    /**
     * Set once a code request has finished, whether it succeeded or failed.
     */
    boolean codeSent;
    /**
     * Stored as typed, mask included; only the request uses the unmasked form.
     */
    String phoneNumber;
    /**
     * Cleared whenever a countdown starts.
     */
    boolean resendAvailable = true;

    private io.reactivex.disposables.Disposable timerDisposable;

    NewUserInfoPresenter(final AuthDelegate authDelegate,
                         final HttpRepository httpRepository) {

        super();
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    final void requestPhoneCode(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
        final SendPhoneCodeRequest sendPhoneCodeRequest =
                new SendPhoneCodeRequest(MaskUtils.unmask(phoneNumber));

        // Both outcomes start the countdown, so a failed send still disables resending for the
        // full period. On failure, the timer starts before the error is shown.
        addDisposal(
                httpRepository.sendPhoneCode(sendPhoneCodeRequest)
                        .compose(RxDecor::async)
                        .flatMapCompletable(VoidResultFunction.INSTANCE)
                        .subscribe(this::startResendTimer,
                                throwable -> {
                                    startResendTimer();
                                    RxDecor.error(getViewState(), new HttpErrorMessageFactory()).accept(throwable);
                                })
        );
    }

    static final CompletableSource emptyCompletable() throws Exception {
        return Completable.complete();
    }

    private void startResendTimer() {
        codeSent = true;

        getViewState().enableResendButton(false);
        getViewState().showResendSmsCodeContainer();
        resendAvailable = false;

        // Stops any countdown still running, so repeated requests leave only one timer updating
        // the view.
        RxDecor.dispose(timerDisposable);

        // interval emits 0, 1, 2 and so on each second, starting at once. takeUntil passes the
        // matching value 90 before completing, and the map turns these into 90, 89 down to 0, so
        // 91 updates reach the view. Completion runs EnableResendAction, and errors are only
        // recorded.
        timerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(sec -> sec == TOTAL_TIME_IN_SEC)
                .map(aLong -> TOTAL_TIME_IN_SEC - aLong)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TimerConsumer(this),
                        CrashlyticsUtils::saveException,
                        new EnableResendAction(this));
        addDisposal(timerDisposable);
    }

    final void createUser(final String birthdayText,
                          final String lastNameText,
                          final String firstNameText,
                          final String patronymicText,
                          final String emailText,
                          final String phoneNumberText,
                          final String smsCode,
                          final String passwordText) {

        // The request takes the patronymic last and the phone without its mask, while the success
        // consumer gets the phone text as typed.
        final CreateUserRequest createUserRequest = new CreateUserRequest(
                birthdayText,
                lastNameText,
                firstNameText,
                emailText,
                MaskUtils.unmask(phoneNumberText),
                smsCode,
                passwordText,
                patronymicText);

        addDisposal(httpRepository.createUser(createUserRequest)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new RegistrationSuccessConsumer(this, emailText,
                        passwordText, phoneNumberText),
                        RxDecor.errorWithTracking(getViewState(),
                                "registration_view_continue_button",
                                new HttpErrorMessageFactory())));
    }

    /**
     * Returning false opts this presenter out of the base class's clear-on-detach behaviour.
     */
    @Override
    protected boolean isClearOnDetach() {
        return false;
    }
}
