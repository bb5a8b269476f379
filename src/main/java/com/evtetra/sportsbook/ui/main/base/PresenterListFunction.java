/*
 * An Rx map step that replaces an emitted list of sport events with whatever
 * MainPresenter.extractGames pulls from that list.
 */
package com.evtetra.sportsbook.ui.main.base;

import java.util.List;

import io.reactivex.functions.Function;

final class PresenterListFunction implements Function {

    private final MainPresenter presenter;

    PresenterListFunction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object sportEvents) {
        return MainPresenter.extractGames((List) sportEvents);
    }
}
