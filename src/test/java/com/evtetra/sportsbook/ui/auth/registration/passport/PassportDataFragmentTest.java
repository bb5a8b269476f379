package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.os.Looper;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.auth.registration.userident.UserIdentMethodsFragment;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassportDataFragmentTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void submittedPassportAndAddressLeadToTheIdentificationMethods() {
        backend.logIn("petrova@example.ru", "Secret456");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.makeIntent(backend.app(), RegisterFlow.PASSPORT_DATA_CONFIRMATION)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(activity, R.id.vtilSeriesAndNumber, "4512654321");
        type(activity, R.id.vtilIssueDate, "10.12.2012");
        type(activity, R.id.vtilIssuePlace, "ОВД Арбат г. Москвы");
        type(activity, R.id.vtilCodePlace, "770002");
        activity.findViewById(R.id.rbMale).performClick();
        type(activity, R.id.vtilBirthPlace, "г. Тула");
        type(activity, R.id.vtilRegion, "Москва");
        type(activity, R.id.vtilLocality, "Москва");
        type(activity, R.id.vtilStreet, "Арбат");
        type(activity, R.id.vtilHouse, "5");
        assertTrue(activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();

        // Status 11: the identification methods, both offered to this user.
        backend.await("the identification methods", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof UserIdentMethodsFragment);
        backend.await("the offered methods", () -> activity.findViewById(R.id.llSnilsInnPlusSkypeContainer).isShown()
                && activity.findViewById(R.id.llSkypeAndEurosetContainer).isShown());
    }

    private static void type(LoginActivity activity, int layoutId, String text) {
        ((ValidationTextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }
}
