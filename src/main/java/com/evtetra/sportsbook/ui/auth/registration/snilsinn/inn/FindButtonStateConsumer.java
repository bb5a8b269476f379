package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import io.reactivex.c.f;

final class FindButtonStateConsumer implements f {

    private final InnFragment fragment;

    FindButtonStateConsumer(InnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        // The stream must emit Boolean values. Any other type throws ClassCastException, and null
        // throws when it is unboxed.
        Boolean enabled = (Boolean) o;
        fragment.mFindButton.setEnabled(enabled);
    }
}
