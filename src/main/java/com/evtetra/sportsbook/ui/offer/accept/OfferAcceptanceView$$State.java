package com.evtetra.sportsbook.ui.offer.accept;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records each view command and replays it to attached views, so calls made while no view is
 * attached are not lost.
 */
public class OfferAcceptanceView$$State extends com.a.a.b.a_2<OfferAcceptanceView> implements OfferAcceptanceView {
    @Override
    public void onOfferAccepted(int offerAcceptStatus) {
        OnOfferAcceptedCommand onOfferAcceptedCommand = new OnOfferAcceptedCommand(offerAcceptStatus);
        // The command is stored before dispatch, so it stays queued when no view is attached.
        a.a(onOfferAcceptedCommand);

        // No attached view: return early and leave the command for replay on attach.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.onOfferAccepted(offerAcceptStatus);
        }

        // After every view has received the command, the queue's strategy decides whether to keep
        // it.
        a.b(onOfferAcceptedCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        a.a(showLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.showLoadingIndicator();
        }

        a.b(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        a.a(hideLoadingIndicatorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.hideLoadingIndicator();
        }

        a.b(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        a.a(showNetworkErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.showNetworkError();
        }

        a.b(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        a.a(showUnexpectedErrorCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.showUnexpectedError();
        }

        a.b(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        a.a(showErrorMessageCommand);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (OfferAcceptanceView view : b) {
            view.showErrorMessage(message);
        }

        a.b(showErrorMessageCommand);
    }

    public class OnOfferAcceptedCommand extends com.a.a.b.b<OfferAcceptanceView> {
        public final int offerAcceptStatus;

        OnOfferAcceptedCommand(int offerAcceptStatus) {
            super("onOfferAccepted", c.class);
            this.offerAcceptStatus = offerAcceptStatus;
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.onOfferAccepted(offerAcceptStatus);
        }
    }

    /**
     * Shares the "MvpLoadingView" tag with the hide command so the two strategies keep only the
     * latest indicator state.
     */
    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<OfferAcceptanceView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<OfferAcceptanceView> {
        HideLoadingIndicatorCommand() {
            // Same tag as the show command, so hiding drops the queued show instead of piling up.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<OfferAcceptanceView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<OfferAcceptanceView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<OfferAcceptanceView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses a different strategy from the other error commands, so messages are queued by
            // their own rule.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(OfferAcceptanceView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }
}
