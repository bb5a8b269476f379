package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import com.a.a.b.a.c;
import com.a.a.b.a_2;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * Forwards each view call as a command object.
 */
public class SingleLeagueTabletView$$State extends a_2<SingleLeagueTabletView>
        implements SingleLeagueTabletView {

    @Override
    public void openEventScreen(RouterTransaction tx) {
        // The command is built and passed to a before anything checks for attached views.
        OpenEventScreenCommand command = new OpenEventScreenCommand(tx);
        a.a(command);

        // With no views in b, the method returns here, so the closing call on a is skipped.
        if (b == null || b.isEmpty())
            return;

        // Every view in b receives the call directly, then the command is passed to a.b.
        for (SingleLeagueTabletView view : b)
            view.openEventScreen(tx);

        a.b(command);
    }

    @Override
    public void showData(List<SportEventItem> data) {
        // The command holds the list by reference, so later changes to that list show when it is
        // applied.
        ShowDataCommand command = new ShowDataCommand(data);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showData(data);

        a.b(command);
    }

    @Override
    public void setNextBtnEnabled(boolean enabled) {
        SetNextBtnEnabledCommand command = new SetNextBtnEnabledCommand(enabled);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.setNextBtnEnabled(enabled);

        a.b(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // Shares the "LoadingWithRequestIdView" tag with the hide command, with
        // AddToEndSingleByTagStrategy as its strategy.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showLoadingIndicator(requestId);

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        // Uses the same tag as the show command, but OneExecutionByTagStrategy as its strategy.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.hideLoadingIndicator(requestId);

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showNetworkError();

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showUnexpectedError();

        a.b(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showErrorMessage(message);

        a.b(command);
    }

    @Override
    public void onBack() {
        OnBackCommand command = new OnBackCommand();
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.onBack();

        a.b(command);
    }

    @Override
    public void updateVideoFilterState(int state) {
        // Unlike most commands here, this one uses strategy class c.
        UpdateVideoFilterStateCommand command = new UpdateVideoFilterStateCommand(state);
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.updateVideoFilterState(state);

        a.b(command);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // Shares the "SportEventFilterView" tag with the hide command, with
        // AddToEndSingleByTagStrategy as its strategy.
        ShowEmptyFilteredEventsStubCommand command = new ShowEmptyFilteredEventsStubCommand();
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.showEmptyFilteredEventsStub();

        a.b(command);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        // Uses the same "SportEventFilterView" tag, but OneExecutionByTagStrategy as its strategy.
        HideEmptyFilteredEventsStubCommand command = new HideEmptyFilteredEventsStubCommand();
        a.a(command);

        if (b == null || b.isEmpty())
            return;

        for (SingleLeagueTabletView view : b)
            view.hideEmptyFilteredEventsStub();

        a.b(command);
    }

    public class OpenEventScreenCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final RouterTransaction transaction;

        OpenEventScreenCommand(RouterTransaction tx) {
            super("openEventScreen", com.a.a.b.a.e.class);
            transaction = tx;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.openEventScreen(transaction);
        }
    }

    public class ShowDataCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final List<SportEventItem> items;

        ShowDataCommand(List<SportEventItem> sportEventItem) {
            super("showData", com.a.a.b.a.e.class);
            this.items = sportEventItem;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showData(items);
        }
    }

    public class SetNextBtnEnabledCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final boolean enabled;

        SetNextBtnEnabledCommand(boolean enabled) {
            super("setNextBtnEnabled", com.a.a.b.a.e.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.setNextBtnEnabled(enabled);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class OnBackCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        OnBackCommand() {
            super("onBack", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.onBack();
        }
    }

    public class UpdateVideoFilterStateCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        public final int filterState;

        UpdateVideoFilterStateCommand(int state) {
            super("updateVideoFilterState", c.class);
            filterState = state;
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.updateVideoFilterState(filterState);
        }
    }

    public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<SingleLeagueTabletView> {

        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(SingleLeagueTabletView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }
}
