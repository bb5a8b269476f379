package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * View-state proxy: each call is stored as a command, so views attached later can replay it, and
 * is then sent to every attached view.
 */
public class BonusesView$$State extends com.a.a.b.a_2<BonusesView> implements BonusesView {
    /**
     * Stored under the c strategy with the tag "updateBonuses".
     */
    public class UpdateBonusesCommand extends b<BonusesView> {
        public final List<FreeBet> bonuses;

        UpdateBonusesCommand(List<FreeBet> bonuses) {
            super("updateBonuses", c.class);
            this.bonuses = bonuses;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.updateBonuses(bonuses);
        }
    }

    @Override
    public void updateBonuses(List<FreeBet> bonuses) {
        // Every method here follows the same order: record the command, deliver it to the attached
        // views, then call a.b.
        UpdateBonusesCommand command = new UpdateBonusesCommand(bonuses);
        a.a(command);

        // With no view attached, the command stays recorded and is applied on the next attach.
        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.updateBonuses(bonuses);
        }

        // Runs only after delivery; the early return above skips it when no view is attached.
        a.b(command);
    }

    public class ShowEmptyStubCommand extends b<BonusesView> {
        ShowEmptyStubCommand() {
            // Shares the "MvpEmptyView" tag with HideEmptyStubCommand, so show and hide replace
            // each other in the stored state.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.showEmptyStub();
        }

        a.b(command);
    }

    public class HideEmptyStubCommand extends b<BonusesView> {
        HideEmptyStubCommand() {
            // One-execution strategy with the same tag, so a hide is not replayed later and
            // cancels the stored show.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.hideEmptyStub();
        }

        a.b(command);
    }

    public class ShowLoadingIndicatorCommand extends b<BonusesView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // "LoadingWithRequestIdView" pairs show and hide, so a finished request does not bring
            // its spinner back on reattach.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.showLoadingIndicator(requestId);
        }

        a.b(command);
    }

    public class HideLoadingIndicatorCommand extends b<BonusesView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // The requestId must match the one passed to show, or the wrong indicator is hidden.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.hideLoadingIndicator(requestId);
        }

        a.b(command);
    }

    public class ShowNetworkErrorCommand extends b<BonusesView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.showNetworkError();
        }

        a.b(command);
    }

    public class ShowUnexpectedErrorCommand extends b<BonusesView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.showUnexpectedError();
        }

        a.b(command);
    }

    public class ShowErrorMessageCommand extends b<BonusesView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses the e strategy, unlike the other error commands, which use c.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.showErrorMessage(message);
        }

        a.b(command);
    }

    public class NavigateToWithdrawScreenCommand extends b<BonusesView> {
        NavigateToWithdrawScreenCommand() {
            super("navigateToWithdrawScreen", c.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.navigateToWithdrawScreen();
        }
    }

    @Override
    public void navigateToWithdrawScreen() {
        NavigateToWithdrawScreenCommand command = new NavigateToWithdrawScreenCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.navigateToWithdrawScreen();
        }

        a.b(command);
    }

    public class OpenOfferActivityCommand extends b<BonusesView> {
        public final boolean showOffer;

        OpenOfferActivityCommand(boolean showOffer) {
            // The flag passes through unchanged; the view decides whether anything opens.
            super("openOfferActivity", c.class);
            this.showOffer = showOffer;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.openOfferActivity(showOffer);
        }
    }

    @Override
    public void openOfferActivity(boolean showOffer) {
        OpenOfferActivityCommand command = new OpenOfferActivityCommand(showOffer);
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.openOfferActivity(showOffer);
        }

        a.b(command);
    }

    public class NavigateByWithdrawStatusCommand extends b<BonusesView> {
        public final int status;

        NavigateByWithdrawStatusCommand(int status) {
            super("navigateByWithdrawStatus", c.class);
            this.status = status;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.navigateByWithdrawStatus(status);
        }
    }

    @Override
    public void navigateByWithdrawStatus(int status) {
        NavigateByWithdrawStatusCommand command = new NavigateByWithdrawStatusCommand(status);
        a.a(command);

        if (b == null || b.isEmpty()) return;
        for (BonusesView mvpView : b) {
            mvpView.navigateByWithdrawStatus(status);
        }

        a.b(command);
    }

}
