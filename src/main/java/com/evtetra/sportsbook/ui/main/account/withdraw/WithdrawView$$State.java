/*
 * Records every WithdrawView call as a Moxy ViewCommand, so the queue in mViewCommands can be
 * replayed to a view that attaches later, and forwards the call at once to the views attached now.
 * Each public method builds one command and passes it to mViewCommands.beforeApply, where the
 * command's strategy decides what stays queued. It then calls the same method on each view in
 * mViews and finally passes the command to mViewCommands.afterApply. All methods share one queue,
 * so the strategy of one call can change what another call left queued. The tag string and
 * strategy class given to each command's constructor set that behaviour.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * View-state proxy for WithdrawView. Each interface call is wrapped in a command object, handed to
 * mViewCommands.beforeApply, then replayed on every view in mViews. If mViews is null or empty, the method returns before mViewCommands.afterApply, so
 * mViewCommands.afterApply runs only after at least one view has received the call.
 */
public class WithdrawView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<WithdrawView> implements WithdrawView {

    /**
     * Carries the dialog text and flag so the same call can be replayed later. It is registered
     * with strategy class OneExecutionStateStrategy, like the other one-shot navigation and message commands here.
     */
    public class ShowAcceptDialogCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * The arguments of the original call, stored unchanged. apply hands the same pair back to
         * the view, so a replay repeats the exact call.
         */
        public final String text;
        public final boolean flag;
        ShowAcceptDialogCommand(String text, boolean flag) {
            // OneExecutionStateStrategy keeps the command queued until afterApply removes it. A
            // dialog requested while no view is attached is therefore shown once on the next
            // attach and then dropped.
            super("showAcceptDialog", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.text = text;
            this.flag = flag;
        }

        @Override
        public void apply(WithdrawView view) {
            // Used when queued commands are applied to a view. The direct path in showAcceptDialog
            // calls the views itself and does not go through apply.
            view.showAcceptDialog(text, flag);
        }
    }

    /**
     * Holds the source string for openBetsCenterScreen. It uses strategy class OneExecutionStateStrategy, the same class
     * as the dialog, snackbar and deposit navigation.
     */
    public class OpenBetsCenterScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * The source argument is stored so that a queued navigation replays with the same value.
         */
        public final String source;
        OpenBetsCenterScreenCommand(String source) {
            super("openBetsCenterScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.source = source;
        }

        @Override
        public void apply(WithdrawView view) {
            view.openBetsCenterScreen(source);
        }
    }

    /**
     * Carries both a resource id and a string and passes both through as given; which one the view
     * uses is up to showSnackBar.
     */
    public class ShowSnackBarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final int messageRes;
        public final String message;
        ShowSnackBarCommand(int messageRes, String message) {
            // One-shot like the dialog: once the message has reached a view, afterApply takes it
            // off the queue, so a re-attach does not show it again.
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.messageRes = messageRes;
            this.message = message;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showSnackBar(messageRes, message);
        }
    }

    /**
     * This is the only command registered with strategy class SingleStateStrategy. The list reference is stored as
     * given, so later changes to that list are seen when the command is applied.
     */
    public class UpdatePaymentMethodsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final List<String> methods;
        public final boolean cupisAvailable;
        UpdatePaymentMethodsCommand(List<String> methods, boolean cupisAvailable) {
            // SingleStateStrategy clears every command queued so far before adding this one. A
            // view attaching later therefore starts from this list, and queued calls made before
            // it, such as field states, are lost unless they are made again after it.
            super("updatePaymentMethods", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
            this.methods = methods;
            this.cupisAvailable = cupisAvailable;
        }

        @Override
        public void apply(WithdrawView view) {
            // cupisAvailable is passed along with the list, so the view learns whether the server
            // list itself contained that entry, as computed in PaymentsLoadedConsumer.
            view.updatePaymentMethods(methods, cupisAvailable);
        }
    }

    /**
     * This and most of the field-state commands below use strategy class AddToEndSingleStrategy, each under its own
     * method-name tag.
     */
    public class EnableButtonNextCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final boolean enabled;
        EnableButtonNextCommand(boolean enabled) {
            // AddToEndSingleStrategy drops any queued command with the same tag and appends this
            // one, so only the latest value is replayed. For example, true and then false leaves
            // just false queued.
            super("enableButtonNext", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(WithdrawView view) {
            view.enableButtonNext(enabled);
        }
    }

    /**
     * Only the most recent index survives in the queue, because each new call replaces the earlier
     * command tagged "setChosenPaymentIndex".
     */
    public class SetChosenPaymentIndexCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final int index;
        SetChosenPaymentIndexCommand(int index) {
            super("setChosenPaymentIndex", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setChosenPaymentIndex(index);
        }
    }

    public class SetMinMaxDescriptionWithdrawCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * Both bounds travel in one command, so a replay never pairs the min from one call with
         * the max from another.
         */
        public final double min;
        public final double max;
        SetMinMaxDescriptionWithdrawCommand(double min, double max) {
            super("setMinMaxDescriptionWithdraw", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.min = min;
            this.max = max;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setMinMaxDescriptionWithdraw(min, max);
        }
    }

    public class SetTaxDescriptionWithdrawCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * The tax value is an int, unlike the double amounts of the min/max commands, and is
         * passed through unchanged.
         */
        public final int taxValue;
        SetTaxDescriptionWithdrawCommand(int taxValue) {
            super("setTaxDescriptionWithdraw", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.taxValue = taxValue;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setTaxDescriptionWithdraw(taxValue);
        }
    }

    public class SetOperationHintCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * A resource id that is stored as given and not resolved here, like the icon id in the
         * next command.
         */
        public final int hintRes;
        SetOperationHintCommand(int hintRes) {
            super("setOperationHint", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.hintRes = hintRes;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setOperationHint(hintRes);
        }
    }

    public class SetWithdrawIconForInputCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final int iconRes;
        SetWithdrawIconForInputCommand(int iconRes) {
            super("setWithdrawIconForInput", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawIconForInput(iconRes);
        }
    }

    /**
     * This command has no arguments, so every instance is equivalent, and tag replacement keeps at
     * most one of them queued.
     */
    public class SetWithdrawInsufficientFundsErrorStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        SetWithdrawInsufficientFundsErrorStateCommand() {
            super("setWithdrawInsufficientFundsErrorState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawInsufficientFundsErrorState();
        }
    }

    /**
     * Max, min, insufficient-funds and normal state each use their own tag, so queuing one never
     * removes another. Every state that was called can stay queued, and the states replay in call
     * order.
     */
    public class SetWithdrawMaxErrorStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * The amount passed to setWithdrawMaxErrorState, replayed unchanged.
         */
        public final double maxAmount;
        SetWithdrawMaxErrorStateCommand(double maxAmount) {
            super("setWithdrawMaxErrorState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawMaxErrorState(maxAmount);
        }
    }

    public class SetWithdrawMinErrorStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final double minAmount;
        SetWithdrawMinErrorStateCommand(double minAmount) {
            super("setWithdrawMinErrorState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.minAmount = minAmount;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawMinErrorState(minAmount);
        }
    }

    /**
     * Because its tag differs from those of the three error states, queuing it leaves any queued
     * error state in place. On replay it wins only because it is applied later.
     */
    public class SetWithdrawNormalStateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        SetWithdrawNormalStateCommand() {
            super("setWithdrawNormalState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawNormalState();
        }
    }

    public class SetUserBalanceCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * Only the latest balance is kept: a new setUserBalance replaces the queued command with
         * the same tag.
         */
        public final double balance;
        SetUserBalanceCommand(double balance) {
            super("setUserBalance", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setUserBalance(balance);
        }
    }

    /**
     * Shares strategy class AddToEndSingleStrategy with hideNoMoneyStub, but the two use different tags.
     */
    public class ShowNoMoneyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        ShowNoMoneyStubCommand() {
            super("showNoMoneyStub", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showNoMoneyStub();
        }
    }

    public class HideNoMoneyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        HideNoMoneyStubCommand() {
            // Because the show and hide tags differ, a show followed by a hide leaves both queued,
            // and a replay applies them in order, ending with the stub hidden.
            super("hideNoMoneyStub", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideNoMoneyStub();
        }
    }

    /**
     * Uses strategy class OneExecutionStateStrategy, like the other navigation commands.
     */
    public class NavigateToDepositCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        NavigateToDepositCommand() {
            super("navigateToDeposit", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.navigateToDeposit();
        }
    }

    public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        HideKeyboardCommand() {
            // This command is queued with AddToEndSingleStrategy rather than as a one-shot, so the
            // last hideKeyboard stays in the queue and runs again on each replay.
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideKeyboard();
        }
    }

    /**
     * Show and hide share the tag "LoadingWithRequestIdView" but use different strategies from
     * util.strategy, so those strategies can match a hide against queued shows by tag.
     */
    public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * Identifies the request the indicator belongs to. HideLoadingConsumer hides with the id
         * of its WithdrawRequest, so the show and hide for one request carry the same id.
         */
        public final long requestId;
        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final long requestId;
        HideLoadingIndicatorCommand(long requestId) {
            // Uses the same tag as ShowLoadingIndicatorCommand, paired with
            // OneExecutionByTagStrategy instead of AddToEndSingleByTagStrategy.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideLoadingIndicator(requestId);
        }
    }

    public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        /**
         * Network and unexpected errors each keep only their latest command under their own tag.
         * These commands stay queued after being shown, so a replay shows them again.
         */
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showUnexpectedError();
        }
    }

    /**
     * This is the only command registered with strategy class SkipStrategy.
     */
    public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        public final String message;
        ShowErrorMessageCommand(String message) {
            // SkipStrategy never queues the command, so a message sent while no view is attached
            // is lost. An attached view gets it only through the direct call.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showErrorMessage(message);
        }
    }

    public class ShowEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        ShowEmptyStubCommand() {
            // Shares the tag "MvpEmptyView" with HideEmptyStubCommand, in the same way as the
            // loading pair: show uses AddToEndSingleByTagStrategy and hide uses
            // OneExecutionByTagStrategy.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showEmptyStub();
        }
    }

    public class HideEmptyStubCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WithdrawView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideEmptyStub();
        }
    }

    /**
     * Every method below follows the same order. First the command is built and passed to mViewCommands.beforeApply,
     * then it is sent to each view in mViews, and last it is passed to mViewCommands.afterApply.
     */
    @Override
    public void showAcceptDialog(String text, boolean flag) {
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(text, flag);
        // beforeApply runs before the view check, and that order is what lets a view that attaches
        // later still receive the command from the queue.
        mViewCommands.beforeApply(command);
        // With no views attached, the command has already gone to mViewCommands.beforeApply but not to mViewCommands.afterApply.
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            // Views are called directly with the method's arguments rather than through
            // command.apply. Both paths end in the same view call.
            view.showAcceptDialog(text, flag);
        }

        // For this one-shot command, afterApply is the step that removes it from the queue after
        // the attached views have received it.
        mViewCommands.afterApply(command);
    }

    @Override
    public void openBetsCenterScreen(String source) {
        OpenBetsCenterScreenCommand command = new OpenBetsCenterScreenCommand(source);
        mViewCommands.beforeApply(command);
        // Returning before afterApply leaves the navigation command queued, so it fires when a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.openBetsCenterScreen(source);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showSnackBar(int messageRes, String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(messageRes, message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showSnackBar(messageRes, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void updatePaymentMethods(List<String> methods, boolean cupisAvailable) {
        UpdatePaymentMethodsCommand command = new UpdatePaymentMethodsCommand(methods, cupisAvailable);
        // Through SingleStateStrategy, this beforeApply empties the queue first. With no view
        // attached, the list is still recorded for the next attach.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.updatePaymentMethods(methods, cupisAvailable);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void enableButtonNext(boolean enabled) {
        EnableButtonNextCommand command = new EnableButtonNextCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.enableButtonNext(enabled);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setChosenPaymentIndex(int index) {
        SetChosenPaymentIndexCommand command = new SetChosenPaymentIndexCommand(index);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setChosenPaymentIndex(index);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setMinMaxDescriptionWithdraw(double min, double max) {
        SetMinMaxDescriptionWithdrawCommand command = new SetMinMaxDescriptionWithdrawCommand(min, max);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setMinMaxDescriptionWithdraw(min, max);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setTaxDescriptionWithdraw(int taxValue) {
        SetTaxDescriptionWithdrawCommand command = new SetTaxDescriptionWithdrawCommand(taxValue);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setTaxDescriptionWithdraw(taxValue);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setOperationHint(int hintRes) {
        SetOperationHintCommand command = new SetOperationHintCommand(hintRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setOperationHint(hintRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setWithdrawIconForInput(int iconRes) {
        SetWithdrawIconForInputCommand command = new SetWithdrawIconForInputCommand(iconRes);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setWithdrawIconForInput(iconRes);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setWithdrawInsufficientFundsErrorState() {
        SetWithdrawInsufficientFundsErrorStateCommand command = new SetWithdrawInsufficientFundsErrorStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setWithdrawInsufficientFundsErrorState();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setWithdrawMaxErrorState(double maxAmount) {
        SetWithdrawMaxErrorStateCommand command = new SetWithdrawMaxErrorStateCommand(maxAmount);
        // The same maxAmount goes into the stored command and the direct call, so queued and live
        // views see one value.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setWithdrawMaxErrorState(maxAmount);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setWithdrawMinErrorState(double minAmount) {
        SetWithdrawMinErrorStateCommand command = new SetWithdrawMinErrorStateCommand(minAmount);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setWithdrawMinErrorState(minAmount);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setWithdrawNormalState() {
        // Each call creates a new command instance. Replacement in the queue goes by tag, not by
        // instance.
        SetWithdrawNormalStateCommand command = new SetWithdrawNormalStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setWithdrawNormalState();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUserBalance(double balance) {
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.setUserBalance(balance);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNoMoneyStub() {
        ShowNoMoneyStubCommand command = new ShowNoMoneyStubCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showNoMoneyStub();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideNoMoneyStub() {
        HideNoMoneyStubCommand command = new HideNoMoneyStubCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.hideNoMoneyStub();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void navigateToDeposit() {
        NavigateToDepositCommand command = new NavigateToDepositCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.navigateToDeposit();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.hideKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        // The same requestId goes into the queue and to every attached view.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showLoadingIndicator(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        // The hide command reaches OneExecutionByTagStrategy while show commands with the same tag
        // may still be queued.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.hideLoadingIndicator(requestId);
        }

        // Once the views have hidden the indicator, afterApply gives that strategy its second hook
        // on the hide command.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showNetworkError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showUnexpectedError();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        // With SkipStrategy, neither beforeApply nor afterApply changes the queue, so only the
        // views in mViews at this moment see the message.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showErrorMessage(message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        // The show command is queued under "MvpEmptyView" before the view check, so a view that
        // attaches later can still get it.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.showEmptyStub();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        // The hide command goes to OneExecutionByTagStrategy under the same tag as the queued show
        // commands, before any view is called.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;

        for (WithdrawView view : mViews) {
            view.hideEmptyStub();
        }

        mViewCommands.afterApply(command);
    }
}
