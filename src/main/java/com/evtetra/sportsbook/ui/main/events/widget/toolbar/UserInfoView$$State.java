/*
 * Records every UserInfoView call made by UserInfoPresenter as a command object, so the MVP
 * library can replay it when a UserInfoLayout attaches later. Each command class stores its
 * arguments and a strategy that decides how long it stays in the queue. Most use
 * AddToEndSingleStrategy, onDeleteClick uses OneExecutionStateStrategy, and the two delete-button
 * commands use strategy classes from the util.strategy package. There are nine interface methods
 * and nine command classes, matched one to one.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.text.Spannable;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Each call builds a command, queues it through mViewCommands, applies it to all attached views in mViews, then
 * reports it back through mViewCommands. With no views attached, the command only waits in the queue for
 * replay.
 */
public class UserInfoView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<UserInfoView> implements UserInfoView {

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, placed at the end of the
     * queue. Enable and disable are separate classes, so both can remain and their order decides
     * the result. For example, disable, enable, disable leaves [Enable, Disable], and a view that
     * reattaches ends up with the click disabled.
     */
    public class EnableBalanceClickCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        EnableBalanceClickCommand() {
            super("enableBalanceClick", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.enableBalanceClick();
        }
    }

    /**
     * Paired with EnableBalanceClickCommand; see the queue example there.
     */
    public class DisableBalanceClickCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        DisableBalanceClickCommand() {
            super("disableBalanceClick", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.disableBalanceClick();
        }
    }

    /**
     * OneExecutionStateStrategy drops this command in afterApply. A tap therefore reaches the
     * attached views once and is not replayed to a view that attaches later.
     */
    public class OnDeleteClickCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        OnDeleteClickCommand() {
            super("onDeleteClick", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.onDeleteClick();
        }
    }

    public class HideDeleteBtnCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        HideDeleteBtnCommand() {
            // Shares the tag "DeleteBtn" with ShowDeleteBtnCommand, while the other commands use
            // their method name as their tag. This tag is what the two util.strategy classes
            // receive.
            super("DeleteBtn", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.hideDeleteBtn();
        }
    }

    public class ShowBalanceCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        /**
         * Kept so the same styled text can be applied again on replay. The Spannable is stored by
         * reference.
         */
        public final Spannable balance;

        ShowBalanceCommand(Spannable balance) {
            super("showBalance", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.showBalance(this.balance);
        }
    }

    public class ShowDeleteBtnCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        ShowDeleteBtnCommand() {
            super("DeleteBtn", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.showDeleteBtn();
        }
    }

    /**
     * setBalance sends this with false when the user is logged out, which hides the balance text.
     */
    public class IsNeedToDisplayCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        public final boolean isNeedToDisplay;

        IsNeedToDisplayCommand(boolean isNeedToDisplay) {
            super("isNeedToDisplay", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isNeedToDisplay = isNeedToDisplay;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.isNeedToDisplay(this.isNeedToDisplay);
        }
    }

    public class SetDeleteBtnTextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        /**
         * The stored flag is passed on, but the label a layout shows on replay depends on that
         * layout's own deleteMode field at that moment.
         */
        public final boolean deleteMode;

        SetDeleteBtnTextCommand(boolean deleteMode) {
            super("setDeleteBtnText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.deleteMode = deleteMode;
        }

        @Override
        public void apply(UserInfoView mvpView) {
            mvpView.setDeleteBtnText(this.deleteMode);
        }
    }

    /**
     * Applying this to a UserInfoLayout comes back into this state through setBalance. One balance
     * emission therefore leaves an UpdateBalanceCommand plus either a ShowBalanceCommand or an
     * IsNeedToDisplayCommand in the queue.
     */
    public class UpdateBalanceCommand extends com.arellomobile.mvp.viewstate.ViewCommand<UserInfoView> {
        /**
         * Raw amounts from Balance, before the FormatUtils conversion.
         */
        public final double money;
        public final double bonusMoney;

        UpdateBalanceCommand(double money, double bonusMoney) {
            super("updateBalance", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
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
        // beforeApply lets the strategy change the queue before any view sees the call. afterApply
        // below lets it prune the queue after delivery, which is how the one-shot onDeleteClick
        // command leaves it.
        this.mViewCommands.beforeApply(disableBalanceClickCommand);
        // mViews is null or empty before any view attaches. Then the command stays queued without
        // running.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                // Views are called directly with the arguments rather than through the command's
                // apply. apply is used when the library replays the queue.
                mvpView.disableBalanceClick();
            }
            this.mViewCommands.afterApply(disableBalanceClickCommand);
        }
    }

    @Override
    public void enableBalanceClick() {
        EnableBalanceClickCommand enableBalanceClickCommand = new EnableBalanceClickCommand();
        this.mViewCommands.beforeApply(enableBalanceClickCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            // Same pattern as disableBalanceClick. Each method differs only in its command class
            // and the arguments it forwards.
            for (UserInfoView mvpView : this.mViews) {
                mvpView.enableBalanceClick();
            }
            this.mViewCommands.afterApply(enableBalanceClickCommand);
        }
    }

    @Override
    public void showDeleteBtn() {
        ShowDeleteBtnCommand showDeleteBtnCommand = new ShowDeleteBtnCommand();
        this.mViewCommands.beforeApply(showDeleteBtnCommand);
        // Reached from UserInfoLayout.setDeleteTxtBtnVisibility(true); the false case goes to
        // hideDeleteBtn.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.showDeleteBtn();
            }
            this.mViewCommands.afterApply(showDeleteBtnCommand);
        }
    }

    @Override
    public void hideDeleteBtn() {
        HideDeleteBtnCommand hideDeleteBtnCommand = new HideDeleteBtnCommand();
        this.mViewCommands.beforeApply(hideDeleteBtnCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.hideDeleteBtn();
            }
            this.mViewCommands.afterApply(hideDeleteBtnCommand);
        }
    }

    @Override
    public void onDeleteClick() {
        OnDeleteClickCommand onDeleteClickCommand = new OnDeleteClickCommand();
        this.mViewCommands.beforeApply(onDeleteClickCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                // The layout toggles deleteMode here and, through the presenter, calls
                // setDeleteBtnText on this state while this loop is still running.
                mvpView.onDeleteClick();
            }
            this.mViewCommands.afterApply(onDeleteClickCommand);
        }
    }

    @Override
    public void showBalance(Spannable balance) {
        ShowBalanceCommand showBalanceCommand = new ShowBalanceCommand(balance);
        this.mViewCommands.beforeApply(showBalanceCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.showBalance(balance);
            }
            this.mViewCommands.afterApply(showBalanceCommand);
        }
    }

    @Override
    public void setDeleteBtnText(boolean deleteMode) {
        SetDeleteBtnTextCommand setDeleteBtnTextCommand = new SetDeleteBtnTextCommand(deleteMode);
        this.mViewCommands.beforeApply(setDeleteBtnTextCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.setDeleteBtnText(deleteMode);
            }
            this.mViewCommands.afterApply(setDeleteBtnTextCommand);
        }
    }

    @Override
    public void isNeedToDisplay(boolean isNeedToDisplay) {
        IsNeedToDisplayCommand isNeedToDisplayCommand = new IsNeedToDisplayCommand(isNeedToDisplay);
        this.mViewCommands.beforeApply(isNeedToDisplayCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.isNeedToDisplay(isNeedToDisplay);
            }
            this.mViewCommands.afterApply(isNeedToDisplayCommand);
        }
    }

    @Override
    public void updateBalance(double money, double bonusMoney) {
        UpdateBalanceCommand updateBalanceCommand = new UpdateBalanceCommand(money, bonusMoney);
        this.mViewCommands.beforeApply(updateBalanceCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (UserInfoView mvpView : this.mViews) {
                mvpView.updateBalance(money, bonusMoney);
            }
            this.mViewCommands.afterApply(updateBalanceCommand);
        }
    }
}
