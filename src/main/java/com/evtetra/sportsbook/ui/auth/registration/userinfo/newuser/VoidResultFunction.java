/*
 * A stateless singleton Function that discards its input and returns
 * NewUserInfoPresenter.emptyCompletable(); the private constructor leaves INSTANCE as the only
 * object.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import io.reactivex.functions.Function;

final class VoidResultFunction implements Function {

    static final Function INSTANCE = new VoidResultFunction();

    private VoidResultFunction(){

    }

    @Override
    public final Object apply(Object o) throws Exception {
        return NewUserInfoPresenter.emptyCompletable();
    }
}
