/*
 * Implements MultiselectLeagueView as a command queue. Each call wraps its arguments in a
 * ViewCommand, records it with mViewCommands, forwards it to every attached view and then reports
 * it applied. With no view attached, the method returns after recording, so the command waits and
 * is replayed on the next attach. The strategy decides what is kept: navigation uses
 * OneExecutionStateStrategy, updateEvents uses AddToEndSingleStrategy and Next button visibility
 * uses AddToEndStrategy.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import android.os.Bundle;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.SportEventView;

import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public class MultiselectLeagueView$$State extends MvpViewState<MultiselectLeagueView> implements MultiselectLeagueView {
    public class OpenSelectsGamesCommand extends ViewCommand<MultiselectLeagueView> {
        public final RouterTransaction transaction;

        OpenSelectsGamesCommand(RouterTransaction transaction) {
            // A one-execution command leaves the queue after it is applied once, so a navigation
            // is not repeated when a view re-attaches.
            super("openSelectsGames", OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(MultiselectLeagueView mvpView) {
            mvpView.openSelectsGames(transaction);
        }
    }

    public class UpdateEventsCommand extends ViewCommand<MultiselectLeagueView> {
        public final List<SportEventView> events;

        public final Set<Long> selectedIds;

        UpdateEventsCommand(List<SportEventView> events, Set<Long> selectedIds) {
            // Only the latest updateEvents is kept. It stores references to the list and set, so a
            // replay shows their contents at replay time.
            super("updateEvents", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.events = events;
            this.selectedIds = selectedIds;
        }

        @Override
        public void apply(MultiselectLeagueView mvpView) {
            mvpView.updateEvents(events, selectedIds);
        }
    }

    public class OpenGamesScreenCommand extends ViewCommand<MultiselectLeagueView> {
        public final String title;

        public final Bundle bundle;

        OpenGamesScreenCommand(String title, Bundle bundle) {
            super("openGamesScreen", OneExecutionStateStrategy.class);
            this.title = title;
            this.bundle = bundle;
        }

        @Override
        public void apply(MultiselectLeagueView mvpView) {
            mvpView.openGamesScreen(title, bundle);
        }
    }

    public class OnNextButtonVisibilityChangedCommand extends ViewCommand<MultiselectLeagueView> {
        public final boolean visible;

        OnNextButtonVisibilityChangedCommand(boolean visible) {
            // Every visibility change is appended and kept, so all of them replay in order on
            // re-attach and the last one sets the final state.
            super("onNextButtonVisibilityChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MultiselectLeagueView mvpView) {
            mvpView.onNextButtonVisibilityChanged(visible);
        }
    }

    @Override
    public void openSelectsGames(RouterTransaction transaction) {
        OpenSelectsGamesCommand command = new OpenSelectsGamesCommand(transaction);
        // Recording happens before the attached-view check, which is what lets the command survive
        // when no view is attached.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : mViews) {
            view.openSelectsGames(transaction);
        }

        // afterApply runs only when at least one view received the call, which lets the strategy
        // drop a one-time command.
        mViewCommands.afterApply(command);
    }

    @Override
    public void updateEvents(List<SportEventView> events, Set<Long> selectedIds) {
        UpdateEventsCommand command = new UpdateEventsCommand(events, selectedIds);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : mViews) {
            view.updateEvents(events, selectedIds);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openGamesScreen(String title, Bundle bundle) {
        OpenGamesScreenCommand command = new OpenGamesScreenCommand(title, bundle);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : mViews) {
            view.openGamesScreen(title, bundle);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onNextButtonVisibilityChanged(boolean visible) {
        OnNextButtonVisibilityChangedCommand command = new OnNextButtonVisibilityChangedCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : mViews) {
            view.onNextButtonVisibilityChanged(visible);
        }

        mViewCommands.afterApply(command);
    }
}
