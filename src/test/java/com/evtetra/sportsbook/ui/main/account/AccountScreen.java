/*
 * Builds the logged-in main screen and reaches its account tab through Conductor routers.
 * tabRouter takes the router on the activity's container, finds the tab controller tagged with
 * AccountController's simple name and returns its inner router; top reads the last backstack entry
 * of that router. awaitTop, view, text and click work on whichever controller is on top, and click
 * idles the main looper afterwards. texts lays a view tree out at a fixed 1080 by 1920 size and
 * gathers the strings of visible TextViews in depth-first order.
 */
package com.evtetra.sportsbook.ui.main.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.tabs.TabController;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a user (the registered ivanov@example.ru unless named) logged in, the main screen
 * opened as the app opens it, and the account tab clicked.
 */
public final class AccountScreen {

    /**
     * Kept so awaitTop can poll through the same rule the test uses.
     */
    public final BackendRule backend;
    /**
     * Public, so tests can read intents it starts through its shadow.
     */
    public final MainActivity activity;

    private AccountScreen(BackendRule backend, MainActivity activity) {
        this.backend = backend;
        this.activity = activity;
    }

    /**
     * Uses the user that the class comment names.
     */
    public static AccountScreen open(BackendRule backend) {
        return open(backend, "ivanov@example.ru", "Secret123");
    }

    public static AccountScreen open(BackendRule backend, String login, String password) {
        // Logged in before the activity is built, so the main screen starts with a session.
        backend.logIn(login, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app()))
                .setup().get();
        // Runs pending work so the bottom navigation's account item exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_account).performClick();
        AccountScreen screen = new AccountScreen(backend, activity);
        // The tab's controllers are set up after the click, so this polls until the account
        // controller is on top.
        backend.await("the account screen", () -> screen.top() instanceof AccountController);
        return screen;
    }

    /** The account tab's router. */
    public Router tabRouter() {
        // Attaching to the same activity and container gives back the router the app already put
        // there, so this reads the app's own backstack, not a new one.
        Router main = Conductor.attachRouter(activity, activity.findViewById(R.id.container), null);
        // Null when no controller has this tag yet, for example before the tab is first opened.
        TabController tab = (TabController) main.getControllerWithTag(AccountController.class.getSimpleName());
        // A missing tab gives a null router, which top treats as no screen.
        return tab == null ? null : tab.getMainContainerRouter();
    }

    /** The screen on top of the account tab. */
    public Controller top() {
        Router router = tabRouter();
        // An empty or missing backstack means nothing is shown, so top returns null rather than
        // indexing.
        if (router == null || router.getBackstackSize() == 0) {
            return null;
        }
        // The last backstack entry is the controller pushed most recently, the visible one.
        return router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    public <T extends Controller> T awaitTop(Class<T> type) {
        // Also requires a view, because callers look up the controller's views at once. top() is
        // called on each poll, so a newly pushed controller is picked up.
        backend.await(type.getSimpleName(), () -> type.isInstance(top()) && top().getView() != null);
        // The cast cannot fail here, since the wait only ends when top is of this type.
        return type.cast(top());
    }

    public static String text(Controller controller, int id) {
        return ((TextView) view(controller, id)).getText().toString();
    }

    public static View view(Controller controller, int id) {
        // Looks only inside this controller's view, so ids repeated on other screens do not match.
        View view = controller.getView().findViewById(id);
        // The message names the missing id.
        assertNotNull("view " + id, view);
        return view;
    }

    public void click(Controller controller, int id) {
        view(controller, id).performClick();
        // Runs the work the click posted, such as pushing a new controller, before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view, after a layout pass. */
    public static List<String> texts(View root) {
        // EXACTLY specs force a full size even on a view that no window has laid out, so children
        // that only appear in layout, such as RecyclerView items, exist before collecting.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout after measure is what actually places those children.
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, Buttons included.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // A view can be both a TextView and a ViewGroup only in a subclass; both checks are made
        // so neither is missed.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which sets the order of the returned list.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Lets a test run pending main-thread work without its own Looper and shadow imports.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
