/*
 * Implements SearchView as a view state that records calls: each method wraps its arguments in a
 * ViewCommand, hands it to mViewCommands and forwards the call to every attached view. Each
 * command carries a tag and a strategy class, which together decide how it is kept for views that
 * attach later. The two empty-stub commands share the tag "MvpEmptyView", and the two loading
 * commands share "LoadingWithRequestIdView".
 */
package com.evtetra.sportsbook.ui.main.events.search;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

public class SearchView$$State extends MvpViewState<SearchView> implements SearchView {
    @Override
    public void updateResults(List<ViewModelGame> entities, String query) {
        UpdateResultsCommand command = new UpdateResultsCommand(entities, query);
        // beforeApply runs before the check for views, so the command is recorded even when no
        // view is attached.
        mViewCommands.beforeApply(command);

        // With no view attached the method returns here and skips afterApply, leaving only the
        // recorded command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.updateResults(entities, query);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command to show an empty stub
     */
    public class ShowEmptyStubCommand extends ViewCommand<SearchView> {
        ShowEmptyStubCommand() {
            // Uses the tag "MvpEmptyView", the same one as HideEmptyStubCommand, with
            // AddToEndSingleByTagStrategy.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.showEmptyStub();
        }
    }

    @Override
    public void showEmptyStub() {
        // SearchResultsConsumer calls this when a query returns no games.
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.showEmptyStub();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command to hide empty stub
     */
    public class HideEmptyStubCommand extends ViewCommand<SearchView> {
        HideEmptyStubCommand() {
            // Uses the same tag as ShowEmptyStubCommand but with OneExecutionByTagStrategy.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.hideEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {
        // SearchResultsConsumer calls this before updateResults for any non-empty result, so the
        // hide command is recorded before the update.
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.hideEmptyStub();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command to show a network error
     */
    public class ShowNetworkErrorCommand extends ViewCommand<SearchView> {
        ShowNetworkErrorCommand() {
            // The replay policy for this command comes from AddToEndSingleStrategy.
            super("showNetworkError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        // Follows the same order as updateResults: record the command, forward it to views, then
        // call afterApply only if some view received the call.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.showNetworkError();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command to show an unexpected error
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<SearchView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.showUnexpectedError();
        }
        mViewCommands.afterApply(command);
    }

    /**
     * Command to show an error message
     */
    public class ShowErrorMessageCommand extends ViewCommand<SearchView> {
        /**
         * Held so that apply can pass the same text to a view.
         */
        public final String message;
        ShowErrorMessageCommand(String message) {
            // The replay policy for this command comes from SkipStrategy.
            super("showErrorMessage", SkipStrategy.class);
            // Under SkipStrategy the command is not kept in the queue, so the message reaches only
            // the views attached at call time.
            this.message = message;
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchView view : mViews) {
            view.showErrorMessage(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long receiverId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(receiverId);
        mViewCommands.beforeApply(command);

        // Unlike the methods above, this one places the loop and afterApply inside a check for
        // views instead of returning early; the result is the same.
        if (mViews != null && !mViews.isEmpty()) {
            for (SearchView view : mViews) {
                view.showLoadingIndicator(receiverId);
            }
            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoadingIndicator(long receiverId) {
        // receiverId goes unchanged to each view and is stored as the command's requestId.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(receiverId);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (SearchView view : mViews) {
                view.hideLoadingIndicator(receiverId);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class UpdateResultsCommand extends ViewCommand<SearchView> {
        /**
         * Both values are kept so apply can send them unchanged to a view later.
         */
        public final List<ViewModelGame> entities;
        public final String query;

        UpdateResultsCommand(List<ViewModelGame> entities, String query) {
            // With AddToEndSingleStrategy, a new updateResults command replaces the earlier one
            // with the same tag, so only the latest results and query are kept for replay.
            super("updateResults", AddToEndSingleStrategy.class);
            this.entities = entities;
            this.query = query;
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.updateResults(entities, query);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SearchView> {
        /**
         * Holds the receiverId passed to showLoadingIndicator, under a different name.
         */
        public final long requestId;
        ShowLoadingIndicatorCommand(long requestId) {
            // Shares the tag "LoadingWithRequestIdView" with HideLoadingIndicatorCommand and uses
            // AddToEndSingleByTagStrategy.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<SearchView> {
        public final long requestId;
        HideLoadingIndicatorCommand(long requestId) {
            // Uses the same tag as ShowLoadingIndicatorCommand with OneExecutionByTagStrategy, and
            // carries the same kind of id.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SearchView mSearchView) {
            mSearchView.hideLoadingIndicator(requestId);
        }
    }
}
