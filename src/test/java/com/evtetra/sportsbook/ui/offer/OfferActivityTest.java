/*
 * Runs the two-step offer flow for a logged-in user. OfferActivity starts on the acceptance
 * fragment. Checking the agreement and accepting moves on to the personal data fragment, which is
 * filled from the user's profile. Finishing that step closes the activity with RESULT_OK. A final
 * fresh login over HTTP confirms that the backend now reports the accepted status, so the outcome
 * is checked on the server and not only on screen.
 */
package com.evtetra.sportsbook.ui.offer;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptanceFragment;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void acceptingTheOfferAndThePersonalDataReturnsOk() {
        backend.logIn("petrova@example.ru", "Secret456");
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class,
                OfferActivity.makeIntent(backend.app(), OfferActivity.OFFER_NOT_ACCEPTED_STATUS)).setup().get();
        // Idling the main looper lets the first fragment transaction commit before the container
        // is queried.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof OfferAcceptanceFragment);

        activity.findViewById(R.id.cbAgreement).performClick();
        activity.findViewById(R.id.btnAccept).performClick();
        backend.await("the personal data step", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof OfferPersonalDataFragment);
        // Waiting for the last name shows the profile data was loaded for this user, not merely
        // that the fragment is attached.
        backend.await("the user's personal data", () -> "Петрова".equals(
                ((TextView) activity.findViewById(R.id.tltLastName).findViewById(R.id.tvContent)).getText().toString()));

        activity.findViewById(R.id.cbAdsAgreement).performClick();
        activity.findViewById(R.id.tvNext).performClick();
        backend.await("the offer screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A new login response carries the offer status, which must now equal the accepted status.
        assertEquals(OfferActivity.OFFER_ACCEPTED_STATUS, RepositoryProvider.provideHttpRepository()
                .login(new LoginHttpRequest("petrova@example.ru", "Secret456")).blockingFirst().getOfferAcceptStatus());
    }
}
