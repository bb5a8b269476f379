/*
 * Receives AccountView calls for the account screen and forwards them to every attached view. Each
 * method wraps its arguments in a command, lets the command's strategy update mViewCommands, calls
 * the views, and then lets the strategy finish. Views that attach later receive the commands that
 * are still stored, so the strategy chosen in each command constructor decides what a recreated
 * screen sees. Most commands use OneExecutionStateStrategy and are kept only until delivered once.
 * showUpdateLayout keeps only the latest version string, and the loading and badge commands share
 * tag strings with tag-based strategies.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import java.util.Iterator;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

public class AccountView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<AccountView> implements AccountView
{

    public AccountView$$State()
    {
    }

    public void navigateToHistory()
    {
        // The command is passed to mViewCommands.beforeApply before the views are called; when there is no view it is
        // only recorded there.
        AccountView$$State.NavigateToHistoryCommand navigatetohistorycommand = new AccountView$$State.NavigateToHistoryCommand();
        mViewCommands.beforeApply(navigatetohistorycommand);
        if (mViews != null && !mViews.isEmpty())
        {
            // The loop body is empty. The call to each view sits in the update clause, so every
            // attached view receives navigateToHistory once, in iteration order.
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToHistory()) { }
            // afterApply runs only when at least one view was called. OneExecutionStateStrategy
            // then removes the command, so it is not replayed to views that attach later.
            mViewCommands.afterApply(navigatetohistorycommand);
        }
    }

    /**
     * With no view attached, the command stays queued until the next view attaches, and that view
     * then navigates to deposit once.
     */
    public void navigateToDeposit()
    {
        AccountView$$State.NavigateToDepositCommand navigatetodepositcommand = new AccountView$$State.NavigateToDepositCommand();
        mViewCommands.beforeApply(navigatetodepositcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToDeposit()) { }
            mViewCommands.afterApply(navigatetodepositcommand);
        }
    }

    /**
     * Like the other navigation calls, this command is delivered once: either now to the attached
     * views, or later to the first view that attaches.
     */
    public void navigateToBonuses()
    {
        AccountView$$State.NavigateToBonusesCommand navigatetobonusescommand = new AccountView$$State.NavigateToBonusesCommand();
        mViewCommands.beforeApply(navigatetobonusescommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToBonuses()) { }
            mViewCommands.afterApply(navigatetobonusescommand);
        }
    }

    /**
     * The command carries no arguments; replaying it later only needs the command class itself.
     */
    public void navigateToPersonalData()
    {
        AccountView$$State.NavigateToPersonalDataCommand navigatetopersonaldatacommand = new AccountView$$State.NavigateToPersonalDataCommand();
        mViewCommands.beforeApply(navigatetopersonaldatacommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToPersonalData()) { }
            mViewCommands.afterApply(navigatetopersonaldatacommand);
        }
    }

    public void navigateToSettings()
    {
        AccountView$$State.NavigateToSettingsCommand navigatetosettingscommand = new AccountView$$State.NavigateToSettingsCommand();
        mViewCommands.beforeApply(navigatetosettingscommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToSettings()) { }
            mViewCommands.afterApply(navigatetosettingscommand);
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so any older ShowUpdateLayoutCommand is removed and this one is
     * kept. Every later attach then shows the update layout with the most recent string; two calls
     * with "A" and then "B" leave only "B" to replay.
     */
    public void showUpdateLayout(String s)
    {
        AccountView$$State.ShowUpdateLayoutCommand showupdatelayoutcommand = new AccountView$$State.ShowUpdateLayoutCommand(s);
        mViewCommands.beforeApply(showupdatelayoutcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUpdateLayout(s)) { }
            mViewCommands.afterApply(showupdatelayoutcommand);
        }
    }

    /**
     * This is one-shot, so a view recreated after delivery does not get the user info again;
     * AccountPresenter reloads it on every attach for that reason.
     */
    public void showUserInfo(PersonalData personaldata)
    {
        AccountView$$State.ShowUserInfoCommand showuserinfocommand = new AccountView$$State.ShowUserInfoCommand(personaldata);
        mViewCommands.beforeApply(showuserinfocommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUserInfo(personaldata)) { }
            mViewCommands.afterApply(showuserinfocommand);
        }
    }

    /**
     * The balance is also dropped after delivery; AccountPresenter.attachView subscribes to the
     * balance again each time a view attaches.
     */
    public void showBalance(Balance balance)
    {
        AccountView$$State.ShowBalanceCommand showbalancecommand = new AccountView$$State.ShowBalanceCommand(balance);
        mViewCommands.beforeApply(showbalancecommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showBalance(balance)) { }
            mViewCommands.afterApply(showbalancecommand);
        }
    }

    /**
     * Queued while no view is present, so a logout requested while the screen is gone is still
     * carried out on the next attach.
     */
    public void logOut()
    {
        AccountView$$State.LogOutCommand logoutcommand = new AccountView$$State.LogOutCommand();
        mViewCommands.beforeApply(logoutcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).logOut()) { }
            mViewCommands.afterApply(logoutcommand);
        }
    }

    /**
     * Tagged "LoadingWithRequestIdView" and stored with AddToEndSingleByTagStrategy. The request
     * id is passed through unchanged.
     */
    public void showLoadingIndicator(long l)
    {
        AccountView$$State.ShowLoadingIndicatorCommand showloadingindicatorcommand = new AccountView$$State.ShowLoadingIndicatorCommand(l);
        mViewCommands.beforeApply(showloadingindicatorcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showLoadingIndicator(l)) { }
            mViewCommands.afterApply(showloadingindicatorcommand);
        }
    }

    /**
     * Shares the "LoadingWithRequestIdView" tag with showLoadingIndicator but uses
     * OneExecutionByTagStrategy; both commands carry the same kind of request id.
     */
    public void hideLoadingIndicator(long l)
    {
        AccountView$$State.HideLoadingIndicatorCommand hideloadingindicatorcommand = new AccountView$$State.HideLoadingIndicatorCommand(l);
        mViewCommands.beforeApply(hideloadingindicatorcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).hideLoadingIndicator(l)) { }
            mViewCommands.afterApply(hideloadingindicatorcommand);
        }
    }

    /**
     * Error commands without arguments are one-shot: they are delivered once, to the next attached
     * view if none is present now.
     */
    public void showNetworkError()
    {
        AccountView$$State.ShowNetworkErrorCommand shownetworkerrorcommand = new AccountView$$State.ShowNetworkErrorCommand();
        mViewCommands.beforeApply(shownetworkerrorcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showNetworkError()) { }
            mViewCommands.afterApply(shownetworkerrorcommand);
        }
    }

    public void showUnexpectedError()
    {
        AccountView$$State.ShowUnexpectedErrorCommand showunexpectederrorcommand = new AccountView$$State.ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(showunexpectederrorcommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUnexpectedError()) { }
            mViewCommands.afterApply(showunexpectederrorcommand);
        }
    }

    /**
     * Unlike showNetworkError and showUnexpectedError, this message is lost if no view is attached
     * when it is sent, because the SkipStrategy hooks store nothing in mViewCommands.
     */
    public void showErrorMessage(String s)
    {
        AccountView$$State.ShowErrorMessageCommand showerrormessagecommand = new AccountView$$State.ShowErrorMessageCommand(s);
        mViewCommands.beforeApply(showerrormessagecommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showErrorMessage(s)) { }
            mViewCommands.afterApply(showerrormessagecommand);
        }
    }

    public void navigateToWithdrawScreen()
    {
        AccountView$$State.NavigateToWithdrawScreenCommand navigatetowithdrawscreencommand = new AccountView$$State.NavigateToWithdrawScreenCommand();
        mViewCommands.beforeApply(navigatetowithdrawscreencommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToWithdrawScreen()) { }
            mViewCommands.afterApply(navigatetowithdrawscreencommand);
        }
    }

    /**
     * The flag is copied into the command, so a view that attaches later receives the same value.
     */
    public void openOfferActivity(boolean flag)
    {
        AccountView$$State.OpenOfferActivityCommand openofferactivitycommand = new AccountView$$State.OpenOfferActivityCommand(flag);
        mViewCommands.beforeApply(openofferactivitycommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).openOfferActivity(flag)) { }
            mViewCommands.afterApply(openofferactivitycommand);
        }
    }

    /**
     * The status int is passed on unchanged; what each value means is decided by the view's
     * navigateByWithdrawStatus.
     */
    public void navigateByWithdrawStatus(int i)
    {
        AccountView$$State.NavigateByWithdrawStatusCommand navigatebywithdrawstatuscommand = new AccountView$$State.NavigateByWithdrawStatusCommand(i);
        mViewCommands.beforeApply(navigatebywithdrawstatuscommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateByWithdrawStatus(i)) { }
            mViewCommands.afterApply(navigatebywithdrawstatuscommand);
        }
    }

    /**
     * Tagged "AccountBadge" with AddToEndSingleByTagStrategy, the same tag that removeAccountBadge
     * uses.
     */
    public void showAccountBadge()
    {
        AccountView$$State.ShowAccountBadgeCommand showaccountbadgecommand = new AccountView$$State.ShowAccountBadgeCommand();
        mViewCommands.beforeApply(showaccountbadgecommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showAccountBadge()) { }
            mViewCommands.afterApply(showaccountbadgecommand);
        }
    }

    /**
     * Shares the "AccountBadge" tag with showAccountBadge but uses OneExecutionByTagStrategy.
     */
    public void removeAccountBadge()
    {
        AccountView$$State.RemoveAccountBadgeCommand removeaccountbadgecommand = new AccountView$$State.RemoveAccountBadgeCommand();
        mViewCommands.beforeApply(removeaccountbadgecommand);
        if (mViews != null && !mViews.isEmpty())
        {
            for (Iterator iterator = mViews.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).removeAccountBadge()) { }
            mViewCommands.afterApply(removeaccountbadgecommand);
        }
    }


    /**
     * Each command class passes a tag and a strategy class to ViewCommand in its constructor, and
     * apply repeats the call on one view. Commands with arguments keep them in public final fields
     * so the calls can be replayed.
     */
    public class NavigateToHistoryCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToHistory();
        }

        NavigateToHistoryCommand()
        {
            super("navigateToHistory", OneExecutionStateStrategy.class);
        }
    }


    public class NavigateToDepositCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToDeposit();
        }

        NavigateToDepositCommand()
        {
            super("navigateToDeposit", OneExecutionStateStrategy.class);
        }
    }


    public class NavigateToBonusesCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToBonuses();
        }

        NavigateToBonusesCommand()
        {
            super("navigateToBonuses", OneExecutionStateStrategy.class);
        }
    }


    public class NavigateToPersonalDataCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToPersonalData();
        }

        NavigateToPersonalDataCommand()
        {
            super("navigateToPersonalData", OneExecutionStateStrategy.class);
        }
    }


    public class NavigateToSettingsCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToSettings();
        }

        NavigateToSettingsCommand()
        {
            super("navigateToSettings", OneExecutionStateStrategy.class);
        }
    }


    public class ShowUpdateLayoutCommand extends ViewCommand<AccountView>
    {

        /**
         * The version string that is replayed to any view attaching later.
         */
        public final String version;

        public void apply(AccountView accountview)
        {
            accountview.showUpdateLayout(version);
        }

        ShowUpdateLayoutCommand(String s)
        {
            super("showUpdateLayout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            version = s;
        }
    }


    public class ShowUserInfoCommand extends ViewCommand<AccountView>
    {

        /**
         * This is held only until the command is delivered, because of OneExecutionStateStrategy.
         */
        public final PersonalData userData;

        public void apply(AccountView accountview)
        {
            accountview.showUserInfo(userData);
        }

        ShowUserInfoCommand(PersonalData personaldata)
        {
            super("showUserInfo", OneExecutionStateStrategy.class);
            userData = personaldata;
        }
    }


    public class ShowBalanceCommand extends ViewCommand<AccountView>
    {

        public final Balance balance;

        public void apply(AccountView accountview)
        {
            accountview.showBalance(balance);
        }

        ShowBalanceCommand(Balance balance1)
        {
            super("showBalance", OneExecutionStateStrategy.class);
            balance = balance1;
        }
    }


    public class LogOutCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.logOut();
        }

        LogOutCommand()
        {
            super("logOut", OneExecutionStateStrategy.class);
        }
    }


    public class ShowLoadingIndicatorCommand extends ViewCommand<AccountView>
    {

        public final long requestId;

        public void apply(AccountView accountview)
        {
            accountview.showLoadingIndicator(requestId);
        }

        ShowLoadingIndicatorCommand(long l)
        {
            // The tag here is not the method name, which lets this command share a tag with
            // HideLoadingIndicatorCommand.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            requestId = l;
        }
    }


    public class HideLoadingIndicatorCommand extends ViewCommand<AccountView>
    {

        public final long requestId;

        public void apply(AccountView accountview)
        {
            accountview.hideLoadingIndicator(requestId);
        }

        HideLoadingIndicatorCommand(long l)
        {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            requestId = l;
        }
    }


    public class ShowNetworkErrorCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showNetworkError();
        }

        ShowNetworkErrorCommand()
        {
            super("showNetworkError", OneExecutionStateStrategy.class);
        }
    }


    public class ShowUnexpectedErrorCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showUnexpectedError();
        }

        ShowUnexpectedErrorCommand()
        {
            super("showUnexpectedError", OneExecutionStateStrategy.class);
        }
    }


    public class ShowErrorMessageCommand extends ViewCommand<AccountView>
    {

        public final String message;

        public void apply(AccountView accountview)
        {
            accountview.showErrorMessage(message);
        }

        ShowErrorMessageCommand(String s)
        {
            // Strategy SkipStrategy is used only here, so error messages are stored differently from the
            // other commands.
            super("showErrorMessage", SkipStrategy.class);
            message = s;
        }
    }


    public class NavigateToWithdrawScreenCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToWithdrawScreen();
        }

        NavigateToWithdrawScreenCommand()
        {
            super("navigateToWithdrawScreen", OneExecutionStateStrategy.class);
        }
    }


    public class OpenOfferActivityCommand extends ViewCommand<AccountView>
    {

        public final boolean offerOpen;

        public void apply(AccountView accountview)
        {
            accountview.openOfferActivity(offerOpen);
        }

        OpenOfferActivityCommand(boolean flag)
        {
            super("openOfferActivity", OneExecutionStateStrategy.class);
            offerOpen = flag;
        }
    }


    public class NavigateByWithdrawStatusCommand extends ViewCommand<AccountView>
    {

        /**
         * Kept as received, so a delayed delivery passes the same status.
         */
        public final int status;

        public void apply(AccountView accountview)
        {
            accountview.navigateByWithdrawStatus(status);
        }

        NavigateByWithdrawStatusCommand(int i)
        {
            super("navigateByWithdrawStatus", OneExecutionStateStrategy.class);
            status = i;
        }
    }


    public class ShowAccountBadgeCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showAccountBadge();
        }

        ShowAccountBadgeCommand()
        {
            // The shared "AccountBadge" tag also appears in RemoveAccountBadgeCommand, in place of
            // the method name.
            super("AccountBadge", AddToEndSingleByTagStrategy.class);
        }
    }


    public class RemoveAccountBadgeCommand extends ViewCommand<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.removeAccountBadge();
        }

        RemoveAccountBadgeCommand()
        {
            super("AccountBadge", OneExecutionByTagStrategy.class);
        }
    }

}
