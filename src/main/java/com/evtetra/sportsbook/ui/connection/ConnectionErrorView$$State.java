/*
 * Records and forwards commands for ConnectionErrorView. Each view method wraps its call in a
 * command object and hands it to the command store through beforeApply. It then calls the method
 * on every attached view, and calls afterApply only if at least one view was attached. Each
 * command carries a tag and a strategy class. The store uses the strategy to decide whether the
 * command is kept for views that attach later.
 */
package com.evtetra.sportsbook.ui.connection;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;

public class ConnectionErrorView$$State extends MvpViewState<ConnectionErrorView> implements ConnectionErrorView {



    @Override 
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();

        // beforeApply runs even with no view attached, so the store can keep the command. Under
        // OneExecutionStateStrategy it is queued here and removed again by afterApply once a view
        // has received it.
        mViewCommands.beforeApply(closeScreenCommand);

        // afterApply is reached only when some view got the call. With none attached, a queued
        // one-execution command stays pending and is delivered once to the next view, so a
        // closeScreen issued while the fragment is being recreated still closes the new one.
        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.closeScreen();
            }

            mViewCommands.afterApply(closeScreenCommand);
        }

    }



    @Override 
    public void showSplashScreen() {
        ShowSplashScreenCommand showSplashScreenCommand = new ShowSplashScreenCommand();

        mViewCommands.beforeApply(showSplashScreenCommand);

        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                // Every attached view receives the call, in the iteration order of mViews.
                view.showSplashScreen();
            }

            mViewCommands.afterApply(showSplashScreenCommand);
        }

    }



    @Override 
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();

        mViewCommands.beforeApply(showNetworkErrorCommand);

        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showNetworkError();
            }

            mViewCommands.afterApply(showNetworkErrorCommand);
        }

    }



    @Override 
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();

        // The same command object goes to beforeApply and afterApply, so the store can match the
        // two calls to each other.
        mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showUnexpectedError();
            }

            mViewCommands.afterApply(showUnexpectedErrorCommand);
        }

    }



    @Override 
    public void showErrorMessage(String message) {
        // The message is captured in the command, so a replay passes the same text the call was
        // made with.
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);

        mViewCommands.beforeApply(showErrorMessageCommand);

        // With SkipStrategy nothing is stored, so a message issued while no view is attached is
        // lost rather than shown later.
        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showErrorMessage(message);
            }

            mViewCommands.afterApply(showErrorMessageCommand);
        }

    }



    @Override 
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();

        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showLoadingIndicator();
            }

            mViewCommands.afterApply(showLoadingIndicatorCommand);
        }

    }



    @Override 
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();

        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews != null && mViews.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = mViews.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.hideLoadingIndicator();
            }

            mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }

    }




    /**
     * The tag is the method name and the strategy is one-execution, so each closeScreen reaches a
     * view once and is not repeated when views reattach.
     */
    public  class CloseScreenCommand extends ViewCommand<ConnectionErrorView> {
        CloseScreenCommand() {
            super("closeScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.closeScreen();
        }
    }



    public  class ShowSplashScreenCommand extends ViewCommand<ConnectionErrorView> {
        ShowSplashScreenCommand() {
            super("showSplashScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showSplashScreen();
        }
    }



    public  class ShowNetworkErrorCommand extends ViewCommand<ConnectionErrorView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showNetworkError();
        }
    }



    public  class ShowUnexpectedErrorCommand extends ViewCommand<ConnectionErrorView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showUnexpectedError();
        }
    }



    public  class ShowErrorMessageCommand extends ViewCommand<ConnectionErrorView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }



    public  class ShowLoadingIndicatorCommand extends ViewCommand<ConnectionErrorView> {
        ShowLoadingIndicatorCommand() {
            // Shares the tag MvpLoadingView with HideLoadingIndicatorCommand, so tag-based
            // strategies see show and hide under one key rather than under separate method names.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }



    public  class HideLoadingIndicatorCommand extends ViewCommand<ConnectionErrorView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

}
