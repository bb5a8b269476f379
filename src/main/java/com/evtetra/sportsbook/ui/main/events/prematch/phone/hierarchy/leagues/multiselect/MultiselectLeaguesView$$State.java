/*
 * Stands between MultiselectLeaguesPresenter and its views. Each call is wrapped in a command,
 * recorded in mViewCommands, then forwarded to every attached view. The strategy on each command
 * decides what a view that attaches later replays: only the latest leagues update is kept, Next
 * visibility changes pile up in order, and the navigation runs once.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;

public class MultiselectLeaguesView$$State extends MvpViewState<MultiselectLeaguesView> implements MultiselectLeaguesView {

    @Override
    public void updateLeagues(List<SportEventView> mPrematch, List<SportEventView> data) {
        UpdateLeaguesCommand command = new UpdateLeaguesCommand(mPrematch, data);
        mViewCommands.beforeApply(command);

        // With no view attached, the command stays recorded and afterApply is skipped, so it is
        // replayed on the next attach.
        if (mViews == null || mViews.isEmpty()) return;

        for (MultiselectLeaguesView view : mViews) {
            view.updateLeagues(mPrematch, data);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openEventsScreen(RouterTransaction transaction) {
        OpenEventsScreenCommand command = new OpenEventsScreenCommand(transaction);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MultiselectLeaguesView view : mViews) {
            view.openEventsScreen(transaction);
        }

        // For the one-time navigation command, this removes it from the queue, so a view that
        // attaches later does not open the screen again.
        mViewCommands.afterApply(command);
    }

    @Override
    public void onNextButtonVisibilityChanged(boolean visible) {
        OnNextButtonVisibilityChangedCommand command = new OnNextButtonVisibilityChangedCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (MultiselectLeaguesView view : mViews) {
            view.onNextButtonVisibilityChanged(visible);
        }

        mViewCommands.afterApply(command);
    }

    public class UpdateLeaguesCommand extends ViewCommand<MultiselectLeaguesView> {
        /**
         * Both lists are stored by reference, not copied.
         */
        public final List<SportEventView> mPrematch;
        public final List<SportEventView> data;

        UpdateLeaguesCommand(List<SportEventView> mPrematch, List<SportEventView> data) {
            // AddToEndSingle replaces any earlier updateLeagues command, so a new view gets only
            // the latest list and selection.
            super("updateLeagues", AddToEndSingleStrategy.class);
            this.mPrematch = mPrematch;
            this.data = data;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.updateLeagues(mPrematch, data);
        }
    }

    public class OpenEventsScreenCommand extends ViewCommand<MultiselectLeaguesView> {
        public final RouterTransaction transaction;

        OpenEventsScreenCommand(RouterTransaction transaction) {
            super("openEventsScreen", OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.openEventsScreen(transaction);
        }
    }

    public class OnNextButtonVisibilityChangedCommand extends ViewCommand<MultiselectLeaguesView> {
        public final boolean visible;

        OnNextButtonVisibilityChangedCommand(boolean visible) {
            // AddToEnd keeps every call: three toggles leave three commands, replayed in order, so
            // the last value wins on reattach.
            super("onNextButtonVisibilityChanged", AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.onNextButtonVisibilityChanged(visible);
        }
    }
}
