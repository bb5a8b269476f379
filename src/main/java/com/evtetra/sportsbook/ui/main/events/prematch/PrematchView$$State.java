/*
 * Lets the presenter drive the prematch screen whether or not a view exists. Each public method
 * builds its command and passes it to mViewCommands.beforeApply. It then calls the same method on
 * each attached view and finally calls afterApply. Commands still in the queue are replayed
 * through their apply methods when a view attaches. The tag and strategy each command class passes
 * to its super constructor decide which calls survive, so changing one changes what a recreated
 * view shows.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Proxy view handed to the presenter: every call is first recorded in the command queue held in mViewCommands,
 * then forwarded to each view currently in mViews.
 */
public class PrematchView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<PrematchView> implements PrematchView {
    /**
     * Holds no state of its own; the view set and command queue are inherited.
     */
    public PrematchView$$State() {
    }

    @Override
    public void updateEvents(List<SportEventItem> sportEventItems) {
        UpdateEventsCommand updateEventsCommand = this.new UpdateEventsCommand(sportEventItems);
        // beforeApply comes first so the strategy can settle the queue before any view reacts;
        // with SkipStrategy nothing is stored, so a list sent while no view is attached never
        // reaches a later view.
        this.mViewCommands.beforeApply(updateEventsCommand);
        // When no view is attached, both the loop and afterApply are skipped and the queue stays
        // as beforeApply left it.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.updateEvents(sportEventItems);
            }

            // afterApply runs only after every view has handled the call, which lets one-shot
            // strategies remove a command once it has been delivered.
            this.mViewCommands.afterApply(updateEventsCommand);
        }

    }

    @Override
    public void openScreen(RouterTransaction transaction) {
        OpenScreenCommand openScreenCommand = this.new OpenScreenCommand(transaction);
        // OneExecutionStateStrategy keeps the transaction queued while no view is attached, so it
        // is applied on the next attach instead of being lost.
        this.mViewCommands.beforeApply(openScreenCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.openScreen(transaction);
            }

            // The delivered command is removed here, so a recreated view does not open the same
            // screen a second time.
            this.mViewCommands.afterApply(openScreenCommand);
        }

    }

    @Override
    public void showNextBtn(boolean show) {
        ShowNextBtnCommand showNextBtnCommand = this.new ShowNextBtnCommand(show);
        // AddToEndSingleStrategy keeps only the newest showNextBtn command in the queue: calling
        // with true and then false leaves a single false to replay.
        this.mViewCommands.beforeApply(showNextBtnCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showNextBtn(show);
            }

            this.mViewCommands.afterApply(showNextBtnCommand);
        }

    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = this.new ShowEmptyStubCommand();
        // Show and hide empty-stub commands carry the same tag, MvpEmptyView, but different by-tag
        // strategy classes.
        this.mViewCommands.beforeApply(showEmptyStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showEmptyStub();
            }

            this.mViewCommands.afterApply(showEmptyStubCommand);
        }

    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = this.new HideEmptyStubCommand();
        this.mViewCommands.beforeApply(hideEmptyStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideEmptyStub();
            }

            this.mViewCommands.afterApply(hideEmptyStubCommand);
        }

    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = this.new ShowLoadingIndicatorCommand(requestId);
        // The requestId is stored in the command, so a replay to a newly attached view passes the
        // same id as the original call.
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showLoadingIndicator(requestId);
            }

            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }

    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = this.new HideLoadingIndicatorCommand(requestId);
        // Uses the same LoadingWithRequestIdView tag as showLoadingIndicator, paired with the
        // one-execution by-tag strategy.
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideLoadingIndicator(requestId);
            }

            this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }

    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = this.new ShowNetworkErrorCommand();
        // An error raised while no view is attached is applied once on the next attach, then
        // removed by afterApply.
        this.mViewCommands.beforeApply(showNetworkErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showNetworkError();
            }

            this.mViewCommands.afterApply(showNetworkErrorCommand);
        }

    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = this.new ShowUnexpectedErrorCommand();
        // Queued and delivered once, the same way as showNetworkError.
        this.mViewCommands.beforeApply(showUnexpectedErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showUnexpectedError();
            }

            this.mViewCommands.afterApply(showUnexpectedErrorCommand);
        }

    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = this.new ShowErrorMessageCommand(message);
        // SkipStrategy means the message reaches only the views attached at this moment; nothing
        // is queued for views that attach later.
        this.mViewCommands.beforeApply(showErrorMessageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showErrorMessage(message);
            }

            this.mViewCommands.afterApply(showErrorMessageCommand);
        }

    }

    @Override
    public void updateVideoFilterState(int position) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = this.new UpdateVideoFilterStateCommand(position);
        // Delivered once like openScreen; the position stored in the command is what a later
        // attach receives.
        this.mViewCommands.beforeApply(updateVideoFilterStateCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.updateVideoFilterState(position);
            }

            this.mViewCommands.afterApply(updateVideoFilterStateCommand);
        }

    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = this.new ShowEmptyFilteredEventsStubCommand();
        // Shares the SportEventFilterView tag with hideEmptyFilteredEventsStub but uses the
        // add-to-end by-tag strategy.
        this.mViewCommands.beforeApply(showEmptyFilteredEventsStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.showEmptyFilteredEventsStub();
            }

            this.mViewCommands.afterApply(showEmptyFilteredEventsStubCommand);
        }

    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = this.new HideEmptyFilteredEventsStubCommand();
        // EventsConsumer calls this right before every non-empty updateEvents.
        this.mViewCommands.beforeApply(hideEmptyFilteredEventsStubCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator<PrematchView> iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PrematchView mvpView = iterator.next();
                mvpView.hideEmptyFilteredEventsStub();
            }

            this.mViewCommands.afterApply(hideEmptyFilteredEventsStubCommand);
        }

    }

    /**
     * Each command class passes its tag first and its strategy class second to ViewCommand; its
     * apply replays the call on one view when the queue is restored.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        /**
         * apply must call the same view method as the proxy method above, or a replayed view would
         * behave differently from a live one.
         */
        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }

    /**
     * Its tag matches HideEmptyFilteredEventsStubCommand; only the strategy class differs.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        /**
         * Command fields are public final, so the argument captured at call time is the one every
         * replay uses.
         */
        public final int position;

        UpdateVideoFilterStateCommand(int position) {
            // The tag here is just the method name, unlike the by-tag commands that use a base
            // interface name.
            super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.updateVideoFilterState(this.position);
        }
    }

    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Under SkipStrategy this command is not kept in the queue after the call.
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        ShowUnexpectedErrorCommand() {
            // Carries no arguments; the call itself is the whole state to replay.
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Holds the requestId of the hide call, so a replay hides using the id that was passed in.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideLoadingIndicator(this.requestId);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Same tag as HideLoadingIndicatorCommand, but with the add-to-end by-tag strategy.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showLoadingIndicator(this.requestId);
        }
    }

    public class HideEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    public class ShowEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        ShowEmptyStubCommand() {
            // Uses the MvpEmptyView tag shared with HideEmptyStubCommand.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    public class ShowNextBtnCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        /**
         * The boolean is captured at call time, so a replay restores the last visibility passed
         * in.
         */
        public final boolean show;

        ShowNextBtnCommand(boolean show) {
            super("showNextBtn", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.showNextBtn(this.show);
        }
    }

    public class OpenScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        /**
         * The RouterTransaction object itself is kept, so a delayed replay hands the view the same
         * transaction instance.
         */
        public final RouterTransaction transaction;

        OpenScreenCommand(RouterTransaction transaction) {
            super("openScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.openScreen(this.transaction);
        }
    }

    public class UpdateEventsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<PrematchView> {
        /**
         * The list reference is kept as passed, and EventsDiffMapper keeps that same list in
         * presenter.sportEvents.
         */
        public final List<SportEventItem> sportEventItems;

        UpdateEventsCommand(List<SportEventItem> sportEventItems) {
            super("updateEvents", SkipStrategy.class);
            this.sportEventItems = sportEventItems;
        }

        @Override
        public void apply(PrematchView mvpView) {
            mvpView.updateEvents(this.sportEventItems);
        }
    }
}
