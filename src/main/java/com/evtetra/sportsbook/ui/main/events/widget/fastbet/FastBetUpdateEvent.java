/*
 * Message sent through FastBetEventManager carrying a type, a bet sum and an enabled flag, none of
 * which change after construction. The presenter broadcasts ACTION after each state change and
 * acts only on CANCEL with sum 0.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import android.support.annotation.IntDef;

public class FastBetUpdateEvent {
    public static final int CANCEL = 0;
    public static final int ACTION = 1;

    @IntDef({CANCEL, ACTION})
    public @interface FastBetEvent {
    }

    private long betSum;
    private boolean fastBetEnabled;
    @FastBetEvent
    private int type;

    public FastBetUpdateEvent(@FastBetEvent int type, long betSum, boolean fastBetEnabled) {
        this.type = type;
        this.betSum = betSum;
        this.fastBetEnabled = fastBetEnabled;
    }

    public long getBetSum() {
        return betSum;
    }

    public boolean isFastBetEnabled() {
        return fastBetEnabled;
    }

    public int getType() {
        return type;
    }
}
