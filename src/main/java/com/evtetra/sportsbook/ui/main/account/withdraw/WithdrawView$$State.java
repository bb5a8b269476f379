package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * View-state proxy for WithdrawView. Each interface call is wrapped in a command object, handed to
 * a.a, then replayed on every view in b. If b is null or empty, the method returns before a.b, so
 * a.b runs only after at least one view has received the call.
 */
public class WithdrawView$$State extends com.a.a.b.a_2<WithdrawView> implements WithdrawView {

    /**
     * Carries the dialog text and flag so the same call can be replayed later. It is registered
     * with strategy class c, like the other one-shot navigation and message commands here.
     */
    public class ShowAcceptDialogCommand extends com.a.a.b.b<WithdrawView> {
        public final String text;
        public final boolean flag;
        /**
         * The first argument is the command's tag. Each command uses its own method name, so
         * commands of different types never share a tag.
         */
        ShowAcceptDialogCommand(String text, boolean flag) {
            super("showAcceptDialog", com.a.a.b.a.c.class);
            this.text = text;
            this.flag = flag;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showAcceptDialog(text, flag);
        }
    }

    /**
     * Holds the source string for openBetsCenterScreen. It uses strategy class c, the same class
     * as the dialog, snackbar and deposit navigation.
     */
    public class OpenBetsCenterScreenCommand extends com.a.a.b.b<WithdrawView> {
        public final String source;
        OpenBetsCenterScreenCommand(String source) {
            super("openBetsCenterScreen", com.a.a.b.a.c.class);
            this.source = source;
        }

        @Override
        public void apply(WithdrawView view) {
            view.openBetsCenterScreen(source);
        }
    }

    /**
     * Holds both a resource id and a text. They are passed to the view as they are, so the view
     * decides which one applies.
     */
    public class ShowSnackBarCommand extends com.a.a.b.b<WithdrawView> {
        public final int messageRes;
        public final String message;
        ShowSnackBarCommand(int messageRes, String message) {
            super("showSnackBar", com.a.a.b.a.c.class);
            this.messageRes = messageRes;
            this.message = message;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showSnackBar(messageRes, message);
        }
    }

    /**
     * This is the only command registered with strategy class d. The list reference is stored as
     * given, so later changes to that list are seen when the command is applied.
     */
    public class UpdatePaymentMethodsCommand extends com.a.a.b.b<WithdrawView> {
        public final List<String> methods;
        public final boolean cupisAvailable;
        UpdatePaymentMethodsCommand(List<String> methods, boolean cupisAvailable) {
            super("updatePaymentMethods", com.a.a.b.a.d.class);
            this.methods = methods;
            this.cupisAvailable = cupisAvailable;
        }

        @Override
        public void apply(WithdrawView view) {
            view.updatePaymentMethods(methods, cupisAvailable);
        }
    }

    /**
     * This and most of the field-state commands below use strategy class a_2, each under its own
     * method-name tag.
     */
    public class EnableButtonNextCommand extends com.a.a.b.b<WithdrawView> {
        public final boolean enabled;
        EnableButtonNextCommand(boolean enabled) {
            super("enableButtonNext", com.a.a.b.a.a_2.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(WithdrawView view) {
            view.enableButtonNext(enabled);
        }
    }

    /**
     * Holds the index passed by the caller. Nothing here checks it against the current method
     * list.
     */
    public class SetChosenPaymentIndexCommand extends com.a.a.b.b<WithdrawView> {
        public final int index;
        SetChosenPaymentIndexCommand(int index) {
            super("setChosenPaymentIndex", com.a.a.b.a.a_2.class);
            this.index = index;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setChosenPaymentIndex(index);
        }
    }

    /**
     * Holds the min and max values and replays them unchanged to setMinMaxDescriptionWithdraw.
     */
    public class SetMinMaxDescriptionWithdrawCommand extends com.a.a.b.b<WithdrawView> {
        public final double min;
        public final double max;
        SetMinMaxDescriptionWithdrawCommand(double min, double max) {
            super("setMinMaxDescriptionWithdraw", com.a.a.b.a.a_2.class);
            this.min = min;
            this.max = max;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setMinMaxDescriptionWithdraw(min, max);
        }
    }

    /**
     * Holds an int tax value that is forwarded without any conversion.
     */
    public class SetTaxDescriptionWithdrawCommand extends com.a.a.b.b<WithdrawView> {
        public final int taxValue;
        SetTaxDescriptionWithdrawCommand(int taxValue) {
            super("setTaxDescriptionWithdraw", com.a.a.b.a.a_2.class);
            this.taxValue = taxValue;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setTaxDescriptionWithdraw(taxValue);
        }
    }

    /**
     * Holds an int hint value, named as a resource id, that is forwarded as it is.
     */
    public class SetOperationHintCommand extends com.a.a.b.b<WithdrawView> {
        public final int hintRes;
        SetOperationHintCommand(int hintRes) {
            super("setOperationHint", com.a.a.b.a.a_2.class);
            this.hintRes = hintRes;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setOperationHint(hintRes);
        }
    }

    /**
     * Holds an int icon value, named as a resource id, that is forwarded as it is.
     */
    public class SetWithdrawIconForInputCommand extends com.a.a.b.b<WithdrawView> {
        public final int iconRes;
        SetWithdrawIconForInputCommand(int iconRes) {
            super("setWithdrawIconForInput", com.a.a.b.a.a_2.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawIconForInput(iconRes);
        }
    }

    /**
     * Has no arguments. It replays only the act of switching to the insufficient-funds state.
     */
    public class SetWithdrawInsufficientFundsErrorStateCommand extends com.a.a.b.b<WithdrawView> {
        SetWithdrawInsufficientFundsErrorStateCommand() {
            super("setWithdrawInsufficientFundsErrorState", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawInsufficientFundsErrorState();
        }
    }

    /**
     * Holds the limit value that the view shows in the max-amount error state.
     */
    public class SetWithdrawMaxErrorStateCommand extends com.a.a.b.b<WithdrawView> {
        public final double maxAmount;
        SetWithdrawMaxErrorStateCommand(double maxAmount) {
            super("setWithdrawMaxErrorState", com.a.a.b.a.a_2.class);
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawMaxErrorState(maxAmount);
        }
    }

    /**
     * Holds the limit value that the view shows in the min-amount error state.
     */
    public class SetWithdrawMinErrorStateCommand extends com.a.a.b.b<WithdrawView> {
        public final double minAmount;
        SetWithdrawMinErrorStateCommand(double minAmount) {
            super("setWithdrawMinErrorState", com.a.a.b.a.a_2.class);
            this.minAmount = minAmount;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawMinErrorState(minAmount);
        }
    }

    /**
     * Has no arguments. It is a separate tag from the error-state commands, so each state has its
     * own command.
     */
    public class SetWithdrawNormalStateCommand extends com.a.a.b.b<WithdrawView> {
        SetWithdrawNormalStateCommand() {
            super("setWithdrawNormalState", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.setWithdrawNormalState();
        }
    }

    /**
     * Holds the balance value for the view, forwarded unchanged.
     */
    public class SetUserBalanceCommand extends com.a.a.b.b<WithdrawView> {
        public final double balance;
        SetUserBalanceCommand(double balance) {
            super("setUserBalance", com.a.a.b.a.a_2.class);
            this.balance = balance;
        }

        @Override
        public void apply(WithdrawView view) {
            view.setUserBalance(balance);
        }
    }

    /**
     * Shares strategy class a_2 with hideNoMoneyStub, but the two use different tags.
     */
    public class ShowNoMoneyStubCommand extends com.a.a.b.b<WithdrawView> {
        ShowNoMoneyStubCommand() {
            super("showNoMoneyStub", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showNoMoneyStub();
        }
    }

    public class HideNoMoneyStubCommand extends com.a.a.b.b<WithdrawView> {
        HideNoMoneyStubCommand() {
            super("hideNoMoneyStub", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideNoMoneyStub();
        }
    }

    /**
     * Uses strategy class c, like the other navigation commands.
     */
    public class NavigateToDepositCommand extends com.a.a.b.b<WithdrawView> {
        NavigateToDepositCommand() {
            super("navigateToDeposit", com.a.a.b.a.c.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.navigateToDeposit();
        }
    }

    public class HideKeyboardCommand extends com.a.a.b.b<WithdrawView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideKeyboard();
        }
    }

    /**
     * Shares the tag "LoadingWithRequestIdView" with HideLoadingIndicatorCommand. Only the
     * strategy class differs between the two. If either tag string is renamed, the show and hide
     * commands stop sharing a tag.
     */
    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<WithdrawView> {
        public final long requestId;
        ShowLoadingIndicatorCommand(long requestId) {
            // The tag is the interface name, not this method's name, because it must match the
            // hide command's tag.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showLoadingIndicator(requestId);
        }
    }

    /**
     * Counterpart of ShowLoadingIndicatorCommand. It uses the same tag, but the strategy is
     * OneExecutionByTagStrategy.
     */
    public class HideLoadingIndicatorCommand extends com.a.a.b.b<WithdrawView> {
        public final long requestId;
        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideLoadingIndicator(requestId);
        }
    }

    public class ShowNetworkErrorCommand extends com.a.a.b.b<WithdrawView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<WithdrawView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showUnexpectedError();
        }
    }

    /**
     * This is the only command registered with strategy class e.
     */
    public class ShowErrorMessageCommand extends com.a.a.b.b<WithdrawView> {
        public final String message;
        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.a.a.b.a.e.class);
            this.message = message;
        }

        @Override
        public void apply(WithdrawView view) {
            view.showErrorMessage(message);
        }
    }

    /**
     * Shares the tag "MvpEmptyView" with HideEmptyStubCommand. Keep the two strings identical.
     */
    public class ShowEmptyStubCommand extends com.a.a.b.b<WithdrawView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.showEmptyStub();
        }
    }

    /**
     * Counterpart of ShowEmptyStubCommand. It uses the same tag with OneExecutionByTagStrategy.
     */
    public class HideEmptyStubCommand extends com.a.a.b.b<WithdrawView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(WithdrawView view) {
            view.hideEmptyStub();
        }
    }

    /**
     * Every method below follows the same order. First the command is built and passed to a.a,
     * then it is sent to each view in b, and last it is passed to a.b.
     */
    @Override
    public void showAcceptDialog(String text, boolean flag) {
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(text, flag);
        a.a(command);
        // With no views attached, the command has already gone to a.a but not to a.b.
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showAcceptDialog(text, flag);
        }

        a.b(command);
    }

    @Override
    public void openBetsCenterScreen(String source) {
        OpenBetsCenterScreenCommand command = new OpenBetsCenterScreenCommand(source);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.openBetsCenterScreen(source);
        }

        a.b(command);
    }

    @Override
    public void showSnackBar(int messageRes, String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(messageRes, message);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showSnackBar(messageRes, message);
        }

        a.b(command);
    }

    @Override
    public void updatePaymentMethods(List<String> methods, boolean cupisAvailable) {
        UpdatePaymentMethodsCommand command = new UpdatePaymentMethodsCommand(methods, cupisAvailable);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.updatePaymentMethods(methods, cupisAvailable);
        }

        a.b(command);
    }

    @Override
    public void enableButtonNext(boolean enabled) {
        EnableButtonNextCommand command = new EnableButtonNextCommand(enabled);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.enableButtonNext(enabled);
        }

        a.b(command);
    }

    @Override
    public void setChosenPaymentIndex(int index) {
        SetChosenPaymentIndexCommand command = new SetChosenPaymentIndexCommand(index);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setChosenPaymentIndex(index);
        }

        a.b(command);
    }

    @Override
    public void setMinMaxDescriptionWithdraw(double min, double max) {
        SetMinMaxDescriptionWithdrawCommand command = new SetMinMaxDescriptionWithdrawCommand(min, max);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setMinMaxDescriptionWithdraw(min, max);
        }

        a.b(command);
    }

    @Override
    public void setTaxDescriptionWithdraw(int taxValue) {
        SetTaxDescriptionWithdrawCommand command = new SetTaxDescriptionWithdrawCommand(taxValue);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setTaxDescriptionWithdraw(taxValue);
        }

        a.b(command);
    }

    @Override
    public void setOperationHint(int hintRes) {
        SetOperationHintCommand command = new SetOperationHintCommand(hintRes);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setOperationHint(hintRes);
        }

        a.b(command);
    }

    @Override
    public void setWithdrawIconForInput(int iconRes) {
        SetWithdrawIconForInputCommand command = new SetWithdrawIconForInputCommand(iconRes);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setWithdrawIconForInput(iconRes);
        }

        a.b(command);
    }

    @Override
    public void setWithdrawInsufficientFundsErrorState() {
        SetWithdrawInsufficientFundsErrorStateCommand command = new SetWithdrawInsufficientFundsErrorStateCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setWithdrawInsufficientFundsErrorState();
        }

        a.b(command);
    }

    @Override
    public void setWithdrawMaxErrorState(double maxAmount) {
        SetWithdrawMaxErrorStateCommand command = new SetWithdrawMaxErrorStateCommand(maxAmount);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setWithdrawMaxErrorState(maxAmount);
        }

        a.b(command);
    }

    @Override
    public void setWithdrawMinErrorState(double minAmount) {
        SetWithdrawMinErrorStateCommand command = new SetWithdrawMinErrorStateCommand(minAmount);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setWithdrawMinErrorState(minAmount);
        }

        a.b(command);
    }

    @Override
    public void setWithdrawNormalState() {
        SetWithdrawNormalStateCommand command = new SetWithdrawNormalStateCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setWithdrawNormalState();
        }

        a.b(command);
    }

    @Override
    public void setUserBalance(double balance) {
        SetUserBalanceCommand command = new SetUserBalanceCommand(balance);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.setUserBalance(balance);
        }

        a.b(command);
    }

    @Override
    public void showNoMoneyStub() {
        ShowNoMoneyStubCommand command = new ShowNoMoneyStubCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showNoMoneyStub();
        }

        a.b(command);
    }

    @Override
    public void hideNoMoneyStub() {
        HideNoMoneyStubCommand command = new HideNoMoneyStubCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.hideNoMoneyStub();
        }

        a.b(command);
    }

    @Override
    public void navigateToDeposit() {
        NavigateToDepositCommand command = new NavigateToDepositCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.navigateToDeposit();
        }

        a.b(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.hideKeyboard();
        }

        a.b(command);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.hideLoadingIndicator(requestId);
        }

        a.b(command);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showErrorMessage(message);
        }

        a.b(command);
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.showEmptyStub();
        }

        a.b(command);
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        a.a(command);
        if (b == null || b.isEmpty()) return;

        for (WithdrawView view : b) {
            view.hideEmptyStub();
        }

        a.b(command);
    }
}
