/*
 * Robolectric tests of changing the password from settings. With the right current password, the
 * new one is stored in the auth delegate and a success snackbar is shown. An expired server
 * session is then renewed by logging in again with the new password. With a wrong current
 * password, the screen stays open with an error snackbar and the stored password is unchanged.
 * Helpers open the screen through account and settings, fill its three fields and read the
 * snackbar text from the window.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataController;
import com.evtetra.sportsbook.ui.main.account.settings.SettingsController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void changedPasswordIsKeptAndLogsInAgainWhenTheSessionIsLost() {
        AccountScreen screen = AccountScreen.open(backend);
        ChangePasswordController change = openChangePassword(screen);

        type(change, "Secret123", "NewSecret789");
        screen.click(change, R.id.btnChangePassword);

        // On success the change screen pops back to settings.
        SettingsController settings = screen.awaitTop(SettingsController.class);
        assertEquals(backend.app().getString(R.string.settings_password_changed_successfully), snackbar(screen));
        // The auth delegate now keeps the new password, which the later re-login depends on.
        assertEquals("NewSecret789", AuthDelegateProvider.provideAuthDelegate(backend.app()).getPassword());

        // The server forgets the session: the next request logs in again with the kept password.
        backend.server().expireTokens();
        screen.activity.onBackPressed();
        AccountController account = screen.awaitTop(AccountController.class);
        screen.click(account, R.id.btnPersonalData);
        PersonalDataController personal = screen.awaitTop(PersonalDataController.class);
        // The data arrives only if the client logs in again, because the server no longer accepts
        // the old token.
        backend.await("the personal data", () -> AccountScreen.text(personal, R.id.tvFirstName).length() > 0);
        assertEquals("Иван", AccountScreen.text(personal, R.id.tvFirstName));
        assertEquals("Иванов", AccountScreen.text(personal, R.id.tvLastName));
        assertEquals("ivanov@example.ru", AccountScreen.text(personal, R.id.tvEmail));
    }

    @Test
    public void wrongCurrentPasswordChangesNothing() {
        AccountScreen screen = AccountScreen.open(backend);
        ChangePasswordController change = openChangePassword(screen);

        // The current password differs from the account's, so the server refuses the change.
        type(change, "Secret000", "NewSecret789");
        screen.click(change, R.id.btnChangePassword);

        // The snackbar is looked up on each poll; the lookup gives null until it is shown.
        backend.await("the error", () -> snackbar(screen) != null);
        assertTrue(screen.top() instanceof ChangePasswordController);
        // The stored password is still the original one.
        assertEquals("Secret123", AuthDelegateProvider.provideAuthDelegate(backend.app()).getPassword());
    }

    private static ChangePasswordController openChangePassword(AccountScreen screen) {
        screen.click(screen.awaitTop(AccountController.class), R.id.btnSettings);
        screen.click(screen.awaitTop(SettingsController.class), R.id.btnChangePassword);
        ChangePasswordController change = screen.awaitTop(ChangePasswordController.class);
        // The button starts disabled while the fields are empty.
        assertFalse(AccountScreen.view(change, R.id.btnChangePassword).isEnabled());
        return change;
    }

    /**
     * The confirmation field gets the same new password, so the form validates.
     */
    private static void type(ChangePasswordController change, String current, String password) {
        change.mCurrentPasswordLayout.getEditText().setText(current);
        change.mNewPasswordLayout.getEditText().setText(password);
        change.mConfirmPasswordLayout.getEditText().setText(password);
        // With all three fields filled and the two new ones matching, the button is enabled.
        assertTrue(AccountScreen.view(change, R.id.btnChangePassword).isEnabled());
    }

    private static String snackbar(AccountScreen screen) {
        // Searches the whole window for the design library's snackbar text id; gives null when no
        // snackbar is shown.
        TextView text = screen.activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
