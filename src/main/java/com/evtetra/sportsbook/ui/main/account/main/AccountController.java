/*
 * Account screen controller in the Conductor framework. It shows the user's name, id, balance,
 * bonuses, chat and app version, and routes each button either to a screen push or to an
 * AccountPresenter call. The presenter answers through the AccountView methods here: the
 * navigateTo methods, showUserInfo, showBalance, openOfferActivity and others. The deposit and
 * withdraw flows go through the presenter's status loads. If the user accepts the offer screen,
 * those loads run again via onActivityResult. A screen name passed in makeTrans opens the bonuses
 * or deposit flow once, right after the view is bound.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.WelcomeActivity;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.view.AccountNotificationView;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.ui.common.WebViewActivity;
import com.evtetra.sportsbook.ui.main.account.bonuses.BonusesController;
import com.evtetra.sportsbook.ui.main.account.chat.ChatController;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryController;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataController;
import com.evtetra.sportsbook.ui.main.account.settings.SettingsController;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.ui.update.UpdateActivity;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class AccountController extends BaseInternetController implements AccountView {

    private static final String EXTRA_ACCOUNT_SCREEN = "extra_account_screen";

    @BindView(R.id.btnOperationsHistory)
    View mOperationsHistory;
    @BindView(R.id.tvUserName)
    TextView mUserName;
    @BindView(R.id.tvUserId)
    TextView mUserId;
    @BindView(R.id.tvUserBalance)
    TextView mUserBalance;
    @BindView(R.id.tvBonusesLabel)
    TextView mBonusesLabel;
    @BindView(R.id.tvVersion)
    TextView mVersionLabel;
    @BindView(R.id.llPartialReg)
    LinearLayout mPartialRegBtnContainer;
    @BindView(R.id.wBonuses)
    MvpRelativeLayout mBonuses;
    @BindView(R.id.wChatLayout)
    ChatLayout mChatLayout;
    @BindView(R.id.btnUpdate)
    LinearLayout mUpdateAppLayout;
    @BindView(R.id.tvUpdateVersion)
    TextView mUpdateAppVersion;

    /**
     * Raw balance as received, before the pennies conversion; navigateToWithdrawScreen passes it
     * on, and it stays 0 until showBalance has run.
     */
    private double balance;

    /**
     * Filled in by the generated presenter binder, not by a constructor here.
     */
    AccountPresenter presenter;

    @SuppressLint("DefaultLocale")
    public static RouterTransaction makeTrans(String accountScreen) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ACCOUNT_SCREEN, accountScreen);
        return RouterTransaction.with(new AccountController(args));
    }

    public AccountController() {
        this(null);
    }

    public AccountController(Bundle args) {
        super(args);
        setHasOptionsMenu(true);
    }

    @Override
    public void navigateToHistory() {
        getRouter().pushController(RouterTransaction.with(new OperationsHistoryController()));
    }

    @Override
    public void navigateToDeposit() {
        getRouter().pushController(RouterTransaction.with(new DepositController()));
    }

    @Override
    public void navigateToWithdrawScreen() {
        getRouter().pushController(WithdrawController.makeTrans(balance));
    }

    @Override
    public void navigateToBonuses() {
        getRouter().pushController(RouterTransaction.with(new BonusesController()));
    }

    @Override
    public void navigateToPersonalData() {
        getRouter().pushController(RouterTransaction.with(new PersonalDataController()));
    }

    @Override
    public void navigateToSettings() {
        getRouter().pushController(RouterTransaction.with(new SettingsController()));
    }

    @Override
    public void showUserInfo(PersonalData data) {
        // Nothing is updated while the controller has no activity.
        if (getActivity() != null) {
            String firstName = data.getName() + " " + data.getSurname();
            mUserName.setText(firstName);
            mUserId.setText(getActivity().getString(R.string.account_id_placeholder, data.getId()));
        }
    }

    @Override
    public void showBalance(Balance rawBalance) {
        if (getActivity() != null) {
            // The field keeps the raw amount for the withdraw screen, while the local variable
            // shadowing it holds the converted value used for the text and the colour.
            balance = rawBalance.getMoney();
            double balance = FormatUtils.convertPenniesToRubbles(rawBalance.getMoney());
            mUserBalance.setText(FormatUtils.formatBalance(balance));
            //color
            mUserBalance.setTextColor(ContextCompat.getColor(getActivity(),
                    ViewUtils.getBalanceColor(balance)));

            // The bonus label changes only for a positive bonus amount; otherwise it keeps its
            // previous text.
            if (rawBalance.getBonusMoney() > 0) {
                // The quantity only selects the plural form; the displayed number is the money
                // string. It starts at 7 and takes the whole amount when the amount has no
                // fraction. For example, 150.0 gives 150 % 150 = 0, so the quantity becomes 150. A
                // resulting 0 is replaced by 2.
                int bonuses = 7;
                //отрисовка текста "цифра бонус(а,ов)
                if (rawBalance.getBonusMoney() % (int) rawBalance.getBonusMoney() <= 0) {
                    bonuses = (int) rawBalance.getBonusMoney();
                }

                if (bonuses == 0) {
                    bonuses = 2;
                }
                final String money = FormatUtils.formatSumWithoutZero(FormatUtils.convertPenniesToRubbles(rawBalance.getBonusMoney()));
                mBonusesLabel.setText(getHost().getResources().getQuantityString(
                        R.plurals.bonuses,
                        bonuses,
                        money
                ));
            }
        }
    }

    @Override
    public void showUpdateLayout(String version) {
        // The update block is made visible here, and onUpdateBtnClick later passes the presenter's
        // stored update response.
        ViewUtils.setVisibility(View.VISIBLE, mUpdateAppLayout);
        mUpdateAppVersion.setText(getHost().getString(R.string.account_update_version, version));
    }

    @Override
    public void logOut() {
        // All app notifications are cleared first. The welcome screen then starts in a new task
        // that clears the existing back stack, so the user cannot return to the account.
        NotificationManager notificationManager =
                (NotificationManager) getHost().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        Intent intent = WelcomeActivity.makeIntent(getHost());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_account, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        AnalyticsUtils.trackScreenViewEvent("account");
        // The bonus and history widgets share this controller's MVP delegate, so their presenters
        // follow its lifecycle.
        mBonuses.init(getMvpDelegate(), this);
        if (mOperationsHistory instanceof MvpRelativeLayout) {
            ((MvpRelativeLayout) mOperationsHistory).init(getMvpDelegate(), this);
        }

        if (getResources() != null) {
            String version = getResources().getString(R.string.account_version, "3.2", 76539059);
            mVersionLabel.setText(version);
        }

        presenter.refreshAccountBadge();

        // The partial-registration button shows only while full registration is not done.
        ViewUtils.visibleIf(!AuthDelegateProvider.provideAuthDelegate(getHost()).checkFullRegistration(), mPartialRegBtnContainer);

        if (mChatLayout != null) {
            mChatLayout.init(getMvpDelegate());
        }

        // The chat block shows only on phones; on other devices setupActionBar puts chat into the
        // toolbar instead.
        ViewUtils.visibleIf(ViewUtils.isPhone(getHost()), mChatLayout);

        // The key is removed after use, so rebinding the view does not reopen the same flow. The
        // default value "account" matches no case and does nothing.
        if (getArgs().containsKey(EXTRA_ACCOUNT_SCREEN)) {
            String accountScreen = getArgs().getString(EXTRA_ACCOUNT_SCREEN, "account");
            switch (accountScreen) {
                case "bonuses":
                    onBonusesClicked();
                    break;
                case "deposit":
                    onRefillClicked();
                    break;
            }
            getArgs().remove(EXTRA_ACCOUNT_SCREEN);
        }
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.clear();
        // Phones hide the toolbar entirely; larger devices show the account title with the chat
        // action.
        if (ViewUtils.isPhone(getHost())) {
            toolbarManager.hide();
        } else {
            ToolbarState toolbarState = new ToolbarState.Builder().showChat(true).build();
            toolbarManager.setTitle(R.string.menu_account);
            toolbarManager.changeState(toolbarState);
        }
    }

    @OnClick(R.id.btnOperationsHistory)
    void onHistoryClicked() {
        // The call goes through the presenter's view state, which calls navigateToHistory back on
        // this controller.
        presenter.getViewState().navigateToHistory();
    }

    @OnClick(R.id.btnDeposit)
    void onRefillClicked() {
        // The presenter decides which AccountView method follows the status load; the same load
        // reruns after an accepted offer.
        presenter.loadDepositStatus();
    }

    @OnClick(R.id.btnWithdraw)
    void onWithdrawClicked() {
        presenter.loadWithdrawStatus();
    }

    @OnClick(R.id.wBonuses)
    void onBonusesClicked() {
        presenter.getViewState().navigateToBonuses();
    }

    @OnClick(R.id.btnPersonalData)
    void onPersonalDataClicked() {
        presenter.getViewState().navigateToPersonalData();
    }

    @OnClick(R.id.btnSettings)
    void onSettingsClicked() {
        presenter.getViewState().navigateToSettings();
    }

    @OnClick(R.id.btnLogout)
    void onLogOutClicked() {
        // The order matters: fast-bet state, auth, private data and the chat session are all
        // cleared before the view leaves for the welcome screen.
        presenter.fastBetManager.sendEvent(new FastBetUpdateEvent(0, 0L, false));
        presenter.authDelegate.logOut();
        presenter.privateDataManager.clear();
        presenter.chatRepository.closeSession();
        presenter.getViewState().logOut();
    }

    @OnClick(R.id.btnPartialRegistration)
    void onPartialRegBtnClick() {
        startActivity(LoginActivity.makeIntentFromWithdrawScreen(getHost(), 103));
    }

    @OnClick(R.id.btnChat)
    public void navigateToChat() {
        getRouter().pushController(RouterTransaction.with(new ChatController()));
    }

    @OnClick(R.id.tvLicenseText)
    void onLicenseClick() {
        startActivity(WebViewActivity.makeIntent(getHost(), "https://bookmaker.example/mobile/rules/"));
    }

    @OnClick(R.id.tvConditionsText)
    void onConditionsClick() {
        startActivity(WebViewActivity.makeIntent(getHost(), "https://bookmaker.example/mobile/rules/#oferta"));
    }

    @OnClick(R.id.tvInteractiveBetClick)
    void onInteractiveBetClick() {
        startActivity(WebViewActivity.makeIntent(getHost(), "https://bookmaker.example/mobile/ob_interaktivnih_stavkah/"));
    }

    @OnClick(R.id.btnUpdate)
    void onUpdateBtnClick() {
        getHost().startActivity(UpdateActivity.makeIntent(getHost(), presenter.updateAppResponse));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes come from openOfferActivity: 1 means withdraw and 2 means deposit. Only an
        // OK result reruns the matching status load; a cancel does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    presenter.loadWithdrawStatus();
                    break;
                case 2:
                    presenter.loadDepositStatus();
                    break;
            }
        }
    }

    /**
     * Переходит в зависимости от статуса перехода на WithdrawScreen
     */
    @Override
    public void navigateByWithdrawStatus(int registrationStatus) {
        getHost().startActivity(LoginActivity.makeIntentFromWithdrawScreen(getHost(), registrationStatus));
    }

    /**
     * Метод для открытия офферты
     */
    @Override
    public void openOfferActivity(boolean isWithdraw) {
        // For example, isWithdraw = true sends request code 1, and an OK result then calls
        // loadWithdrawStatus again.
        startActivityForResult(
                OfferActivity.makeIntent(getHost(), 1),
                !isWithdraw ? 2 : 1
        );
    }

    @Override
    public void showAccountBadge() {
        // The badge is forwarded only when the host activity implements AccountNotificationView;
        // other hosts ignore it.
        if (getHost() instanceof AccountNotificationView) {
            ((AccountNotificationView) getHost()).showAccountBadge();
        }
    }

    @Override
    public void removeAccountBadge() {
        if (getHost() instanceof AccountNotificationView) {
            ((AccountNotificationView) getHost()).removeAccountBadge();
        }
    }
}
