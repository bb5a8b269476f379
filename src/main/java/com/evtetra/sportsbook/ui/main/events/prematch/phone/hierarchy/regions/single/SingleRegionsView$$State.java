/*
 * Stands between the presenter and its views. Each SingleRegionsView call is wrapped as a command,
 * handed to the command queue's strategy, forwarded to every attached view, and then reported as
 * applied. Both commands use OneExecutionStateStrategy, so a call made while no view is attached
 * is kept until a view attaches, and once applied it is not replayed.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.List;
import java.util.Set;

public class SingleRegionsView$$State extends MvpViewState<SingleRegionsView> implements SingleRegionsView {
	@Override
	public void updateRegions(List<ViewModelRegion> regions, Set<Long> activeCompetitionsFilter) {
		UpdateRegionsCommand strategyCommand = new UpdateRegionsCommand(regions, activeCompetitionsFilter);
		mViewCommands.beforeApply(strategyCommand);
		// afterApply runs only when at least one view received the call; otherwise the command
		// stays queued for the next view that attaches.
		if (mViews != null && !mViews.isEmpty()) {
			for (SingleRegionsView view : mViews) {
				view.updateRegions(regions, activeCompetitionsFilter);
			}
			mViewCommands.afterApply(strategyCommand);
		}
	}

	@Override
	public void openLeaguesScreen(RouterTransaction transaction) {
		OpenLeaguesScreenCommand strategyCommand = new OpenLeaguesScreenCommand(transaction);
		mViewCommands.beforeApply(strategyCommand);
		if (mViews != null && !mViews.isEmpty()) {
			for (SingleRegionsView view : mViews) {
				view.openLeaguesScreen(transaction);
			}
			mViewCommands.afterApply(strategyCommand);
		}
	}

	/**
	 * Captures the call's arguments so the call can be replayed later through apply.
	 */
	public class UpdateRegionsCommand extends ViewCommand<SingleRegionsView> {
		public final List<ViewModelRegion> regions;
		public final Set<Long> activeCompetitionsFilter;

		UpdateRegionsCommand(List<ViewModelRegion> regions, Set<Long> activeCompetitionsFilter) {
			// The string is the command's tag, and in both commands it matches the method name.
			super("updateRegions", OneExecutionStateStrategy.class);
			this.regions = regions;
			this.activeCompetitionsFilter = activeCompetitionsFilter;
		}

		@Override
		public void apply(SingleRegionsView view) {
			view.updateRegions(regions, activeCompetitionsFilter);
		}
	}

	public class OpenLeaguesScreenCommand extends ViewCommand<SingleRegionsView> {
		public final RouterTransaction transaction;

		OpenLeaguesScreenCommand(RouterTransaction transaction) {
			super("openLeaguesScreen", OneExecutionStateStrategy.class);
			this.transaction = transaction;
		}

		@Override
		public void apply(SingleRegionsView view) {
			view.openLeaguesScreen(transaction);
		}
	}
}
