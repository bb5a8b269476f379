package com.evtetra.sportsbook.ui.main.account.withdraw;

/**
 * Consumer that ignores every value. One shared instance is used through EMPTY.
 */
final class EmptyConsumer implements io.reactivex.c.f {
    static final io.reactivex.c.f EMPTY = new EmptyConsumer();

    /**
     * The constructor is private, so EMPTY is the only instance.
     */
    private EmptyConsumer() {}

    @Override
    public final void a(Object o) {}
}
