package com.evtetra.sportsbook.ui.main.base;

import android.net.Uri;
import android.os.Bundle;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Stands in for MainView. Every call is wrapped in a command and passed to a.a. If any views are
 * in b, the call goes straight to each of them and the command is then passed to a.b. With no
 * views attached, only a.a sees it.
 */
public class MainView$$State extends com.a.a.b.a_2<MainView> implements MainView {
			
	
    
    /**
     * Carries the arguments so the same navigation can be replayed later. The callback is held as
     * given, so a replay runs it again.
     */
    public class NavigateFromToCommand extends com.a.a.b.b<MainView> {
        public final int fromTab;
        public final int toTab;

        public final Runnable callback;

        NavigateFromToCommand(int fromTab, int toTab, Runnable callback) {
            // The first constructor argument is the command's tag. The class argument picks how it
            // is kept.
            super("navigateFromTo", com.a.a.b.a.c.class);
            this.fromTab = fromTab;
            this.toTab = toTab;
            this.callback = callback;
        }

        @Override
        public void apply(MainView view) {
            view.navigateFromTo(fromTab, toTab, callback);
        }
    }
    
    
    
	@Override 
    public void navigateFromTo(int fromTab, int toTab, Runnable callback) {
        NavigateFromToCommand navigateFromToCommand = new NavigateFromToCommand(fromTab, toTab, callback);
        // Registered before delivery so the record exists whether or not a view is attached.
        a.a(navigateFromToCommand);
        
        // A null or empty b means no view is attached. The call is then only recorded.
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.navigateFromTo(fromTab, toTab, callback);
            }
            // Runs only after every attached view has received the call.
            a.b(navigateFromToCommand);
        }
    }
    
    
    
    public class RollbackSelectedTabCommand extends com.a.a.b.b<MainView> {
        public final int tabIndex;

        RollbackSelectedTabCommand(int tabIndex) {
            super("rollbackSelectedTab", com.a.a.b.a.c.class);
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
        a.a(rollbackSelectedTabCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.rollbackSelectedTab(tabIndex);
            }
            a.b(rollbackSelectedTabCommand);
        }
    }
    
    
    
    /**
     * Shares the tag "CouponBadge" with RemoveCouponBadgeCommand and uses the same strategy, so
     * the two are grouped under one key. Renaming either tag splits them.
     */
    public class ShowCouponBadgeCommand extends com.a.a.b.b<MainView> {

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
        a.a(showCouponBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showCouponBadge();
            }
            a.b(showCouponBadgeCommand);
        }
    }
    
    
    
    public class RemoveCouponBadgeCommand extends com.a.a.b.b<MainView> {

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
        a.a(removeCouponBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.removeCouponBadge();
            }
            a.b(removeCouponBadgeCommand);
        }
    }
    
    
    
    /**
     * Shares the "FavoritesBadge" tag with RemoveFavoritesBadgeCommand, as the coupon badge
     * commands share theirs.
     */
    public class ShowFavoritesBadgeCommand extends com.a.a.b.b<MainView> {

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
        a.a(showFavoritesBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showFavoritesBadge();
            }
            a.b(showFavoritesBadgeCommand);
        }
    }
    
    
    
    public class RemoveFavoritesBadgeCommand extends com.a.a.b.b<MainView> {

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
        a.a(removeFavoritesBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.removeFavoritesBadge();
            }
            a.b(removeFavoritesBadgeCommand);
        }
    }
    
    
    
    /**
     * Show and hide for the guest button use separate tags. Their relative order depends on how
     * strategy a_2 treats them.
     */
    public class ShowGuestButtonCommand extends com.a.a.b.b<MainView> {
        ShowGuestButtonCommand() {
            super("showGuestButton", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.showGuestButton();
        }
    }
    
    
    
	@Override 
    public void showGuestButton() {
        ShowGuestButtonCommand showGuestButtonCommand = new ShowGuestButtonCommand();
        a.a(showGuestButtonCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showGuestButton();
            }
            a.b(showGuestButtonCommand);
        }
    }
    
    
    
    public class HideGuestButtonCommand extends com.a.a.b.b<MainView> {
        HideGuestButtonCommand() {
            super("hideGuestButton", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(MainView view) {
            view.hideGuestButton();
        }
    }
    
    
    
	@Override 
    public void hideGuestButton() {
        HideGuestButtonCommand hideGuestButtonCommand = new HideGuestButtonCommand();
        a.a(hideGuestButtonCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.hideGuestButton();
            }
            a.b(hideGuestButtonCommand);
        }
    }
    
    
    
    public class ShowWebViewDialogCommand extends com.a.a.b.b<MainView> {
        public final Announce announce;

        ShowWebViewDialogCommand(Announce announce) {
            super("showWebViewDialog", com.a.a.b.a.c.class);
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
        a.a(showWebViewDialogCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showWebViewDialog(announce);
            }
            a.b(showWebViewDialogCommand);
        }
    }
    
    
    
    public class HandleAnnounceLayoutVisibilityCommand extends com.a.a.b.b<MainView> {
        HandleAnnounceLayoutVisibilityCommand() {
            super("handleAnnounceLayoutVisibility", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.handleAnnounceLayoutVisibility();
        }
    }
    
    
    
	@Override 
    public void handleAnnounceLayoutVisibility() {
        HandleAnnounceLayoutVisibilityCommand handleAnnounceLayoutVisibilityCommand = new HandleAnnounceLayoutVisibilityCommand();
        a.a(handleAnnounceLayoutVisibilityCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.handleAnnounceLayoutVisibility();
            }
            a.b(handleAnnounceLayoutVisibilityCommand);
        }
    }
    
    
    
    /**
     * The 1 in the name tells it apart from the no-argument overload's command. Both use the tag
     * "handleAnnounceLayoutVisibility".
     */
    public class HandleAnnounceLayoutVisibility1Command extends com.a.a.b.b<MainView> {
        public final int visibility;

        HandleAnnounceLayoutVisibility1Command(int visibility) {
            super("handleAnnounceLayoutVisibility", com.a.a.b.a.c.class);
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
        a.a(handleAnnounceLayoutVisibility1Command);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.handleAnnounceLayoutVisibility(visibility);
            }
            a.b(handleAnnounceLayoutVisibility1Command);
        }
    }
    
    
    
    public class HideAnnounceLayoutCommand extends com.a.a.b.b<MainView> {
        HideAnnounceLayoutCommand() {
            super("hideAnnounceLayout", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.hideAnnounceLayout();
        }
    }
    
    
    
	@Override 
    public void hideAnnounceLayout() {
        HideAnnounceLayoutCommand hideAnnounceLayoutCommand = new HideAnnounceLayoutCommand();
        a.a(hideAnnounceLayoutCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.hideAnnounceLayout();
            }
            a.b(hideAnnounceLayoutCommand);
        }
    }
    
    
    
    public class NavigateToChatCommand extends com.a.a.b.b<MainView> {
        NavigateToChatCommand() {
            super("navigateToChat", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.navigateToChat();
        }
    }
    
    
    
	@Override 
    public void navigateToChat() {
        NavigateToChatCommand navigateToChatCommand = new NavigateToChatCommand();
        a.a(navigateToChatCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.navigateToChat();
            }
            a.b(navigateToChatCommand);
        }
    }
    
    
    
    /**
     * account holds the route string passed to showAccount.
     */
    public class ShowAccountCommand extends com.a.a.b.b<MainView> {
        public final String account;

        ShowAccountCommand(String account) {
            super("showAccount", com.a.a.b.a.c.class);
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
        a.a(showAccountCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showAccount(account);
            }
            a.b(showAccountCommand);
        }
    }
    
    
    
    public class ShowDepositCommand extends com.a.a.b.b<MainView> {
        ShowDepositCommand() {
            super("showDeposit", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.showDeposit();
        }
    }
    
    
    
	@Override 
    public void showDeposit() {
        ShowDepositCommand showDepositCommand = new ShowDepositCommand();
        a.a(showDepositCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showDeposit();
            }
            a.b(showDepositCommand);
        }
    }
    
    
    
    /**
     * The Bundle is held by reference. Changes made to it after the call are seen on replay.
     */
    public class RouteEventPageCommand extends com.a.a.b.b<MainView> {
        public final String route;
        public final Bundle bundle;

        RouteEventPageCommand(String route, Bundle bundle) {
            super("routeEventPage", com.a.a.b.a.c.class);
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
        a.a(routeEventPageCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.routeEventPage(route, bundle);
            }
            a.b(routeEventPageCommand);
        }
    }
    
    
    
    public class ShowPopUpVideoCommand extends com.a.a.b.b<MainView> {
        public final PopUpViewModel popUpViewModel;

        ShowPopUpVideoCommand(PopUpViewModel popUpViewModel) {
            super("showPopUpVideo", com.a.a.b.a.c.class);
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
        a.a(showPopUpVideoCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showPopUpVideo(popUpViewModel);
            }
            a.b(showPopUpVideoCommand);
        }
    }
    
    
    
    /**
     * Holds the Uri and game args for a later replay into a newly attached view.
     */
    public class ShowFullscreenCommand extends com.a.a.b.b<MainView> {
        public final Uri uri;
        public final GameArgsForPlayer gameArgsForPlayer;

        ShowFullscreenCommand(Uri uri, GameArgsForPlayer gameArgsForPlayer) {
            super("showFullscreen", com.a.a.b.a.c.class);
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
        a.a(showFullscreenCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showFullscreen(uri, gameArgsForPlayer);
            }
            a.b(showFullscreenCommand);
        }
    }
    
    
    
    public class ShowFastBetScreenCommand extends com.a.a.b.b<MainView> {
        ShowFastBetScreenCommand() {
            super("showFastBetScreen", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFastBetScreen();
        }
    }
    
    
    
	@Override 
    public void showFastBetScreen() {
        ShowFastBetScreenCommand showFastBetScreenCommand = new ShowFastBetScreenCommand();
        a.a(showFastBetScreenCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showFastBetScreen();
            }
            a.b(showFastBetScreenCommand);
        }
    }
    
    
    
    public class ShowFastBetDisabledDialogCommand extends com.a.a.b.b<MainView> {
        ShowFastBetDisabledDialogCommand() {
            super("showFastBetDisabledDialog", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.showFastBetDisabledDialog();
        }
    }
    
    
    
	@Override 
    public void showFastBetDisabledDialog() {
        ShowFastBetDisabledDialogCommand showFastBetDisabledDialogCommand = new ShowFastBetDisabledDialogCommand();
        a.a(showFastBetDisabledDialogCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showFastBetDisabledDialog();
            }
            a.b(showFastBetDisabledDialogCommand);
        }
    }
    
    
    
    public class RemovePopUpContainerCommand extends com.a.a.b.b<MainView> {
        RemovePopUpContainerCommand() {
            super("removePopUpContainer", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(MainView view) {
            view.removePopUpContainer();
        }
    }
    
    
    
	@Override 
    public void removePopUpContainer() {
        RemovePopUpContainerCommand removePopUpContainerCommand = new RemovePopUpContainerCommand();
        a.a(removePopUpContainerCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.removePopUpContainer();
            }
            a.b(removePopUpContainerCommand);
        }
    }
    
    
    
    /**
     * Comes from AccountNotificationView. Uses the "AccountBadge" tag with
     * AddToEndSingleByTagStrategy.
     */
    public class ShowAccountBadgeCommand extends com.a.a.b.b<MainView> {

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
        a.a(showAccountBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.showAccountBadge();
            }
            a.b(showAccountBadgeCommand);
        }
    }
    
    
    
    public class RemoveAccountBadgeCommand extends com.a.a.b.b<MainView> {

        /**
         * Same "AccountBadge" tag as ShowAccountBadgeCommand, but with OneExecutionByTagStrategy,
         * so the two are kept under different rules.
         */
        RemoveAccountBadgeCommand() {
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
        a.a(removeAccountBadgeCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.removeAccountBadge();
            }
            a.b(removeAccountBadgeCommand);
        }
    }
    
    
    
    /**
     * From AuthDelegate.NotAuthScreenCallback. It is the only command here that uses strategy e.
     */
    public class OpenNotAuthScreenCommand extends com.a.a.b.b<MainView> {
        OpenNotAuthScreenCommand() {
            super("openNotAuthScreen", com.a.a.b.a.e.class);
        }

        @Override
        public void apply(MainView view) {
            view.openNotAuthScreen();
        }
    }
    
    
    
	@Override 
    public void openNotAuthScreen() {
        OpenNotAuthScreenCommand openNotAuthScreenCommand = new OpenNotAuthScreenCommand();
        a.a(openNotAuthScreenCommand);
        
        if(b != null && !b.isEmpty()) {
            for (MainView view : b) {
                view.openNotAuthScreen();
            }
            a.b(openNotAuthScreenCommand);
        }
    }
    
    
    
}
