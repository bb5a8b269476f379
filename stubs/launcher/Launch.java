/*
 * Start command (the host's part, not part of the app): starts the stand-in backend, points the
 * app's endpoint settings at it, launches SplashActivity under Robolectric through the manifest's
 * application, follows it to the first screen it opens, prints that screen's visible texts and
 * writes a PNG screenshot to target/launch-<Screen>.png.
 *
 * Usage: launcher.Launch [guest | <login> <password>]   e.g. ivanov@example.ru Secret123
 * A login signs in through the app's own login call before the start, as a previous session
 * would have left it. Runs from the project directory with the test classpath
 * (Robolectric's test_config.properties and robolectric.properties).
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.splash.SplashActivity;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.StandInBackend;

import static org.robolectric.Shadows.shadowOf;

public final class Launch {

    private Launch() {
    }

    public static void main(String[] args) {
        if (System.getProperty("jdk.net.hosts.file") == null) {
            // the connectivity probe's host resolves to this machine
            System.setProperty("jdk.net.hosts.file", "stubs/hosts");
        }
        // Robolectric runs the start in its own class loader: the arguments go by system property
        System.setProperty("launch.login", args.length >= 2 ? args[0] : "");
        System.setProperty("launch.password", args.length >= 2 ? args[1] : "");
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static class Start {

        @Test
        public void start() throws Exception {
            StandInBackend backend = StandInBackend.start();
            try {
                // Fresco's native loader has no native library directory on this host: it is told
                // so before the application starts Fresco
                SoLoader.setInTestMode();
                Application app = RuntimeEnvironment.getApplication();
                PrivateDataManager settings = PrivateDataManagerProvider.provide(app);
                settings.saveSwarmUrl(backend.swarmUrl());
                settings.saveApiUrl(backend.apiUrl());
                settings.saveCmsUrl(backend.cmsUrl());
                settings.saveSuggestionsUrl(backend.suggestionsUrl());

                String login = System.getProperty("launch.login");
                if (!login.isEmpty()) {
                    String password = System.getProperty("launch.password");
                    UserLoginData data = RepositoryProvider.provideHttpRepository()
                            .login(new LoginHttpRequest(login, password)).blockingFirst();
                    AuthDelegateProvider.provideAuthDelegate(app)
                            .addAccount(login, password, data.getToken(), null, data.getStatus());
                }

                Activity splash = Robolectric.buildActivity(SplashActivity.class,
                        new Intent(app, SplashActivity.class)).setup().get();
                Intent next = null;
                for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
                    settle(100);
                    next = shadowOf(splash).getNextStartedActivity();
                }
                if (next == null) {
                    throw new IllegalStateException("SplashActivity opened no screen");
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screenClass =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
                // lets the screen load its data from the backend
                settle(5_000);

                View root = screen.getWindow().getDecorView();
                System.out.println("Screen: " + screenClass.getSimpleName());
                printTexts(root);
                File png = new File("target/launch-" + screenClass.getSimpleName() + ".png");
                screenshot(root, png);
                System.out.println("Screenshot: " + png.getPath());
            } finally {
                backend.shutdown();
            }
        }

        /**
         * Runs the main looper with its clock for the given time, so work posted from background
         * threads, delayed work and layout frames are done.
         */
        private static void settle(long millis) throws InterruptedException {
            for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
        }

        private static void printTexts(View view) {
            // pages and rows scrolled out of the window are not visible
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        private static void screenshot(View root, File png) throws Exception {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
