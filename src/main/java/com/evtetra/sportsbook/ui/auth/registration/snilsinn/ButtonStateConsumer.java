/*
 * Turns each boolean from the fragment's validation stream into the enabled state of its next
 * button.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

final class ButtonStateConsumer implements io.reactivex.functions.Consumer {

    private final SnilsAndInnFragment fragment;

    @Override public final void accept(Object value) {
        // A non-Boolean value fails this cast with ClassCastException, and a null value fails on
        // unboxing.
        fragment.mNextBtn.setEnabled((boolean) value);
    }

    ButtonStateConsumer(SnilsAndInnFragment fragment) {
        this.fragment = fragment;
    }
}
