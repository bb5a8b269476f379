/*
 * Sits between the presenter and the operations-history view. Each view method builds a command
 * object holding its arguments and registers it in mViewCommands under a tag and a state strategy.
 * It then forwards the call to every attached view and lets the strategy run its after-apply step.
 * Commands kept in the queue are replayed through apply when a view attaches later, so a late or
 * recreated screen still gets the latest list, loading and empty-stub state. Every method follows
 * the same order, and the early return when no view is attached skips only the forwarding and
 * afterApply.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.Operation;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Collection;
import java.util.Map;

/**
 * Implements the view interface itself, so calls such as getViewState().showEmptyStub() from the
 * presenter side reach this object and pass through the command queue first.
 */
public class OperationsHistoryView$$State extends MvpViewState<OperationsHistoryView> implements OperationsHistoryView {

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowOperationsCommand extends ViewCommand<OperationsHistoryView> {
        /**
         * Holds the same map reference it was given, so a replay on a later attach shows that map
         * as it is at replay time.
         */
        public final Map<Long, Collection<Operation>> operations;
        public final boolean refresh;

        ShowOperationsCommand(final Map<Long, Collection<Operation>> operations,
                      final boolean refresh) {
            // SingleStateStrategy empties the whole queue before adding this command. A new list
            // therefore wipes every earlier queued command, including pending loading or
            // empty-stub ones, and a later attach sees this list as the only prior state.
            super("showOperations", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);

            this.operations = operations;
            this.refresh = refresh;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showOperations(operations, refresh);
        }
    }

    @Override
    public void showOperations(final Map<Long, Collection<Operation>> operations,
                               final boolean refresh) {

        ShowOperationsCommand startedCommand = new ShowOperationsCommand(operations, refresh);
        // Registration happens before the attached-view check, so the command is queued even when
        // no view exists to receive it now.
        mViewCommands.beforeApply(startedCommand);

        // With no view attached, the command stays as beforeApply left it and is replayed through
        // apply when a view attaches. For example, showOperations(map, true) with no view returns
        // here, and the next view to attach then receives showOperations(map, true).
        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showOperations(operations, refresh);
        }

        // afterApply runs last and only after a real delivery. For SingleStateStrategy this step
        // leaves the one stored command in place for future attaches.
        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class OpenEventsScreenCommand extends ViewCommand<OperationsHistoryView> {

        OpenEventsScreenCommand() {
            // OneExecutionStateStrategy keeps the command until it has been delivered once, and
            // afterApply then removes it. Navigation is not repeated when the view is recreated,
            // but a call made with no view attached still reaches the next view that attaches.
            super("openEventsScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.openEventsScreen();
        }
    }

    @Override
    public void openEventsScreen() {

        OpenEventsScreenCommand startedCommand = new OpenEventsScreenCommand();
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.openEventsScreen();
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<OperationsHistoryView> {
        /**
         * Passed unchanged to the view's showLoadingIndicator, both on the direct call and on
         * replay.
         */
        public final long requestId;

        ShowLoadingIndicatorCommand(final long requestId) {
            // HideLoadingIndicatorCommand gets the same tag, so the queue sees both commands under
            // one tag. That tag is the name of the LoadingWithRequestIdView interface the view
            // extends.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);

            this.requestId = requestId;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(final long requestId) {

        ShowLoadingIndicatorCommand startedCommand = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<OperationsHistoryView> {
        public final long requestId;

        HideLoadingIndicatorCommand(final long requestId) {
            // Same tag as the show command but a different strategy, OneExecutionByTagStrategy, so
            // show and hide of this indicator are registered differently under one tag.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);

            this.requestId = requestId;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(final long requestId) {

        HideLoadingIndicatorCommand startedCommand = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowNetworkErrorCommand extends ViewCommand<OperationsHistoryView> {

        ShowNetworkErrorCommand() {
            // Uses the same one-shot strategy as openEventsScreen. The command carries no
            // arguments, so a replay simply calls showNetworkError again on the newly attached
            // view.
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {

        ShowNetworkErrorCommand startedCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showNetworkError();
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<OperationsHistoryView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {

        ShowUnexpectedErrorCommand startedCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showUnexpectedError();
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowErrorMessageCommand extends ViewCommand<OperationsHistoryView> {
        public final String message;

        ShowErrorMessageCommand(final String message) {
            // SkipStrategy never puts the command in the queue. The message reaches only views
            // attached at the moment of the call, and with no view attached the early return drops
            // it for good.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

            this.message = message;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(final String message) {

        ShowErrorMessageCommand startedCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showErrorMessage(message);
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowEmptyStubCommand extends ViewCommand<OperationsHistoryView> {

        ShowEmptyStubCommand() {
            // Shares the MvpEmptyView tag with HideEmptyStubCommand and uses
            // AddToEndSingleByTagStrategy, like the two loading-indicator show commands.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    @Override
    public void showEmptyStub() {

        ShowEmptyStubCommand startedCommand = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showEmptyStub();
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class HideEmptyStubCommand extends ViewCommand<OperationsHistoryView> {

        HideEmptyStubCommand() {
            // The hide side uses OneExecutionByTagStrategy under the same tag, mirroring the
            // loading-indicator pair.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {

        HideEmptyStubCommand startedCommand = new HideEmptyStubCommand();
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.hideEmptyStub();
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class ShowRefresherLoadingIndicatorCommand extends ViewCommand<OperationsHistoryView> {
        /**
         * The refresher indicator keeps its own requestId, apart from the plain loading indicator,
         * under a third tag, MvpRefreshLoadingView.
         */
        public final long requestId;

        ShowRefresherLoadingIndicatorCommand(final long requestId) {
            super("MvpRefreshLoadingView", AddToEndSingleByTagStrategy.class);

            this.requestId = requestId;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.showRefresherLoadingIndicator(requestId);
        }
    }

    @Override
    public void showRefresherLoadingIndicator(final long requestId) {

        ShowRefresherLoadingIndicatorCommand startedCommand = new ShowRefresherLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.showRefresherLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(startedCommand);
    }

    /**
     * Команда просмотра состояний MvpView {@link OperationsHistoryView}
     */
    public class HideRefresherLoadingIndicatorCommand extends ViewCommand<OperationsHistoryView> {
        public final long requestId;

        HideRefresherLoadingIndicatorCommand(final long requestId) {
            // Paired with ShowRefresherLoadingIndicatorCommand by tag. It passes its requestId
            // through to the view the same way.
            super("MvpRefreshLoadingView", OneExecutionByTagStrategy.class);

            this.requestId = requestId;
        }

        @Override
        public void apply(OperationsHistoryView mvpView) {
            mvpView.hideRefresherLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideRefresherLoadingIndicator(final long requestId) {

        HideRefresherLoadingIndicatorCommand startedCommand = new HideRefresherLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(startedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (OperationsHistoryView operationsHistoryView : mViews) {
            operationsHistoryView.hideRefresherLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(startedCommand);
    }
}
