/*
 * Starts the app the way Android would: it resolves the launcher intent and the deep-link intents
 * through the package manager and the manifest, builds SplashActivity with that intent and waits
 * for the next activity it starts. Tests then build that activity from the captured intent and
 * check the first screen: welcome for a new user, the main activity with live sports for a
 * logged-in one, or a game page for a deep link on phone or tablet. The debug-dialog test sets the
 * debuggable flag so the splash shows its address chooser first, and clears the flag in a finally
 * block even if an assertion fails.
 */
package com.evtetra.sportsbook.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DebugDialog;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.WelcomeActivity;
import com.evtetra.sportsbook.ui.main.base.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start as the launcher and a deep link open the app: SplashActivity from the manifest's
 * intent filters, through its checks against the backend, to the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void newUserLandsOnWelcomeScreen() {
        // With no login, the splash sends the user to the welcome screen.
        Intent next = startSplash(launcherIntent());

        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registeredUserLandsOnEventsTabWithLiveSports() {
        backend.logIn("ivanov@example.ru", "Secret123");

        Activity main = open(startSplash(launcherIntent()), MainActivity.class);

        // The events list is polled until one sport's title shows, and the other sports are then
        // checked at once.
        backend.await("live sports", () -> findText(main.findViewById(R.id.rvEvents), "Теннис") != null);
        View live = main.findViewById(R.id.rvEvents);
        assertNotNull(findText(live, "Футбол"));
        assertNotNull(findText(live, "Баскетбол"));
    }

    @Test
    public void deepLinkToGameOpensThatGame() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sportsbook://game?type=1&game=50001"));
        // Resolving through the package manager shows that the manifest's intent filter routes the
        // link to SplashActivity, which the next line asserts.
        view.setComponent(backend.app().getPackageManager().resolveActivity(view, 0).activityInfo.getComponentName());
        assertEquals(SplashActivity.class.getName(), view.getComponent().getClassName());

        Activity main = open(startSplash(view), MainActivity.class);

        // The team view is null until the game screen is inflated, so it is checked before its
        // text is read.
        backend.await("the game screen", () -> main.findViewById(R.id.tvTeamFirst) != null
                && "Спартак".contentEquals(((TextView) main.findViewById(R.id.tvTeamFirst)).getText()));
        assertEquals("Зенит", ((TextView) main.findViewById(R.id.tvTeamSecond)).getText().toString());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void deepLinkToPrematchGameOnATabletShowsItsTeamsAndMarkets() {
        backend.logIn("ivanov@example.ru", "Secret123");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("sportsbook://game?type=0&game=50004"));
        view.setComponent(backend.app().getPackageManager().resolveActivity(view, 0).activityInfo.getComponentName());

        Activity main = open(startSplash(view), MainActivity.class);

        // the game opens in the events tab, beside the coupon
        backend.await("the game's markets", () -> main.findViewById(R.id.rvMarkets) != null
                && findText(main.findViewById(R.id.rvMarkets), "Исход") != null);
        assertNotNull(findText(main.findViewById(R.id.llPrematchTeams), "Арсенал – Челси"));
        // П1, X, П2 of Исход at the backend's prices
        View markets = main.findViewById(R.id.rvMarkets);
        assertNotNull(findText(markets, "2.00"));
        assertNotNull(findText(markets, "3.60"));
        assertNotNull(findText(markets, "3.80"));
    }

    @Test
    public void debugDialogSavesChosenAddressesAndStartUsesThem() {
        backend.logIn("petrova@example.ru", "Secret456");
        ApplicationInfo info = backend.app().getApplicationInfo();
        // Setting FLAG_DEBUGGABLE on the app's ApplicationInfo makes the splash show the debug
        // dialog instead of moving on; the finally block clears only that bit with &= ~, so other
        // flags are kept.
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager()
                    .findFragmentByTag(DebugDialog.class.getSimpleName());
            assertNotNull(dialog);
            // While the dialog is open, the splash must not have started another screen.
            assertNull(shadowOf(splash).getNextStartedActivity());

            Spinner site = dialog.getDialog().findViewById(R.id.site);
            Spinner cms = dialog.getDialog().findViewById(R.id.cms);
            // the saved addresses come first and selected
            assertEquals(backend.server().apiUrl(), site.getSelectedItem());
            assertEquals(backend.server().cmsUrl(), cms.getSelectedItem());
            // Position 1 is read before it is selected, so the saved setting can later be compared
            // with the item that was picked.
            String otherCms = (String) cms.getItemAtPosition(1);
            cms.setSelection(1);
            dialog.getDialog().findViewById(R.id.select).performClick();

            // the user's status (10, passport data) is read from the chosen site
            Intent next = awaitStarted(splash);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // -1 as the default makes a missing extra fail this check.
            assertEquals(10, next.getIntExtra("key_reg_status", -1));
            PrivateDataManager settings = PrivateDataManagerProvider.provide(backend.app());
            // The site stays unchanged and the CMS address is the newly picked one, both read back
            // from PrivateDataManager.
            assertEquals(backend.server().apiUrl(), settings.getApiUrl());
            assertEquals(otherCms, settings.getCmsUrl());
        } finally {
            info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    // ---- the launcher's steps ----

    private Intent launcherIntent() {
        // The package manager's launch intent is the one a start from the launcher icon uses.
        return backend.app().getPackageManager().getLaunchIntentForPackage(backend.app().getPackageName());
    }

    /** Starts SplashActivity with this intent and returns the screen it opens. */
    private Intent startSplash(Intent intent) {
        return awaitStarted(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    private Intent awaitStarted(Activity from) {
        // A one-element array carries the started intent out of the polling lambda;
        // getNextStartedActivity consumes each intent it returns, so the value from the successful
        // poll must be kept.
        Intent[] next = new Intent[1];
        backend.await("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Checks that the intent targets the expected activity, then builds and sets up that activity
     * with the same intent.
     */
    private static Activity open(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Depth-first search for a visible TextView whose text matches the given string exactly; a
     * view that is not visible hides its whole subtree, and the first match in child order is
     * returned, or null if there is none.
     */
    private static View findText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
