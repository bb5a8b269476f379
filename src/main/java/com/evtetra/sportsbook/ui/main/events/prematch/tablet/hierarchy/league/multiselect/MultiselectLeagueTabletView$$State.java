package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.a.a.b.a.c;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

/**
 * Each view call below is wrapped in a command object of the same name, so the call can be
 * replayed later through the command's apply method. The command's tag and strategy class are
 * passed in its constructor.
 */
public class MultiselectLeagueTabletView$$State extends com.a.a.b.a_2<MultiselectLeagueView> implements MultiselectLeagueView {
    @Override
    public void setSelectedItems(Set<ViewModelCompetition> competitions, Set<ViewModelGame> games) {
        // Every method follows the same order. The command is first passed to this.a.a, then sent
        // to each view in this.b, and only then passed to this.a.b. If this.b is null or empty,
        // the method returns early and this.a.b is never called for that command.
        MultiselectLeagueTabletView$$State.SetSelectedItemsCommand command = new MultiselectLeagueTabletView$$State.SetSelectedItemsCommand(competitions, games);
        this.a.a(command);
        // When there are no views in this.b, no view receives the call now. The command has still
        // been passed to this.a.a.
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.setSelectedItems(competitions, games);
        }

        // This runs only after every view in this.b has received the call.
        this.a.b(command);
    }

    @Override
    public void showData(List<SportEventItem> items) {
        MultiselectLeagueTabletView$$State.ShowDataCommand command = new MultiselectLeagueTabletView$$State.ShowDataCommand(items);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showData(items);
        }

        this.a.b(command);
    }

    @Override
    public void openEventScreen(long eventId) {
        MultiselectLeagueTabletView$$State.OpenEventScreenCommand command = new MultiselectLeagueTabletView$$State.OpenEventScreenCommand(eventId);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.openEventScreen(eventId);
        }

        this.a.b(command);
    }

    @Override
    public void openNextScreen(Set<ViewModelGame> games) {
        // The games set is stored by reference in the command. If the caller changes the set after
        // this call, a later apply sees the changed contents.
        MultiselectLeagueTabletView$$State.OpenNextScreenCommand command = new MultiselectLeagueTabletView$$State.OpenNextScreenCommand(games);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.openNextScreen(games);
        }

        this.a.b(command);
    }

    @Override
    public void setNextBtnEnabled(boolean enabled) {
        MultiselectLeagueTabletView$$State.SetNextBtnEnabledCommand command = new MultiselectLeagueTabletView$$State.SetNextBtnEnabledCommand(enabled);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.setNextBtnEnabled(enabled);
        }

        this.a.b(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // The request id is kept in the command so a later replay shows the same request's
        // indicator.
        MultiselectLeagueTabletView$$State.ShowLoadingIndicatorCommand command = new MultiselectLeagueTabletView$$State.ShowLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showLoadingIndicator(requestId);
        }

        this.a.b(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        // Hide uses the same "LoadingWithRequestIdView" tag as show, so the two commands are
        // grouped under one tag.
        MultiselectLeagueTabletView$$State.HideLoadingIndicatorCommand command = new MultiselectLeagueTabletView$$State.HideLoadingIndicatorCommand(requestId);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.hideLoadingIndicator(requestId);
        }

        this.a.b(command);
    }

    @Override
    public void showNetworkError() {
        MultiselectLeagueTabletView$$State.ShowNetworkErrorCommand command = new MultiselectLeagueTabletView$$State.ShowNetworkErrorCommand();
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showNetworkError();
        }

        this.a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        MultiselectLeagueTabletView$$State.ShowUnexpectedErrorCommand command = new MultiselectLeagueTabletView$$State.ShowUnexpectedErrorCommand();
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showUnexpectedError();
        }

        this.a.b(command);
    }

    @Override
    public void showErrorMessage(String message) {
        MultiselectLeagueTabletView$$State.ShowErrorMessageCommand command = new MultiselectLeagueTabletView$$State.ShowErrorMessageCommand(message);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showErrorMessage(message);
        }

        this.a.b(command);
    }

    @Override
    public void onBack() {
        MultiselectLeagueTabletView$$State.OnBackCommand command = new MultiselectLeagueTabletView$$State.OnBackCommand();
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.onBack();
        }

        this.a.b(command);
    }

    @Override
    public void updateVideoFilterState(int filterState) {
        MultiselectLeagueTabletView$$State.UpdateVideoFilterStateCommand command = new MultiselectLeagueTabletView$$State.UpdateVideoFilterStateCommand(filterState);
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.updateVideoFilterState(filterState);
        }

        this.a.b(command);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // Show and hide of the empty stub share the "SportEventFilterView" tag. Changing one tag
        // without the other splits the pair.
        MultiselectLeagueTabletView$$State.ShowEmptyFilteredEventsStubCommand command = new MultiselectLeagueTabletView$$State.ShowEmptyFilteredEventsStubCommand();
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.showEmptyFilteredEventsStub();
        }

        this.a.b(command);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        MultiselectLeagueTabletView$$State.HideEmptyFilteredEventsStubCommand command = new MultiselectLeagueTabletView$$State.HideEmptyFilteredEventsStubCommand();
        this.a.a(command);
        if(this.b == null || this.b.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.b) {
            view.hideEmptyFilteredEventsStub();
        }

        this.a.b(command);
    }

    /**
     * This command uses OneExecutionByTagStrategy under the tag it shares with
     * ShowEmptyFilteredEventsStubCommand.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }

    /**
     * This command uses AddToEndSingleByTagStrategy under the "SportEventFilterView" tag, which it
     * shares with the hide command.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    /**
     * This command uses strategy class c, unlike the error and selection commands, which use
     * com.a.a.b.a.e.
     */
    public class UpdateVideoFilterStateCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final int filterState;

        UpdateVideoFilterStateCommand(int filterState) {
            super("updateVideoFilterState", c.class);
            this.filterState = filterState;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.updateVideoFilterState(this.filterState);
        }
    }

    public class OnBackCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        OnBackCommand() {
            super("onBack", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.onBack();
        }
    }

    public class ShowErrorMessageCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showErrorMessage(this.message);
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showNetworkError();
        }
    }

    /**
     * This command uses OneExecutionByTagStrategy, while the matching show command uses
     * AddToEndSingleByTagStrategy. Both share the "LoadingWithRequestIdView" tag.
     */
    public class HideLoadingIndicatorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.hideLoadingIndicator(this.requestId);
        }
    }

    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showLoadingIndicator(this.requestId);
        }
    }

    public class SetNextBtnEnabledCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final boolean enabled;

        SetNextBtnEnabledCommand(boolean enabled) {
            super("setNextBtnEnabled", com.a.a.b.a.e.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.setNextBtnEnabled(this.enabled);
        }
    }

    /**
     * This navigation command uses strategy class c, the same one as
     * UpdateVideoFilterStateCommand.
     */
    public class OpenNextScreenCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final Set<ViewModelGame> games;

        OpenNextScreenCommand(Set<ViewModelGame> games) {
            super("openNextScreen", c.class);
            this.games = games;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.openNextScreen(this.games);
        }
    }

    /**
     * This command uses the com.a.a.b.a.e strategy, the same as the error commands. It carries
     * only the event id, not the model.
     */
    public class OpenEventScreenCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final long eventId;

        OpenEventScreenCommand(long eventId) {
            super("openEventScreen", com.a.a.b.a.e.class);
            this.eventId = eventId;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.openEventScreen(this.eventId);
        }
    }

    public class ShowDataCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final List<SportEventItem> items;

        ShowDataCommand(List<SportEventItem> items) {
            super("showData", com.a.a.b.a.e.class);
            this.items = items;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showData(this.items);
        }
    }

    /**
     * Both sets are stored by reference, not copied. The click listeners keep changing the
     * presenter's sets after passing them here, so a replay reflects their current contents.
     */
    public class SetSelectedItemsCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final Set<ViewModelCompetition> competitions;
        public final Set<ViewModelGame> games;

        SetSelectedItemsCommand(Set<ViewModelCompetition> competitions, Set<ViewModelGame> games) {
            super("setSelectedItems", com.a.a.b.a.e.class);
            this.competitions = competitions;
            this.games = games;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.setSelectedItems(this.competitions, this.games);
        }
    }
}
