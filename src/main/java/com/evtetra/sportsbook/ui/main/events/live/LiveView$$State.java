package com.evtetra.sportsbook.ui.main.events.live;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * Records each view command, then replays it on every attached view. Commands issued while no view
 * is attached are kept and applied when one attaches.
 */
public class LiveView$$State extends com.a.a.b.a_2<LiveView> implements LiveView {
    @Override
    public void updateEvents(List<SportEventItem> items) {
        UpdateEventsCommand updateEventsCommand = new UpdateEventsCommand(items);
        // The command is stored before delivery so a view attaching later still receives it.
        this.a.a(updateEventsCommand);

        // With no views attached the command stays stored for later replay.
        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.updateEvents(items);
        }

        // After delivery the strategy decides whether the command stays stored.
        this.a.b(updateEventsCommand);
    }

    @Override
    public void openSportsDetailsScreen(RouterTransaction transaction) {
        OpenSportsDetailsScreenCommand openSportsDetailsScreenCommand = new OpenSportsDetailsScreenCommand(transaction);
        this.a.a(openSportsDetailsScreenCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.openSportsDetailsScreen(transaction);
        }

        this.a.b(openSportsDetailsScreenCommand);
    }

    @Override
    public void collapseOrExpandAllSports() {
        CollapseOrExpandAllSportsCommand collapseOrExpandAllSportsCommand = new CollapseOrExpandAllSportsCommand();
        this.a.a(collapseOrExpandAllSportsCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.collapseOrExpandAllSports();
        }

        this.a.b(collapseOrExpandAllSportsCommand);
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = new ShowEmptyStubCommand();
        this.a.a(showEmptyStubCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showEmptyStub();
        }

        this.a.b(showEmptyStubCommand);
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = new HideEmptyStubCommand();
        this.a.a(hideEmptyStubCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.hideEmptyStub();
        }

        this.a.b(hideEmptyStubCommand);
    }

    @Override
    public void showLoadingIndicator(long l) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(l);
        this.a.a(showLoadingIndicatorCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showLoadingIndicator(l);
        }

        this.a.b(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator(long l) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(l);
        this.a.a(hideLoadingIndicatorCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.hideLoadingIndicator(l);
        }

        this.a.b(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.a.a(showNetworkErrorCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showNetworkError();
        }

        this.a.b(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.a.a(showUnexpectedErrorCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showUnexpectedError();
        }

        this.a.b(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String s) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(s);
        this.a.a(showErrorMessageCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showErrorMessage(s);
        }

        this.a.b(showErrorMessageCommand);
    }

    @Override
    public void updateVideoFilterState(int i) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(i);
        this.a.a(updateVideoFilterStateCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.updateVideoFilterState(i);
        }

        this.a.b(updateVideoFilterStateCommand);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
        this.a.a(showEmptyFilteredEventsStubCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.showEmptyFilteredEventsStub();
        }

        this.a.b(showEmptyFilteredEventsStubCommand);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
        this.a.a(hideEmptyFilteredEventsStubCommand);

        if (this.b == null || this.b.isEmpty()) return;

        for (LiveView view : this.b) {
            view.hideEmptyFilteredEventsStub();
        }

        this.a.b(hideEmptyFilteredEventsStubCommand);
    }

    public class UpdateEventsCommand extends b<LiveView> {
        public final List<SportEventItem> items;

        UpdateEventsCommand(List<SportEventItem> items) {
            // The command name is its tag; strategy e governs how repeated list updates are kept.
            super("updateEvents", e.class);
            this.items = items;
        }

        @Override
        public void apply(LiveView view) {
            view.updateEvents(this.items);
        }
    }

    public class OpenSportsDetailsScreenCommand extends b<LiveView> {
        public final RouterTransaction transaction;

        OpenSportsDetailsScreenCommand(RouterTransaction transaction) {
            // Navigation uses strategy c, unlike the list update above.
            super("openSportsDetailsScreen", c.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(LiveView view) {
            view.openSportsDetailsScreen(this.transaction);
        }
    }

    public class CollapseOrExpandAllSportsCommand extends b<LiveView> {
        CollapseOrExpandAllSportsCommand() {
            super("collapseOrExpandAllSports", c.class);
        }

        @Override
        public void apply(LiveView view) {
            view.collapseOrExpandAllSports();
        }
    }

    public class ShowEmptyStubCommand extends b<LiveView> {
        ShowEmptyStubCommand() {
            // Shows and hides of the empty stub share the "MvpEmptyView" tag so one strategy can
            // pair them.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showEmptyStub();
        }
    }

    public class HideEmptyStubCommand extends b<LiveView> {
        HideEmptyStubCommand() {
            // The hide command runs once under the same tag as the show command.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.hideEmptyStub();
        }
    }

    public class ShowLoadingIndicatorCommand extends b<LiveView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Show and hide share the "LoadingWithRequestIdView" tag; the request id tells
            // overlapping loads apart.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LiveView view) {
            view.showLoadingIndicator(this.requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends b<LiveView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(LiveView view) {
            view.hideLoadingIndicator(this.requestId);
        }
    }

    public class ShowNetworkErrorCommand extends b<LiveView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends b<LiveView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends b<LiveView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(LiveView view) {
            view.showErrorMessage(this.message);
        }
    }

    public class UpdateVideoFilterStateCommand extends b<LiveView> {
        public final int state;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", c.class);
            this.state = state;
        }

        @Override
        public void apply(LiveView view) {
            view.updateVideoFilterState(this.state);
        }
    }

    public class ShowEmptyFilteredEventsStubCommand extends b<LiveView> {
        ShowEmptyFilteredEventsStubCommand() {
            // Shows and hides of the filtered stub share the "SportEventFilterView" tag.
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    public class HideEmptyFilteredEventsStubCommand extends b<LiveView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(LiveView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }
}
