/*
 * Stands in for FavoritesView by turning each call into a command whose tag and strategy class
 * tell Moxy's view state how long to keep it for views that attach later. The
 * AddToEndSingleStrategy group covers the item list, menu flags, coupon IDs, badges and the
 * network and unexpected errors. Navigation and both snack bars use OneExecutionStateStrategy,
 * error messages use SkipStrategy, and each show/hide or on/off pair shares one tag under the
 * project's by-tag strategies. Each nested command keeps its arguments in public final fields, and
 * its apply method repeats the call on one view.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Takes the place of every attached FavoritesView. Each call wraps its arguments in a command and
 * hands that command to mViewCommands.beforeApply. It then calls the same method on each view in mViews and finally hands the
 * command to mViewCommands.afterApply. Every method below follows this order. When no view is attached, only mViewCommands.beforeApply sees
 * the call.
 */
public class FavoritesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<FavoritesView>
        implements FavoritesView {
    /**
     * View actions
     */
    @Override
    public void showFavorites(List<ViewModelGame> newItems, Set<Long> favoriteIds, int addedItemsCount) {
        // The command holds newItems and favoriteIds by reference, not as copies, so if the caller
        // changes either collection afterwards, a later replay from the queue shows the changed
        // contents.
        ShowFavoritesCommand command = new ShowFavoritesCommand(newItems, favoriteIds, addedItemsCount);
        // This runs before the attached-view check, so mViewCommands.beforeApply receives the command even when nobody
        // is listening. Moving it below the check would lose calls made while no view is attached.
        mViewCommands.beforeApply(command);

        // A null mViews and an empty mViews are handled the same way. No view is called and mViewCommands.afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            // Views are called in mViews's iteration order with the same argument objects, so a
            // view that changes newItems or favoriteIds affects every view called after it; the
            // third argument reaches the view as the interface's favoritesCount parameter.
            v.showFavorites(newItems, favoriteIds, addedItemsCount);
        }

        // This is reached only after every view in mViews has been called. If a view throws, this step
        // does not run.
        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void visibleMenuCheckbox(boolean visible) {
        // visibleMenuCheckbox, checkedMenuCheckbox and visibleMenuDelete each use a tag of their
        // own, so a queued visibility flag, checked flag and delete flag never displace one
        // another; only a later call to the same method does.
        VisibleMenuCheckboxCommand command = new VisibleMenuCheckboxCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.visibleMenuCheckbox(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void checkedMenuCheckbox(boolean checked) {
        // The checked flag and the visibility flag travel in separate commands, so hiding the
        // checkbox does not clear a queued checked state, nor the reverse.
        CheckedMenuCheckboxCommand command = new CheckedMenuCheckboxCommand(checked);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.checkedMenuCheckbox(checked);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void visibleMenuDelete(boolean visible) {
        // As with the checkbox flags, the latest delete-visibility value is what a later view
        // receives, because only a newer call to this method replaces the queued one.
        VisibleMenuDeleteCommand command = new VisibleMenuDeleteCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.visibleMenuDelete(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void enableMultiselect() {
        // Enable and disable take no arguments, so the recorded command carries nothing but its
        // tag and strategy; the pairing that decides what stays queued is set in the two command
        // constructors.
        EnableMultiselectCommand command = new EnableMultiselectCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.enableMultiselect();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void disableMultiselect() {
        DisableMultiselectCommand command = new DisableMultiselectCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.disableMultiselect();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void selectAllItems() {
        // Select-all and deselect-all follow the same pattern as multiselect but under a different
        // tag, so selection state and multiselect mode are tracked separately.
        SelectAllItemsCommand command = new SelectAllItemsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.selectAllItems();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void deselectAllItems() {
        DeselectAllItemsCommand command = new DeselectAllItemsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.deselectAllItems();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void openGameScreen(long eventId, String championshipName, long sportId) {
        // eventId, championshipName and sportId are fixed into the command when the call is made,
        // so a navigation replayed after a view reattaches opens the same game.
        OpenGameScreenCommand command = new OpenGameScreenCommand(eventId, championshipName, sportId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.openGameScreen(eventId, championshipName, sportId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void openEventsScreen() {
        // With no view attached afterApply is skipped, and under OneExecutionStateStrategy the
        // command then stays queued, so navigation asked for in the background runs once a view
        // attaches and is removed after that.
        OpenEventsScreenCommand command = new OpenEventsScreenCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.openEventsScreen();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void setEventIdsFromCoupon(Set<Long> events) {
        // events is stored by reference. FavoritesEventIdsConsumer builds a new HashSet on each
        // emission, so each queued command keeps the set it was given even after the presenter's
        // favoriteIds field is replaced.
        SetEventIdsFromCouponCommand command = new SetEventIdsFromCouponCommand(events);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.setEventIdsFromCoupon(events);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showFavoritesBadge() {
        // The two badge methods use different tags, so a queued show and a queued remove can both
        // stay in the state, and their order in the queue decides which badge call a newly
        // attached view receives last.
        ShowFavoritesBadgeCommand command = new ShowFavoritesBadgeCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showFavoritesBadge();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void removeFavoritesBadge() {
        RemoveFavoritesBadgeCommand command = new RemoveFavoritesBadgeCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.removeFavoritesBadge();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        // The requestId passes through unchanged, so each loading call reaches the view with the
        // ID the caller chose; show and hide differ only in the strategy class their commands
        // pass.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        // With no view attached, the hide still reaches beforeApply under the shared loading tag,
        // so what a later view sees of a pending show depends on how OneExecutionByTagStrategy
        // handles that tag.
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.hideLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showNetworkError() {
        // Network and unexpected errors each keep their own tag under AddToEndSingleStrategy, so a
        // view attaching later can still receive the latest of each; nothing in this class removes
        // them.
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showErrorMessage(String userMessage) {
        // The command still goes through beforeApply and afterApply like the others, but
        // SkipStrategy keeps nothing, so userMessage reaches only views attached at call time and
        // a view that attaches later never sees it.
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(userMessage);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showErrorMessage(userMessage);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showEmptyStub();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void hideEmptyStub() {
        // hideEmptyStub, like hideLoadingIndicator, is the one-execution half of its pair, and its
        // command reaches beforeApply even when no view is attached.
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.hideEmptyStub();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showSnackBar(String message) {
        // The String overload carries text and the int overload a resource ID; both commands carry
        // the tag showSnackBar.
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showSnackBar(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * View actions
     */
    @Override
    public void showSnackBar(int resId) {
        ShowSnackBar1Command command = new ShowSnackBar1Command(resId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<FavoritesView> it = mViews.iterator();
        while (it.hasNext()) {
            FavoritesView v = it.next();
            v.showSnackBar(resId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showFavorites
     */
    public class ShowFavoritesCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        /**
         * These public final fields store the call's arguments so apply can repeat the call later
         * with the same values.
         */
        public final List<ViewModelGame> newItems;
        public final Set<Long> favoriteIds;
        public final int addedItemsCount;

        ShowFavoritesCommand(List<ViewModelGame> newItems, Set<Long> favoriteIds, int addedItemsCount) {
            // The tag is the method name. Every command here that passes AddToEndSingleStrategy.class
            // uses its own method name, so none of them shares a tag with another.
            super("showFavorites", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.newItems = newItems;
            this.favoriteIds = favoriteIds;
            this.addedItemsCount = addedItemsCount;
        }

        /**
         * Moxy calls apply when it replays a queued command onto a view, which is separate from
         * the direct loop in showFavorites.
         */
        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showFavorites(newItems, favoriteIds, addedItemsCount);
        }
    }

    /**
     * visibleMenuCheckbox
     */
    public class VisibleMenuCheckboxCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final boolean visible;

        VisibleMenuCheckboxCommand(boolean visible) {
            super("visibleMenuCheckbox", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.visibleMenuCheckbox(visible);
        }
    }

    /**
     * checkedMenuCheckbox
     */
    public class CheckedMenuCheckboxCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final boolean checked;

        CheckedMenuCheckboxCommand(boolean checked) {
            super("checkedMenuCheckbox", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.checkedMenuCheckbox(checked);
        }
    }

    /**
     * visibleMenuDelete
     */
    public class VisibleMenuDeleteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final boolean visible;

        VisibleMenuDeleteCommand(boolean visible) {
            super("visibleMenuDelete", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.visibleMenuDelete(visible);
        }
    }

    /**
     * enableMultiselect
     */
    public class EnableMultiselectCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        EnableMultiselectCommand() {
            // The tag is FavoriteItemsMultiselect rather than the method name, and
            // DisableMultiselectCommand passes the same one, so OneExecutionByTagStrategy receives
            // enable and disable under one tag.
            super("FavoriteItemsMultiselect", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.enableMultiselect();
        }
    }

    /**
     * disableMultiselect
     */
    public class DisableMultiselectCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        DisableMultiselectCommand() {
            super("FavoriteItemsMultiselect", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.disableMultiselect();
        }
    }

    /**
     * selectAllItems
     */
    public class SelectAllItemsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        SelectAllItemsCommand() {
            // SelectAllItemsCommand and DeselectAllItemsCommand both pass FavoriteItemsSelected to
            // OneExecutionByTagStrategy.
            super("FavoriteItemsSelected", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.selectAllItems();
        }
    }

    /**
     * deselectAllItems
     */
    public class DeselectAllItemsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        DeselectAllItemsCommand() {
            super("FavoriteItemsSelected", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.deselectAllItems();
        }
    }

    /**
     * openGameScreen
     */
    public class OpenGameScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final long eventId;
        public final String championshipName;
        public final long sportId;

        OpenGameScreenCommand(long eventId, String championshipName, long sportId) {
            // This is the same strategy class that openEventsScreen and both showSnackBar commands
            // use, unlike the AddToEndSingleStrategy used by most of the others.
            super("openGameScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.championshipName = championshipName;
            this.sportId = sportId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.openGameScreen(eventId, championshipName, sportId);
        }
    }

    /**
     * openEventsScreen
     */
    public class OpenEventsScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        OpenEventsScreenCommand() {
            super("openEventsScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.openEventsScreen();
        }
    }

    /**
     * setEventIdsFromCoupon
     */
    public class SetEventIdsFromCouponCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final Set<Long> events;

        SetEventIdsFromCouponCommand(Set<Long> events) {
            // Under AddToEndSingleStrategy, the last set passed in is the one a reattached view
            // receives.
            super("setEventIdsFromCoupon", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.events = events;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.setEventIdsFromCoupon(events);
        }
    }

    /**
     * showFavoritesBadge
     */
    public class ShowFavoritesBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        ShowFavoritesBadgeCommand() {
            super("showFavoritesBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showFavoritesBadge();
        }
    }

    /**
     * removeFavoritesBadge
     */
    public class RemoveFavoritesBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        RemoveFavoritesBadgeCommand() {
            super("removeFavoritesBadge", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.removeFavoritesBadge();
        }
    }

    /**
     * showLoadingIndicator
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // This tag, LoadingWithRequestIdView, is shared with HideLoadingIndicatorCommand, but
            // show passes AddToEndSingleByTagStrategy while hide passes OneExecutionByTagStrategy.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    /**
     * hideLoadingIndicator
     */
    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    /**
     * showNetworkError
     */
    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * showUnexpectedError
     */
    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * showErrorMessage
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final String userMessage;

        ShowErrorMessageCommand(String userMessage) {
            // This is the only command that passes SkipStrategy.class. The network and unexpected error
            // commands use AddToEndSingleStrategy.
            super("showErrorMessage", SkipStrategy.class);
            this.userMessage = userMessage;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showErrorMessage(userMessage);
        }
    }

    /**
     * showEmptyStub
     */
    public class ShowEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        ShowEmptyStubCommand() {
            // ShowEmptyStubCommand and HideEmptyStubCommand share the tag MvpEmptyView with the
            // same pairing as loading: AddToEndSingleByTagStrategy for show,
            // OneExecutionByTagStrategy for hide.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    /**
     * hideEmptyStub
     */
    public class HideEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.hideEmptyStub();
        }
    }

    /**
     * showSnackBar
     */
    public class ShowSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        public final String message;

        ShowSnackBarCommand(String message) {
            // Both snack bar commands pass OneExecutionStateStrategy, so a snack bar requested
            // with no view attached waits in the queue and is removed once a view has shown it.
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSnackBar(message);
        }
    }

    /**
     * showSnackBar
     */
    public class ShowSnackBar1Command extends com.arellomobile.mvp.viewstate.ViewCommand<FavoritesView> {
        /**
         * resId is kept in its own command class apart from ShowSnackBarCommand's String message,
         * so apply resolves to the view's int overload; the class name takes a 1 suffix to stay
         * distinct.
         */
        public final int resId;

        ShowSnackBar1Command(int resId) {
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.resId = resId;
        }

        @Override
        public void apply(FavoritesView mvpView) {
            mvpView.showSnackBar(resId);
        }
    }
}
