package com.evtetra.sportsbook.ui.common.deeplink;

import com.a.a.b.a.c;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each command before passing it to the attached views, so views that attach later get it
 * replayed.
 */
public class DeepLinkView$$State extends com.a.a.b.a_2<DeepLinkView> implements DeepLinkView {
    @Override
    public void openScreenWithTarget(String target, int type, String args) {
        OpenScreenWithTargetCommand openScreenWithTargetCommand = new OpenScreenWithTargetCommand(target, type, args);
        a.a(openScreenWithTargetCommand);

        // When no views are attached, the command stays recorded and returns before a.b, so it
        // remains pending for the next view.
        if (b == null || b.isEmpty()) return;

        for (DeepLinkView view : b) {
            view.openScreenWithTarget(target, type, args);
        }

        // This call comes only after every attached view has received the command.
        a.b(openScreenWithTargetCommand);
    }

    @Override
    public void openWelcomeActivity() {
        OpenWelcomeActivityCommand openWelcomeActivityCommand = new OpenWelcomeActivityCommand();
        a.a(openWelcomeActivityCommand);

        if (b == null || b.isEmpty()) return;

        for (DeepLinkView view : b) {
            view.openWelcomeActivity();
        }

        a.b(openWelcomeActivityCommand);
    }

    @Override
    public void openLoginActivityWithStatus(int status) {
        OpenLoginActivityWithStatusCommand openLoginActivityWithStatusCommand = new OpenLoginActivityWithStatusCommand(status);
        a.a(openLoginActivityWithStatusCommand);

        if (b == null || b.isEmpty()) return;

        for (DeepLinkView view : b) {
            view.openLoginActivityWithStatus(status);
        }

        a.b(openLoginActivityWithStatusCommand);
    }

    /**
     * Holds the arguments so the call can be replayed unchanged on a view that attaches later.
     */
    public class OpenScreenWithTargetCommand extends ViewCommand<DeepLinkView> {
        public final String target;
        public final int type;
        public final String args;

        OpenScreenWithTargetCommand(String target, int type, String args) {
            super("openScreenWithTarget", c.class);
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
            super("openWelcomeActivity", c.class);
        }

        @Override
        public void apply(DeepLinkView v) {
            v.openWelcomeActivity();
        }
    }

    public class OpenLoginActivityWithStatusCommand extends ViewCommand<DeepLinkView> {
        public final int status;

        OpenLoginActivityWithStatusCommand(int status) {
            super("openLoginActivityWithStatus", c.class);
            this.status = status;
        }

        @Override
        public void apply(DeepLinkView v) {
            v.openLoginActivityWithStatus(status);
        }
    }
}
