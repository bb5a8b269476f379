/*
 * Moxy view state for RegionsView. Each method wraps its call in a ViewCommand, records it in
 * mViewCommands with beforeApply, forwards the call to every attached view, then calls afterApply.
 * The commands keep their arguments, so a view that attaches later can be replayed the calls it
 * missed, as far as each command's strategy keeps them in the queue. Show and hide loading share
 * the tag "LoadingWithRequestIdView", and show and hide of the empty stub share
 * "SportEventFilterView", so each pair is handled under one tag by the tag-based strategies. Error
 * messages use SkipStrategy and are not stored for replay; the other commands use
 * OneExecutionStateStrategy or the tag strategies.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class RegionsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<RegionsView> implements RegionsView {

    @Override
    public void fetch(List<ViewModelRegion> arg) {
        FetchCommand command = new FetchCommand(arg);
        // Recording comes first, so the command is kept even when no view is attached.
        mViewCommands.beforeApply(command);

        // With no attached views the method returns before afterApply, leaving the recorded
        // command in the queue for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return;

        // Each attached view gets the call directly; the command object itself is only used for
        // replay.
        for (RegionsView video : mViews) {
            video.fetch(arg);
        }

        // afterApply lets the strategy drop or keep the command now that the views have received
        // it. OneExecutionStateStrategy drops it, so a view that attaches later does not get the
        // same list again.
        mViewCommands.afterApply(command);
    }

    public class FetchCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        public final List<ViewModelRegion> regions;

        FetchCommand(List<ViewModelRegion> arg) {
            super("fetch", OneExecutionStateStrategy.class);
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showNetworkError();
        }
    }


    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.showUnexpectedError();
        }
    }


    @Override
    public void showErrorMessage(String arg) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(arg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.showErrorMessage(arg);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        public final String message;

        ShowErrorMessageCommand(String arg) {
            // SkipStrategy: the message is only delivered to views attached right now, and none is
            // stored for replay.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.showLoadingIndicator(arg);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        /**
         * The request id is kept so a replay shows the indicator for the same request;
         * RegionsPresenter passes its RegionRequest's id.
         */
        public final long requestId;

        ShowLoadingIndicatorCommand(long arg) {
            // The tag is shared with HideLoadingIndicatorCommand, so the loading show and hide
            // commands are matched by this tag rather than by method name.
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.hideLoadingIndicator(arg);
        }

        mViewCommands.afterApply(command);
    }

    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long arg) {
            // Uses the same tag as the show command, with a one-execution tag strategy.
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.updateVideoFilterState(arg);
        }

        mViewCommands.afterApply(command);
    }

    public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        public final int videoFilterState;

        UpdateVideoFilterStateCommand(int arg) {
            super("updateVideoFilterState", OneExecutionStateStrategy.class);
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.showEmptyFilteredEventsStub();
        }

        mViewCommands.afterApply(command);
    }

    public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        ShowEmptyFilteredEventsStubCommand() {
            // Shares its tag with HideEmptyFilteredEventsStubCommand. RegionsResultConsumer sends
            // one of the two for every result: show for an empty list, hide otherwise.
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
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RegionsView video : mViews) {
            video.hideEmptyFilteredEventsStub();
        }

        mViewCommands.afterApply(command);
    }

    public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegionsView> {
        HideEmptyFilteredEventsStubCommand() {
            // Uses the same tag as the show command, with a one-execution tag strategy.
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(RegionsView viewBase) {
            viewBase.hideEmptyFilteredEventsStub();
        }
    }
}
