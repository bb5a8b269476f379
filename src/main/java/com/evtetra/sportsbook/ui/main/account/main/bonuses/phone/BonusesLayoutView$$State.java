package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;

/**
 * Records each view call as a command so that views attached later get the same state.
 */
public class BonusesLayoutView$$State extends a_2<BonusesView> implements BonusesView {

    public class ShowBonusesCommand extends b<BonusesView> {

        public final int count;

        ShowBonusesCommand(int count) {
            super("showBonuses", com.a.a.b.a.a_2.class);
            this.count = count;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showBonuses(count);
        }
    }

    @Override
    public void showBonuses(int count) {
        // The command is stored before any view is present, so a view that attaches later still
        // gets it.
        ShowBonusesCommand command = new ShowBonusesCommand(count);
        a.a(command);

        // With no views attached the command stays stored and nothing is shown yet.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showBonuses(count);
        }

        // Runs only after every attached view has been updated directly, and is skipped when no
        // view was attached.
        a.b(command);
    }

    public class ShowNetworkErrorCommand extends b<BonusesView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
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

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showNetworkError();
        }

        a.b(command);
    }

    public class ShowUnexpectedErrorCommand extends b<BonusesView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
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

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showUnexpectedError();
        }

        a.b(command);
    }

    public class ShowErrorMessageCommand extends b<BonusesView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // This command uses a different strategy class from the others, so it may be kept or
            // replayed in another way.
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

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showErrorMessage(message);
        }

        a.b(command);
    }

}
