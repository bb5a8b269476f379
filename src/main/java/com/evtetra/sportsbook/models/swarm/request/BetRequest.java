/*
 * Base for bet-placing requests. It stores the shared stake settings and builds the do_bet
 * command, and each subclass finishes that command by adding its events through bets before
 * calling toString. The source number is picked once, in the constructor, from the phone flag.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.util.Swarm;

public abstract class BetRequest extends SwarmRequest {

    private final int type;
    private final PrivateDataManager manager;
    private final long amount;
    private final boolean isBonusMoney;
    private final FreeBet freeBet;
    private final int source;

    /**
     * Package-private, so only classes in this package can extend it; isPhone true sets source to
     * 16 and false sets it to 15.
     */
    BetRequest(int type, PrivateDataManager manager, long amount, boolean isBonusMoney, FreeBet freeBet, boolean isPhone) {
        this.type = type;
        this.manager = manager;
        this.amount = amount;
        this.isBonusMoney = isBonusMoney;
        this.freeBet = freeBet;
        this.source = isPhone ? PhoneSource.APP : TabletSource.APP;
    }

    /**
     * Reads the auto-factor setting each time it runs, so mode reflects the setting at
     * serialization, not at construction; useFreeBet gets both the free bet and the bonus flag.
     */
    final Swarm createBetSwarm() {
        return Swarm.with("do_bet").rid(requestId).param(ParamsFields.TYPE, type).param(ParamsFields.MODE, manager.retrieveAutoFactorSetting().getValue()).param(ParamsFields.AMOUNT, amount).param(ParamsFields.IS_BONUS_MONEY, isBonusMoney).param(ParamsFields.SOURCE, source).useFreeBet(freeBet, isBonusMoney);
    }

    /**
     * Holds the source codes, the same numbers that SessionRequest sends as strings.
     */
    private class PhoneSource {
        private static final int APP = 16;
    }

    private class TabletSource {
        private static final int APP = 15;
    }
}
