/*
 * Forwards each SplashView call from SplashPresenter to the attached views through commands in
 * mViewCommands. All five commands use OneExecutionStateStrategy. A command that reaches an
 * attached view is dropped from the queue after it runs. A command issued with no view attached
 * waits and runs on the next attach. Because SplashPresenter keeps running across recreation, a
 * navigation decided while the activity is being recreated still reaches the new activity once.
 */
package com.evtetra.sportsbook.ui.splash;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.UpdateAppResponse;

/**
 * Records each command before passing it to the attached views, so a view that attaches later
 * gets it replayed. Every command is a one-time navigation.
 */
public class SplashView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SplashView> implements SplashView {
    @Override
    public void openUpdateScreen(UpdateAppResponse response) {
        OpenUpdateScreenCommand openUpdateScreenCommand = new OpenUpdateScreenCommand(response);
        mViewCommands.beforeApply(openUpdateScreenCommand);

        // Returning before afterApply keeps the command queued for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return;

        for (SplashView view : mViews) {
            view.openUpdateScreen(response);
        }

        // afterApply drops the command once it has been applied, so a recreated activity does not
        // open the update screen again.
        mViewCommands.afterApply(openUpdateScreenCommand);
    }

    @Override
    public void openWelcomeScreen() {
        OpenWelcomeScreenCommand openWelcomeScreenCommand = new OpenWelcomeScreenCommand();
        mViewCommands.beforeApply(openWelcomeScreenCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (SplashView view : mViews) {
            view.openWelcomeScreen();
        }

        mViewCommands.afterApply(openWelcomeScreenCommand);
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        mViewCommands.beforeApply(openMainScreenCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (SplashView view : mViews) {
            view.openMainScreen();
        }

        mViewCommands.afterApply(openMainScreenCommand);
    }

    @Override
    public void openLoginScreen(int status) {
        OpenLoginScreenCommand openLoginScreenCommand = new OpenLoginScreenCommand(status);
        mViewCommands.beforeApply(openLoginScreenCommand);

        // A login screen decided while no activity is attached opens on the next attach, with the
        // stored status.
        if (mViews == null || mViews.isEmpty()) return;

        for (SplashView view : mViews) {
            view.openLoginScreen(status);
        }

        mViewCommands.afterApply(openLoginScreenCommand);
    }

    @Override
    public void openDeepLink(Uri uri, int registrationStatus) {
        OpenDeepLinkCommand openDeepLinkCommand = new OpenDeepLinkCommand(uri, registrationStatus);
        mViewCommands.beforeApply(openDeepLinkCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (SplashView view : mViews) {
            view.openDeepLink(uri, registrationStatus);
        }

        // After this the deep link is not replayed, so a recreated activity does not hand it to
        // DeepLinkPresenter again.
        mViewCommands.afterApply(openDeepLinkCommand);
    }

    public class OpenUpdateScreenCommand extends ViewCommand<SplashView> {
        /**
         * Kept so that a delayed attach replays the command with the same response.
         */
        public final UpdateAppResponse response;

        OpenUpdateScreenCommand(UpdateAppResponse response) {
            super("openUpdateScreen", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SplashView v) {
            v.openUpdateScreen(response);
        }
    }

    public class OpenWelcomeScreenCommand extends ViewCommand<SplashView> {
        /**
         * There are no parameters to keep; the command only names the navigation.
         */
        OpenWelcomeScreenCommand() {
            super("openWelcomeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView v) {
            v.openWelcomeScreen();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<SplashView> {
        OpenMainScreenCommand() {
            super("openMainScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SplashView v) {
            v.openMainScreen();
        }
    }

    public class OpenLoginScreenCommand extends ViewCommand<SplashView> {
        /**
         * A later attach opens the login screen with the status captured here.
         */
        public final int status;

        OpenLoginScreenCommand(int status) {
            super("openLoginScreen", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SplashView v) {
            v.openLoginScreen(status);
        }
    }

    public class OpenDeepLinkCommand extends ViewCommand<SplashView> {
        /**
         * Both values are captured at call time, and a replay uses these rather than the current
         * state.
         */
        public final Uri uri;
        public final int registrationStatus;

        OpenDeepLinkCommand(Uri uri, int registrationStatus) {
            super("openDeepLink", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.registrationStatus = registrationStatus;
        }

        @Override
        public void apply(SplashView v) {
            v.openDeepLink(uri, registrationStatus);
        }
    }
}
