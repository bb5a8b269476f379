package com.evtetra.sportsbook.ui.main.events;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.tabs.TabController;
import com.evtetra.sportsbook.ui.main.events.games.live.LiveGamesController;
import com.evtetra.sportsbook.ui.main.events.live.LiveController;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the registered user ivanov@example.ru logged in and the main screen opened as the
 * app opens it (on the events tab); finds shown texts as the user reads them.
 */
public final class EventsScreen {

    /**
     * One display frame at about 60 Hz. Each idle() moves the looper clock on by this much, so
     * work posted for the next frame or delayed by a few milliseconds gets run.
     */
    private static final Duration FRAME = Duration.ofMillis(16);

    public final BackendRule backend;
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private EventsScreen(BackendRule backend, ActivityController<MainActivity> controller) {
        this.backend = backend;
        this.controller = controller;
        this.activity = controller.get();
    }

    /**
     * The login happens before the activity is built, so the main screen starts as the logged-in
     * user. setup() takes the activity through create, start and resume, and idle() then runs the
     * first frame's posted work.
     */
    public static EventsScreen open(BackendRule backend) {
        backend.logIn("ivanov@example.ru", "Secret123");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.makeIntent(backend.app())).setup();
        EventsScreen screen = new EventsScreen(backend, controller);
        screen.idle();
        return screen;
    }

    /** The events tab's router (the tab's own stack). */
    public Router tabRouter() {
        // Conductor hands back the router already bound to this activity and container, so this
        // reads the main screen's own router.
        Router main = Conductor.attachRouter(activity, activity.findViewById(R.id.container), null);
        // The events tab is tagged with EventsController's simple name. Without that tag this line
        // throws instead of returning null.
        TabController tab = (TabController) main.getControllerWithTag(EventsController.class.getSimpleName());
        return tab.getMainContainerRouter();
    }

    /** The screen on top of the events tab once it is of this type (e.g. an event page pushed on the tab). */
    public <T extends Controller> T tabTop(Class<T> type) {
        // The condition's result isn't kept, so the top is read again. No looper run happens in
        // between, so it is the same screen the wait saw.
        await(type.getSimpleName(), () -> type.isInstance(top(tabRouter())));
        return type.cast(top(tabRouter()));
    }

    /** A shown screen (attached, with its view) of this type anywhere in the main screen's routers. */
    public <T extends Controller> T shown(Class<T> type) {
        List<Controller> found = new ArrayList<>();
        await(type.getSimpleName(), () -> {
            // Cleared every round so screens found in an earlier, stale round never count.
            found.clear();
            collect(Conductor.attachRouter(activity, activity.findViewById(R.id.container), null), type, found);
            return !found.isEmpty();
        });
        // This is the first match in backstack order, depth first, with a parent before its
        // children.
        return type.cast(found.get(0));
    }

    private static void collect(Router router, Class<?> type, List<Controller> found) {
        for (RouterTransaction transaction : router.getBackstack()) {
            Controller controller = transaction.controller();
            // Screens lower in a backstack are detached or have no view, so only what is on screen
            // matches.
            if (type.isInstance(controller) && controller.isAttached() && controller.getView() != null) {
                found.add(controller);
            }
            // Child routers are searched even when their parent does not match, since a shown
            // screen can sit under any controller.
            for (Router child : controller.getChildRouters()) {
                collect(child, type, found);
            }
        }
    }

    public EventsPagerController pager() {
        EventsController events = (EventsController) tabRouter().getControllerWithTag(EventsController.class.getSimpleName());
        // The pager lives in whichever child router holds the PAGER tag. If none does, the test
        // fails here instead of on a null.
        for (Router router : events.getChildRouters()) {
            Controller pager = router.getControllerWithTag(EventsController.PAGER);
            if (pager != null) {
                return (EventsPagerController) pager;
            }
        }
        throw new AssertionError("no events pager");
    }

    /** The screen on top of a pager page (0 live, 1 prematch, 2 search) once its view is there. */
    public Controller page(int position) {
        // The pager's router for a page can be null, or hold no screen, until that page is built;
        // top() turns both cases into null.
        await("page " + position, () -> top(pager().pagerAdapter.getRouter(position)) != null);
        return top(pager().pagerAdapter.getRouter(position));
    }

    /** The page's top screen once it is of this type. */
    public <T extends Controller> T page(int position, Class<T> type) {
        await(type.getSimpleName(), () -> type.isInstance(top(pager().pagerAdapter.getRouter(position))));
        return type.cast(top(pager().pagerAdapter.getRouter(position)));
    }

    /** Live page → Футбол → the league opened: the live football games screen. */
    public LiveGamesController openLiveFootballGames() {
        View live = page(0, LiveController.class).getView();
        click(awaitText(live, "Футбол"));
        LiveGamesController games = page(0, LiveGamesController.class);
        // competitions come collapsed: the user opens the league
        click(awaitText(games.getView(), "Премьер-лига"));
        return games;
    }

    public int currentPage() {
        return pager().mViewPager.getCurrentItem();
    }

    public void selectPage(int position) {
        // Selecting the tab is what moves the pager. idle() lets the page switch run before
        // anything reads it.
        pager().mTabLayout.getTabAt(position).select();
        idle();
    }

    private static Controller top(Router router) {
        if (router == null || router.getBackstackSize() == 0) {
            return null;
        }
        Controller top = router.getBackstack().get(router.getBackstackSize() - 1).controller();
        // A screen pushed but not yet inflated counts as absent, so callers never receive a
        // controller without a view.
        return top.getView() == null ? null : top;
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    public TextView awaitText(String text) {
        return awaitText(root(), text);
    }

    /** Waits until a shown text view under root reads exactly this text, and returns it. */
    public TextView awaitText(View root, String text) {
        await("\"" + text + "\"", () -> find(root, text) != null);
        return find(root, text);
    }

    /**
     * Runs the main looper until the condition holds, for up to 10 s, letting the app's clock move
     * on by a display frame each round as a device's would (layout passes and posted view work
     * wait for the next frame); prints the screen when it times out.
     */
    public void await(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's. Each round advances the app's clock
        // by only one FRAME.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the first check runs work that is already queued, so a condition that
            // is already true returns on the first round.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                dump(root(), "");
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The real-time pause gives work off the main thread time to post its results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the view (or its nearest clickable parent) and runs the main looper. */
    public void click(View view) {
        View target = view;
        // The climb stops at the top of the tree. If no view on the way is clickable, the topmost
        // view is clicked.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Runs what is due on the main looper and the next display frame. */
    public void idle() {
        // The main looper is paused in these tests: idleFor runs only the tasks due within the
        // next FRAME of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** The first shown (visible up to the root) text view reading this text, or null. */
    public static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    public static List<TextView> findAll(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // Only the visibility flags count. A hidden parent hides its whole subtree, but a VISIBLE
        // view scrolled or paged off screen is still found.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The match is exact, not a substring. contentEquals compares the characters of styled
        // text too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The list row (a RecyclerView's item view) holding this view. */
    public static View rowOf(View inRow) {
        View row = inRow;
        // The view must be inside a RecyclerView. Otherwise the climb reaches the top of the tree
        // and fails with an exception.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The text of the view with this id inside the same row (item view) as the given view. */
    public static String textInRow(View inRow, int id) {
        TextView text = rowOf(inRow).findViewById(id);
        // Fails the test when the row has no view with this id.
        assertNotNull(text);
        return text.getText().toString();
    }

    /** Prints the shown views (class, id, text) to help read a failure. */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id (negative values) get no entry name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
