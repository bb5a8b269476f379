/*
 * Robolectric test that the settings screen stores its choices in PrivateDataManager at once and
 * shows the stored values when reopened. The video streaming switch is flipped from its starting
 * state and the auto-factor spinner's option at position 1 is chosen. The screen is then left and
 * opened again to read them back.
 */
package com.evtetra.sportsbook.ui.main.account.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorSpinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void chosenSettingsAreSavedAndShownAgain() {
        AccountScreen screen = AccountScreen.open(backend);
        screen.click(screen.awaitTop(AccountController.class), R.id.btnSettings);
        SettingsController settings = screen.awaitTop(SettingsController.class);
        CompoundButton streaming = (CompoundButton) AccountScreen.view(settings, R.id.psVideoStreaming);
        // The starting value is read, not assumed, so the test holds whichever default is stored.
        boolean wasOn = streaming.isChecked();

        screen.click(settings, R.id.psVideoStreaming);
        ((AutoFactorSpinner) AccountScreen.view(settings, R.id.psAutoCoefficient)).onItemClick(null, null, 1, 1);

        // The spinner item click above passes position 1 with a null parent and view, and it is
        // expected to store AutoFactorOption.HIGHER.
        PrivateDataManager saved = PrivateDataManagerProvider.provide(backend.app());
        assertEquals(!wasOn, saved.retrieveVideoStreamingEnableSetting());
        // The streaming type row is visible only while streaming is on.
        assertEquals(wasOn ? View.GONE : View.VISIBLE, AccountScreen.view(settings, R.id.psStreamingType).getVisibility());
        assertEquals(AutoFactorOption.HIGHER, saved.retrieveAutoFactorSetting());

        // Back pops settings, so the next click builds a fresh controller that must read the
        // stored values.
        screen.activity.onBackPressed();
        screen.click(screen.awaitTop(AccountController.class), R.id.btnSettings);
        SettingsController again = screen.awaitTop(SettingsController.class);
        assertEquals(!wasOn, ((CompoundButton) AccountScreen.view(again, R.id.psVideoStreaming)).isChecked());
        // The reopened spinner shows the higher-odds label among its texts.
        assertTrue(AccountScreen.texts(AccountScreen.view(again, R.id.psAutoCoefficient))
                .contains(backend.app().getString(R.string.settings_auto_factor_higher_odd)));
    }
}
