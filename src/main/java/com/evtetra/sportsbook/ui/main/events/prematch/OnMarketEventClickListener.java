/*
 * Click handler for one market outcome that toggles its selection from the clicked view's
 * activated state, reporting a selection with the game and the outcome, or an unselection by the
 * outcome id.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.view.View;

import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;

public class OnMarketEventClickListener implements View.OnClickListener {

    private final GameItemHolder.OnMarketClickListener listener;

    private MarketEvent marketEvent;
    private ViewModelGame game;
    private Market market;

    public OnMarketEventClickListener(ViewModelGame game, Market market, MarketEvent marketEvent, GameItemHolder.OnMarketClickListener listener) {
        this.game = game;
        this.market = market;
        this.marketEvent = marketEvent;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The flag is only read here; it must be updated elsewhere, such as by
        // EventDecor.setActive, for the next click to toggle back.
        if (!v.isActivated()) {
            listener.onMarketEventSelected(game, marketEvent);
        } else {
            listener.onMarketEventUnselected(marketEvent.getId());
        }
    }
}
