package com.evtetra.sportsbook.ui.splash;

import android.net.Uri;

import com.a.a.b.a.c;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.models.UpdateAppResponse;

/**
 * Records each command before passing it to the attached views, so a view that attaches later
 * gets it replayed. Every command is a one-time navigation.
 */
public class SplashView$$State extends com.a.a.b.a_2<SplashView> implements SplashView {
    @Override
    public void openUpdateScreen(UpdateAppResponse response) {
        OpenUpdateScreenCommand openUpdateScreenCommand = new OpenUpdateScreenCommand(response);
        a.a(openUpdateScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (SplashView view : b) {
            view.openUpdateScreen(response);
        }

        a.b(openUpdateScreenCommand);
    }

    @Override
    public void openWelcomeScreen() {
        OpenWelcomeScreenCommand openWelcomeScreenCommand = new OpenWelcomeScreenCommand();
        a.a(openWelcomeScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (SplashView view : b) {
            view.openWelcomeScreen();
        }

        a.b(openWelcomeScreenCommand);
    }

    @Override
    public void openMainScreen() {
        OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
        a.a(openMainScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (SplashView view : b) {
            view.openMainScreen();
        }

        a.b(openMainScreenCommand);
    }

    @Override
    public void openLoginScreen(int status) {
        OpenLoginScreenCommand openLoginScreenCommand = new OpenLoginScreenCommand(status);
        a.a(openLoginScreenCommand);

        if (b == null || b.isEmpty()) return;

        for (SplashView view : b) {
            view.openLoginScreen(status);
        }

        a.b(openLoginScreenCommand);
    }

    @Override
    public void openDeepLink(Uri uri, int registrationStatus) {
        OpenDeepLinkCommand openDeepLinkCommand = new OpenDeepLinkCommand(uri, registrationStatus);
        a.a(openDeepLinkCommand);

        if (b == null || b.isEmpty()) return;

        for (SplashView view : b) {
            view.openDeepLink(uri, registrationStatus);
        }

        a.b(openDeepLinkCommand);
    }

    public class OpenUpdateScreenCommand extends ViewCommand<SplashView> {
        public final UpdateAppResponse response;

        OpenUpdateScreenCommand(UpdateAppResponse response) {
            super("openUpdateScreen", c.class);
            this.response = response;
        }

        @Override
        public void apply(SplashView v) {
            v.openUpdateScreen(response);
        }
    }

    public class OpenWelcomeScreenCommand extends ViewCommand<SplashView> {
        OpenWelcomeScreenCommand() {
            super("openWelcomeScreen", c.class);
        }

        @Override
        public void apply(SplashView v) {
            v.openWelcomeScreen();
        }
    }

    public class OpenMainScreenCommand extends ViewCommand<SplashView> {
        OpenMainScreenCommand() {
            super("openMainScreen", c.class);
        }

        @Override
        public void apply(SplashView v) {
            v.openMainScreen();
        }
    }

    public class OpenLoginScreenCommand extends ViewCommand<SplashView> {
        public final int status;

        OpenLoginScreenCommand(int status) {
            super("openLoginScreen", c.class);
            this.status = status;
        }

        @Override
        public void apply(SplashView v) {
            v.openLoginScreen(status);
        }
    }

    public class OpenDeepLinkCommand extends ViewCommand<SplashView> {
        public final Uri uri;
        public final int registrationStatus;

        OpenDeepLinkCommand(Uri uri, int registrationStatus) {
            super("openDeepLink", c.class);
            this.uri = uri;
            this.registrationStatus = registrationStatus;
        }

        @Override
        public void apply(SplashView v) {
            v.openDeepLink(uri, registrationStatus);
        }
    }
}
