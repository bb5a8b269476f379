/*
 * Applies each Boolean emitted to it as the enabled state of the fragment's find button.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import io.reactivex.functions.Consumer;

final class FindButtonStateConsumer implements Consumer {

    private final InnFragment fragment;

    FindButtonStateConsumer(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // The value must be a non-null Boolean, since it is unboxed for setEnabled.
        Boolean enabled = (Boolean) o;
        fragment.mFindButton.setEnabled(enabled);
    }
}
