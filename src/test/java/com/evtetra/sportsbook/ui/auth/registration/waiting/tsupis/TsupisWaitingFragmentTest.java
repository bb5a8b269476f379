package com.evtetra.sportsbook.ui.auth.registration.waiting.tsupis;

import android.os.Looper;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.RegistrationSteps;
import com.evtetra.sportsbook.ui.auth.registration.complete.RegistrationCompletedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TsupisWaitingFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void waitingScreenMovesOnOnceTheBackendCompletesTheRegistration() {
        RegistrationSteps.innSubmitted(backend);
        // No explicit idle here: the await below runs until the fragment and its timer exist.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.IDENT_BY_EVTETRA)).setup().get();

        // Still waiting: the countdown to the next question runs.
        backend.await("the countdown", () -> activity.findViewById(R.id.tvTimer) != null
                && activity.findViewById(R.id.tvTimer).getVisibility() == View.VISIBLE);
        // Confirms that the screen is still waiting before the status changes, so the move is
        // caused by the change below.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TsupisWaitingFragment);

        // Set only after the first answer was seen, so that answer still reported the waiting
        // state.
        backend.server().setStatus("petrova@example.ru", RegisterFlow.REGISTRATION_COMPLETED);

        // the countdown runs out, the screen asks again and moves on
        backend.await("the completed registration", () -> {
            // The looper clock moves only when the test moves it; each poll adds one second, so
            // the countdown reaches zero and the screen asks the backend again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RegistrationCompletedFragment;
        });
        // Read after the completed step is shown; the identification button must be hidden there.
        assertEquals(View.GONE, activity.findViewById(R.id.btnCompleteIdentification).getVisibility());
    }
}
