/*
 * Drives InnActivity end to end. After login, the fragment's form is prefilled from the user's
 * personal data. The test waits for the presenter's captcha and answers it with the text the test
 * server holds for that captcha's token. It then expects the activity to finish with RESULT_OK and
 * the found INN in the "extra_inn" extra. The test reads the fragment's fields and presenter
 * directly.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.app.Activity;
import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InnActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void personalDataAndCaptchaFindTheInnAndReturnIt() {
        // Logging in first gives the form personal data to prefill; the activity builds without
        // any registration step.
        backend.logIn("ivanov@example.ru", "Secret123");
        InnActivity activity = Robolectric.buildActivity(InnActivity.class, InnActivity.makeIntent(backend.app())).setup().get();
        // Lets the activity attach its fragment to R.id.container before the cast on the next line
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        InnFragment fragment = (InnFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);

        // The form is filled from the user's personal data, then the captcha is loaded.
        backend.await("the captcha", () -> fragment.presenter.captcha != null);
        // Both asserts run only after the captcha has arrived, so the prefill has happened by
        // then.
        assertEquals("Иванов", fragment.mSecondNameValidationLayout.getTextAsString());
        assertEquals("15.05.1985", fragment.mBirthDateValidationLayout.getTextAsString());
        // captchaText looks up the answer by the captcha's token, so the typed text is the one the
        // server will check for this captcha.
        fragment.mCaptchaValidationLayout.getEditText().setText(backend.server().captchaText(fragment.presenter.captcha.getToken()));
        fragment.mFindButton.performClick();

        // The search and its reply run asynchronously, so the finish is polled.
        backend.await("the INN screen to close", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The expected INN is the one the test server holds for this user's data.
        assertEquals("770123456789", shadowOf(activity).getResultIntent().getStringExtra("extra_inn"));
    }
}
