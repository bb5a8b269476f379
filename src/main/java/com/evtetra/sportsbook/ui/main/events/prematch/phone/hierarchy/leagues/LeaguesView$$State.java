package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * Records every view command so that it can be replayed to views that attach later.
 */
public class LeaguesView$$State extends com.a.a.b.a_2<LeaguesView> implements LeaguesView {

	@Override
	public void showEventCount(String count) {
		ShowEventCountCommand showEventCountCommand = new ShowEventCountCommand(count);
		// Each command is recorded before delivery; with no view attached it is only stored.
		a.a(showEventCountCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showEventCount(count);
		}
		// The second call takes place only after delivery to the attached views, so the command's
		// strategy can remove or keep it.
		a.b(showEventCountCommand);
	}

	@Override
	public void fetch(List<SportEventView> events) {
		FetchCommand fetchCommand = new FetchCommand(events);
		a.a(fetchCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.fetch(events);
		}
		a.b(fetchCommand);
	}

	@Override
	public void showNetworkError() {
		ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
		a.a(showNetworkErrorCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showNetworkError();
		}
		a.b(showNetworkErrorCommand);
	}

	@Override
	public void showUnexpectedError() {
		ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
		a.a(showUnexpectedErrorCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showUnexpectedError();
		}
		a.b(showUnexpectedErrorCommand);
	}

	@Override
	public void showErrorMessage(String message) {
		ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
		a.a(showErrorMessageCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showErrorMessage(message);
		}
		a.b(showErrorMessageCommand);
	}

	@Override
	public void showLoadingIndicator(long requestId) {
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
		a.a(showLoadingIndicatorCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showLoadingIndicator(requestId);
		}
		a.b(showLoadingIndicatorCommand);
	}

	@Override
	public void hideLoadingIndicator(long requestId) {
		HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
		a.a(hideLoadingIndicatorCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.hideLoadingIndicator(requestId);
		}
		a.b(hideLoadingIndicatorCommand);
	}

	@Override
	public void updateVideoFilterState(int state) {
		UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(state);
		a.a(updateVideoFilterStateCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.updateVideoFilterState(state);
		}
		a.b(updateVideoFilterStateCommand);
	}

	@Override
	public void showEmptyFilteredEventsStub() {
		ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
		a.a(showEmptyFilteredEventsStubCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.showEmptyFilteredEventsStub();
		}
		a.b(showEmptyFilteredEventsStubCommand);
	}

	@Override
	public void hideEmptyFilteredEventsStub() {
		HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
		a.a(hideEmptyFilteredEventsStubCommand);
		if (b == null || b.isEmpty()) {
			return;
		}
		for (LeaguesView v : b) {
			v.hideEmptyFilteredEventsStub();
		}
		a.b(hideEmptyFilteredEventsStubCommand);
	}

	/**
	 * Commands that share a tag are handled together by their strategy.
	 */
	public class ShowEventCountCommand extends com.a.a.b.b<LeaguesView> {
		public final String count;

		ShowEventCountCommand(String count) {
			super("showEventCount", com.a.a.b.a.b.class);
			this.count = count;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showEventCount(count);
		}
	}

	public class FetchCommand extends com.a.a.b.b<LeaguesView> {
		public final List<SportEventView> events;

		FetchCommand(List<SportEventView> events) {
			super("fetch", com.a.a.b.a.c.class);
			this.events = events;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.fetch(events);
		}
	}

	public class ShowNetworkErrorCommand extends com.a.a.b.b<LeaguesView> {
		ShowNetworkErrorCommand() {
			super("showNetworkError", com.a.a.b.a.c.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showNetworkError();
		}
	}

	public class ShowUnexpectedErrorCommand extends com.a.a.b.b<LeaguesView> {
		ShowUnexpectedErrorCommand() {
			super("showUnexpectedError", com.a.a.b.a.c.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showUnexpectedError();
		}
	}

	public class ShowErrorMessageCommand extends com.a.a.b.b<LeaguesView> {
		public final String message;

		ShowErrorMessageCommand(String message) {
			super("showErrorMessage", com.a.a.b.a.e.class);
			this.message = message;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showErrorMessage(message);
		}
	}

	/**
	 * Shares the tag with HideLoadingIndicatorCommand, so a hide replaces the pending show and a
	 * restored view shows no stale spinner.
	 */
	public class ShowLoadingIndicatorCommand extends com.a.a.b.b<LeaguesView> {
		public final long requestId;

		ShowLoadingIndicatorCommand(long requestId) {
			// Only the last show for this tag is kept.
			super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showLoadingIndicator(requestId);
		}
	}

	public class HideLoadingIndicatorCommand extends com.a.a.b.b<LeaguesView> {
		public final long requestId;

		HideLoadingIndicatorCommand(long requestId) {
			// The hide is run once and is not replayed later.
			super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.hideLoadingIndicator(requestId);
		}
	}

	public class UpdateVideoFilterStateCommand extends com.a.a.b.b<LeaguesView> {
		public final int filterState;

		UpdateVideoFilterStateCommand(int filterState) {
			super("updateVideoFilterState", com.a.a.b.a.c.class);
			this.filterState = filterState;
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.updateVideoFilterState(filterState);
		}
	}

	/**
	 * The show and hide commands for the empty stub share the tag "SportEventFilterView", so only
	 * the latest state is kept.
	 */
	public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<LeaguesView> {
		ShowEmptyFilteredEventsStubCommand() {
			super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.showEmptyFilteredEventsStub();
		}
	}

	public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<LeaguesView> {
		HideEmptyFilteredEventsStubCommand() {
			super("SportEventFilterView", OneExecutionByTagStrategy.class);
		}

		@Override
		public void apply(LeaguesView mvpView) {
			mvpView.hideEmptyFilteredEventsStub();
		}
	}
}
