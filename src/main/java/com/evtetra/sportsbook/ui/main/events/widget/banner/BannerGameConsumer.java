/*
 * Rx subscriber that turns a list of view-model games into the banner's market row. It finds the
 * game whose id matches the banner's target id and stores it on the presenter. It then takes the
 * events of that game's first result market and pushes up to three names with formatted
 * coefficients to the view state, before asking the presenter to update their states. Both
 * viewModelGame and marketEvents live on the presenter and are overwritten on each emission.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.CoefficientUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BannerGameConsumer implements io.reactivex.functions.Consumer {
    private final BannerPresenter presenter;

    @Override
    public final void accept(Object item) {
        List<ViewModelGame> viewModelGames = (List<ViewModelGame>) item;
        // Reset first so that a list without the banner's game leaves viewModelGame null and takes
        // the else branch below.
        this.presenter.viewModelGame = null;
        Iterator<ViewModelGame> iterator = viewModelGames.iterator();
        while (iterator.hasNext()) {
            ViewModelGame viewModelGame = iterator.next();
            // The target id is parsed on every pass; a non-numeric target id throws
            // NumberFormatException before any game is matched.
            if (viewModelGame.getId() == Long.parseLong(this.presenter.banner.getTargetId())) {
                this.presenter.viewModelGame = viewModelGame;
                break;
            }
        }
        if (this.presenter.viewModelGame != null && this.presenter.viewModelGame.getGame() != null && !this.presenter.viewModelGame.getGame().getMarkets().isEmpty()) {
            Game game = this.presenter.viewModelGame.getGame();
            this.presenter.getViewState().checkViewVisibility();
            List<Market> markets = game.getMarkets();
            // Starts empty so that a game with no result market ends with zero events and hides
            // the market row.
            this.presenter.marketEvents = new ArrayList<>();
            if (markets.size() > 0) {
                Iterator<Market> marketIterator = markets.iterator();
                while (marketIterator.hasNext()) {
                    Market market = marketIterator.next();
                    if (market.isResultMarket()) {
                        // Only the first result market counts, and the presenter now holds that
                        // market's own event list reference.
                        this.presenter.marketEvents = market.getEvents();
                        break;
                    }
                }
            }
            if (this.presenter.marketEvents.size() > 0) {
                this.presenter.getViewState().setMarketsVisibility(true);
                this.presenter.getViewState().setFirstMarketEvent(this.presenter.marketEvents.get(0).getName(), CoefficientUtils.format(this.presenter.marketEvents.get(0).getCurrentFactor(), this.presenter.position));
                // Each further slot is shown only if enough events exist: with two events the
                // second slot is filled and the last slot is hidden.
                if (this.presenter.marketEvents.size() > 1) {
                    this.presenter.getViewState().setSecondMarketEventVisibility(true);
                    this.presenter.getViewState().setSecondMarketEvent(this.presenter.marketEvents.get(1).getName(), CoefficientUtils.format(this.presenter.marketEvents.get(1).getCurrentFactor(), this.presenter.position));
                } else {
                    this.presenter.getViewState().setSecondMarketEventVisibility(false);
                }
                if (this.presenter.marketEvents.size() > 2) {
                    this.presenter.getViewState().setLastMarketEventVisibility(true);
                    this.presenter.getViewState().setThirdMarketEvent(this.presenter.marketEvents.get(2).getName(), CoefficientUtils.format(this.presenter.marketEvents.get(2).getCurrentFactor(), this.presenter.position));
                } else {
                    this.presenter.getViewState().setLastMarketEventVisibility(false);
                }
            } else {
                this.presenter.getViewState().setMarketsVisibility(false);
            }
            // Runs after the slots are filled, and also when the row was just hidden because the
            // result market had no events.
            this.presenter.updateMarketEventStates();
        } else {
            this.presenter.marketEvents.clear();
            this.presenter.getViewState().setMarketsVisibility(false);
        }
    }

    BannerGameConsumer(BannerPresenter presenter) {
        this.presenter = presenter;
    }
}
