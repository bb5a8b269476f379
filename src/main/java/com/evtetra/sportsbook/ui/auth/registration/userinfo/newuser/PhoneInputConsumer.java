/*
 * Reacts to each phone-validity Boolean by reading the fragment's phone field and the presenter's
 * state directly, so both must be set before any value arrives.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import android.view.View;

import com.elegion.maskedphoneedittext.MaskUtils;

import io.reactivex.functions.Consumer;

final class PhoneInputConsumer implements Consumer {

    private final NewUserInfoFragment fragment;

    PhoneInputConsumer(NewUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object input) {
        final boolean inputDataValid = (Boolean) input;
        final NewUserInfoPresenter presenter = fragment.mPresenter;
        final boolean afterRegFlow = fragment.mResendSmsCodeContainer.getVisibility() == View.VISIBLE;
        final String phone = fragment.mPhoneValidationLayout.getTextAsString();
        if (inputDataValid) {
            // If the number is unchanged and a code was already sent to it, this reopens the
            // resend container instead of requesting another code.
            if (phone.equals(presenter.phoneNumber) && presenter.codeSent) {
                presenter.getViewState().showResendSmsCodeContainer();
            } else {
                presenter.requestPhoneCode(phone);
            }
        } else {
            // Unmasked text under 11 characters hides the container and clears the typed code, but
            // only while the container is visible and resend is allowed. Any other invalid input
            // changes nothing.
            if (MaskUtils.unmask(phone).length() < 11 && afterRegFlow && presenter.resendAvailable) {
                presenter.getViewState().hideResendSmsCodeContainer();
                presenter.getViewState().clearSmsCodeInputField();
            }
        }
    }
}
