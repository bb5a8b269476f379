package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.c.g;

/**
 * Maps any value to an empty completable; the single shared instance holds no state.
 */
final class VoidResultFunction implements g {

    static final g INSTANCE = new VoidResultFunction();

    private VoidResultFunction(){

    }

    @Override
    public final Object apply(Object o) throws Exception {
        return NewUserInfoPresenter.emptyCompletable();
    }
}
