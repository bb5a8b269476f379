package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.a.a.b.b;
import com.evtetra.sportsbook.models.FreeBet;

import java.util.List;

/**
 * Stores the list and empty-state commands so that views which attach later get the last content
 * and error state.
 */
public class BonusesLayoutView$$State extends com.a.a.b.a_2<BonusesView> implements BonusesView {

    public class ShowBonusesCommand extends b<BonusesView> {

        public final List<FreeBet> bonuses;

        ShowBonusesCommand(List<FreeBet> bonuses) {
            super("showBonuses", com.a.a.b.a.a_2.class);
            // The list is stored by reference, so if it changes after this call a later replay
            // shows the changed list.
            this.bonuses = bonuses;
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showBonuses(bonuses);
        }
    }

    @Override
    public void showBonuses(List<FreeBet> bonuses) {
        ShowBonusesCommand command = new ShowBonusesCommand(bonuses);
        // The command is recorded before the view check, so the bonuses still appear once a view
        // attaches.
        a.a(command);

        // When no view is attached this returns early. The command stays stored until a view shows
        // up.
        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showBonuses(bonuses);
        }

        // This follow-up call runs only after all attached views were updated.
        a.b(command);
    }

    public class ShowEmptyBonusesCommand extends b<BonusesView> {

        ShowEmptyBonusesCommand() {
            super("showEmptyBonuses", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(BonusesView mvpView) {
            mvpView.showEmptyBonuses();
        }
    }

    @Override
    public void showEmptyBonuses() {
        ShowEmptyBonusesCommand command = new ShowEmptyBonusesCommand();
        // Recorded like showBonuses, so whichever of the two ran last decides what a reattached
        // view sees.
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BonusesView v : b) {
            v.showEmptyBonuses();
        }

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
            // The error message uses a different strategy class from the other commands, so it may
            // be replayed differently.
            super("showErrorMessage", com.a.a.b.a.e.class);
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
