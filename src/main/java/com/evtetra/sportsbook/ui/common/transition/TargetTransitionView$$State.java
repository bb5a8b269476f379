/*
 * Sits between the presenter and its views: each view call becomes a command with
 * OneExecutionStateStrategy. The command is handed to the command queue before delivery, forwarded
 * to every attached view and marked applied afterwards. With no attached view the command stays
 * queued, so a transition requested while detached reaches the next view that attaches, once.
 */
package com.evtetra.sportsbook.ui.common.transition;

import android.os.Bundle;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;

public class TargetTransitionView$$State extends MvpViewState<TargetTransitionView> implements TargetTransitionView {

    /**
     * Records a showScreen call so the queue can replay it on a view later through apply.
     */
    public class ShowScreenCommand extends ViewCommand<TargetTransitionView> {

        public final String screen;
        public final Bundle bundle;

        ShowScreenCommand(String screen, Bundle bundle) {
            super("showScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
            this.bundle = bundle;
        }


        @Override
        public void apply(TargetTransitionView mvpView) {
            mvpView.showScreen(screen, bundle);
        }
    }

    @Override
    public void showScreen(String screen, Bundle bundle) {
        ShowScreenCommand command = new ShowScreenCommand(screen, bundle);
        // The strategy sees the command before delivery, so it can keep it for a view that is not
        // attached yet.
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                TargetTransitionView v = (TargetTransitionView) iterator.next();
                v.showScreen(screen, bundle);
            }

            // Reached only when at least one view got the call, which lets the one-shot strategy
            // drop the command.
            this.mViewCommands.afterApply(command);
        }
    }

    public class OpenWebVersionCommand extends ViewCommand<TargetTransitionView> {

        public final String url;

        OpenWebVersionCommand(String url) {
            super("openWebVersion", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(TargetTransitionView mvpView) {
            mvpView.openWebVersion(url);
        }
    }

    @Override
    public void openWebVersion(String url) {
        TargetTransitionView$$State.OpenWebVersionCommand command =
            new TargetTransitionView$$State.OpenWebVersionCommand(url);
        this.mViewCommands.beforeApply(command);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                TargetTransitionView v = (TargetTransitionView) iterator.next();
                v.openWebVersion(url);
            }

            this.mViewCommands.afterApply(command);
        }
    }
}
