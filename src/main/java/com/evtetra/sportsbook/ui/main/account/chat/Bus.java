/*
 * Generic publish/observe contract: post hands a value in, and observe exposes values as a
 * Flowable.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import io.reactivex.Flowable;

public interface Bus<T> {
    Flowable<T> observe();

    void post(T t);
}
