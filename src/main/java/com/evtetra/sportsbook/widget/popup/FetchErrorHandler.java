/*
 * Logs a failed game fetch and closes the popup holder: errors whose exact class appears in
 * RxDecor.NETWORK_EXCEPTIONS close without the callback, and any other error closes with it.
 */
package com.evtetra.sportsbook.widget.popup;

import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Consumer;

final class FetchErrorHandler implements Consumer<Throwable> {

    private final PopUpHolder holder;

    FetchErrorHandler(PopUpHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Throwable t) {
        Logger.e(PopUpHolder.class, "on fetch game error = ", t);
        // The match is on the exact runtime class, so a subclass of a listed exception takes the
        // callback path unless it is listed too.
        if (!RxDecor.NETWORK_EXCEPTIONS.contains(t.getClass())) {
            holder.close();
        } else {
            holder.closeWithoutCallback();
        }
    }
}
