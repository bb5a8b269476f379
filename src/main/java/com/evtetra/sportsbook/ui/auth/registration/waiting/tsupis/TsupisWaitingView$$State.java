/*
 * Moxy view state for the waiting screen. The presenter calls these methods, and each call becomes
 * a command object whose strategy decides whether mViewCommands keeps it for views that attach
 * later. Moxy replays the kept commands on attach, so a navigation issued while the fragment is
 * detached still reaches it when it returns.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each method records its command with mViewCommands.beforeApply, passes the call to every entry in mViews, then calls mViewCommands.afterApply.
 * When mViews is null or empty, the command is only recorded.
 */
public class TsupisWaitingView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TsupisWaitingView> implements TsupisWaitingView {

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        mViewCommands.beforeApply(command);

        // Returning here skips mViewCommands.afterApply, so the recorded command stays.
        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.navigateWithStatus(status);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updateTimer(long seconds) {
        UpdateTimerCommand command = new UpdateTimerCommand(seconds);
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.updateTimer(seconds);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideTimerView() {
        HideTimerViewCommand command = new HideTimerViewCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.hideTimerView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showTimerView() {
        ShowTimerViewCommand command = new ShowTimerViewCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.showTimerView();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.hideKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);

        if(mViews==null || mViews.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : mViews) {
            view.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowErrorMessageCommand extends ViewCommand<TsupisWaitingView> {

        /**
         * Kept so that apply can repeat the call with the same text.
         */
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<TsupisWaitingView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<TsupisWaitingView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<TsupisWaitingView> {

        HideLoadingIndicatorCommand() {
            // The loading commands pass the shared tag where other commands pass their method
            // name.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<TsupisWaitingView> {

        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<TsupisWaitingView> {

        HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowTimerViewCommand extends ViewCommand<TsupisWaitingView> {

        ShowTimerViewCommand() {
            super("Timer", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showTimerView();
        }
    }

    public class HideTimerViewCommand extends ViewCommand<TsupisWaitingView> {

        HideTimerViewCommand() {
            super("Timer", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideTimerView();
        }
    }

    public class UpdateTimerCommand extends ViewCommand<TsupisWaitingView> {

        /**
         * Stored so that apply can replay the call with the same value on a view that attaches
         * later.
         */
        public final long seconds;

        UpdateTimerCommand(long seconds) {
            // Plain AddToEndSingleStrategy, keyed on the name "updateTimer".
            super("updateTimer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.updateTimer(seconds);
        }
    }

    public class NavigateWithStatusCommand extends ViewCommand<TsupisWaitingView> {

        /**
         * Stored so that a queued navigation keeps its status until a view runs it.
         */
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

}
