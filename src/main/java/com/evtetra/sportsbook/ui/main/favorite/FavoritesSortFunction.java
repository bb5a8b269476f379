/*
 * Copies each selected favorite's timestamp onto the game with the same id, then sorts with
 * FavoritesPresenter.compareByTimestampDesc. The list is sorted in place and the same instance is
 * returned.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.evtetra.sportsbook.db.favorite.Favorite;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

final class FavoritesSortFunction implements Function<List<ViewModelGame>, List<ViewModelGame>> {

    private final FavoritesPresenter presenter;

    FavoritesSortFunction(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<ViewModelGame> apply(List<ViewModelGame> games) {
        // This makes games × favorites comparisons. If two favorites share an id, the timestamp of
        // the later one in selectedFavorites is the one kept.
        for (ViewModelGame game : games) {
            for (Favorite favorite : presenter.selectedFavorites) {
                if (game.getId() == favorite.getId()) {
                    game.getGame().setTimestamp(favorite.getTimestamp());
                }
            }
        }
        Collections.sort(games, FavoritesPresenter::compareByTimestampDesc);
        return games;
    }
}
