/*
 * Computes the system bet types for the event count given at construction and shows them. When the
 * user picks a type, it tells the view to open the coupons screen.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.SystemBetUtils;

import java.util.List;

public class BetTypePresenter extends BasePresenter<BetTypeView> {

    public static final String KEY_EVENTS_COUNT = "KEY_EVENTS_COUNT";
    public static final String KEY_BET_TYPE = "KEY_BET_TYPE";

    private final int eventsCount;

    public BetTypePresenter(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    @Override
    protected void onFirstViewAttach() {
        // This runs only on the first view attach; later attaches get the list replayed from the
        // view state.
        List<SystemBetType> betTypes = SystemBetUtils.calculateBetTypes(eventsCount);
        getViewState().updateBetType(betTypes);
    }

    public void onBetTypeSelected(SystemBetType betType) {
        getViewState().openCouponsScreen(betType);
    }

}
