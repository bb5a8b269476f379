/*
 * Sits between FastBetPresenter and its views. Each view method wraps the call in a command,
 * records it in the command queue and forwards it to every attached view. The command is marked
 * applied only when at least one view is attached. closeScreen uses OneExecutionStateStrategy and
 * setFastBetSum uses SkipStrategy, and these strategies decide whether a view that attaches later
 * gets the call.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class FastBetView$$State extends MvpViewState<FastBetView>
        implements FastBetView
{
    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        // beforeApply lets the strategy queue the command even when no view is attached.
        mViewCommands.beforeApply(closeScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (FastBetView fastBetView : mViews) {
                fastBetView.closeScreen();
            }
            // Reached only when at least one view got the call; with none attached, a
            // one-execution close stays queued until a view attaches.
            mViewCommands.afterApply(closeScreenCommand);
        }
    }

    public class CloseScreenCommand extends ViewCommand<FastBetView> {CloseScreenCommand() { super("closeScreen", OneExecutionStateStrategy.class); }

        @Override
        public void apply(FastBetView mvpView) { mvpView.closeScreen(); }
    }

    @Override
    public void setFastBetSum(long l) {
        SetFastBetSumCommand setFastBetSumCommand = new SetFastBetSumCommand(l);
        // Under SkipStrategy the sum is not stored, so a view attaching later does not receive it.
        mViewCommands.beforeApply(setFastBetSumCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (FastBetView fastBetView : mViews) {
                fastBetView.setFastBetSum(l);
            }
            mViewCommands.afterApply(setFastBetSumCommand);
        }
    }

    public class SetFastBetSumCommand extends ViewCommand<FastBetView> {
        /**
         * Held so the command can reapply the same value.
         */
        public final long sum;

        SetFastBetSumCommand(long sum) {
            super("setFastBetSum", SkipStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(FastBetView mvpView) { mvpView.setFastBetSum(sum); }
    }

}
