/*
 * Picks, from the stored favorites, those that belong to the given games. Each game is probed with
 * a Favorite built from its id and the current time and looked up with List.indexOf, so matching
 * rests on SavedDto's equals. Unlike the coupon helpers, a game with no stored favorite is skipped
 * rather than given a new entry, so the result holds only stored rows, in game order.
 */
package com.evtetra.sportsbook.db.favorite;

import com.evtetra.sportsbook.db.SavedDto;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.view.ViewModelGame;

import java.util.ArrayList;
import java.util.List;

public class Favorite extends SavedDto {

    public Favorite(long eventId, long timestamp) {
        super(eventId, timestamp);
    }

    public static Favorite[] getFavorites(List<Game> games, List<Favorite> favorites) {
        List<Favorite> result = new ArrayList<>();
        for (Game game : games) {
            Favorite favoriteTemp = new Favorite(game.getId(), System.currentTimeMillis());
            int indexOfFavoriteExistInDb = favorites.indexOf(favoriteTemp);
            if (indexOfFavoriteExistInDb >= 0) {
                result.add(favorites.get(indexOfFavoriteExistInDb));
            }
        }
        return result.toArray(new Favorite[result.size()]);
    }

    public static Favorite[] getFromSportEventGameFavorites(List<ViewModelGame> games, List<Favorite> favorites) {
        List<Favorite> result = new ArrayList<>();
        for (ViewModelGame viewModelGame : games) {
            Favorite favoriteTemp = new Favorite(viewModelGame.getId(), System.currentTimeMillis());
            int indexOfFavoriteExistInDb = favorites.indexOf(favoriteTemp);
            if (indexOfFavoriteExistInDb >= 0) {
                result.add(favorites.get(indexOfFavoriteExistInDb));
            }
        }
        return result.toArray(new Favorite[result.size()]);
    }
}
