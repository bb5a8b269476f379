package com.evtetra.sportsbook.ui.connection;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;

/**
 * View state that records each command and replays it to every attached view, so calls made while
 * no view is attached are delivered on attach.
 */
public class ConnectionErrorView$$State extends a_2<ConnectionErrorView> implements ConnectionErrorView {



    @Override 
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();

        // The command is queued before delivery, so it survives even when no view is attached yet.
        a.a(closeScreenCommand);

        // With no attached views the command stays queued; it is only passed to the second queue
        // step after being applied to at least one view.
        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.closeScreen();
            }

            a.b(closeScreenCommand);
        }

    }



    @Override 
    public void showSplashScreen() {
        ShowSplashScreenCommand showSplashScreenCommand = new ShowSplashScreenCommand();

        a.a(showSplashScreenCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showSplashScreen();
            }

            a.b(showSplashScreenCommand);
        }

    }



    @Override 
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();

        a.a(showNetworkErrorCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showNetworkError();
            }

            a.b(showNetworkErrorCommand);
        }

    }



    @Override 
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();

        a.a(showUnexpectedErrorCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showUnexpectedError();
            }

            a.b(showUnexpectedErrorCommand);
        }

    }



    @Override 
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);

        a.a(showErrorMessageCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showErrorMessage(message);
            }

            a.b(showErrorMessageCommand);
        }

    }



    @Override 
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();

        a.a(showLoadingIndicatorCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.showLoadingIndicator();
            }

            a.b(showLoadingIndicatorCommand);
        }

    }



    @Override 
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();

        a.a(hideLoadingIndicatorCommand);

        if (b != null && b.isEmpty() == false) {
            Iterator<ConnectionErrorView> it = b.iterator();
            while (it.hasNext()) {
                ConnectionErrorView view = it.next();
                view.hideLoadingIndicator();
            }

            a.b(hideLoadingIndicatorCommand);
        }

    }




    /**
     * Every command except ShowErrorMessageCommand and the two loading commands uses the same
     * strategy class, so their replay rules are identical.
     */
    public  class CloseScreenCommand extends b<ConnectionErrorView> {
        CloseScreenCommand() {
            super("closeScreen", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.closeScreen();
        }
    }



    public  class ShowSplashScreenCommand extends b<ConnectionErrorView> {
        ShowSplashScreenCommand() {
            super("showSplashScreen", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showSplashScreen();
        }
    }



    public  class ShowNetworkErrorCommand extends b<ConnectionErrorView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showNetworkError();
        }
    }



    public  class ShowUnexpectedErrorCommand extends b<ConnectionErrorView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showUnexpectedError();
        }
    }



    public  class ShowErrorMessageCommand extends b<ConnectionErrorView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Carries its message so the replayed call shows the same text.
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }



    public  class ShowLoadingIndicatorCommand extends b<ConnectionErrorView> {
        ShowLoadingIndicatorCommand() {
            // Shares the "MvpLoadingView" tag with HideLoadingIndicatorCommand, so the tag-based
            // strategies treat show and hide as one slot; renaming one tag breaks pairing.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }



    public  class HideLoadingIndicatorCommand extends b<ConnectionErrorView> {
        HideLoadingIndicatorCommand() {
            // Same tag as ShowLoadingIndicatorCommand, letting the hide command act on the queued
            // show.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(ConnectionErrorView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

}
