/*
 * Records each BetTypeView call as a command, forwards it to every attached view, and keeps
 * commands by strategy so views attaching later get them. updateBetType keeps only its latest
 * list, while openCouponsScreen is applied once and then dropped.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.SystemBetType;

import java.util.List;

public class BetTypeView$$State extends MvpViewState<BetTypeView> implements BetTypeView {

    @Override
    public void updateBetType(List<SystemBetType> betTypes) {
        UpdateBetTypeCommand command = new UpdateBetTypeCommand(betTypes);
        // beforeApply stores the command first, so with no view attached it stays queued for the
        // next view; afterApply runs only after the views have received it.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BetTypeView view : mViews) {
            view.updateBetType(betTypes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openCouponsScreen(SystemBetType betType) {
        OpenCouponsScreenCommand command = new OpenCouponsScreenCommand(betType);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BetTypeView view : mViews) {
            view.openCouponsScreen(betType);
        }

        mViewCommands.afterApply(command);
    }

    public class UpdateBetTypeCommand extends ViewCommand<BetTypeView> {

        public final List<SystemBetType> betTypes;

        UpdateBetTypeCommand(List<SystemBetType> betTypes) {
            // AddToEndSingleStrategy drops any earlier command tagged updateBetType, so only the
            // newest list is replayed.
            super("updateBetType", AddToEndSingleStrategy.class);
            this.betTypes = betTypes;
        }

        @Override
        public void apply(BetTypeView mvpView) {
            mvpView.updateBetType(betTypes);
        }

    }

    public class OpenCouponsScreenCommand extends ViewCommand<BetTypeView> {

        public final SystemBetType systemBetType;

        OpenCouponsScreenCommand(SystemBetType systemBetType) {
            // OneExecutionStateStrategy removes the command after it is applied, so navigation is
            // not repeated when a view reattaches.
            super("openCouponsScreen", OneExecutionStateStrategy.class);
            this.systemBetType = systemBetType;
        }

        @Override
        public void apply(BetTypeView mvpView) {
            mvpView.openCouponsScreen(systemBetType);
        }

    }

}
