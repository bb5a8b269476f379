package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each method records its command with a.a, passes the call to every entry in b, then calls a.b.
 * When b is null or empty, the command is only recorded.
 */
public class TsupisWaitingView$$State extends com.a.a.b.a_2<TsupisWaitingView> implements TsupisWaitingView {

    @Override
    public void navigateWithStatus(int status) {
        NavigateWithStatusCommand command = new NavigateWithStatusCommand(status);
        a.a(command);

        // Returning here skips a.b, so the recorded command stays.
        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.navigateWithStatus(status);
        }

        a.b(command);
    }

    @Override
    public void updateTimer(long seconds) {
        UpdateTimerCommand command = new UpdateTimerCommand(seconds);
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.updateTimer(seconds);
        }

        a.b(command);
    }

    @Override
    public void hideTimerView() {
        HideTimerViewCommand command = new HideTimerViewCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.hideTimerView();
        }

        a.b(command);
    }

    @Override
    public void showTimerView() {
        ShowTimerViewCommand command = new ShowTimerViewCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.showTimerView();
        }

        a.b(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.hideKeyboard();
        }

        a.b(command);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.showLoadingIndicator();
        }

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.hideLoadingIndicator();
        }

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);

        if(b==null || b.isEmpty()) {
            return;
        }

        for(TsupisWaitingView view : b) {
            view.showErrorMessage(message);
        }

        a.b(command);
    }

    /**
     * Keeps the message so the command can be applied again later.
     */
    public class ShowErrorMessageCommand extends b<TsupisWaitingView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowUnexpectedErrorCommand extends b<TsupisWaitingView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends b<TsupisWaitingView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Shares the tag "MvpLoadingView" with ShowLoadingIndicatorCommand, but uses a different
     * strategy class.
     */
    public class HideLoadingIndicatorCommand extends b<TsupisWaitingView> {

        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicatorCommand extends b<TsupisWaitingView> {

        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends b<TsupisWaitingView> {

        HideKeyboardCommand() {
            super("hideKeyboard", c.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * Show and hide share the tag "Timer", so a by-tag strategy treats them as one slot.
     */
    public class ShowTimerViewCommand extends b<TsupisWaitingView> {

        ShowTimerViewCommand() {
            super("Timer", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.showTimerView();
        }
    }

    public class HideTimerViewCommand extends b<TsupisWaitingView> {

        HideTimerViewCommand() {
            super("Timer", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.hideTimerView();
        }
    }

    public class UpdateTimerCommand extends b<TsupisWaitingView> {

        public final long seconds;

        UpdateTimerCommand(long seconds) {
            // Each tick builds one of these; no tag is shared with the show and hide commands.
            super("updateTimer", com.a.a.b.a.a_2.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.updateTimer(seconds);
        }
    }

    public class NavigateWithStatusCommand extends b<TsupisWaitingView> {

        public final int status;

        NavigateWithStatusCommand(int status) {
            // Carries the status that leaves this screen.
            super("navigateWithStatus", c.class);
            this.status = status;
        }

        @Override
        public void apply(TsupisWaitingView mvpView) {
            mvpView.navigateWithStatus(status);
        }
    }

}
