package com.evtetra.sportsbook.ui.common.transition;

import android.os.Bundle;

import com.a.a.b.a_2;
import com.a.a.b.b;
import com.a.a.b.a.c;

import java.util.Iterator;

/**
 * Records each command before forwarding it to the attached views, so a view that attaches later
 * can have it replayed.
 */
public class TargetTransitionView$$State extends a_2<TargetTransitionView> implements TargetTransitionView {

    public class ShowScreenCommand extends b<TargetTransitionView> {

        public final String screen;
        public final Bundle bundle;

        ShowScreenCommand(String screen, Bundle bundle) {
            // The class argument selects the replay strategy applied to this command.
            super("showScreen", c.class);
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
        // Stored even if no view is attached, so it can be delivered on attach.
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();
            while (iterator.hasNext()) {
                TargetTransitionView v = (TargetTransitionView) iterator.next();
                v.showScreen(screen, bundle);
            }

            // After every attached view has run the command, it is reported back to the command
            // store.
            this.a.b(command);
        }
    }

    public class OpenWebVersionCommand extends b<TargetTransitionView> {

        public final String url;

        OpenWebVersionCommand(String url) {
            super("openWebVersion", c.class);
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
        this.a.a(command);

        if (this.b != null && !this.b.isEmpty()) {
            Iterator iterator = this.b.iterator();
            while (iterator.hasNext()) {
                TargetTransitionView v = (TargetTransitionView) iterator.next();
                v.openWebVersion(url);
            }

            // As in showScreen, the store is notified only when at least one view is attached.
            this.a.b(command);
        }
    }
}
