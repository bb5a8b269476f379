/*
 * Casts each emitted value to Boolean and sets the submit button's enabled state with it; a
 * non-Boolean value throws ClassCastException, and null fails when unboxed.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

final class SubmitButtonEnabledConsumer implements io.reactivex.functions.Consumer {

    private final PassportDataFragment fragment;

    @Override
    public final void accept(Object t) {
        Boolean enabled = (Boolean) t;
        fragment.mSubmitButton.setEnabled(enabled);
    }

    SubmitButtonEnabledConsumer(PassportDataFragment fragment) {
        this.fragment = fragment;
    }
}
