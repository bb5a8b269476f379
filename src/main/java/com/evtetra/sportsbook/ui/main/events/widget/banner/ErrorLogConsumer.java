/*
 * Error handler for banner streams: casts each item to Throwable and passes it, with the
 * presenter's runtime class, to RxDecor.errorNoAction, changing no presenter state.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.rx.RxDecor;

final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
    private final BannerPresenter presenter;

    @Override
    public final void accept(Object item) {
        Throwable throwable = (Throwable) item;
        RxDecor.errorNoAction(this.presenter.getClass(), throwable);
    }

    ErrorLogConsumer(BannerPresenter presenter) {
        this.presenter = presenter;
    }
}
