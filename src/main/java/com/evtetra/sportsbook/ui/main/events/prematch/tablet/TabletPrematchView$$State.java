package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import com.a.a.b.b;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * View-state proxy: every view call is wrapped in a command object, handed off, then run directly
 * on each attached view.
 */
public class TabletPrematchView$$State extends com.a.a.b.a_2<TabletPrematchView>
        implements TabletPrematchView {
    @Override
    public void fetch(List<SportEventItem> events) {
        // Each method keeps the same order: hand off the command, call every attached view, then
        // hand off the same command a second time.
        FetchCommand command = new FetchCommand(events);
        this.a.a(command);

        // When the view set is null or empty, no view is called and the second hand-off is
        // skipped; only the first hand-off happens.
        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.fetch(events);
            }
            a.b(command);
        }
    }

    @Override
    public void updateVideoFilterState(int state) {
        UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(state);
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.updateVideoFilterState(state);
            }
            a.b(command);
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.showEmptyFilteredEventsStub();
            }
            a.b(command);
        }
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.hideEmptyFilteredEventsStub();
            }
            a.b(command);
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.showNetworkError();
            }
            a.b(command);
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.showUnexpectedError();
            }
            a.b(command);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.showErrorMessage(errorMessage);
            }
            a.b(command);
        }
    }

    @Override
    public void showLoadingIndicator(long tag) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(tag);
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.showLoadingIndicator(tag);
            }
            a.b(command);
        }
    }

    @Override
    public void hideLoadingIndicator(long tag) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(tag);
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            for (TabletPrematchView view : this.b) {
                view.hideLoadingIndicator(tag);
            }
            a.b(command);
        }
    }

    public class FetchCommand extends b<TabletPrematchView> {
        public final List<SportEventItem> events;

        FetchCommand(List<SportEventItem> events) {
            // The tag string and strategy class passed to super decide how this command is grouped
            // with others of the same tag.
            super("fetch", com.a.a.b.a.c.class);
            this.events = events;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.fetch(events);
        }
    }

    public class ShowNetworkErrorCommand extends b<TabletPrematchView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends b<TabletPrematchView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends b<TabletPrematchView> {
        public final String errorMessage;

        ShowErrorMessageCommand(String errorMessage) {
            // This command passes com.a.a.b.a.e, unlike the other untagged commands here, which
            // pass com.a.a.b.a.c.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showErrorMessage(errorMessage);
        }
    }

    public class ShowLoadingIndicatorCommand extends b<TabletPrematchView> {
        public final long tag;

        ShowLoadingIndicatorCommand(long tag) {
            // The tag is the interface name, not the method name, and is shared with
            // HideLoadingIndicatorCommand. Both ByTag strategies therefore see one tag, so
            // renaming it on one side only splits the show/hide pair.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showLoadingIndicator(tag);
        }
    }

    public class HideLoadingIndicatorCommand extends b<TabletPrematchView> {
        public final long tag;

        HideLoadingIndicatorCommand(long tag) {
            // Same tag as ShowLoadingIndicatorCommand, but with OneExecutionByTagStrategy instead
            // of AddToEndSingleByTagStrategy.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.hideLoadingIndicator(tag);
        }
    }

    public class UpdateVideoFilterStateCommand extends b<TabletPrematchView> {
        public final int state;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", com.a.a.b.a.c.class);
            this.state = state;
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.updateVideoFilterState(state);
        }
    }

    public class ShowEmptyFilteredEventsStubCommand extends b<TabletPrematchView> {
        ShowEmptyFilteredEventsStubCommand() {
            // Shares the "SportEventFilterView" tag with HideEmptyFilteredEventsStubCommand; both
            // tags must change together.
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public class HideEmptyFilteredEventsStubCommand extends b<TabletPrematchView> {
        HideEmptyFilteredEventsStubCommand() {
            // Hide side of the empty-stub pair, using OneExecutionByTagStrategy under the shared
            // tag.
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(TabletPrematchView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }
}
