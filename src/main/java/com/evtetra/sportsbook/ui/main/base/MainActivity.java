/*
 * Hosts the app's bottom-tab navigation and routes every screen change through MainPresenter and a
 * Conductor Router attached to the content container. A tab tap goes to the presenter, which
 * answers through MainView methods such as navigateFromTo. navigateFromTo reorders or extends the
 * router backstack, so it holds one transaction per tab, tagged with the controller's simple name.
 * Launch intents and new single-top intents go through handleIntentExtras to open chat or a named
 * target screen. Results from the fullscreen video player decide whether to switch tab, check fast
 * bet on the next resume, or reopen or close the pop-up player. The activity also shows badges,
 * snackbars, dialogs and guest-mode controls for the presenter, and saves the pop-up player's
 * geometry when it is destroyed without finishing or when connectivity changes.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.dialog.MessageDialog;
import com.evtetra.sportsbook.dialog.MessageTabletDialog;
import com.evtetra.sportsbook.dialog.WebViewDialog;
import com.evtetra.sportsbook.models.GameArgsForPlayer;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.models.PopUpViewState;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.ui.guest.NotAuthStubActivity;
import com.evtetra.sportsbook.ui.guest.OnGuestButtonUpListener;
import com.evtetra.sportsbook.ui.main.account.chat.ChatActivity;
import com.evtetra.sportsbook.ui.main.account.chat.ChatController;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.base.tabs.TabController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManagerImpl;
import com.evtetra.sportsbook.ui.main.bets.list.BetsController;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.event.video.FullScreenVideoActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetActivity;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.favorite.FavoritesController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.SnackbarBuilder;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.popup.PopUpHolder;

import java.util.List;

public class MainActivity extends BaseMvpAppCompatActivity
        implements OnTabSelectListener, MvpController.OnSnackBarShow, MvpController.OnSoftKeyboardStateListener,
        TargetTransitionView, OnGuestButtonUpListener, MainView, ToolbarManagerImpl.ToolbarManagerProvider {

    /**
     * Read as an int by handleIntentExtras. The value 1 opens chat; any other value falls through
     * to the transition-target check.
     */
    public static final String EXTRA_CONTROLLER_NAV_ITEM = "extra_controller_nav_item";

    /**
     * Screen name handed to TargetTransitionPresenter.transiteToScreen; its presence is what
     * triggers the transition.
     */
    private static final String EXTRA_TRANSITION_TARGET = "extra_transition_target";
    private static final String EXTRA_TRANSITION_DATA = "extra_transition_data";
    /**
     * Set by the bind methods in MainActivity$$PresentersBinder; it is package-visible so they can
     * write to it.
     */
    MainPresenter presenter;
    TargetTransitionPresenter transitionPresenter;
    @BindView(R.id.clRoot)
    CoordinatorLayout mRootView;
    /**
     * Short animation duration in milliseconds, used to delay tab rollback and the redisplay of
     * the navigation bar.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mShortAnimTime;
    @BindView(R.id.navigation)
    BottomBar mBottomNavigationView;
    @BindView(R.id.flNavigationContainer)
    FrameLayout mNavigationViewContainer;
    @BindView(R.id.container)
    ViewGroup mContainer;
    @BindView(R.id.btnGuest)
    View mGuestButton;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.clSnackBarContainer)
    View mSnackBarContainer;
    @BindView(R.id.announceView)
    AnnounceLayout mAnnounceLayout;
    private ToolbarManager toolbarManager;
    /**
     * Conductor router over mContainer. Its backstack holds one transaction per visited tab,
     * tagged by getControllerNameForItem, and the top entry is the visible tab.
     */
    private Router router;
    PopUpHolder popUpHolder;
    /**
     * getPopUpVideoGameId reads its open flag and game id.
     */
    PopUpViewState popUpViewState = new PopUpViewState();
    /**
     * Set when the fullscreen player returns RESULT_NAVIGATE_TO_FAST_BET and cleared in onResume,
     * so the presenter's fast-bet check runs once, after the activity is back in front.
     */
    private boolean needsFastBetCheck;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes an instance already on top receive the extras through
     * onNewIntent instead of being recreated.
     */
    public static Intent makeIntent(Context context, int navigationItem) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_CONTROLLER_NAV_ITEM, navigationItem);
    }

    public static Intent makeTargetIntent(Context context, int navigationItem,
                                          @NonNull String targetName, String targetData) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_CONTROLLER_NAV_ITEM, navigationItem)
                .putExtra(EXTRA_TRANSITION_TARGET, targetName)
                .putExtra(EXTRA_TRANSITION_DATA, targetData);
    }

    /**
     * Gives each bottom-tab id the simple class name of its controller, which serves as the router
     * tag both for finding a tab's transaction and for reordering it. For example,
     * R.id.action_coupon gives "CouponController". Any other id throws IllegalArgumentException.
     */
    private static String getControllerNameForItem(int itemId) {
        String tag;
        switch (itemId) {
            case R.id.action_events:
                tag = EventsController.class.getSimpleName();
                break;
            case R.id.action_favourites:
                tag = FavoritesController.class.getSimpleName();
                break;
            case R.id.action_coupon:
                tag = CouponController.class.getSimpleName();
                break;
            case R.id.action_paris:
                tag = BetsController.class.getSimpleName();
                break;
            case R.id.action_account:
                tag = AccountController.class.getSimpleName();
                break;
            default:
                throw new IllegalArgumentException("Passed unknown navigation item");
        }
        return tag;
    }

    /**
     * Order matters here. The toolbar must be the support action bar before ToolbarManagerImpl
     * reads it, and the router must be attached before handleIntentExtras, because a transition
     * can navigate at once.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        toolbarManager = new ToolbarManagerImpl(getSupportActionBar(), mToolbar);
        toolbarManager.init(getMvpDelegate());

        router = Conductor.attachRouter(this, mContainer, savedInstanceState);

        mBottomNavigationView.setOnTabSelectListener(this, false);

        mAnnounceLayout.init(getMvpDelegate());

        handleIntentExtras(getIntent().getExtras());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent.getExtras());
    }


    /**
     * Handles the start intent and later single-top intents the same way. A missing nav item reads
     * as -1. The "default" target name is used only when the target key is present with a null
     * value, because containsKey is checked first.
     */
    private void handleIntentExtras(Bundle extras) {

        if (extras != null) {
            int navigationItem = extras.getInt(EXTRA_CONTROLLER_NAV_ITEM, -1);
            switch (navigationItem) {
                case 1:
                    navigateToChat();
                    break;
                default:
                    if (extras.containsKey(EXTRA_TRANSITION_TARGET)) {
                        String targetName = extras.getString(EXTRA_TRANSITION_TARGET, "default");
                        String targetData = extras.getString(EXTRA_TRANSITION_DATA);
                        transitionPresenter.transiteToScreen(targetName, targetData);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Takes the top transaction and lets its controller consume back first; the activity's own
        // back runs only if the controller declines. This assumes the backstack holds at least one
        // transaction.
        RouterTransaction transaction = router.getBackstack().get(router.getBackstackSize() - 1);

        if (!transaction.controller().handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RC_FULLSCREEN_PLAYER is the request code used for FullScreenVideoActivity in
        // showFullscreen. The checks below are separate ifs, so one result code can hit several
        // branches.
        if (requestCode == EventController.RC_FULLSCREEN_PLAYER) {
            if (resultCode == EventController.RESULT_NAVIGATE_TO_COUPON) {
                // On a phone, this always switches to the coupon tab. On a tablet it switches to
                // events unless favourites is current, in which case nothing changes.
                if (ViewUtils.isPhone(this) || mBottomNavigationView.getCurrentTabId() == R.id.action_favourites) {
                    if (ViewUtils.isPhone(this)) {
                        onTabSelected(R.id.action_coupon);
                    }
                } else {
                    onTabSelected(R.id.action_events);
                }
            }
            // Recorded here and acted on in onResume.
            if (resultCode == EventController.RESULT_NAVIGATE_TO_FAST_BET) {
                needsFastBetCheck = true;
            }
            // Any result other than FORCE_CLOSED that carries a stream URI reopens the pop-up
            // player. FORCE_CLOSED closes it instead.
            if (resultCode != EventController.FORCE_CLOSED) {
                if (data != null) {
                    Uri streamUri = data.getParcelableExtra("com.evtetra.sportsbook.stream_uri");
                    if (streamUri != null) {
                        presenter.setPopUpViewModel(streamUri, data.getParcelableExtra("com.evtetra.sportsbook.game_args"));
                    }
                }
            }
            if (resultCode == EventController.FORCE_CLOSED) {
                closePopUpVideo();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the call, so a resume triggered by the check itself does not
        // repeat it.
        if (needsFastBetCheck) {
            needsFastBetCheck = false;
            presenter.checkFastBetEnable();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_main;
    }

    /**
     * Tab taps never change the screen directly. The presenter receives the tab id with no
     * follow-up action and decides what to show.
     */
    @Override
    public void onTabSelected(@IdRes int tabItemId) {
        presenter.selectTab(tabItemId, null);
    }

    /**
     * Syncs the bottom bar only when its selection differs, so a tap that already selected the tab
     * does not select it twice. It then rebuilds the backstack and runs the optional runnable
     * after the new backstack is set.
     */
    @Override
    public void navigateFromTo(@IdRes int tabFromId, @IdRes int tabToId, @Nullable Runnable runnable) {
        handleAnnounceLayoutVisibility(tabToId);
        if (mBottomNavigationView.getCurrentTabId() != tabToId) {
            mBottomNavigationView.selectTabWithId(tabToId);
        }

        List<RouterTransaction> backstack = router.getBackstack();
        int last = backstack.size() - 1;

        int index = -1;

        // An existing transaction of the target tab below the top is moved to the top instead of adding a new one
        for (int i = last; i >= 0; i--) {
            RouterTransaction transaction = backstack.get(i);
            boolean same = TextUtils.equals(getControllerNameForItem(tabToId), transaction.tag());
            boolean notTop = i != last;
            index = (same && notTop) ? i : index;
        }

        if (index != -1) {
            RouterTransaction controller = backstack.remove(index);
            backstack.add(controller);
        } else {
            // With no match below the top, a fresh tab transaction tagged with the controller name
            // is pushed.
            backstack.add(TabController.makeTrans(tabToId).tag(getControllerNameForItem(tabToId)));
        }

        // Only the events, coupon and account tabs are tracked. An unknown id cannot reach this
        // point, because getControllerNameForItem has already thrown.
        switch (tabToId) {
            case R.id.action_events:
                AnalyticsUtils.trackUiAction("click", "events_tab");
                break;
            case R.id.action_paris:
                break;
            case R.id.action_coupon:
                AnalyticsUtils.trackUiAction("click", "coupon_tab");
                break;
            case R.id.action_favourites:
                break;
            case R.id.action_account:
                AnalyticsUtils.trackUiAction("click", "account_tab");
                break;
            default:
                throw new IllegalArgumentException("Passed unknown navigation item");
        }
        // The edited list is applied in one call, with a null change handler.
        router.setBackstack(backstack, null);

        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void handleAnnounceLayoutVisibility() {
        handleAnnounceLayoutVisibility(mBottomNavigationView.getCurrentTabId());
    }

    @Override
    public void handleAnnounceLayoutVisibility(@IdRes int tabId) {
        // The announce strip is shown only on tablets and only while the events tab is the target.
        ViewUtils.visibleIf(((!ViewUtils.isPhone(this)) && (tabId == R.id.action_events)), mAnnounceLayout);
    }

    @Override
    public void hideAnnounceLayout() {
        ViewUtils.setVisibility(View.GONE, mAnnounceLayout);
    }

    /**
     * If the account tab has no controller, or the controller has no inner router yet, the account
     * tab is selected and the account screen is pushed onto the activity router. Otherwise the
     * account screen goes into that tab's own router.
     */
    @Override
    public void showAccount(String target) {
        TabController tabController = (TabController) router.getControllerWithTag(
                getControllerNameForItem(R.id.action_account));
        if (tabController == null || tabController.getMainContainerRouter() == null) {
            mBottomNavigationView.selectTabWithId(R.id.action_account);
            router.pushController(AccountController.makeTrans(target));
        } else {
            tabController.getMainContainerRouter().pushController(AccountController.makeTrans(target));
        }
    }

    /**
     * Deposit is pushed into the current tab's inner router. It does nothing when the current tab
     * has no controller or when chat is the focused top controller.
     */
    @Override
    public void showDeposit() {
        TabController tabController = (TabController) router.getControllerWithTag(
                getControllerNameForItem(mBottomNavigationView.getCurrentTabId()));
        MvpController topController = ControllerHelper.getFocusableTopController(router);
        if (tabController != null && !(topController instanceof ChatController)) {
            tabController.getMainContainerRouter().pushController(RouterTransaction.with(new DepositController()));
        }
    }

    /**
     * For "game", it switches to the events tab if needed and returns early when the focused
     * EventController already shows the game whose id is under "extra_id". Otherwise the current
     * tab's controller shows the page.
     */
    @Override
    public void routeEventPage(String field, Bundle bundle) {
        if (field.equals("game")) {
            if (mBottomNavigationView.getCurrentTabId() != R.id.action_events) {
                onTabSelected(R.id.action_events);
            }

            MvpController controller = ControllerHelper.getFocusableTopController(router);
            if (controller instanceof EventController) {
                EventController eventController = (EventController) controller;
                if (eventController.getCurrentGameId() == bundle.getLong("extra_id")) {
                    return;
                }
            }
        }
        // The current tab is read after any tab change above, so the page opens in the tab the
        // bottom bar now shows.
        TabController tabController = (TabController) router.getControllerWithTag(
                getControllerNameForItem(mBottomNavigationView.getCurrentTabId()));
        if (tabController != null) {
            tabController.showPage(field, bundle);
        }
    }

    public void setPopUpVideoData(Uri uri, GameArgsForPlayer gameArgs) {
        presenter.showPopUpVideo(uri, gameArgs);
    }

    public void closePopUpContainer() {
        presenter.onPopUpVideoClose();
        if (popUpHolder != null) {
            popUpHolder.closeWithoutCallback();
        }
    }

    /**
     * Returns 0 while the pop-up is closed.
     */
    public long getPopUpVideoGameId() {
        return popUpViewState.isOpen() ? popUpViewState.getGameId() : 0;
    }

    @Override
    public void showPopUpVideo(PopUpViewModel viewModel) {
        // Posted to the bottom bar's message queue, so the pop-up is built after the current
        // layout pass rather than during the presenter call.
        mBottomNavigationView.post(new PopUpVideoRunnable(this, viewModel));
    }

    /**
     * An EventController in focus plays the video itself. Otherwise FullScreenVideoActivity is
     * started with RC_FULLSCREEN_PLAYER, so its result reaches onActivityResult.
     */
    @Override
    public void showFullscreen(Uri uri, GameArgsForPlayer gameArgs) {
        MvpController controller = ControllerHelper.getFocusableTopController(router);
        if (controller instanceof EventController) {
            ((EventController) controller).showFullScreenVideo(true, uri, gameArgs);
        } else {
            startActivityForResult(FullScreenVideoActivity.makeIntent(this, uri,
                    gameArgs.getGameId(), gameArgs, gameArgs.getSportId(), true), EventController.RC_FULLSCREEN_PLAYER);
        }
    }

    @Override
    public void showFastBetScreen() {
        // Phones open a separate activity; tablets show a dialog over the current screen.
        if (ViewUtils.isPhone(this)) {
            startActivityForResult(FastBetActivity.makeIntent(this), 6);
        } else {
            FastBetDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Notifies the presenter first, then asks the EventController in focus inside the current tab
     * to close its pop-up. The favourites flag is passed on to the helper that finds that
     * controller.
     */
    final void closePopUpVideo() {
        presenter.onPopUpVideoClose();

        TabController tabController = (TabController) router.getControllerWithTag(
                getControllerNameForItem(mBottomNavigationView.getCurrentTabId())
        );
        boolean isFavorite = mBottomNavigationView.getCurrentTabId() == R.id.action_favourites;
        if (tabController != null) {
            MvpController controller = ControllerHelper.getFocusableTopController(
                    tabController.getMainContainerRouter(), isFavorite);
            if (controller instanceof EventController) {
                ((EventController) controller).closePopUp();
            }
        }
    }

    @Override
    public void navigateToChat() {
        startActivity(ChatActivity.makeIntent(this));
        // The extra is removed from the activity's own intent, so onCreate does not open chat
        // again when the activity is recreated from the same intent.
        getIntent().removeExtra(EXTRA_CONTROLLER_NAV_ITEM);
    }

    @Override
    public void showFavoritesBadge() {
        // Badges are shown by setting the activated state on the tab's icon view.
        mBottomNavigationView.getTabWithId(R.id.action_favourites).findViewById(R.id.bb_bottom_bar_icon).setActivated(true);
    }

    @Override
    public void removeFavoritesBadge() {
        mBottomNavigationView.getTabWithId(R.id.action_favourites).findViewById(R.id.bb_bottom_bar_icon).setActivated(false);
    }

    @Override
    public void showAccountBadge() {
        mBottomNavigationView.getTabWithId(R.id.action_account).findViewById(R.id.bb_bottom_bar_icon).setActivated(true);
    }

    @Override
    public void removeAccountBadge() {
        mBottomNavigationView.getTabWithId(R.id.action_account).findViewById(R.id.bb_bottom_bar_icon).setActivated(false);
    }

    @Override
    public void rollbackSelectedTab(@IdRes int currentSelectedTab) {
        // The rollback is delayed by the short animation time, so the bottom bar is reselected
        // after its own selection animation.
        mBottomNavigationView.postDelayed(new TabSelectRunnable(this, currentSelectedTab), mShortAnimTime);
    }

    @Override
    public void showCouponBadge() {
        // Coupon badges change only on phones.
        if (ViewUtils.isPhone(this)) {
            mBottomNavigationView.getTabWithId(R.id.action_coupon).findViewById(R.id.bb_bottom_bar_icon).setActivated(true);
        }
    }

    @Override
    public void removeCouponBadge() {
        if (ViewUtils.isPhone(this)) {
            mBottomNavigationView.getTabWithId(R.id.action_coupon).findViewById(R.id.bb_bottom_bar_icon).setActivated(false);
        }
    }

    @Override
    public void showFastBetDisabledDialog() {
        // The message is the same on both devices; only the dialog class differs between phone and
        // tablet.
        if (ViewUtils.isPhone(this)) {
            MessageDialog.builder(getFragmentManager())
                    .setMessage(getString(R.string.live_fast_bet_coupon_has_events))
                    .build();
        } else {
            MessageTabletDialog.builder(getFragmentManager())
                    .setMessage(getString(R.string.live_fast_bet_coupon_has_events))
                    .build();
        }
    }

    @Override
    public void openWebVersion(String url) {

    }

    @Override
    public void removePopUpContainer() {
        if (popUpHolder != null) {
            popUpHolder.closeWithoutCallback();
        }
    }

    @Override
    public void onSoftKeyboardShow() {
        mNavigationViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardHide() {
        // The bar is hidden at once when the keyboard opens but shown again only after the short
        // animation delay.
        mNavigationViewContainer.postDelayed(new ShowNavigationContainerRunnable(this), mShortAnimTime);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves exactly like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View getRootView() {
        return mRootView;
    }

    @Override
    public void showSuccessSnack(String message) {
        // Success snacks stay up for LENGTH_LONG; error snacks use LENGTH_SHORT.
        new SnackbarBuilder()
                .success()
                .build(mSnackBarContainer, message, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showSuccessSnack(@StringRes int messageId) {
        showSuccessSnack(getString(messageId));
    }

    @Override
    public void showErrorSnack(@StringRes int messageId) {
        showErrorSnack(getString(messageId));
    }

    @Override
    public void showErrorSnack(String message) {
        new SnackbarBuilder()
                .error()
                .build(mSnackBarContainer, message, Snackbar.LENGTH_SHORT)
                .show();
    }

    /**
     * Leaving guest mode finishes this activity.
     */
    @OnClick(R.id.btnGuest)
    void onGuestClick() {
        finish();
    }

    @Override
    public void showGuestButton() {
        mGuestButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGuestButton() {
        mGuestButton.setVisibility(View.GONE);
    }

    @Override
    public void openNotAuthScreen() {
        startActivity(NotAuthStubActivity.makeIntent(this));
    }

    /**
     * The announce body opens in a web view only on the events tab with no EventController in
     * focus. In that case the announce is marked read and saved through the presenter's announce
     * repository.
     */
    @Override
    public void showWebViewDialog(Announce announce) {
        MvpController controller = ControllerHelper.getFocusableTopController(router);
        if (mBottomNavigationView.getCurrentTabId() == R.id.action_events && !(controller instanceof EventController)) {
            WebViewDialog.showWithUrl(getFragmentManager(), announce.getBody());
            announce.setIsRead(true);
            presenter.announceRepository.updateAnnounce(announce);
        }
    }

    @Override
    public void onGuestButtonUp(int amount) {
        // A negative translationY moves the guest button up by the given amount.
        mGuestButton.animate().translationY(-amount).start();
    }

    @Override
    public ToolbarManager getManager() {
        return toolbarManager;
    }

    @Override
    public void showScreen(String screen, Bundle data) {
        // Account, deposit and bonuses are matched case-insensitively and open the account tab,
        // with a runnable that shows the requested screen afterwards. Any other name is routed
        // through the view state's routeEventPage.
        if (!"account".equalsIgnoreCase(screen) && !"deposit".equalsIgnoreCase(screen)
                && !"bonuses".equalsIgnoreCase(screen)) {
            presenter.getViewState().routeEventPage(screen, data);
        } else {
            presenter.selectTab(R.id.action_account, new ShowAccountRunnable(presenter, screen));
        }
    }

    @Override
    protected void onDestroy() {
        // Pop-up geometry is saved and the pop-up removed only when the activity is destroyed
        // without finishing. When it is finishing, the pop-up is left alone.
        if (!isFinishing()) {
            savePopUpState();
            removePopUpContainer();
        }
        toolbarManager.detach();
        super.onDestroy();
    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        super.onConnectionStateChanged(connected);
        // Geometry is saved before the presenter reacts to the new connection state, so it can
        // rebuild the pop-up where it was.
        savePopUpState();
        presenter.checkPopUpStateOnConnectionChanged(connected);
    }

    private void savePopUpState() {
        // Does nothing while no pop-up holder exists.
        if (popUpHolder != null) {
            presenter.savePopUpCurrentData(popUpHolder.getCoordinates(),
                    popUpHolder.getScreenWidth(),
                    popUpHolder.getScreenHeight(),
                    popUpHolder.getContainerWidth(),
                    popUpHolder.getContainerHeight(),
                    popUpHolder.getBottomBorder(),
                    popUpHolder.getScaleFactor()
            );
        }
    }
}
