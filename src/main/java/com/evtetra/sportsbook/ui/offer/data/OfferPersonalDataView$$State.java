package com.evtetra.sportsbook.ui.offer.data;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * ViewState for view {@link OfferPersonalDataView}
 */
public class OfferPersonalDataView$$State extends com.a.a.b.a_2<OfferPersonalDataView> implements OfferPersonalDataView {

    /**
     * Every view method records a command first and then plays it to attached views, so a view
     * that attaches later still gets it under the command's strategy.
     */
    @Override
    public void showPersonalData(PersonalData personalData) {
        ShowPersonalDataCommand command = new ShowPersonalDataCommand(personalData);
        a.a(command);

        // With no view attached the command stays queued and is replayed on the next attach.
        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.showPersonalData(personalData);
        }

        // Called only after the command reached the attached views, so the strategy can drop or
        // keep it.
        a.b(command);
    }

    public class ShowPersonalDataCommand extends b<OfferPersonalDataView> {

        public final PersonalData personalData;

        ShowPersonalDataCommand(PersonalData personalData) {
            // Uses a different strategy class from the one-shot commands below, so the data
            // survives re-attachment, unlike the error and accept events.
            super("showPersonalData", com.a.a.b.a.a_2.class);
            this.personalData = personalData;
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showPersonalData(personalData);
        }
    }

    @Override
    public void onPersonalDataAccepted() {
        OnPersonalDataAcceptedCommand command = new OnPersonalDataAcceptedCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.onPersonalDataAccepted();
        }

        a.b(command);
    }

    public class OnPersonalDataAcceptedCommand extends b<OfferPersonalDataView> {

        OnPersonalDataAcceptedCommand() {
            // A one-shot event: replaying it would finish the activity again after a recreate.
            super("onPersonalDataAccepted", c.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.onPersonalDataAccepted();
        }
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.showLoadingIndicator();
        }

        a.b(command);
    }

    public class ShowLoadingIndicatorCommand extends b<OfferPersonalDataView> {

        ShowLoadingIndicatorCommand() {
            // Show and hide share the tag "MvpLoadingView", so the strategies can match them to
            // each other.
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.hideLoadingIndicator();
        }

        a.b(command);
    }

    public class HideLoadingIndicatorCommand extends b<OfferPersonalDataView> {

        HideLoadingIndicatorCommand() {
            // Same tag as the show command, so a hide can cancel a queued show.
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    public class ShowNetworkErrorCommand extends b<OfferPersonalDataView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", c.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    public class ShowUnexpectedErrorCommand extends b<OfferPersonalDataView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", c.class);
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(errorMessage);
        a.a(command);

        if (b == null || b.isEmpty()) return;

        for (OfferPersonalDataView view : b) {
            view.showErrorMessage(errorMessage);
        }

        a.b(command);
    }

    public class ShowErrorMessageCommand extends b<OfferPersonalDataView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // Has its own strategy class, unlike the other error commands.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(OfferPersonalDataView view) {
            view.showErrorMessage(message);
        }
    }
}
