/*
 * Shared no-op RxJava Consumer that ignores every value it receives, reached through the single
 * EMPTY instance.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

final class EmptyConsumer implements io.reactivex.functions.Consumer {
    static final io.reactivex.functions.Consumer EMPTY = new EmptyConsumer();

    private EmptyConsumer() {}

    @Override
    public final void accept(Object o) {}
}
