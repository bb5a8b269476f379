/*
 * Stands between NewUserInfoPresenter and its views. Each NewUserInfoView call is wrapped in a
 * command object, passed through the command queue's strategy, forwarded to every attached view,
 * and then passed through the strategy again. The strategy on each command decides whether it is
 * kept for replay to a view that attaches later, replaced by a newer command of the same kind,
 * dropped after one delivery, or never kept. The loading pair shares the tag MvpLoadingView and
 * the resend container pair shares ResendSmsCodeContainer, so the tag-based strategies see each
 * show and hide under one tag.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

import java.util.Iterator;

/**
 * Attached views live in mViews and the command queue in mViewCommands, both held by the
 * MvpViewState base.
 */
public class NewUserView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<NewUserInfoView> implements NewUserInfoView {


    /**
     * Every method below follows the same steps. Changing their order, for example calling
     * afterApply before the views, would change what is replayed later.
     */
    public void updateTimer(long seconds) {
        UpdateTimerCommand updateTimerCommand = new UpdateTimerCommand(seconds);
        // beforeApply runs first, so the command is queued or replaced even when no view receives
        // it now.
        this.mViewCommands.beforeApply(updateTimerCommand);

        // With no view attached, the call stops here. If its strategy kept the command, it stays
        // in the queue and is applied on the next attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.updateTimer(seconds);
            }

            // afterApply is reached only after a real delivery, which is when one-execution
            // strategies drop the command.
            this.mViewCommands.afterApply(updateTimerCommand);
        }

    }

    /**
     * Takes no arguments, so the command object only records that the container should be shown.
     */
    public void showResendSmsCodeContainer() {
        NewUserView$$State.ShowResendSmsCodeContainerCommand showResendSmsCodeContainerCommand = new NewUserView$$State.ShowResendSmsCodeContainerCommand();
        this.mViewCommands.beforeApply(showResendSmsCodeContainerCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showResendSmsCodeContainer();
            }

            this.mViewCommands.afterApply(showResendSmsCodeContainerCommand);
        }

    }

    public void hideResendSmsCodeContainer() {
        NewUserView$$State.HideResendSmsCodeContainerCommand hideResendSmsCodeContainerCommand = new NewUserView$$State.HideResendSmsCodeContainerCommand();
        this.mViewCommands.beforeApply(hideResendSmsCodeContainerCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideResendSmsCodeContainer();
            }

            this.mViewCommands.afterApply(hideResendSmsCodeContainerCommand);
        }

    }

    /**
     * The flag is captured in the command, so a replay restores the same enabled state.
     */
    public void enableResendButton(boolean enable) {
        NewUserView$$State.EnableResendButtonCommand enableResendButtonCommand = new NewUserView$$State.EnableResendButtonCommand(enable);
        this.mViewCommands.beforeApply(enableResendButtonCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.enableResendButton(enable);
            }

            this.mViewCommands.afterApply(enableResendButtonCommand);
        }

    }

    public void clearSmsCodeInputField() {
        NewUserView$$State.ClearSmsCodeInputFieldCommand clearSmsCodeInputFieldCommand = new NewUserView$$State.ClearSmsCodeInputFieldCommand();
        this.mViewCommands.beforeApply(clearSmsCodeInputFieldCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.clearSmsCodeInputField();
            }

            this.mViewCommands.afterApply(clearSmsCodeInputFieldCommand);
        }

    }

    /**
     * HideKeyboardCommand uses OneExecutionStateStrategy, so a hide requested while detached is
     * applied once on attach and then forgotten.
     */
    public void hideKeyboard() {
        NewUserView$$State.HideKeyboardCommand hideKeyboardCommand = new NewUserView$$State.HideKeyboardCommand();
        this.mViewCommands.beforeApply(hideKeyboardCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideKeyboard();
            }

            this.mViewCommands.afterApply(hideKeyboardCommand);
        }

    }

    /**
     * Show and hide loading travel under the same tag with tag-based strategies, so those strategy
     * classes decide how the queue handles them.
     */
    public void showLoadingIndicator() {
        NewUserView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new NewUserView$$State.ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showLoadingIndicator();
            }

            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }

    }

    public void hideLoadingIndicator() {
        NewUserView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new NewUserView$$State.HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.hideLoadingIndicator();
            }

            this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }

    }

    /**
     * Network and unexpected errors are queued for a single delivery and then removed.
     * showErrorMessage differs: its message is dropped when no view is attached.
     */
    public void showNetworkError() {
        NewUserView$$State.ShowNetworkErrorCommand showNetworkErrorCommand = new NewUserView$$State.ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(showNetworkErrorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showNetworkError();
            }

            this.mViewCommands.afterApply(showNetworkErrorCommand);
        }

    }

    public void showUnexpectedError() {
        NewUserView$$State.ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new NewUserView$$State.ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showUnexpectedError();
            }

            this.mViewCommands.afterApply(showUnexpectedErrorCommand);
        }

    }

    /**
     * Under SkipStrategy the message is never queued: if no view is attached it is lost, and a
     * later attach does not show it.
     */
    public void showErrorMessage(String message) {
        NewUserView$$State.ShowErrorMessageCommand showErrorMessageCommand = new NewUserView$$State.ShowErrorMessageCommand(message);
        this.mViewCommands.beforeApply(showErrorMessageCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.showErrorMessage(message);
            }

            this.mViewCommands.afterApply(showErrorMessageCommand);
        }

    }

    /**
     * One-execution strategy: a navigation issued while detached is delivered once when a view
     * attaches, and not again on later attaches.
     */
    public void navigateWithStatus(int status) {
        NewUserView$$State.NavigateWithStatusCommand navigateWithStatusCommand = new NewUserView$$State.NavigateWithStatusCommand(status);
        this.mViewCommands.beforeApply(navigateWithStatusCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                NewUserInfoView view = (NewUserInfoView)iterator.next();
                view.navigateWithStatus(status);
            }

            this.mViewCommands.afterApply(navigateWithStatusCommand);
        }

    }

    /**
     * Carries the status for replay; removed after its first delivery.
     */
    public class NavigateWithStatusCommand extends ViewCommand<NewUserInfoView> {
        public final int status;

        NavigateWithStatusCommand(int status) {
            super("navigateWithStatus", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.status = status;
        }

        /**
         * apply is what replays a stored command to a view that attaches later.
         */
        public void apply(NewUserInfoView view) {
            view.navigateWithStatus(this.status);
        }
    }

    /**
     * SkipStrategy never stores this command, so it reaches only views attached at call time.
     */
    public class ShowErrorMessageCommand extends ViewCommand<NewUserInfoView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        public void apply(NewUserInfoView view) {
            view.showErrorMessage(this.message);
        }
    }

    /**
     * Error commands use one-execution, so each error is shown once, even when raised while no
     * view is attached.
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<NewUserInfoView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showUnexpectedError();
        }
    }

    public class ShowNetworkErrorCommand extends ViewCommand<NewUserInfoView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showNetworkError();
        }
    }

    /**
     * Shares the MvpLoadingView tag with ShowLoadingIndicatorCommand; OneExecutionByTagStrategy
     * decides how the pair is queued.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<NewUserInfoView> {
        HideLoadingIndicatorCommand() {
            super("MvpLoadingView", OneExecutionByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideLoadingIndicator();
        }
    }

    /**
     * AddToEndSingleByTagStrategy, keyed on MvpLoadingView, the same tag the hide command uses.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<NewUserInfoView> {
        ShowLoadingIndicatorCommand() {
            super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showLoadingIndicator();
        }
    }

    public class HideKeyboardCommand extends ViewCommand<NewUserInfoView> {
        HideKeyboardCommand() {
            super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideKeyboard();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class in the queue, so the
     * clear is applied again when a view attaches.
     */
    public class ClearSmsCodeInputFieldCommand extends ViewCommand<NewUserInfoView> {
        ClearSmsCodeInputFieldCommand() {
            super("clearSmsCodeInputField", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.clearSmsCodeInputField();
        }
    }

    /**
     * Only the most recent enabled value is kept, so a reattached view sees the latest state
     * rather than every toggle.
     */
    public class EnableResendButtonCommand extends ViewCommand<NewUserInfoView> {
        public final boolean enable;

        EnableResendButtonCommand(boolean enable) {
            super("enableResendButton", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        public void apply(NewUserInfoView view) {
            view.enableResendButton(this.enable);
        }
    }

    /**
     * Shares the ResendSmsCodeContainer tag with the show command.
     */
    public class HideResendSmsCodeContainerCommand extends ViewCommand<NewUserInfoView> {
        HideResendSmsCodeContainerCommand() {
            super("ResendSmsCodeContainer", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.hideResendSmsCodeContainer();
        }
    }

    /**
     * Same tag as HideResendSmsCodeContainerCommand, so AddToEndSingleByTagStrategy queues the two
     * under one key.
     */
    public class ShowResendSmsCodeContainerCommand extends ViewCommand<NewUserInfoView> {
        ShowResendSmsCodeContainerCommand() {
            super("ResendSmsCodeContainer", AddToEndSingleByTagStrategy.class);
        }

        public void apply(NewUserInfoView view) {
            view.showResendSmsCodeContainer();
        }
    }

    /**
     * Under AddToEndSingleStrategy each tick replaces the previous one in the queue. A view
     * attaching mid-countdown therefore gets only the latest remaining seconds, such as 42, not
     * the 48 ticks before it.
     */
    public class UpdateTimerCommand extends ViewCommand<NewUserInfoView> {
        public final long seconds;

        UpdateTimerCommand(long seconds) {
            super("updateTimer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        public void apply(NewUserInfoView view) {
            view.updateTimer(this.seconds);
        }
    }
}
