package com.evtetra.sportsbook.ui.main.events.tmp;

import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.events.EventsScreen;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DupTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void dup() {
        EventsScreen screen = EventsScreen.open(backend);
        LiveController live = screen.page(0, LiveController.class);
        screen.awaitText(live.getView(), "Теннис");
        ViewGroup vp = screen.activity.findViewById(R.id.vpEvents);
        for (int i = 0; i < vp.getChildCount(); i++) {
            View c = vp.getChildAt(i);
            String owner = "none";
            for (int p = 0; p < 3; p++) {
                Router r = screen.pager().getChildRouters().size() > p ? screen.pager().getChildRouters().get(p) : null;
                if (r != null) for (RouterTransaction t : r.getBackstack()) if (t.controller().getView() == c) owner = t.controller().getClass().getSimpleName() + "@" + System.identityHashCode(t.controller());
            }
            System.out.println("DUP child " + i + " " + System.identityHashCode(c) + " owner=" + owner + " attachedToWindow=" + c.isAttachedToWindow() + " left=" + c.getLeft() + " w=" + c.getWidth());
        }
        System.out.println("DUP routers=" + screen.pager().getChildRouters().size());
    }
}
