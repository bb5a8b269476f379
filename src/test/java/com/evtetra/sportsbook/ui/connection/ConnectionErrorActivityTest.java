/*
 * Covers two ways the main screen loses its connection and the error screen's try-again button
 * brings the app back. In the first, the app starts from the launcher through SplashActivity with
 * a coupon stored, the computation scheduler is a TestScheduler so the periodic request can be
 * moved forward a minute, and the server closes the sockets. In the second, the hosts file the JVM
 * resolves from loses the probe's host and a connectivity broadcast is sent. Both wait for
 * ConnectionErrorActivity to be started, press try again and expect the screen to finish once a
 * socket is open again.
 */
package com.evtetra.sportsbook.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.coupon.Coupon;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.DataSourceProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.splash.SplashActivity;
import com.evtetra.sportsbook.dialog.NetworkErrorDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/**
 * The registered user is on the main screen when the backend closes the Swarm socket, or when the
 * connectivity probe's host name stops resolving.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionErrorActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void closedSocketShowsErrorScreenAndTryAgainReturnsOnceBack() {
        // The main screen and the stored coupon below belong to this logged-in user.
        backend.logIn("ivanov@example.ru", "Secret123");
        // a selection in the coupon, and the once-a-minute whats_up on a clock the test moves
        AtomicBoolean stored = new AtomicBoolean();
        // The subscription's callback sets the flag when the insert completes; the await below
        // polls for it.
        RepositoryProvider.provideCouponRepository(backend.app()).insert(new Coupon(9000001L, System.currentTimeMillis()))
                .subscribe(() -> stored.set(true));
        // Stored before the scheduler swap, so the insert itself does not run on the frozen test
        // clock.
        backend.await("the stored coupon", stored::get);
        TestScheduler clock = new TestScheduler();
        // From here on, timers that run on Schedulers.computation() advance only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // A CopyOnWriteArrayList, since errors may be added from any thread while the test reads
        // the list.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        // Saved so the finally block can put the JVM-wide handler back.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception that no thread handles is collected instead of crashing, and the list must
        // be empty at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            // The launcher intent makes the start the same as a tap on the app icon.
            Intent launcher = backend.app().getPackageManager().getLaunchIntentForPackage(backend.app().getPackageName());
            // The splash decides the next screen itself; awaitStarted polls for the intent it
            // starts.
            Intent main = awaitStarted(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            Activity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // The closing step below needs an open socket to close.
            backend.await("the socket", () -> RepositoryProvider.provideSwarmRepository().isConnectionOpened());
            // One minute on the test clock fires the periodic request exactly once.
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            // Runs the main-thread work that the request's handling posted.
            shadowOf(Looper.getMainLooper()).idle();

            // 1001 is the WebSocket close code for "going away".
            backend.server().closeSockets(1001);

            // The main screen reacts to the lost socket by starting the error screen.
            Intent error = awaitStarted(mainScreen);
            assertEquals(ConnectionErrorActivity.class.getName(), error.getComponent().getClassName());
            ConnectionErrorActivity screen = Robolectric.buildActivity(ConnectionErrorActivity.class, error).setup().get();
            // The socket is still closed when the error screen opens, so the reopening below is
            // caused by try again.
            assertFalse(RepositoryProvider.provideSwarmRepository().isConnectionOpened());

            // Try again reconnects the socket.
            screen.findViewById(R.id.btnTryAgain).performClick();
            backend.await("the socket again", () -> RepositoryProvider.provideSwarmRepository().isConnectionOpened());
            // the screen looks again a second after the try
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // The screen finishes only after its check one second after the try, which the idle
            // above let run.
            assertTrue(screen.isFinishing());
            // An exception from any thread during the disconnect or the reconnect fails the test
            // here, with the errors listed.
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            // Both restores run even when an assertion fails, because both settings are global to
            // the JVM.
            Thread.setDefaultUncaughtExceptionHandler(previous);
            // A null handler returns the default computation scheduler to later tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void failedNameLookupShowsErrorScreenAndTryAgainReturnsOnceItResolves() throws Exception {
        // This test opens MainActivity directly, without the splash and the coupon.
        backend.logIn("ivanov@example.ru", "Secret123");
        Activity mainScreen = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup().get();
        // The reconnect later is judged against this first socket.
        backend.await("the socket", () -> RepositoryProvider.provideSwarmRepository().isConnectionOpened());
        // the JVM's hosts file is a copy of stubs/hosts
        Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file"));
        // The original lines, kept both to build the filtered copy and to restore the file.
        List<String> resolving = Files.readAllLines(Paths.get("stubs/hosts"));
        // The finally block restores resolution even if an assertion fails, since later tests
        // share the JVM's hosts file.
        try {
            // the probe's host name no longer resolves, and the system tells of a network change
            write(hosts, resolving.stream().filter(line -> !line.contains("google.com")).collect(Collectors.toList()));
            // The broadcast makes the app probe the host again at once, instead of waiting for its
            // own schedule.
            backend.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

            // The main screen starts the error screen when the probe fails.
            Intent error = awaitStarted(mainScreen);
            assertEquals(ConnectionErrorActivity.class.getName(), error.getComponent().getClassName());
            ConnectionErrorActivity screen = Robolectric.buildActivity(ConnectionErrorActivity.class, error).setup().get();
            // The host still does not resolve, so this first try must fail.
            screen.findViewById(R.id.btnTryAgain).performClick();
            // The failed try shows NetworkErrorDialog, found by its class-name tag, and leaves the
            // screen open.
            backend.await("the network error", () -> screen.getSupportFragmentManager()
                    .findFragmentByTag(NetworkErrorDialog.class.getName()) != null);
            assertFalse(screen.isFinishing());

            // Resolution comes back before the second try.
            write(hosts, resolving);
            // Holding the current socket object lets the wait below tell a newly made socket from
            // the old one by identity.
            Object before = socket();
            // The second try must build a new socket.
            screen.findViewById(R.id.btnTryAgain).performClick();
            // the try opens the socket anew; the screen looks again a second after it
            backend.await("the new socket", () -> socket() != before
                    && RepositoryProvider.provideSwarmRepository().isConnectionOpened());
            // Lets the check one second after the try run, which is what finishes the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(screen.isFinishing());
        } finally {
            // Writes the original lines again; if the file is already complete this is only a
            // rewrite.
            write(hosts, resolving);
        }
    }

    /** Replaces the hosts file at once, so that no lookup meanwhile (localhost too) reads it half written. */
    private static void write(Path hosts, List<String> lines) throws Exception {
        // The temporary file sits next to hosts, on the same file system, which ATOMIC_MOVE needs;
        // otherwise move throws AtomicMoveNotSupportedException.
        Path next = Files.write(hosts.resolveSibling("hosts.next"), lines);
        // REPLACE_EXISTING lets the move overwrite the current hosts file in one step.
        Files.move(next, hosts, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** The socket the app's Swarm data source holds now. */
    private static Object socket() {
        try {
            // Reads the private field "socket" by reflection; if the data source's field has
            // another name, NoSuchFieldException ends the test.
            Field socket = DataSourceProvider.provideWebSocketDataSource().getClass().getDeclaredField("socket");
            socket.setAccessible(true);
            // Returns the object itself, so callers compare by reference.
            return socket.get(DataSourceProvider.provideWebSocketDataSource());
        } catch (ReflectiveOperationException e) {
            // Turns a reflection failure into a test failure with the cause kept.
            throw new AssertionError(e);
        }
    }

    /**
     * Polls until the given activity has started another one and returns that intent.
     */
    private Intent awaitStarted(Activity from) {
        // A one-element array lets the lambda keep the intent, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is stored at the moment it
        // first comes back non-null.
        backend.await("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
