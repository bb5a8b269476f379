package com.evtetra.sportsbook.ui.main.account.main;

import java.util.Iterator;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.a.a.b.b;
import com.evtetra.sportsbook.models.Balance;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records each view command with a strategy and forwards it to the attached views, so a view that
 * attaches later can be given the kept commands.
 */
public class AccountView$$State extends com.a.a.b.a_2<AccountView> implements AccountView
{

    public AccountView$$State()
    {
    }

    public void navigateToHistory()
    {
        // The command is passed to a.a before the views are called; when there is no view it is
        // only recorded there.
        AccountView$$State.NavigateToHistoryCommand navigatetohistorycommand = new AccountView$$State.NavigateToHistoryCommand();
        a.a(navigatetohistorycommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToHistory()) { }
            // Called only when at least one view received the command, after all of them ran it.
            a.b(navigatetohistorycommand);
        }
    }

    public void navigateToDeposit()
    {
        AccountView$$State.NavigateToDepositCommand navigatetodepositcommand = new AccountView$$State.NavigateToDepositCommand();
        a.a(navigatetodepositcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToDeposit()) { }
            a.b(navigatetodepositcommand);
        }
    }

    public void navigateToBonuses()
    {
        AccountView$$State.NavigateToBonusesCommand navigatetobonusescommand = new AccountView$$State.NavigateToBonusesCommand();
        a.a(navigatetobonusescommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToBonuses()) { }
            a.b(navigatetobonusescommand);
        }
    }

    public void navigateToPersonalData()
    {
        AccountView$$State.NavigateToPersonalDataCommand navigatetopersonaldatacommand = new AccountView$$State.NavigateToPersonalDataCommand();
        a.a(navigatetopersonaldatacommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToPersonalData()) { }
            a.b(navigatetopersonaldatacommand);
        }
    }

    public void navigateToSettings()
    {
        AccountView$$State.NavigateToSettingsCommand navigatetosettingscommand = new AccountView$$State.NavigateToSettingsCommand();
        a.a(navigatetosettingscommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToSettings()) { }
            a.b(navigatetosettingscommand);
        }
    }

    public void showUpdateLayout(String s)
    {
        AccountView$$State.ShowUpdateLayoutCommand showupdatelayoutcommand = new AccountView$$State.ShowUpdateLayoutCommand(s);
        a.a(showupdatelayoutcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUpdateLayout(s)) { }
            a.b(showupdatelayoutcommand);
        }
    }

    public void showUserInfo(PersonalData personaldata)
    {
        AccountView$$State.ShowUserInfoCommand showuserinfocommand = new AccountView$$State.ShowUserInfoCommand(personaldata);
        a.a(showuserinfocommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUserInfo(personaldata)) { }
            a.b(showuserinfocommand);
        }
    }

    public void showBalance(Balance balance)
    {
        AccountView$$State.ShowBalanceCommand showbalancecommand = new AccountView$$State.ShowBalanceCommand(balance);
        a.a(showbalancecommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showBalance(balance)) { }
            a.b(showbalancecommand);
        }
    }

    public void logOut()
    {
        AccountView$$State.LogOutCommand logoutcommand = new AccountView$$State.LogOutCommand();
        a.a(logoutcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).logOut()) { }
            a.b(logoutcommand);
        }
    }

    public void showLoadingIndicator(long l)
    {
        AccountView$$State.ShowLoadingIndicatorCommand showloadingindicatorcommand = new AccountView$$State.ShowLoadingIndicatorCommand(l);
        a.a(showloadingindicatorcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showLoadingIndicator(l)) { }
            a.b(showloadingindicatorcommand);
        }
    }

    public void hideLoadingIndicator(long l)
    {
        AccountView$$State.HideLoadingIndicatorCommand hideloadingindicatorcommand = new AccountView$$State.HideLoadingIndicatorCommand(l);
        a.a(hideloadingindicatorcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).hideLoadingIndicator(l)) { }
            a.b(hideloadingindicatorcommand);
        }
    }

    public void showNetworkError()
    {
        AccountView$$State.ShowNetworkErrorCommand shownetworkerrorcommand = new AccountView$$State.ShowNetworkErrorCommand();
        a.a(shownetworkerrorcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showNetworkError()) { }
            a.b(shownetworkerrorcommand);
        }
    }

    public void showUnexpectedError()
    {
        AccountView$$State.ShowUnexpectedErrorCommand showunexpectederrorcommand = new AccountView$$State.ShowUnexpectedErrorCommand();
        a.a(showunexpectederrorcommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showUnexpectedError()) { }
            a.b(showunexpectederrorcommand);
        }
    }

    public void showErrorMessage(String s)
    {
        AccountView$$State.ShowErrorMessageCommand showerrormessagecommand = new AccountView$$State.ShowErrorMessageCommand(s);
        a.a(showerrormessagecommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showErrorMessage(s)) { }
            a.b(showerrormessagecommand);
        }
    }

    public void navigateToWithdrawScreen()
    {
        AccountView$$State.NavigateToWithdrawScreenCommand navigatetowithdrawscreencommand = new AccountView$$State.NavigateToWithdrawScreenCommand();
        a.a(navigatetowithdrawscreencommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateToWithdrawScreen()) { }
            a.b(navigatetowithdrawscreencommand);
        }
    }

    public void openOfferActivity(boolean flag)
    {
        AccountView$$State.OpenOfferActivityCommand openofferactivitycommand = new AccountView$$State.OpenOfferActivityCommand(flag);
        a.a(openofferactivitycommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).openOfferActivity(flag)) { }
            a.b(openofferactivitycommand);
        }
    }

    public void navigateByWithdrawStatus(int i)
    {
        AccountView$$State.NavigateByWithdrawStatusCommand navigatebywithdrawstatuscommand = new AccountView$$State.NavigateByWithdrawStatusCommand(i);
        a.a(navigatebywithdrawstatuscommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).navigateByWithdrawStatus(i)) { }
            a.b(navigatebywithdrawstatuscommand);
        }
    }

    public void showAccountBadge()
    {
        AccountView$$State.ShowAccountBadgeCommand showaccountbadgecommand = new AccountView$$State.ShowAccountBadgeCommand();
        a.a(showaccountbadgecommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).showAccountBadge()) { }
            a.b(showaccountbadgecommand);
        }
    }

    public void removeAccountBadge()
    {
        AccountView$$State.RemoveAccountBadgeCommand removeaccountbadgecommand = new AccountView$$State.RemoveAccountBadgeCommand();
        a.a(removeaccountbadgecommand);
        if (b != null && !b.isEmpty())
        {
            for (Iterator iterator = b.iterator(); iterator.hasNext(); ((AccountView)iterator.next()).removeAccountBadge()) { }
            a.b(removeaccountbadgecommand);
        }
    }


    public class NavigateToHistoryCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToHistory();
        }

        NavigateToHistoryCommand()
        {
            super("navigateToHistory", c.class);
        }
    }


    public class NavigateToDepositCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToDeposit();
        }

        NavigateToDepositCommand()
        {
            super("navigateToDeposit", c.class);
        }
    }


    public class NavigateToBonusesCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToBonuses();
        }

        NavigateToBonusesCommand()
        {
            super("navigateToBonuses", c.class);
        }
    }


    public class NavigateToPersonalDataCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToPersonalData();
        }

        NavigateToPersonalDataCommand()
        {
            super("navigateToPersonalData", c.class);
        }
    }


    public class NavigateToSettingsCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToSettings();
        }

        NavigateToSettingsCommand()
        {
            super("navigateToSettings", c.class);
        }
    }


    public class ShowUpdateLayoutCommand extends b<AccountView>
    {

        public final String version;

        public void apply(AccountView accountview)
        {
            accountview.showUpdateLayout(version);
        }

        ShowUpdateLayoutCommand(String s)
        {
            // Uses a different strategy class from the other navigate and show commands in this
            // file.
            super("showUpdateLayout", com.a.a.b.a.a_2.class);
            version = s;
        }
    }


    public class ShowUserInfoCommand extends b<AccountView>
    {

        public final PersonalData userData;

        public void apply(AccountView accountview)
        {
            accountview.showUserInfo(userData);
        }

        ShowUserInfoCommand(PersonalData personaldata)
        {
            super("showUserInfo", c.class);
            userData = personaldata;
        }
    }


    public class ShowBalanceCommand extends b<AccountView>
    {

        public final Balance balance;

        public void apply(AccountView accountview)
        {
            accountview.showBalance(balance);
        }

        ShowBalanceCommand(Balance balance1)
        {
            super("showBalance", c.class);
            balance = balance1;
        }
    }


    public class LogOutCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.logOut();
        }

        LogOutCommand()
        {
            super("logOut", c.class);
        }
    }


    public class ShowLoadingIndicatorCommand extends b<AccountView>
    {

        public final long requestId;

        public void apply(AccountView accountview)
        {
            accountview.showLoadingIndicator(requestId);
        }

        ShowLoadingIndicatorCommand(long l)
        {
            // Show and hide for loading use the same tag "LoadingWithRequestIdView", so their
            // strategies act on one shared queue of loading commands.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            requestId = l;
        }
    }


    public class HideLoadingIndicatorCommand extends b<AccountView>
    {

        public final long requestId;

        public void apply(AccountView accountview)
        {
            accountview.hideLoadingIndicator(requestId);
        }

        HideLoadingIndicatorCommand(long l)
        {
            // Under the same tag as the show command, with a one-execution strategy, so a hide is
            // not replayed on later attaches.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            requestId = l;
        }
    }


    public class ShowNetworkErrorCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showNetworkError();
        }

        ShowNetworkErrorCommand()
        {
            super("showNetworkError", c.class);
        }
    }


    public class ShowUnexpectedErrorCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showUnexpectedError();
        }

        ShowUnexpectedErrorCommand()
        {
            super("showUnexpectedError", c.class);
        }
    }


    public class ShowErrorMessageCommand extends b<AccountView>
    {

        public final String message;

        public void apply(AccountView accountview)
        {
            accountview.showErrorMessage(message);
        }

        ShowErrorMessageCommand(String s)
        {
            // Strategy e is used only here, so error messages are stored differently from the
            // other commands.
            super("showErrorMessage", e.class);
            message = s;
        }
    }


    public class NavigateToWithdrawScreenCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.navigateToWithdrawScreen();
        }

        NavigateToWithdrawScreenCommand()
        {
            super("navigateToWithdrawScreen", c.class);
        }
    }


    public class OpenOfferActivityCommand extends b<AccountView>
    {

        public final boolean offerOpen;

        public void apply(AccountView accountview)
        {
            accountview.openOfferActivity(offerOpen);
        }

        OpenOfferActivityCommand(boolean flag)
        {
            super("openOfferActivity", c.class);
            offerOpen = flag;
        }
    }


    public class NavigateByWithdrawStatusCommand extends b<AccountView>
    {

        public final int status;

        public void apply(AccountView accountview)
        {
            accountview.navigateByWithdrawStatus(status);
        }

        NavigateByWithdrawStatusCommand(int i)
        {
            super("navigateByWithdrawStatus", c.class);
            status = i;
        }
    }


    public class ShowAccountBadgeCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.showAccountBadge();
        }

        ShowAccountBadgeCommand()
        {
            // Show and remove share the "AccountBadge" tag, so one queue holds the badge state.
            super("AccountBadge", AddToEndSingleByTagStrategy.class);
        }
    }


    public class RemoveAccountBadgeCommand extends b<AccountView>
    {

        public void apply(AccountView accountview)
        {
            accountview.removeAccountBadge();
        }

        RemoveAccountBadgeCommand()
        {
            // The removal runs once under the shared tag and is not replayed later.
            super("AccountBadge", OneExecutionByTagStrategy.class);
        }
    }

}
