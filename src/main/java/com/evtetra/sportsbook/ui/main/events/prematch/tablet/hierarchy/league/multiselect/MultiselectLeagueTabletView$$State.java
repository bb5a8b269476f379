/*
 * Moxy view state for the multiselect league screen: each view call from the presenter is wrapped
 * in a command object that stores its arguments and can replay the same call on any view through
 * apply. The tag and strategy class passed to each command's constructor decide whether
 * mViewCommands keeps the command for views that attach later. Commands are created anew on every
 * call, and the inner command classes are non-static, so each instance also refers to this state
 * object.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;
import java.util.Set;

/**
 * Implements MultiselectLeagueView, so the presenter calls it exactly as it would a real view;
 * mViews and mViewCommands are inherited from MvpViewState.
 */
public class MultiselectLeagueTabletView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<MultiselectLeagueView> implements MultiselectLeagueView {
    @Override
    public void setSelectedItems(Set<ViewModelCompetition> competitions, Set<ViewModelGame> games) {
        // Every method follows the same order. The command is first passed to mViewCommands.beforeApply, then sent
        // to each view in mViews, and only then passed to mViewCommands.afterApply. If mViews is null or empty,
        // the method returns early and mViewCommands.afterApply is never called for that command.
        MultiselectLeagueTabletView$$State.SetSelectedItemsCommand command = new MultiselectLeagueTabletView$$State.SetSelectedItemsCommand(competitions, games);
        this.mViewCommands.beforeApply(command);
        // When there are no views in mViews, no view receives the call now. The command has still
        // been passed to mViewCommands.beforeApply.
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.setSelectedItems(competitions, games);
        }

        // This runs only after every view in mViews has received the call.
        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showData(List<SportEventItem> items) {
        // The command keeps the list reference it is given, not a copy.
        MultiselectLeagueTabletView$$State.ShowDataCommand command = new MultiselectLeagueTabletView$$State.ShowDataCommand(items);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showData(items);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openEventScreen(long eventId) {
        // Only the numeric id is carried, so nothing the caller changes afterwards can affect the
        // command.
        MultiselectLeagueTabletView$$State.OpenEventScreenCommand command = new MultiselectLeagueTabletView$$State.OpenEventScreenCommand(eventId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.openEventScreen(eventId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openNextScreen(Set<ViewModelGame> games) {
        // The command keeps the caller's games set itself, so a later apply sees the set's
        // contents at that time.
        MultiselectLeagueTabletView$$State.OpenNextScreenCommand command = new MultiselectLeagueTabletView$$State.OpenNextScreenCommand(games);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.openNextScreen(games);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setNextBtnEnabled(boolean enabled) {
        // Uses SkipStrategy: if no view is attached, the enabled flag is not remembered for a view
        // that attaches later.
        MultiselectLeagueTabletView$$State.SetNextBtnEnabledCommand command = new MultiselectLeagueTabletView$$State.SetNextBtnEnabledCommand(enabled);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.setNextBtnEnabled(enabled);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        // Show and hide calls each carry a requestId, and their commands share one tag.
        MultiselectLeagueTabletView$$State.ShowLoadingIndicatorCommand command = new MultiselectLeagueTabletView$$State.ShowLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showLoadingIndicator(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        MultiselectLeagueTabletView$$State.HideLoadingIndicatorCommand command = new MultiselectLeagueTabletView$$State.HideLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.hideLoadingIndicator(requestId);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        // Network, unexpected and message errors all use SkipStrategy, so an error raised while no
        // view is attached is not shown later.
        MultiselectLeagueTabletView$$State.ShowNetworkErrorCommand command = new MultiselectLeagueTabletView$$State.ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showNetworkError();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        MultiselectLeagueTabletView$$State.ShowUnexpectedErrorCommand command = new MultiselectLeagueTabletView$$State.ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showUnexpectedError();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        MultiselectLeagueTabletView$$State.ShowErrorMessageCommand command = new MultiselectLeagueTabletView$$State.ShowErrorMessageCommand(message);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showErrorMessage(message);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onBack() {
        // Back navigation is not stored in the view state, so it cannot be replayed when a view
        // reattaches.
        MultiselectLeagueTabletView$$State.OnBackCommand command = new MultiselectLeagueTabletView$$State.OnBackCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.onBack();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void updateVideoFilterState(int filterState) {
        // Under OneExecutionStateStrategy, the command stays queued until it has been applied
        // once. A view that attaches after this call therefore still receives it a single time.
        MultiselectLeagueTabletView$$State.UpdateVideoFilterStateCommand command = new MultiselectLeagueTabletView$$State.UpdateVideoFilterStateCommand(filterState);
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.updateVideoFilterState(filterState);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyFilteredEventsStub() {
        // Show and hide stub commands share the tag SportEventFilterView but use different
        // strategy classes from the app's util.strategy package.
        MultiselectLeagueTabletView$$State.ShowEmptyFilteredEventsStubCommand command = new MultiselectLeagueTabletView$$State.ShowEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.showEmptyFilteredEventsStub();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void hideEmptyFilteredEventsStub() {
        MultiselectLeagueTabletView$$State.HideEmptyFilteredEventsStubCommand command = new MultiselectLeagueTabletView$$State.HideEmptyFilteredEventsStubCommand();
        this.mViewCommands.beforeApply(command);
        if(this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (MultiselectLeagueView view : this.mViews) {
            view.hideEmptyFilteredEventsStub();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Uses the shared tag SportEventFilterView with OneExecutionByTagStrategy, while the matching
     * show command uses AddToEndSingleByTagStrategy. The same pairing is used for the loading
     * indicator commands.
     */
    public class HideEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        HideEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.hideEmptyFilteredEventsStub();
        }
    }

    /**
     * Has no fields, so every apply makes the same call.
     */
    public class ShowEmptyFilteredEventsStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowEmptyFilteredEventsStubCommand() {
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showEmptyFilteredEventsStub();
        }
    }

    /**
     * This command uses strategy class OneExecutionStateStrategy, unlike the error and selection commands, which use
     * SkipStrategy.
     */
    public class UpdateVideoFilterStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * Stored at construction, so a delayed apply replays the exact value passed in.
         */
        public final int filterState;

        UpdateVideoFilterStateCommand(int filterState) {
            super("updateVideoFilterState", OneExecutionStateStrategy.class);
            this.filterState = filterState;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.updateVideoFilterState(this.filterState);
        }
    }

    /**
     * SkipStrategy means a back action is executed only for views attached at call time.
     */
    public class OnBackCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        OnBackCommand() {
            super("onBack", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.onBack();
        }
    }

    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * Stored as given, including null, and passed to the view unchanged.
         */
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showErrorMessage(this.message);
        }
    }

    /**
     * Carries no data; the view decides what an unexpected error looks like.
     */
    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showUnexpectedError();
        }
    }

    /**
     * Like the other error commands, it is not kept for views that attach later.
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showNetworkError();
        }
    }

    /**
     * Shares the tag LoadingWithRequestIdView with ShowLoadingIndicatorCommand and uses
     * OneExecutionByTagStrategy, mirroring the hide command for the empty stub.
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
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

    /**
     * Uses AddToEndSingleByTagStrategy, the same strategy class as the empty-stub show command,
     * under the shared loading tag.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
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

    public class SetNextBtnEnabledCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * A primitive flag, copied into the command at construction.
         */
        public final boolean enabled;

        SetNextBtnEnabledCommand(boolean enabled) {
            super("setNextBtnEnabled", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.setNextBtnEnabled(this.enabled);
        }
    }

    /**
     * This navigation command uses strategy class OneExecutionStateStrategy, the same one as
     * UpdateVideoFilterStateCommand.
     */
    public class OpenNextScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * The set passed to openNextScreen itself, not a copy.
         */
        public final Set<ViewModelGame> games;

        OpenNextScreenCommand(Set<ViewModelGame> games) {
            super("openNextScreen", OneExecutionStateStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.openNextScreen(this.games);
        }
    }

    /**
     * This command uses SkipStrategy, the same as the error commands. It carries
     * only the event id, not the model.
     */
    public class OpenEventScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * A primitive copy of the id passed to openEventScreen.
         */
        public final long eventId;

        OpenEventScreenCommand(long eventId) {
            super("openEventScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.eventId = eventId;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.openEventScreen(this.eventId);
        }
    }

    /**
     * SkipStrategy: the list is not kept in the view state, so a view attached after the call does
     * not get it through this command.
     */
    public class ShowDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        public final List<SportEventItem> items;

        ShowDataCommand(List<SportEventItem> items) {
            super("showData", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.showData(this.items);
        }
    }

    public class SetSelectedItemsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueView> {
        /**
         * Both sets are stored by reference. When the presenter passes its own
         * selectedCompetitions and selectedGames, as both click listeners do, any apply sees their
         * contents at that time.
         */
        public final Set<ViewModelCompetition> competitions;
        public final Set<ViewModelGame> games;

        SetSelectedItemsCommand(Set<ViewModelCompetition> competitions, Set<ViewModelGame> games) {
            super("setSelectedItems", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.competitions = competitions;
            this.games = games;
        }

        @Override
        public void apply(MultiselectLeagueView view) {
            view.setSelectedItems(this.competitions, this.games);
        }
    }
}
