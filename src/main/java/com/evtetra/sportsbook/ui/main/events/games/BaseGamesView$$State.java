package com.evtetra.sportsbook.ui.main.events.games;

import android.os.Bundle;

import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

/**
 * View-state proxy: each call is recorded as a command, then forwarded to every attached view, so
 * views attached later can be replayed the recorded commands.
 */
public class BaseGamesView$$State extends com.a.a.b.a_2<BaseGamesView> implements BaseGamesView {
    /**
     * Carries the selected event ids so they can be replayed to a view attached later.
     */
    public class UpdateMarketEventsCommand extends com.a.a.b.b<BaseGamesView> {
        public final Set<Long> eventIds;

        UpdateMarketEventsCommand(Set<Long> eventIds) {
            super("updateMarketEvents", com.a.a.b.a.a_2.class);
            this.eventIds = eventIds;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateMarketEvents(this.eventIds);
        }
    }

    @Override
    public void updateMarketEvents(Set<Long> selectedEventIds) {
        // The command is recorded before forwarding, so the call reaches views even when none is
        // attached yet.
        UpdateMarketEventsCommand updateMarketEventsCommand = new UpdateMarketEventsCommand(selectedEventIds);
        this.a.a(updateMarketEventsCommand);
        // With no attached views the command stays recorded; with views it is forwarded and then
        // handed to the second call on the command store.
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.updateMarketEvents(selectedEventIds);
            }
            // Runs after all views got the call, so the stored command reflects what they have
            // already shown.
            this.a.b(updateMarketEventsCommand);
        }
    }

    /**
     * Holds the list and selection by reference; later changes to those collections show up on
     * replay.
     */
    public class UpdateCompetitionsCommand extends com.a.a.b.b<BaseGamesView> {
        public final List<ViewModelCompetition> competitions;
        public final Set<Long> eventIds;
        public final int coefficientType;

        UpdateCompetitionsCommand(List<ViewModelCompetition> competitions, Set<Long> eventIds, int coefficientType) {
            super("updateCompetitions", com.a.a.b.a.c.class);
            this.competitions = competitions;
            this.eventIds = eventIds;
            this.coefficientType = coefficientType;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateCompetitions(this.competitions, this.eventIds, this.coefficientType);
        }
    }

    @Override
    public void updateCompetitions(List<ViewModelCompetition> items, Set<Long> selectedEventIds, int coefficientType) {
        UpdateCompetitionsCommand updateCompetitionsCommand = new UpdateCompetitionsCommand(items, selectedEventIds, coefficientType);
        // Same record-then-forward order as every other method in this class.
        this.a.a(updateCompetitionsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.updateCompetitions(items, selectedEventIds, coefficientType);
            }
            this.a.b(updateCompetitionsCommand);
        }
    }

    public class OpenEventScreenCommand extends com.a.a.b.b<BaseGamesView> {
        public final String eventScreenUrl;
        public final Bundle bundle;

        OpenEventScreenCommand(String eventScreenUrl, Bundle bundle) {
            super("openEventScreen", com.a.a.b.a.c.class);
            this.eventScreenUrl = eventScreenUrl;
            this.bundle = bundle;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.openEventScreen(this.eventScreenUrl, this.bundle);
        }
    }

    @Override
    public void openEventScreen(String sportEventName, Bundle bundle) {
        OpenEventScreenCommand openEventScreenCommand = new OpenEventScreenCommand(sportEventName, bundle);
        this.a.a(openEventScreenCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.openEventScreen(sportEventName, bundle);
            }
            this.a.b(openEventScreenCommand);
        }
    }

    /**
     * Shares the tag "LoadingWithRequestIdView" with the hide command so the two strategies act on
     * one slot per view.
     */
    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<BaseGamesView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Kept as the single latest entry under its tag, so replay shows only the newest
            // loading state.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showLoadingIndicator(this.requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showLoadingIndicator(requestId);
            }
            this.a.b(command);
        }
    }

    /**
     * Runs once under the shared tag, so a hide that has been shown is not replayed again later.
     */
    public class HideLoadingIndicatorCommand extends com.a.a.b.b<BaseGamesView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.hideLoadingIndicator(this.requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.hideLoadingIndicator(requestId);
            }
            this.a.b(command);
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<BaseGamesView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.a.a(showNetworkErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showNetworkError();
            }
            this.a.b(showNetworkErrorCommand);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<BaseGamesView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.a.a(showUnexpectedErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showUnexpectedError();
            }
            this.a.b(showUnexpectedErrorCommand);
        }
    }

    /**
     * The only command here built with the e strategy class; the others use c or the tag
     * strategies.
     */
    public class ShowErrorMessageCommand extends com.a.a.b.b<BaseGamesView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showErrorMessage(this.message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        this.a.a(showErrorMessageCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showErrorMessage(message);
            }
            this.a.b(showErrorMessageCommand);
        }
    }

    public class ShowSnackBarCommand extends com.a.a.b.b<BaseGamesView> {
        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.message = message;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showSnackBar(this.message);
        }
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(message);
        this.a.a(showSnackBarCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showSnackBar(message);
            }
            this.a.b(showSnackBarCommand);
        }
    }

    /**
     * Second showSnackBar overload, for a string resource id; the "1" only keeps its name distinct
     * from the String one.
     */
    public class ShowSnackBar1Command extends com.a.a.b.b<BaseGamesView> {
        public final int resId;

        ShowSnackBar1Command(int resId) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.resId = resId;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showSnackBar(this.resId);
        }
    }

    @Override
    public void showSnackBar(int resId) {
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(resId);
        this.a.a(showSnackBar1Command);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showSnackBar(resId);
            }
            this.a.b(showSnackBar1Command);
        }
    }

    public class UpdateVideoFilterStateCommand extends com.a.a.b.b<BaseGamesView> {
        public final int filterState;

        UpdateVideoFilterStateCommand(int filterState) {
            super("updateVideoFilterState", com.a.a.b.a.c.class);
            this.filterState = filterState;
        }

        @Override
        public void apply(BaseGamesView view) {
            view.updateVideoFilterState(this.filterState);
        }
    }

    @Override
    public void updateVideoFilterState(int filterState) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(filterState);
        this.a.a(updateVideoFilterStateCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.updateVideoFilterState(filterState);
            }
            this.a.b(updateVideoFilterStateCommand);
        }
    }

    /**
     * Shares the "SportEventFilterView" tag with the hide command, so show and hide of the empty
     * stub replace each other.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<BaseGamesView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
        this.a.a(showEmptyFilteredEventsStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.showEmptyFilteredEventsStub();
            }
            this.a.b(showEmptyFilteredEventsStubCommand);
        }
    }

    /**
     * One-shot under the shared tag, mirroring HideLoadingIndicatorCommand.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<BaseGamesView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(BaseGamesView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
        this.a.a(hideEmptyFilteredEventsStubCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (BaseGamesView view : this.b) {
                view.hideEmptyFilteredEventsStub();
            }
            this.a.b(hideEmptyFilteredEventsStubCommand);
        }
    }
}
