/*
 * Robolectric tests for the Skype-call waiting step of registration, run against the backend that
 * BackendRule provides. The first test moves the JVM's default time zone so that the current hour
 * there is 12, requests a Skype call, and opens LoginActivity at SKYPE_WAITING. It then checks
 * that the MM:SS timer starts just under ten minutes and drops by one second when the main looper
 * is advanced one second. The second test marks the user's status on the test server before
 * opening the screen from the withdraw entry point, and expects the activity to finish with
 * RESULT_OK.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.http.requests.CallSkypeRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.RegistrationSteps;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkypeWaitingFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Captured when the test instance is built; JUnit 4 builds one instance per test, so each test
     * restores the zone that was in force before it ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        // TimeZone.setDefault is JVM-wide, so without this the shifted zone would leak into every
        // later test in the same run.
        TimeZone.setDefault(zone);
    }

    @Test
    public void waitingScreenCountsDownFromTheTimeTheBackendGives() {
        // The operators call from 9 to 21 h by the backend's clock: put it at midday.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // The offset ranges from +12 (at 00 UTC) to -11 (at 23 UTC), so the local hour is always
        // 12. For example, at 07 UTC the offset is 5, the format yields "GMT+5" and local time is
        // 12:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        // Sets up the registration state on the backend; the token read next comes from the
        // session this step leaves in the auth delegate.
        RegistrationSteps.identTypeChosen(backend, 2);
        String token = AuthDelegateProvider.provideAuthDelegate(backend.app()).peekAuthToken();
        // blockingFirst waits for the first reply, so the call is booked on the server before the
        // waiting screen opens and asks for its time.
        RepositoryProvider.provideHttpRepository().requestCallSkype(new CallSkypeRequest(token, "anna.petrova")).blockingFirst();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.SKYPE_WAITING)).setup().get();
        TextView timer = activity.findViewById(R.id.tvTimer);
        // Polled rather than read at once, because the timer shows text only after the screen has
        // its answer from the backend.
        backend.await("the timer", () -> timer.isShown() && !timer.getText().toString().isEmpty());

        // The call is due in 10 minutes.
        long left = seconds(timer.getText().toString());
        // A start of "09:59" gives 599, which passes; the raw timer text is the failure message,
        // so a bad reading shows what was on screen.
        assertTrue(timer.getText().toString(), left > 9 * 60 && left < 10 * 60);
        // Advances the main looper's clock by exactly one second and runs the tasks due in it,
        // which is one tick of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(left - 1, seconds(timer.getText().toString()));
    }

    @Test
    public void waitOpenedFromWithdrawReturnsThereOnceTheCallIsDone() {
        // Unlike the first test, this user only logs in and takes no RegistrationSteps setup.
        String token = backend.logIn("sokolov@example.ru", "Secret654");
        // The request has to reach the server before setStatus below, so the status change applies
        // to a user with a booked call.
        RepositoryProvider.provideHttpRepository().requestCallSkype(new CallSkypeRequest(token, "pavel.sokolov")).blockingFirst();
        // The operators have made the call.
        backend.server().setStatus("sokolov@example.ru", 7);

        // The withdraw-screen intent is what makes the activity return a result instead of
        // continuing the registration.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntentFromWithdrawScreen(backend.app(), RegisterFlow.SKYPE_WAITING)).setup().get();
        // The activity finishes by itself once it reads the status set above; await polls until it
        // does.
        backend.await("the wait to end", activity::isFinishing);
        // The shadow records the code passed to setResult, which is what the withdraw screen would
        // receive.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** "MM:SS" in seconds. */
    private static long seconds(String timer) {
        // "09:58" splits into ["09", "58"], giving 9 * 60 + 58 = 598. Only the first two parts are
        // read, and a text without a colon throws ArrayIndexOutOfBoundsException.
        String[] parts = timer.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }
}
