/*
 * Implements the leagues view for Moxy by turning each call into a command object and forwarding
 * it to every attached view. Each method runs the same steps: beforeApply lets the command's
 * strategy record it, and the call stops there when no view is attached. Otherwise each view
 * receives the call and afterApply lets the strategy update its record. Whether a call reaches a
 * view that attaches later depends on that strategy, so changing a command's strategy or tag
 * changes what a recreated screen gets back.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MultiselectLeaguesTabletView$$State extends MvpViewState<MultiselectLeaguesView> implements MultiselectLeaguesView {

    /**
     * The constructor stores the two selection sets as the references it is given, not copies.
     */
    public class SetSelectedItemsCommand extends ViewCommand<MultiselectLeaguesView> {

        public final Set<ViewModelRegion> selectedRegions;

        public final Set<ViewModelCompetition> selectedCompetitions;

        SetSelectedItemsCommand(Set<ViewModelRegion> selectedRegions, Set<ViewModelCompetition> selectedCompetitions) {
            // With SkipStrategy nothing is recorded, so a view that attaches after this call does
            // not get the selection from this state.
            super("setSelectedItems", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.selectedRegions = selectedRegions;
            this.selectedCompetitions = selectedCompetitions;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.setSelectedItems(selectedRegions, selectedCompetitions);
        }
    }

    /**
     * The presenter calls this after every result, and the controller also reaches it through the
     * Next button path only indirectly.
     */
    public void setSelectedItems(Set<ViewModelRegion> selectedRegions, Set<ViewModelCompetition> selectedCompetitions) {
        SetSelectedItemsCommand setSelectedItemsCommand = new SetSelectedItemsCommand(selectedRegions, selectedCompetitions);
        mViewCommands.beforeApply(setSelectedItemsCommand);
        // Returning here skips afterApply, so when no view is attached only beforeApply has seen
        // the command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            // Attached views are called directly with the arguments; the direct call does not go
            // through the command's apply.
            mvpView.setSelectedItems(selectedRegions, selectedCompetitions);
        }
        mViewCommands.afterApply(setSelectedItemsCommand);
    }

    public class ShowDataCommand extends ViewCommand<MultiselectLeaguesView> {

        /**
         * The list reference is stored as passed.
         */
        public final List<SportEventItem> items;

        ShowDataCommand(List<SportEventItem> items) {
            // SkipStrategy here too: a view attached later gets no list from this state, only from
            // a later showData call.
            super("showData", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showData(items);
        }
    }

    public void showData(List<SportEventItem> items) {
        ShowDataCommand showDataCommand = new ShowDataCommand(items);
        mViewCommands.beforeApply(showDataCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showData(items);
        }
        mViewCommands.afterApply(showDataCommand);
    }

    public class OpenNextScreenCommand extends ViewCommand<MultiselectLeaguesView> {

        public final Set<ViewModelCompetition> competitions;

        OpenNextScreenCommand(Set<ViewModelCompetition> competitions) {
            // OneExecutionStateStrategy queues the command in beforeApply and removes it in
            // afterApply, so with no view attached the navigation waits and runs once on the next
            // attach instead of being lost.
            super("openNextScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.competitions = competitions;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.openNextScreen(competitions);
        }
    }

    public void openNextScreen(Set<ViewModelCompetition> competitions) {
        OpenNextScreenCommand openNextScreenCommand = new OpenNextScreenCommand(competitions);
        mViewCommands.beforeApply(openNextScreenCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.openNextScreen(competitions);
        }
        mViewCommands.afterApply(openNextScreenCommand);
    }

    public class SetNextBtnEnabledCommand extends ViewCommand<MultiselectLeaguesView> {

        public final boolean enabled;

        SetNextBtnEnabledCommand(boolean enabled) {
            // The Next button state is not kept either, so a new view gets it only from the next
            // call.
            super("setNextBtnEnabled", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.setNextBtnEnabled(enabled);
        }
    }

    public void setNextBtnEnabled(boolean enabled) {
        SetNextBtnEnabledCommand setNextBtnEnabledCommand = new SetNextBtnEnabledCommand(enabled);
        mViewCommands.beforeApply(setNextBtnEnabledCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.setNextBtnEnabled(enabled);
        }
        mViewCommands.afterApply(setNextBtnEnabledCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MultiselectLeaguesView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // Unlike most commands here, whose tag is their method name, this one shares the tag
            // "LoadingWithRequestIdView" with HideLoadingIndicatorCommand and uses a tag-based
            // strategy, so both commands must keep the same tag string.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showLoadingIndicator(requestId);
        }
        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MultiselectLeaguesView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Same tag as the show command, but with OneExecutionByTagStrategy.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.hideLoadingIndicator(requestId);
        }
        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class ShowNetworkErrorCommand extends ViewCommand<MultiselectLeaguesView> {

        ShowNetworkErrorCommand() {
            // Network errors use SkipStrategy, so one raised while no view is attached is never
            // shown later.
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(showNetworkErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showNetworkError();
        }
        mViewCommands.afterApply(showNetworkErrorCommand);
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<MultiselectLeaguesView> {

        ShowUnexpectedErrorCommand() {
            // Unexpected errors follow the same rule and are lost while no view is attached.
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(showUnexpectedErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showUnexpectedError();
        }
        mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<MultiselectLeaguesView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // The message is kept only on the command, and with SkipStrategy the command is never
            // replayed.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(showErrorMessageCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showErrorMessage(message);
        }
        mViewCommands.afterApply(showErrorMessageCommand);
    }

    public class OnBackCommand extends ViewCommand<MultiselectLeaguesView> {

        OnBackCommand() {
            // A back request made while no view is attached is dropped rather than applied on the
            // next attach.
            super("onBack", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.onBack();
        }
    }

    public void onBack() {
        OnBackCommand onBackCommand = new OnBackCommand();
        mViewCommands.beforeApply(onBackCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.onBack();
        }
        mViewCommands.afterApply(onBackCommand);
    }

    public class UpdateVideoFilterStateCommand extends ViewCommand<MultiselectLeaguesView> {

        public final int filterState;

        UpdateVideoFilterStateCommand(int filterState) {
            // OneExecutionStateStrategy keeps a filter state change made while detached until a
            // view receives it once.
            super("updateVideoFilterState", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.filterState = filterState;
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.updateVideoFilterState(filterState);
        }
    }

    public void updateVideoFilterState(int filterState) {
        UpdateVideoFilterStateCommand updateVideoFilterStateCommand = new UpdateVideoFilterStateCommand(filterState);
        mViewCommands.beforeApply(updateVideoFilterStateCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.updateVideoFilterState(filterState);
        }
        mViewCommands.afterApply(updateVideoFilterStateCommand);
    }

    public class ShowEmptyFilteredEventsStubCommand extends ViewCommand<MultiselectLeaguesView> {

        ShowEmptyFilteredEventsStubCommand() {
            // Shares the tag "SportEventFilterView" with HideEmptyFilteredEventsStubCommand,
            // pairing the stub's show and hide the same way as the loading commands.
            super("SportEventFilterView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.showEmptyFilteredEventsStub();
        }
    }

    public void showEmptyFilteredEventsStub() {
        ShowEmptyFilteredEventsStubCommand showEmptyFilteredEventsStubCommand = new ShowEmptyFilteredEventsStubCommand();
        mViewCommands.beforeApply(showEmptyFilteredEventsStubCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.showEmptyFilteredEventsStub();
        }
        mViewCommands.afterApply(showEmptyFilteredEventsStubCommand);
    }

    public class HideEmptyFilteredEventsStubCommand extends ViewCommand<MultiselectLeaguesView> {

        HideEmptyFilteredEventsStubCommand() {
            // handleSuccess sends either this command or the show command for every result.
            super("SportEventFilterView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(MultiselectLeaguesView mvpView) {
            mvpView.hideEmptyFilteredEventsStub();
        }
    }

    public void hideEmptyFilteredEventsStub() {
        HideEmptyFilteredEventsStubCommand hideEmptyFilteredEventsStubCommand = new HideEmptyFilteredEventsStubCommand();
        mViewCommands.beforeApply(hideEmptyFilteredEventsStubCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        Iterator it = mViews.iterator();
        MultiselectLeaguesView mvpView;
        while (it.hasNext()) {
            mvpView = (MultiselectLeaguesView) it.next();
            mvpView.hideEmptyFilteredEventsStub();
        }
        mViewCommands.afterApply(hideEmptyFilteredEventsStubCommand);
    }
}
