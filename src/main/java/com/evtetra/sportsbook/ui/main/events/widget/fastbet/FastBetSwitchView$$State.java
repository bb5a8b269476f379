/*
 * Sits between FastBetSwitchPresenter and its views. Each view method records a command, forwards
 * the call to every attached view, and then marks the command applied. Strategies decide what a
 * later view receives. Enable and disable each keep only their latest call at the end of the
 * queue. Sum, alert and screen-open commands run once. The not-auth screen is never stored.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class FastBetSwitchView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<FastBetSwitchView> implements FastBetSwitchView {

    @Override
    public void disableFastBet(long sum) {
        DisableFastBetCommand disableFastBetCommand = new DisableFastBetCommand(sum);
        // beforeApply runs even when no views are attached, so the command is queued according to
        // its strategy before any delivery.
        mViewCommands.beforeApply(disableFastBetCommand);

        // The early return skips afterApply and leaves the command queued for replay to the next
        // view that attaches.
        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.disableFastBet(sum);
        }

        // afterApply lets one-shot strategies drop the command once views have run it.
        mViewCommands.afterApply(disableFastBetCommand);
    }

    @Override
    public void enableFastBet(long sum) {
        // If disable is followed by enable, both stay queued as their latest instances, and replay
        // runs them in that order, so the view ends enabled.
        EnableFastBetCommand enableFastBetCommand = new EnableFastBetCommand(sum);
        mViewCommands.beforeApply(enableFastBetCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.enableFastBet(sum);
        }

        mViewCommands.afterApply(enableFastBetCommand);
    }

    @Override
    public void setFastBetSum(long sum) {
        // One-shot: with views attached it is removed after this call; with none attached it waits
        // and runs once on the next attach.
        SetFastBetSumCommand setFastBetSumCommand = new SetFastBetSumCommand(sum);
        mViewCommands.beforeApply(setFastBetSumCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.setFastBetSum(sum);
        }

        mViewCommands.afterApply(setFastBetSumCommand);
    }

    @Override
    public void showDeleteCouponsAlert() {
        // Same one-shot handling as setFastBetSum, so an alert raised with no view appears once
        // when a view attaches.
        ShowDeleteCouponsAlertCommand showDeleteCouponsAlertCommand = new ShowDeleteCouponsAlertCommand();
        mViewCommands.beforeApply(showDeleteCouponsAlertCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.showDeleteCouponsAlert();
        }

        mViewCommands.afterApply(showDeleteCouponsAlertCommand);
    }

    @Override
    public void openFastBetScreen() {
        // One-shot as well, so a screen-open request made while detached still fires once on
        // reattach.
        OpenFastBetScreenCommand openFastBetScreenCommand = new OpenFastBetScreenCommand();
        mViewCommands.beforeApply(openFastBetScreenCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.openFastBetScreen();
        }

        mViewCommands.afterApply(openFastBetScreenCommand);
    }

    @Override
    public void openNotAuthScreen() {
        // SkipStrategy stores nothing, so with no view attached the request is lost.
        OpenNotAuthScreenCommand openNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        mViewCommands.beforeApply(openNotAuthScreenCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FastBetSwitchView view : mViews) {
            view.openNotAuthScreen();
        }

        mViewCommands.afterApply(openNotAuthScreenCommand);
    }

    /**
     * Keeps the sum so replay calls the view with the value from the original call.
     */
    public class DisableFastBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {
        public final long sum;


        DisableFastBetCommand(long sum) {
            // AddToEndSingle matches on the tag "disableFastBet" to replace any older disable
            // command.
            super("disableFastBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.disableFastBet(sum);
        }
    }


    public class EnableFastBetCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {
        public final long sum;


        EnableFastBetCommand(long sum) {
            // The tag "enableFastBet" is distinct from the disable tag, so an enable does not
            // remove a queued disable.
            super("enableFastBet", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.enableFastBet(sum);
        }
    }


    public class SetFastBetSumCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {
        public final long sum;


        SetFastBetSumCommand(long sum) {
            // One-shot, so a reattached view is not given an old sum a second time.
            super("setFastBetSum", OneExecutionStateStrategy.class);

            this.sum = sum;
        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.setFastBetSum(sum);
        }
    }


    public class ShowDeleteCouponsAlertCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {


        ShowDeleteCouponsAlertCommand() {
            // One-shot, as the alert must not reappear on every reattach.
            super("showDeleteCouponsAlert", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.showDeleteCouponsAlert();
        }
    }


    public class OpenFastBetScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {


        OpenFastBetScreenCommand() {
            // One-shot, so the screen opens at most once per request.
            super("openFastBetScreen", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.openFastBetScreen();
        }
    }


    public class OpenNotAuthScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FastBetSwitchView> {


        OpenNotAuthScreenCommand() {
            // Skip: never stored, and delivered only to views attached at call time.
            super("openNotAuthScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

        }

        @Override
        public void apply(FastBetSwitchView mvpView) {
            mvpView.openNotAuthScreen();
        }
    }

}
