/*
 * Stands in for every attached DeepLinkView. Each call is wrapped in a command, recorded, sent to
 * all attached views and then handed back to the command queue. Every command uses
 * OneExecutionStateStrategy, so it is meant to run once rather than be replayed. If no view is
 * attached, the command waits in the queue for the next view.
 */
package com.evtetra.sportsbook.ui.common.deeplink;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class DeepLinkView$$State extends MvpViewState<DeepLinkView> implements DeepLinkView {
    @Override
    public void openScreenWithTarget(String target, int type, String args) {
        OpenScreenWithTargetCommand openScreenWithTargetCommand = new OpenScreenWithTargetCommand(target, type, args);
        // Records the command before delivery so that it survives when no view is attached.
        mViewCommands.beforeApply(openScreenWithTargetCommand);

        // When no views are attached, the command stays recorded and returns before mViewCommands.afterApply, so it
        // remains pending for the next view.
        if (mViews == null || mViews.isEmpty()) return;

        for (DeepLinkView view : mViews) {
            view.openScreenWithTarget(target, type, args);
        }

        // Runs only after every view has received the call, which lets the strategy drop the
        // command once it has been delivered.
        mViewCommands.afterApply(openScreenWithTargetCommand);
    }

    @Override
    public void openWelcomeActivity() {
        OpenWelcomeActivityCommand openWelcomeActivityCommand = new OpenWelcomeActivityCommand();
        mViewCommands.beforeApply(openWelcomeActivityCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (DeepLinkView view : mViews) {
            view.openWelcomeActivity();
        }

        mViewCommands.afterApply(openWelcomeActivityCommand);
    }

    @Override
    public void openLoginActivityWithStatus(int status) {
        OpenLoginActivityWithStatusCommand openLoginActivityWithStatusCommand = new OpenLoginActivityWithStatusCommand(status);
        mViewCommands.beforeApply(openLoginActivityWithStatusCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (DeepLinkView view : mViews) {
            view.openLoginActivityWithStatus(status);
        }

        mViewCommands.afterApply(openLoginActivityWithStatusCommand);
    }

    /**
     * Holds the call's arguments so that a pending call can be replayed unchanged through apply.
     */
    public class OpenScreenWithTargetCommand extends ViewCommand<DeepLinkView> {
        public final String target;
        public final int type;
        public final String args;

        OpenScreenWithTargetCommand(String target, int type, String args) {
            // The first argument is the command's tag, and the second picks the strategy that
            // decides how the queue keeps the command.
            super("openScreenWithTarget", OneExecutionStateStrategy.class);
            this.target = target;
            this.type = type;
            this.args = args;
        }

        @Override
        public void apply(DeepLinkView v) {
            v.openScreenWithTarget(target, type, args);
        }
    }

    public class OpenWelcomeActivityCommand extends ViewCommand<DeepLinkView> {
        OpenWelcomeActivityCommand() {
            super("openWelcomeActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeepLinkView v) {
            v.openWelcomeActivity();
        }
    }

    public class OpenLoginActivityWithStatusCommand extends ViewCommand<DeepLinkView> {
        /**
         * Login status carried until the command is applied.
         */
        public final int status;

        OpenLoginActivityWithStatusCommand(int status) {
            super("openLoginActivityWithStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(DeepLinkView v) {
            v.openLoginActivityWithStatus(status);
        }
    }
}
