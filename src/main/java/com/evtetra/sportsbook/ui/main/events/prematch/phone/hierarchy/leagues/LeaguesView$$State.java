/*
 * Stands between the presenter and the attached LeaguesView instances. Each interface method wraps
 * its arguments in a command, passes that command to the queue, and then calls every attached view
 * directly. The command goes to the queue before the attached-view check, so a call made while no
 * view is attached is still recorded by its strategy and can be replayed on the next attach.
 * afterApply runs only after a real delivery, and it lets the strategy decide whether the command
 * stays for later replays. Each command class names the tag and strategy that govern this.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class LeaguesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LeaguesView> implements LeaguesView {

	@Override
	public void showEventCount(String count) {
		ShowEventCountCommand showEventCountCommand = new ShowEventCountCommand(count);
		mViewCommands.beforeApply(showEventCountCommand);
		// With no view attached the method returns here and afterApply is skipped, leaving the
		// command as beforeApply stored it; every method below follows this same pattern.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showEventCount(count);
		}
		mViewCommands.afterApply(showEventCountCommand);
	}

	@Override
	public void fetch(List<SportEventView> events) {
		// The command stores the list reference it is given, and a replay hands that same list to
		// the view.
		FetchCommand fetchCommand = new FetchCommand(events);
		mViewCommands.beforeApply(fetchCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.fetch(events);
		}
		mViewCommands.afterApply(fetchCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		mViewCommands.beforeApply(showNetworkErrorCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showNetworkError();
		}
		mViewCommands.afterApply(showNetworkErrorCommand);
	}

	@Override
	public void showUnexpectedError() {
		ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
		mViewCommands.beforeApply(showUnexpectedErrorCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showUnexpectedError();
		}
		mViewCommands.afterApply(showUnexpectedErrorCommand);
	}

	@Override
	public void showErrorMessage(String message) {
		ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
		mViewCommands.beforeApply(showErrorMessageCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showErrorMessage(message);
		}
		mViewCommands.afterApply(showErrorMessageCommand);
	}

	@Override
	public void showLoadingIndicator(long requestId) {
		// Each show call makes its own command holding the request id, so queued show commands
		// stay distinguishable by that id.
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
		mViewCommands.beforeApply(showLoadingIndicatorCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showLoadingIndicator(requestId);
		}
		mViewCommands.afterApply(showLoadingIndicatorCommand);
	}

	@Override
	public void hideLoadingIndicator(long requestId) {
		HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
		mViewCommands.beforeApply(hideLoadingIndicatorCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.hideLoadingIndicator(requestId);
		}
		mViewCommands.afterApply(hideLoadingIndicatorCommand);
	}

	@Override
	public void updateVideoFilterState(int state) {
		UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(state);
		mViewCommands.beforeApply(updateVideoFilterStateCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.updateVideoFilterState(state);
		}
		mViewCommands.afterApply(updateVideoFilterStateCommand);
	}

	@Override
	public void showEmptyFilteredEventsStub() {
		ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
		mViewCommands.beforeApply(showEmptyFilteredEventsStubCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.showEmptyFilteredEventsStub();
		}
		mViewCommands.afterApply(showEmptyFilteredEventsStubCommand);
	}

	@Override
	public void hideEmptyFilteredEventsStub() {
		HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
		mViewCommands.beforeApply(hideEmptyFilteredEventsStubCommand);
		if (mViews == null || mViews.isEmpty()) {
			return;
		}
		for (LeaguesView v : mViews) {
			v.hideEmptyFilteredEventsStub();
		}
		mViewCommands.afterApply(hideEmptyFilteredEventsStubCommand);
	}

	/**
	 * AddToEndStrategy keeps every count call in the queue, so a newly attached view replays them
	 * in order and ends on the latest one.
	 */
	public class ShowEventCountCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final String count;

		ShowEventCountCommand(String count) {
			super("showEventCount", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
			this.count = count;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showEventCount(count);
		}
	}

	public class FetchCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final List<SportEventView> events;

		FetchCommand(List<SportEventView> events) {
			// OneExecutionStateStrategy delivers the list once and then drops it. A list sent
			// while no view is attached waits for the next attach, and a view that attaches after
			// delivery does not receive it again.
			super("fetch", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.events = events;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.fetch(events);
		}
	}

	public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		ShowNetworkErrorCommand() {
			// Delivered once in the same way as fetch, so an error already shown is not replayed
			// to a view that attaches afterwards.
			super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		ShowUnexpectedErrorCommand() {
			super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showUnexpectedError();
		}
	}

	public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final String message;

		ShowErrorMessageCommand(String message) {
			// SkipStrategy stores nothing, so a message sent while no view is attached is lost and
			// never replayed.
			super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showErrorMessage(message);
		}
	}

	public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final long requestId;

		ShowLoadingIndicatorCommand(long requestId) {
			// Shares its tag with HideLoadingIndicatorCommand, and both use tag-based strategies,
			// so the tag rather than the method name groups the show and hide commands.
			super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showLoadingIndicator(requestId);
		}
	}

	public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final long requestId;

		HideLoadingIndicatorCommand(long requestId) {
			// Same tag as the show command above; the strategy class here differs from the show
			// command's.
			super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.hideLoadingIndicator(requestId);
		}
	}

	public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		public final int filterState;

		UpdateVideoFilterStateCommand(int filterState) {
			// A filter state sent while no view is attached waits in the queue and is applied once
			// on the next attach.
			super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
			this.filterState = filterState;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.updateVideoFilterState(filterState);
		}
	}

	public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		ShowEmptyFilteredEventsStubCommand() {
			// Paired with HideEmptyFilteredEventsStubCommand through the SportEventFilterView tag,
			// in the same way as the two loading indicator commands.
			super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showEmptyFilteredEventsStub();
		}
	}

	public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LeaguesView> {
		HideEmptyFilteredEventsStubCommand() {
			super("SportEventFilterView", OneExecutionByTagStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.hideEmptyFilteredEventsStub();
		}
	}
}
