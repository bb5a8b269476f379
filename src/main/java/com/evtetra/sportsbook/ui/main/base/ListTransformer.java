package com.evtetra.sportsbook.ui.main.base;

import java.util.List;

/**
 * Passes the list to the static MainPresenter.extractGames. The stored presenter is not used.
 */
final class ListTransformer implements io.reactivex.functions.Function {
    private final MainPresenter presenter;

    ListTransformer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        return MainPresenter.extractGames((List) value);
    }
}
