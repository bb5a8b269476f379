/*
 * Moxy view state for BaseRegistrationView: closeScreen wraps the call in a command, records it
 * with beforeApply, forwards it to each attached view and then calls afterApply.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class BaseRegistrationView$$State extends MvpViewState<BaseRegistrationView> implements BaseRegistrationView {

    public class CloseScreenCommand extends ViewCommand<BaseRegistrationView> {
        CloseScreenCommand() {
            // With SkipStrategy, beforeApply keeps nothing, so a closeScreen sent while no view is
            // attached is lost and never replayed on a later attach.
            super("closeScreen", SkipStrategy.class);
        }

        @Override
        public void apply(BaseRegistrationView mvpView) {
            mvpView.closeScreen();
        }
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand();
        mViewCommands.beforeApply(closeScreenCommand);

        // Returning here skips afterApply; for this skip command nothing is left queued either
        // way.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseRegistrationView mvpView : mViews) {
            mvpView.closeScreen();
        }

        mViewCommands.afterApply(closeScreenCommand);
    }
}
