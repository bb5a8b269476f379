/*
 * Turns every DepositView call into a command object, so the Moxy view state can pass it to
 * attached views and also keep it for views that attach later. Each method follows the same order.
 * It builds the command, calls beforeApply so the command's strategy can update the saved queue,
 * calls the method on each attached view, and then calls afterApply. When no view is attached, the
 * view calls and afterApply are skipped. In that case the strategy alone decides whether the
 * command waits in the queue to be replayed.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.List;

/**
 * mViews and mViewCommands come from MvpViewState. Each command's apply method is what replays a
 * saved call on a view that attaches later. The methods below call the attached views directly
 * instead.
 */
public class DepositView$$State extends MvpViewState<DepositView> implements DepositView {

    public class UpdatePaymentMethodsCommand extends ViewCommand<DepositView> {

        public final List<String> methods;

        UpdatePaymentMethodsCommand(List<String> methods) {
            // SingleStateStrategy clears every saved command and keeps only this one. A new
            // payment list therefore resets the whole replayed state, including any chosen index
            // or error states queued before it.
            super("updatePaymentMethods", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
            this.methods = methods;
        }

        @Override
        public void apply(DepositView view) {
            view.updatePaymentMethods(methods);
        }
    }

    @Override
    public void updatePaymentMethods(List<String> methods) {
        UpdatePaymentMethodsCommand command = new UpdatePaymentMethodsCommand(methods);
        // beforeApply runs even when no view is attached. Without it, the command would never
        // reach the queue and could not be replayed.
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.updatePaymentMethods(methods);
            }
            // afterApply runs only after the command has been delivered. With no view attached it
            // is skipped, and the strategy's after-delivery step waits until replay.
            mViewCommands.afterApply(command);
        }
    }

    public class SetChosenPaymentIndexCommand extends ViewCommand<DepositView> {

        public final int index;

        SetChosenPaymentIndexCommand(int index) {
            // AddToEndSingleStrategy removes any earlier command of the same class and appends
            // this one. Only the latest chosen index is replayed.
            super("setChosenPaymentIndex", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(DepositView view) {
            view.setChosenPaymentIndex(index);
        }
    }

    @Override
    public void setChosenPaymentIndex(int index) {
        SetChosenPaymentIndexCommand command = new SetChosenPaymentIndexCommand(index);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setChosenPaymentIndex(index);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetDepositStateNormalStateCommand extends ViewCommand<DepositView> {

        SetDepositStateNormalStateCommand() {
            // The normal, minimum-error and maximum-error states are three separate command
            // classes. Each one keeps its own latest entry under AddToEndSingleStrategy, so a
            // replay can run more than one of them, in the order they were last issued.
            super("setDepositStateNormalState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositStateNormalState();
        }
    }

    @Override
    public void setDepositStateNormalState() {
        SetDepositStateNormalStateCommand command = new SetDepositStateNormalStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setDepositStateNormalState();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetDepositMinErrorStateCommand extends ViewCommand<DepositView> {

        SetDepositMinErrorStateCommand() {
            super("setDepositMinErrorState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositMinErrorState();
        }
    }

    @Override
    public void setDepositMinErrorState() {
        SetDepositMinErrorStateCommand command = new SetDepositMinErrorStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setDepositMinErrorState();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetDepositMaxErrorStateCommand extends ViewCommand<DepositView> {

        public final double maxValue;

        SetDepositMaxErrorStateCommand(double maxValue) {
            super("setDepositMaxErrorState", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            // maxValue is stored in the command, so a replayed error state shows the same limit as
            // the original call.
            this.maxValue = maxValue;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositMaxErrorState(maxValue);
        }
    }

    @Override
    public void setDepositMaxErrorState(double maxValue) {
        SetDepositMaxErrorStateCommand command = new SetDepositMaxErrorStateCommand(maxValue);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setDepositMaxErrorState(maxValue);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class OpenBetsCenterScreenCommand extends ViewCommand<DepositView> {

        public final String url;

        OpenBetsCenterScreenCommand(String url) {
            // OneExecutionStateStrategy keeps the command only until it has been delivered once.
            // The bets-center screen opens a single time, even if the view attaches after the
            // call, and is not reopened on later reattaches.
            super("openBetsCenterScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(DepositView view) {
            view.openBetsCenterScreen(url);
        }
    }

    @Override
    public void openBetsCenterScreen(String url) {
        OpenBetsCenterScreenCommand command = new OpenBetsCenterScreenCommand(url);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.openBetsCenterScreen(url);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<DepositView> {

        public final int messageResId;

        ShowSnackBarCommand(int messageResId) {
            // SkipStrategy never saves the command. A snack bar issued while no view is attached
            // is dropped and not shown later.
            super("showSnackBar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(DepositView view) {
            view.showSnackBar(messageResId);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(messageResId);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showSnackBar(messageResId);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class EnableButtonNextCommand extends ViewCommand<DepositView> {

        public final boolean enabled;

        EnableButtonNextCommand(boolean enabled) {
            // Only the latest enabled flag is kept, so a reattached view gets the button state
            // from the last call.
            super("enableButtonNext", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(DepositView view) {
            view.enableButtonNext(enabled);
        }
    }

    @Override
    public void enableButtonNext(boolean enabled) {
        EnableButtonNextCommand command = new EnableButtonNextCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.enableButtonNext(enabled);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetMinMaxDescriptionDepositCommand extends ViewCommand<DepositView> {

        public final double minValue, maxValue;

        SetMinMaxDescriptionDepositCommand(double minValue, double maxValue) {
            // The minimum and maximum travel in one command, so they are always replayed as a
            // pair.
            super("setMinMaxDescriptionDeposit", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        @Override
        public void apply(DepositView view) {
            view.setMinMaxDescriptionDeposit(minValue, maxValue);
        }
    }

    @Override
    public void setMinMaxDescriptionDeposit(double minValue, double maxValue) {
        SetMinMaxDescriptionDepositCommand command = new SetMinMaxDescriptionDepositCommand(minValue, maxValue);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setMinMaxDescriptionDeposit(minValue, maxValue);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetTaxDescriptionDepositCommand extends ViewCommand<DepositView> {

        public final int taxValue;

        SetTaxDescriptionDepositCommand(int taxValue) {
            super("setTaxDescriptionDeposit", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            // The tax value is kept as an int, and the latest one replaces any earlier one in the
            // queue.
            this.taxValue = taxValue;
        }

        @Override
        public void apply(DepositView view) {
            view.setTaxDescriptionDeposit(taxValue);
        }
    }

    @Override
    public void setTaxDescriptionDeposit(int taxValue) {
        SetTaxDescriptionDepositCommand command = new SetTaxDescriptionDepositCommand(taxValue);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setTaxDescriptionDeposit(taxValue);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class SetDepositIconForInputCommand extends ViewCommand<DepositView> {

        public final int iconRes;

        SetDepositIconForInputCommand(int iconRes) {
            // The latest icon resource replaces earlier ones, so a reattached view shows the icon
            // of the last chosen method.
            super("setDepositIconForInput", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(DepositView view) {
            view.setDepositIconForInput(iconRes);
        }
    }

    @Override
    public void setDepositIconForInput(int iconRes) {
        SetDepositIconForInputCommand command = new SetDepositIconForInputCommand(iconRes);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.setDepositIconForInput(iconRes);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowEmptyStubCommand extends ViewCommand<DepositView> {

        ShowEmptyStubCommand() {
            // The show and hide stub commands pass the same tag, "MvpEmptyView", to strategy
            // classes from the app's own strategy package. Whether they are saved depends on those
            // strategies and that tag, not on AddToEndSingleStrategy.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.showEmptyStub();
        }
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand command = new ShowEmptyStubCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showEmptyStub();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HideEmptyStubCommand extends ViewCommand<DepositView> {

        HideEmptyStubCommand() {
            // Hiding the stub uses OneExecutionByTagStrategy with the same tag that showing the
            // stub uses.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.hideEmptyStub();
        }
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand command = new HideEmptyStubCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.hideEmptyStub();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<DepositView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // The show and hide loading commands share the tag "LoadingWithRequestIdView". Each
            // one passes its requestId to the view unchanged.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(DepositView view) {
            view.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showLoadingIndicator(requestId);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<DepositView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // The hide command pairs with the show command through the shared tag and uses
            // OneExecutionByTagStrategy.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(DepositView view) {
            view.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.hideLoadingIndicator(requestId);
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<DepositView> {

        ShowNetworkErrorCommand() {
            // The network and unexpected error commands use AddToEndSingleStrategy. The last one
            // of each kind stays in the queue and is shown again on every replay until it is
            // replaced.
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showNetworkError();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowUnexpectedErrorCommand extends ViewCommand<DepositView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DepositView view) {
            view.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showUnexpectedError();
            }
            mViewCommands.afterApply(command);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<DepositView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            // The message uses SkipStrategy, like the snack bar. The text reaches only views
            // attached at the moment of the call.
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DepositView view) {
            view.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (DepositView view : mViews) {
                view.showErrorMessage(message);
            }
            mViewCommands.afterApply(command);
        }
    }
}
