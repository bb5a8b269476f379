/*
 * Checks the view state Moxy provides for AnnounceBadgePresenter. Commands issued while no view is
 * attached are delivered on attach and then kept or dropped by their strategies. Views are JDK
 * dynamic proxies that write each call as a string, so the test compares exact command sequences.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import static org.junit.Assert.assertEquals;

import com.arellomobile.mvp.MoxyReflector;
import com.arellomobile.mvp.viewstate.MvpViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnnounceBadgeViewStateTest {

    /** A view that records the commands it receives. */
    private static AnnounceBadgeView recordingView(List<String> calls) {
        return (AnnounceBadgeView) Proxy.newProxyInstance(AnnounceBadgeView.class.getClassLoader(),
                new Class<?>[]{AnnounceBadgeView.class}, (proxy, method, args) -> {
                    // The Object methods are answered by identity so the view state can hold and
                    // compare the proxy as a view. Every other call is recorded as its name plus
                    // the first argument if there is one, e.g. showDialog("новость") becomes
                    // "showDialog новость".
                    switch (method.getName()) {
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "view";
                        default:
                            calls.add(args == null ? method.getName() : method.getName() + " " + args[0]);
                            return null;
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stateReplaysBadgeToLaterViewsAndDeliversDialogOnce() {
        // The runtime looks the view state up by presenter class, as MvpPresenter's binder does.
        MvpViewState<AnnounceBadgeView> state =
                (MvpViewState<AnnounceBadgeView>) MoxyReflector.getViewState(AnnounceBadgePresenter.class);
        // The view state implements the view interface itself; calls through this cast stand in
        // for what the presenter issues.
        AnnounceBadgeView presenterSide = (AnnounceBadgeView) state;

        // No view is attached yet, so both commands are only stored for later views.
        presenterSide.showBadge();
        presenterSide.showDialog("новость");

        List<String> first = new ArrayList<>();
        AnnounceBadgeView firstView = recordingView(first);
        state.attachView(firstView);
        assertEquals(Arrays.asList("showBadge", "showDialog новость"), first);

        // Detaching before the next attach means the second view sees only what the state kept
        // after the first delivery.
        state.detachView(firstView);
        List<String> second = new ArrayList<>();
        state.attachView(recordingView(second));
        // showBadge is kept (add-to-end-single); showDialog was one-execution and is gone.
        assertEquals(Arrays.asList("showBadge"), second);
    }
}
