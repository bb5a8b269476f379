/*
 * Runs inside the game stream to prepare markets for layout: it groups them, updates live
 * direction data and sorts events. It then picks a column count for each market from the
 * presenter's measured widths and text paint, and writes the shared column width back to the
 * presenter.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.MarketUtils;

import java.util.List;

final class MarketColumnsFunction implements io.reactivex.functions.Function<ViewModelGame, ViewModelGame> {
    private final EventPresenter presenter;

    @Override
    public final ViewModelGame apply(ViewModelGame viewModelGame) {
        if (viewModelGame.getGame() != null) {
            Game game = viewModelGame.getGame();
            MarketUtils.groupMarkets(game);
            List<Market> markets = game.getMarkets();
            if (game.isLive()) {
                for (Market market : markets) {
                    MarketUtils.updateMarketDirection(market, presenter.marketDirections);
                }
            }
            // Example: totalWidth 700 and marketSpacing 10 in a non-compact layout with two or
            // more markets give (700 - 20) / 2 = 340; otherwise the full width is used.
            presenter.columnWidth = presenter.totalWidth;
            if (!presenter.compactLayout && markets.size() > 1) {
                presenter.columnWidth = (presenter.totalWidth - presenter.marketSpacing * 2) / 2;
            }
            for (Market market : game.getMarkets()) {
                MarketUtils.sortMarketEvents(market);
            }

            int granularity = presenter.coefficientRepository.getCoefficient();
            for (Market market : markets) {
                int columns;
                // Markets with a base always get two columns without measuring.
                if (market.getBase() != null) {
                    columns = 2;
                } else {
                    // More than two events starts at three columns; an empty event list leaves 0,
                    // since the loop below never runs.
                    columns = market.getEvents().size();
                    if (columns > 2) {
                        columns = 3;
                    }

                    int spacing = (columns + 1) * presenter.marketSpacing;
                    int width = presenter.columnWidth - spacing;

                    // Measure the first, middle and last labels and fall back to fewer columns when one does not fit
                    for (int index = 0; index < market.getEvents().size(); index++) {
                        // Only three labels are measured: for five events, indices 0, 2 and 4.
                        if (index == 0 || index == market.getEvents().size() - 1 || index == market.getEvents().size() / 2) {
                            MarketEvent event = market.getEvents().get(index);
                            String factor = CoefficientUtils.format(event.getCurrentFactor(), granularity);
                            StringBuilder builder = new StringBuilder();
                            builder.append(event.getName())
                                    .append(' ')
                                    .append(event.getBase())
                                    .append(' ')
                                    .append(factor);
                            float measure = presenter.textPaint.measureText(builder, 0, builder.length());

                            float itemWidth = presenter.startOffset + measure;
                            // Integer division of width. Example: columnWidth 300, spacing 10,
                            // three events give width 260, so 260 / 3 = 86; with endOffset 6 the
                            // limit is 80. An item of 83 fails, so the check retries two columns
                            // at 260 / 2 - 6 = 124. Failing that, or dropping below two, forces
                            // one column and stops. Later labels are checked against the reduced
                            // count.
                            if (itemWidth >= width / columns - presenter.endOffset) {
                                columns--;
                                if (columns < 2 || itemWidth >= width / columns - presenter.endOffset) {
                                    columns = 1;
                                    break;
                                }
                            }
                        }
                    }
                }

                market.setColumnsCount(columns);
            }

            // The same list is set back after its markets were changed in place.
            game.setMarkets(markets);
        }

        return viewModelGame;
    }

    MarketColumnsFunction(EventPresenter presenter) {
        this.presenter = presenter;
    }
}
