/*
 * Sits between the presenter and its attached views. Each view method wraps its arguments in a
 * command and registers it with the command queue through beforeApply, then calls the same method
 * on every attached view and finishes with afterApply. When no view is attached, the method
 * returns right after beforeApply, so the queued command can be replayed when a view attaches.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;

public class SingleLeaguesView$$State extends MvpViewState<SingleLeaguesView> implements SingleLeaguesView {

    @Override
    public void updateLeagues(List<SportEventView> mPrematch, List<SportEventView> data) {
        UpdateLeaguesCommand command = new UpdateLeaguesCommand(mPrematch, data);
        // Registered before the empty-views check, so a list update sent while no view is attached
        // is still kept.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SingleLeaguesView view : mViews) {
            view.updateLeagues(mPrematch, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openEventsScreen(RouterTransaction transaction) {
        OpenEventsScreenCommand command = new OpenEventsScreenCommand(transaction);
        mViewCommands.beforeApply(command);

        // With no views attached, afterApply is skipped and the navigation command stays queued
        // until a view attaches.
        if (mViews == null || mViews.isEmpty()) return;

        for (SingleLeaguesView view : mViews) {
            view.openEventsScreen(transaction);
        }

        mViewCommands.afterApply(command);
    }

    public class UpdateLeaguesCommand extends ViewCommand<SingleLeaguesView> {
        public final List<SportEventView> mPrematch;
        public final List<SportEventView> data;

        UpdateLeaguesCommand(List<SportEventView> mPrematch, List<SportEventView> data) {
            // AddToEndSingleStrategy keeps only the newest updateLeagues command, so a returning
            // view gets just the latest list.
            super("updateLeagues", AddToEndSingleStrategy.class);
            this.mPrematch = mPrematch;
            this.data = data;
        }

        @Override
        public void apply(SingleLeaguesView mvpView) {
            mvpView.updateLeagues(mPrematch, data);
        }
    }

    public class OpenEventsScreenCommand extends ViewCommand<SingleLeaguesView> {
        public final RouterTransaction transaction;

        OpenEventsScreenCommand(RouterTransaction transaction) {
            // OneExecutionStateStrategy applies the navigation once and then drops it, so it is
            // not repeated when a view reattaches.
            super("openEventsScreen", OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(SingleLeaguesView mvpView) {
            mvpView.openEventsScreen(transaction);
        }
    }
}
