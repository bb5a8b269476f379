/*
 * Declares the screen calls that FavoritesView$$State records and forwards: the item list, menu
 * checkbox and delete visibility, multiselect and selection, navigation, coupon event IDs and the
 * badge. These sit on top of the loading, empty, error and snack bar calls inherited from four
 * view interfaces.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;

import java.util.List;
import java.util.Set;

public interface FavoritesView extends LoadingWithRequestIdView, MvpEmptyView, MvpErrorView, SnackBarDisplayingView {
    /**
     * favoritesCount receives the value that FavoritesView$$State names addedItemsCount.
     */
    void showFavorites(List<ViewModelGame> newItems, Set<Long> favoriteIds, int favoritesCount);

    void visibleMenuCheckbox(boolean visible);

    void checkedMenuCheckbox(boolean checked);

    void visibleMenuDelete(boolean visible);

    void enableMultiselect();

    void disableMultiselect();

    void selectAllItems();

    void deselectAllItems();

    void openGameScreen(long eventId, String championshipName, long sportId);

    void openEventsScreen();

    void setEventIdsFromCoupon(Set<Long> events);

    void showFavoritesBadge();

    void removeFavoritesBadge();
}
