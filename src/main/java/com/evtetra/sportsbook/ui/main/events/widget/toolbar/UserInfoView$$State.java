package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.text.Spannable;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call builds a command, queues it through a, applies it to all attached views in b, then
 * reports it back through a. With no views attached, the command only waits in the queue for
 * replay.
 */
public class UserInfoView$$State extends com.a.a.b.a_2<UserInfoView> implements UserInfoView {

    public class EnableBalanceClickCommand extends com.a.a.b.b<UserInfoView> {
        EnableBalanceClickCommand() {
            // enableBalanceClick and disableBalanceClick use separate tags, so the queue can keep
            // both and replay them in order.
            super("enableBalanceClick", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.enableBalanceClick();
        }
    }

    public class DisableBalanceClickCommand extends com.a.a.b.b<UserInfoView> {
        DisableBalanceClickCommand() {
            super("disableBalanceClick", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.disableBalanceClick();
        }
    }

    public class OnDeleteClickCommand extends com.a.a.b.b<UserInfoView> {
        OnDeleteClickCommand() {
            // The toggle uses a different strategy from plain state commands, so replay cannot
            // flip delete mode twice.
            super("onDeleteClick", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.onDeleteClick();
        }
    }

    public class HideDeleteBtnCommand extends com.a.a.b.b<UserInfoView> {
        HideDeleteBtnCommand() {
            // Shares the "DeleteBtn" tag with ShowDeleteBtnCommand, so hiding removes the queued
            // show, and the hide itself runs only once.
            super("DeleteBtn", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.hideDeleteBtn();
        }
    }

    public class ShowBalanceCommand extends com.a.a.b.b<UserInfoView> {
        public final Spannable balance;

        ShowBalanceCommand(Spannable balance) {
            super("showBalance", com.a.a.b.a.a_2.class);
            this.balance = balance;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.showBalance(this.balance);
        }
    }

    public class ShowDeleteBtnCommand extends com.a.a.b.b<UserInfoView> {
        ShowDeleteBtnCommand() {
            // The last show is kept under "DeleteBtn" and replays to views that attach later.
            super("DeleteBtn", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.showDeleteBtn();
        }
    }

    public class IsNeedToDisplayCommand extends com.a.a.b.b<UserInfoView> {
        public final boolean isNeedToDisplay;

        IsNeedToDisplayCommand(boolean isNeedToDisplay) {
            super("isNeedToDisplay", com.a.a.b.a.a_2.class);
            this.isNeedToDisplay = isNeedToDisplay;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.isNeedToDisplay(this.isNeedToDisplay);
        }
    }

    public class SetDeleteBtnTextCommand extends com.a.a.b.b<UserInfoView> {
        public final boolean deleteMode;

        SetDeleteBtnTextCommand(boolean deleteMode) {
            // The recorded flag is not what the view uses when this replays; only the mode at
            // replay time counts.
            super("setDeleteBtnText", com.a.a.b.a.a_2.class);
            this.deleteMode = deleteMode;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.setDeleteBtnText(this.deleteMode);
        }
    }

    public class UpdateBalanceCommand extends com.a.a.b.b<UserInfoView> {
        public final double money;
        public final double bonusMoney;

        UpdateBalanceCommand(double money, double bonusMoney) {
            super("updateBalance", com.a.a.b.a.a_2.class);
            this.money = money;
            this.bonusMoney = bonusMoney;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.updateBalance(this.money, this.bonusMoney);
        }
    }

    @Override
    public void disableBalanceClick() {
        DisableBalanceClickCommand disableBalanceClickCommand = new DisableBalanceClickCommand();
        this.a.a(disableBalanceClickCommand);
        // b is null or empty before any view attaches. Then the command stays queued without
        // running.
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.disableBalanceClick();
            }
            this.a.b(disableBalanceClickCommand);
        }
    }

    @Override
    public void enableBalanceClick() {
        EnableBalanceClickCommand enableBalanceClickCommand = new EnableBalanceClickCommand();
        this.a.a(enableBalanceClickCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.enableBalanceClick();
            }
            this.a.b(enableBalanceClickCommand);
        }
    }

    @Override
    public void showDeleteBtn() {
        ShowDeleteBtnCommand showDeleteBtnCommand = new ShowDeleteBtnCommand();
        this.a.a(showDeleteBtnCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.showDeleteBtn();
            }
            this.a.b(showDeleteBtnCommand);
        }
    }

    @Override
    public void hideDeleteBtn() {
        HideDeleteBtnCommand hideDeleteBtnCommand = new HideDeleteBtnCommand();
        this.a.a(hideDeleteBtnCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.hideDeleteBtn();
            }
            this.a.b(hideDeleteBtnCommand);
        }
    }

    @Override
    public void onDeleteClick() {
        OnDeleteClickCommand onDeleteClickCommand = new OnDeleteClickCommand();
        this.a.a(onDeleteClickCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.onDeleteClick();
            }
            this.a.b(onDeleteClickCommand);
        }
    }

    @Override
    public void showBalance(Spannable balance) {
        ShowBalanceCommand showBalanceCommand = new ShowBalanceCommand(balance);
        this.a.a(showBalanceCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.showBalance(balance);
            }
            this.a.b(showBalanceCommand);
        }
    }

    @Override
    public void setDeleteBtnText(boolean deleteMode) {
        SetDeleteBtnTextCommand setDeleteBtnTextCommand = new SetDeleteBtnTextCommand(deleteMode);
        this.a.a(setDeleteBtnTextCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.setDeleteBtnText(deleteMode);
            }
            this.a.b(setDeleteBtnTextCommand);
        }
    }

    @Override
    public void isNeedToDisplay(boolean isNeedToDisplay) {
        IsNeedToDisplayCommand isNeedToDisplayCommand = new IsNeedToDisplayCommand(isNeedToDisplay);
        this.a.a(isNeedToDisplayCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.isNeedToDisplay(isNeedToDisplay);
            }
            this.a.b(isNeedToDisplayCommand);
        }
    }

    @Override
    public void updateBalance(double money, double bonusMoney) {
        UpdateBalanceCommand updateBalanceCommand = new UpdateBalanceCommand(money, bonusMoney);
        this.a.a(updateBalanceCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (UserInfoView mvpView : this.b) {
                mvpView.updateBalance(money, bonusMoney);
            }
            this.a.b(updateBalanceCommand);
        }
    }
}
