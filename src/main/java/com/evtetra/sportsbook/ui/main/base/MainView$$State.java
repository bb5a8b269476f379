/*
 * Keeps the main screen in step with its presenter across view detach and reattach by turning each
 * MainView call into a replayable command. Each method has a ViewCommand subclass whose public
 * final fields hold the call's arguments and whose apply repeats the same call on a given view.
 * The tag and strategy class passed to super in each command constructor decide what mViewCommands
 * keeps. Most use OneExecutionStateStrategy, the badge pairs use the by-tag strategies, the guest
 * button uses AddToEndSingleStrategy and openNotAuthScreen uses SkipStrategy. Any method added to
 * MainView needs a matching command and method of the same shape here.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.net.Uri;
import android.os.Bundle;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Stands in for MainView. Every call is wrapped in a command and passed to mViewCommands.beforeApply. If any views are
 * in mViews, the call goes straight to each of them and the command is then passed to mViewCommands.afterApply. With no
 * views attached, only mViewCommands.beforeApply sees it.
 */
public class MainView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<MainView> implements MainView {
			
	
    
    /**
     * Keeps both tab indexes and the Runnable. Under OneExecutionStateStrategy a call made with no
     * view attached stays queued, and the view that attaches next gets this exact Runnable object
     * once.
     */
    public class NavigateFromToCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final int fromTab;
        public final int toTab;

        public final Runnable callback;

        NavigateFromToCommand(int fromTab, int toTab, Runnable callback) {
            super("navigateFromTo", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.fromTab = fromTab;
            this.toTab = toTab;
            this.callback = callback;
        }

        @Override
        public void apply(MainView view) {
            view.navigateFromTo(fromTab, toTab, callback);
        }
    }
    
    
    
	/**
	 * Example: navigateFromTo(0, 2, r) with one view attached calls that view once and afterApply
	 * removes the queued copy. With no view, the command waits in mViewCommands.
	 */
	@Override 
    public void navigateFromTo(int fromTab, int toTab, Runnable callback) {
        NavigateFromToCommand navigateFromToCommand = new NavigateFromToCommand(fromTab, toTab, callback);
        mViewCommands.beforeApply(navigateFromToCommand);
        
        // A null or empty mViews means no view is attached. The call is then only recorded.
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.navigateFromTo(fromTab, toTab, callback);
            }
            // Reached only when every view call returned normally; an exception from a view skips
            // it and leaves the command where beforeApply put it.
            mViewCommands.afterApply(navigateFromToCommand);
        }
    }
    
    
    
    /**
     * Built by AuthFailureRollback with presenter.currentTab. It is one-execution, so a rollback
     * asked for while detached runs once on the next attach.
     */
    public class RollbackSelectedTabCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final int tabIndex;

        RollbackSelectedTabCommand(int tabIndex) {
            super("rollbackSelectedTab", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.tabIndex = tabIndex;
        }

        @Override
        public void apply(MainView view) {
            view.rollbackSelectedTab(tabIndex);
        }
    }
    
    
    
	@Override 
    public void rollbackSelectedTab(int tabIndex) {
        RollbackSelectedTabCommand rollbackSelectedTabCommand = new RollbackSelectedTabCommand(tabIndex);
        mViewCommands.beforeApply(rollbackSelectedTabCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.rollbackSelectedTab(tabIndex);
            }
            mViewCommands.afterApply(rollbackSelectedTabCommand);
        }
    }
    
    
    
    /**
     * Shares tag CouponBadge and AddToEndSingleByTagStrategy with RemoveCouponBadgeCommand, so
     * show and remove reach the strategy under one tag; no arguments are stored.
     */
    public class ShowCouponBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        ShowCouponBadgeCommand() {
            super("CouponBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showCouponBadge();
        }
    }
    
    
    
	@Override 
    public void showCouponBadge() {
        ShowCouponBadgeCommand showCouponBadgeCommand = new ShowCouponBadgeCommand();
        mViewCommands.beforeApply(showCouponBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showCouponBadge();
            }
            mViewCommands.afterApply(showCouponBadgeCommand);
        }
    }
    
    
    
    /**
     * Same tag and strategy as ShowCouponBadgeCommand; only the view call in apply differs.
     */
    public class RemoveCouponBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        RemoveCouponBadgeCommand() {
            super("CouponBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.removeCouponBadge();
        }
    }
    
    
    
	@Override 
    public void removeCouponBadge() {
        RemoveCouponBadgeCommand removeCouponBadgeCommand = new RemoveCouponBadgeCommand();
        mViewCommands.beforeApply(removeCouponBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.removeCouponBadge();
            }
            mViewCommands.afterApply(removeCouponBadgeCommand);
        }
    }
    
    
    
    /**
     * Paired with RemoveFavoritesBadgeCommand under tag FavoritesBadge, set up like the coupon
     * badge pair.
     */
    public class ShowFavoritesBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        ShowFavoritesBadgeCommand() {
            super("FavoritesBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFavoritesBadge();
        }
    }
    
    
    
	@Override 
    public void showFavoritesBadge() {
        ShowFavoritesBadgeCommand showFavoritesBadgeCommand = new ShowFavoritesBadgeCommand();
        mViewCommands.beforeApply(showFavoritesBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showFavoritesBadge();
            }
            mViewCommands.afterApply(showFavoritesBadgeCommand);
        }
    }
    
    
    
    /**
     * Same tag and strategy as ShowFavoritesBadgeCommand.
     */
    public class RemoveFavoritesBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        RemoveFavoritesBadgeCommand() {
            super("FavoritesBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.removeFavoritesBadge();
        }
    }
    
    
    
	@Override 
    public void removeFavoritesBadge() {
        RemoveFavoritesBadgeCommand removeFavoritesBadgeCommand = new RemoveFavoritesBadgeCommand();
        mViewCommands.beforeApply(removeFavoritesBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.removeFavoritesBadge();
            }
            mViewCommands.afterApply(removeFavoritesBadgeCommand);
        }
    }
    
    
    
    /**
     * Show and hide for the guest button use separate tags. Their relative order depends on how
     * strategy AddToEndSingleStrategy treats them.
     */
    public class ShowGuestButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        ShowGuestButtonCommand() {
            // AddToEndSingleStrategy drops an earlier queued command of this same class before
            // adding the new one, and afterApply leaves it queued. Every later attach therefore
            // replays the newest showGuestButton.
            super("showGuestButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showGuestButton();
        }
    }
    
    
    
	@Override 
    public void showGuestButton() {
        ShowGuestButtonCommand showGuestButtonCommand = new ShowGuestButtonCommand();
        mViewCommands.beforeApply(showGuestButtonCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showGuestButton();
            }
            mViewCommands.afterApply(showGuestButtonCommand);
        }
    }
    
    
    
    public class HideGuestButtonCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        HideGuestButtonCommand() {
            // The same rule holds for HideGuestButtonCommand: one newest hide stays queued and is
            // replayed on each attach.
            super("hideGuestButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.hideGuestButton();
        }
    }
    
    
    
	@Override 
    public void hideGuestButton() {
        HideGuestButtonCommand hideGuestButtonCommand = new HideGuestButtonCommand();
        mViewCommands.beforeApply(hideGuestButtonCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.hideGuestButton();
            }
            mViewCommands.afterApply(hideGuestButtonCommand);
        }
    }
    
    
    
    /**
     * Carries the Announce picked by ImportantAnnounceConsumer. A dialog asked for while no view
     * is attached is shown once on the next attach, then dropped from the queue.
     */
    public class ShowWebViewDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final Announce announce;

        ShowWebViewDialogCommand(Announce announce) {
            super("showWebViewDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.announce = announce;
        }

        @Override
        public void apply(MainView view) {
            view.showWebViewDialog(announce);
        }
    }
    
    
    
	@Override 
    public void showWebViewDialog(Announce announce) {
        ShowWebViewDialogCommand showWebViewDialogCommand = new ShowWebViewDialogCommand(announce);
        mViewCommands.beforeApply(showWebViewDialogCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showWebViewDialog(announce);
            }
            mViewCommands.afterApply(showWebViewDialogCommand);
        }
    }
    
    
    
    /**
     * Command for the no-argument overload. It shares the tag handleAnnounceLayoutVisibility with
     * HandleAnnounceLayoutVisibility1Command, and the two are told apart by their classes.
     */
    public class HandleAnnounceLayoutVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        HandleAnnounceLayoutVisibilityCommand() {
            super("handleAnnounceLayoutVisibility", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.handleAnnounceLayoutVisibility();
        }
    }
    
    
    
	@Override 
    public void handleAnnounceLayoutVisibility() {
        HandleAnnounceLayoutVisibilityCommand handleAnnounceLayoutVisibilityCommand = new HandleAnnounceLayoutVisibilityCommand();
        mViewCommands.beforeApply(handleAnnounceLayoutVisibilityCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.handleAnnounceLayoutVisibility();
            }
            mViewCommands.afterApply(handleAnnounceLayoutVisibilityCommand);
        }
    }
    
    
    
    /**
     * Command for the int overload; visibility is kept as passed and handed back unchanged in
     * apply, with no range check.
     */
    public class HandleAnnounceLayoutVisibility1Command extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final int visibility;

        HandleAnnounceLayoutVisibility1Command(int visibility) {
            super("handleAnnounceLayoutVisibility", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(MainView view) {
            view.handleAnnounceLayoutVisibility(visibility);
        }
    }
    
    
    
	@Override 
    public void handleAnnounceLayoutVisibility(int visibility) {
        HandleAnnounceLayoutVisibility1Command handleAnnounceLayoutVisibility1Command = new HandleAnnounceLayoutVisibility1Command(visibility);
        mViewCommands.beforeApply(handleAnnounceLayoutVisibility1Command);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.handleAnnounceLayoutVisibility(visibility);
            }
            mViewCommands.afterApply(handleAnnounceLayoutVisibility1Command);
        }
    }
    
    
    
    /**
     * One-execution with its own tag hideAnnounceLayout, so a hide asked for while detached is
     * kept as a queue entry separate from the visibility commands.
     */
    public class HideAnnounceLayoutCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        HideAnnounceLayoutCommand() {
            super("hideAnnounceLayout", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.hideAnnounceLayout();
        }
    }
    
    
    
	@Override 
    public void hideAnnounceLayout() {
        HideAnnounceLayoutCommand hideAnnounceLayoutCommand = new HideAnnounceLayoutCommand();
        mViewCommands.beforeApply(hideAnnounceLayoutCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.hideAnnounceLayout();
            }
            mViewCommands.afterApply(hideAnnounceLayoutCommand);
        }
    }
    
    
    
    /**
     * No arguments; a chat navigation asked for while detached is delivered once when a view
     * attaches.
     */
    public class NavigateToChatCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        NavigateToChatCommand() {
            super("navigateToChat", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.navigateToChat();
        }
    }
    
    
    
	@Override 
    public void navigateToChat() {
        NavigateToChatCommand navigateToChatCommand = new NavigateToChatCommand();
        mViewCommands.beforeApply(navigateToChatCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.navigateToChat();
            }
            mViewCommands.afterApply(navigateToChatCommand);
        }
    }
    
    
    
    /**
     * Holds the string that ShowAccountRunnable passes. MainView names this parameter route, while
     * here it is account.
     */
    public class ShowAccountCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final String account;

        ShowAccountCommand(String account) {
            super("showAccount", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.account = account;
        }

        @Override
        public void apply(MainView view) {
            view.showAccount(account);
        }
    }
    
    
    
	@Override 
    public void showAccount(String account) {
        ShowAccountCommand showAccountCommand = new ShowAccountCommand(account);
        mViewCommands.beforeApply(showAccountCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showAccount(account);
            }
            mViewCommands.afterApply(showAccountCommand);
        }
    }
    
    
    
    /**
     * One-execution like showAccount, with its own tag showDeposit and no arguments.
     */
    public class ShowDepositCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        ShowDepositCommand() {
            super("showDeposit", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showDeposit();
        }
    }
    
    
    
	@Override 
    public void showDeposit() {
        ShowDepositCommand showDepositCommand = new ShowDepositCommand();
        mViewCommands.beforeApply(showDepositCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showDeposit();
            }
            mViewCommands.afterApply(showDepositCommand);
        }
    }
    
    
    
    /**
     * Holds the Bundle reference as given, so a replay hands the view the same Bundle object,
     * including any changes made to it after the call.
     */
    public class RouteEventPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final String route;
        public final Bundle bundle;

        RouteEventPageCommand(String route, Bundle bundle) {
            super("routeEventPage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.route = route;
            this.bundle = bundle;
        }

        @Override
        public void apply(MainView view) {
            view.routeEventPage(route, bundle);
        }
    }
    
    
    
	@Override 
    public void routeEventPage(String route, Bundle bundle) {
        RouteEventPageCommand routeEventPageCommand = new RouteEventPageCommand(route, bundle);
        mViewCommands.beforeApply(routeEventPageCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.routeEventPage(route, bundle);
            }
            mViewCommands.afterApply(routeEventPageCommand);
        }
    }
    
    
    
    /**
     * Holds the PopUpViewModel reference; a replay passes the same object to the view.
     */
    public class ShowPopUpVideoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final PopUpViewModel popUpViewModel;

        ShowPopUpVideoCommand(PopUpViewModel popUpViewModel) {
            super("showPopUpVideo", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.popUpViewModel = popUpViewModel;
        }

        @Override
        public void apply(MainView view) {
            view.showPopUpVideo(popUpViewModel);
        }
    }
    
    
    
	@Override 
    public void showPopUpVideo(PopUpViewModel popUpViewModel) {
        ShowPopUpVideoCommand showPopUpVideoCommand = new ShowPopUpVideoCommand(popUpViewModel);
        mViewCommands.beforeApply(showPopUpVideoCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showPopUpVideo(popUpViewModel);
            }
            mViewCommands.afterApply(showPopUpVideoCommand);
        }
    }
    
    
    
    /**
     * Stores the Uri and GameArgsForPlayer together; MainView names the Uri parameter
     * getGameCoordsUrlForGame.
     */
    public class ShowFullscreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final Uri uri;
        public final GameArgsForPlayer gameArgsForPlayer;

        ShowFullscreenCommand(Uri uri, GameArgsForPlayer gameArgsForPlayer) {
            super("showFullscreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.uri = uri;
            this.gameArgsForPlayer = gameArgsForPlayer;
        }

        @Override
        public void apply(MainView view) {
            view.showFullscreen(uri, gameArgsForPlayer);
        }
    }
    
    
    
	@Override 
    public void showFullscreen(Uri uri, GameArgsForPlayer gameArgsForPlayer) {
        ShowFullscreenCommand showFullscreenCommand = new ShowFullscreenCommand(uri, gameArgsForPlayer);
        mViewCommands.beforeApply(showFullscreenCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showFullscreen(uri, gameArgsForPlayer);
            }
            mViewCommands.afterApply(showFullscreenCommand);
        }
    }
    
    
    
    /**
     * showFastBetScreen and showFastBetDisabledDialog have separate tags and classes. If both are
     * asked for while detached, both stay queued and replay in call order.
     */
    public class ShowFastBetScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        ShowFastBetScreenCommand() {
            super("showFastBetScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFastBetScreen();
        }
    }
    
    
    
	@Override 
    public void showFastBetScreen() {
        ShowFastBetScreenCommand showFastBetScreenCommand = new ShowFastBetScreenCommand();
        mViewCommands.beforeApply(showFastBetScreenCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showFastBetScreen();
            }
            mViewCommands.afterApply(showFastBetScreenCommand);
        }
    }
    
    
    
    public class ShowFastBetDisabledDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        ShowFastBetDisabledDialogCommand() {
            super("showFastBetDisabledDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFastBetDisabledDialog();
        }
    }
    
    
    
	@Override 
    public void showFastBetDisabledDialog() {
        ShowFastBetDisabledDialogCommand showFastBetDisabledDialogCommand = new ShowFastBetDisabledDialogCommand();
        mViewCommands.beforeApply(showFastBetDisabledDialogCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showFastBetDisabledDialog();
            }
            mViewCommands.afterApply(showFastBetDisabledDialogCommand);
        }
    }
    
    
    
    /**
     * Tag removePopUpContainer, no arguments; delivered once, to an attached view or on the next
     * attach.
     */
    public class RemovePopUpContainerCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        RemovePopUpContainerCommand() {
            super("removePopUpContainer", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.removePopUpContainer();
        }
    }
    
    
    
	@Override 
    public void removePopUpContainer() {
        RemovePopUpContainerCommand removePopUpContainerCommand = new RemovePopUpContainerCommand();
        mViewCommands.beforeApply(removePopUpContainerCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.removePopUpContainer();
            }
            mViewCommands.afterApply(removePopUpContainerCommand);
        }
    }
    
    
    
    /**
     * Shares tag AccountBadge with RemoveAccountBadgeCommand. Unlike the coupon and favorites
     * pairs, the remove side uses a different strategy, OneExecutionByTagStrategy.
     */
    public class ShowAccountBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        ShowAccountBadgeCommand() {
            super("AccountBadge", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.showAccountBadge();
        }
    }
    
    
    
	@Override 
    public void showAccountBadge() {
        ShowAccountBadgeCommand showAccountBadgeCommand = new ShowAccountBadgeCommand();
        mViewCommands.beforeApply(showAccountBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.showAccountBadge();
            }
            mViewCommands.afterApply(showAccountBadgeCommand);
        }
    }
    
    
    
    public class RemoveAccountBadgeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {

        RemoveAccountBadgeCommand() {
            // The only command here using OneExecutionByTagStrategy.
            super("AccountBadge", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.removeAccountBadge();
        }
    }
    
    
    
	@Override 
    public void removeAccountBadge() {
        RemoveAccountBadgeCommand removeAccountBadgeCommand = new RemoveAccountBadgeCommand();
        mViewCommands.beforeApply(removeAccountBadgeCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.removeAccountBadge();
            }
            mViewCommands.afterApply(removeAccountBadgeCommand);
        }
    }
    
    
    
    /**
     * From AuthDelegate.NotAuthScreenCallback. It is the only command here that uses strategy SkipStrategy.
     */
    public class OpenNotAuthScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        OpenNotAuthScreenCommand() {
            // SkipStrategy stores nothing in beforeApply, so a call made while no view is attached
            // is lost rather than replayed.
            super("openNotAuthScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(MainView view) {
            view.openNotAuthScreen();
        }
    }
    
    
    
	@Override 
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand openNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        mViewCommands.beforeApply(openNotAuthScreenCommand);
        
        if(mViews != null && !mViews.isEmpty()) {
            for (MainView view : mViews) {
                view.openNotAuthScreen();
            }
            // SkipStrategy has nothing to remove here either.
            mViewCommands.afterApply(openNotAuthScreenCommand);
        }
    }
    
    
    
}
