/*
 * Loads and saves the fast-bet stake and announces changes. On first attach it shows the stored
 * sum if it is positive. submitBet parses the text, saves the sum and an on/off flag, broadcasts a
 * FastBetUpdateEvent and asks the view to close. FastBetActivity and FastBetDialog both use it.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.util.FormatUtils;

public class FastBetPresenter extends BasePresenter<FastBetView> {
    private final PrivateDataManager privateDataManager;
    private FastBetEventManager eventManager = FastBetEventManager.getInstance();

    FastBetPresenter(PrivateDataManager privateDataManager) {
        // Fails at creation, so a missing data manager is caught before the first read or save.
        if (privateDataManager == null) {
            throw new IllegalArgumentException("PrivateDataManager cannot be null");
        }
        this.privateDataManager = privateDataManager;
    }

    @Override
    protected void onFirstViewAttach() {
        long fastBetSum = privateDataManager.retrieveFastBet();
        // A zero or negative stored sum leaves the input as laid out instead of showing 0.
        if (fastBetSum > 0) {
            getViewState().setFastBetSum(fastBetSum);
        }
    }

    final void submitBet(String sum) {
        // longValue drops any fraction of the parsed BigDecimal, e.g. 150.75 becomes 150.
        long fastBetSum = FormatUtils.stringNotEmptyToBigDecimal(sum).longValue();

        privateDataManager.saveFastBet(fastBetSum);
        // A zero sum turns fast betting off, and any positive sum turns it on.
        privateDataManager.saveFastBetState(fastBetSum > 0);

        eventManager.sendEvent(new FastBetUpdateEvent(1, fastBetSum, fastBetSum > 0));
        // Saving and the event come first, so listeners already see the new sum when the screen
        // closes.
        getViewState().closeScreen();
    }
}
