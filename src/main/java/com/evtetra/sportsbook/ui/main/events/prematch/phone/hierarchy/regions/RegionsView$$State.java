package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.a.a.b.a.c;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * Holds view commands in a queue and replays them to attached views. Each call queues its command
 * first and, if views are attached, applies it and then passes it back to the queue.
 */
public class RegionsView$$State extends com.a.a.b.a_2<RegionsView> implements RegionsView {

    @Override
    public void fetch(List<ViewModelRegion> arg) {
        FetchCommand command = new FetchCommand(arg);
        a.a(command);

        // When no view is attached, the command stays only in the queue and is replayed on attach.
        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.fetch(arg);
        }

        a.b(command);
    }

    public class FetchCommand extends com.a.a.b.b<RegionsView> {
        public final List<ViewModelRegion> regions;

        FetchCommand(List<ViewModelRegion> arg) {
            super("fetch", c.class);
            regions = arg;
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.fetch(regions);
        }
    }


    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.showNetworkError();
        }

        a.b(command);
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<RegionsView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showNetworkError();
        }
    }


    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.showUnexpectedError();
        }

        a.b(command);
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<RegionsView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showUnexpectedError();
        }
    }


    @Override
    public void showErrorMessage(String arg) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(arg);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.showErrorMessage(arg);
        }

        a.b(command);
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<RegionsView> {
        public final String message;

        ShowErrorMessageCommand(String arg) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            message = arg;
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showErrorMessage(message);
        }
    }


    @Override
    public void showLoadingIndicator(long arg) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(arg);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.showLoadingIndicator(arg);
        }

        a.b(command);
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<RegionsView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long arg) {
            // Show and hide share one tag. Hide uses a one-shot strategy under the same tag, so it
            // cancels the pending show instead of being replayed later.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            requestId = arg;
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showLoadingIndicator(requestId);
        }
    }


    @Override
    public void hideLoadingIndicator(long arg) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(arg);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.hideLoadingIndicator(arg);
        }

        a.b(command);
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<RegionsView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long arg) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            requestId = arg;
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.hideLoadingIndicator(requestId);
        }
    }


    @Override
    public void updateVideoFilterState(int arg) {
        UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(arg);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.updateVideoFilterState(arg);
        }

        a.b(command);
    }

    public class UpdateVideoFilterStateCommand extends com.a.a.b.b<RegionsView> {
        public final int videoFilterState;

        UpdateVideoFilterStateCommand(int arg) {
            super("updateVideoFilterState", c.class);
            videoFilterState = arg;
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.updateVideoFilterState(videoFilterState);
        }
    }


    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.showEmptyFilteredEventsStub();
        }

        a.b(command);
    }

    public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<RegionsView> {
        ShowEmptyFilteredEventsStubCommand() {
            // Show and hide of the empty stub share one tag, so only the latest of the pair stays
            // queued.
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showEmptyFilteredEventsStub();
        }
    }


    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (RegionsView video : b) {
            video.hideEmptyFilteredEventsStub();
        }

        a.b(command);
    }

    public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<RegionsView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.hideEmptyFilteredEventsStub();
        }
    }
}
