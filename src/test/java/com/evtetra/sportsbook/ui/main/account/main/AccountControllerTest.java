/*
 * Robolectric tests of the account screen and the screens reached from it, each opened through
 * AccountScreen against the BackendRule's server. They cover the shown user data and balance, the
 * update row when the server has a newer version, and the personal data screen. They also cover
 * the tablet layout's bonus and operations previews, how deposit and withdraw are held back for a
 * partly registered user, and log-out. Server data loads asynchronously, so each test waits with
 * backend.await before its exact assertions.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.http.requests.OfferAcceptStatusRequest;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.WelcomeActivity;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController;
import com.evtetra.sportsbook.ui.main.account.personal.PersonalDataController;
import com.evtetra.sportsbook.ui.main.bets.BetsScreen;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.util.FormatUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AccountControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void accountShowsTheUserAndTheBalance() {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);

        // Waits until name and balance are filled, since both fields start empty until the profile
        // loads.
        backend.await("the name", () -> AccountScreen.text(account, R.id.tvUserName).length() > 0);
        backend.await("the balance", () -> AccountScreen.text(account, R.id.tvUserBalance).length() > 0);
        assertEquals("Иван Иванов", AccountScreen.text(account, R.id.tvUserName));
        // The user id is shown through a string resource with a placeholder.
        assertEquals(backend.app().getString(R.string.account_id_placeholder, "1001"), AccountScreen.text(account, R.id.tvUserId));
        assertEquals(FormatUtils.formatBalance(5000), AccountScreen.text(account, R.id.tvUserBalance));
        // getQuantityString picks the plural form for the count 150 and fills in "150" as text.
        assertEquals(backend.app().getResources().getQuantityString(R.plurals.bonuses, 150, "150"),
                AccountScreen.text(account, R.id.tvBonusesLabel));
        // a fully registered user has no registration to finish, and the app is the server's latest
        assertEquals(View.GONE, AccountScreen.view(account, R.id.llPartialReg).getVisibility());
        // isShown is false if the row or any of its ancestors is not visible, so this holds
        // however the update row is hidden.
        assertFalse(AccountScreen.view(account, R.id.btnUpdate).isShown());
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAsAnUpdate() {
        // Makes the server report 3.3 as its latest app version, which the update row then names.
        backend.server().setAppVersions("3.3", "3.0");
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);

        // The update row appears only after the version check returns, hence the wait.
        backend.await("the update row", () -> AccountScreen.view(account, R.id.btnUpdate).isShown());
        assertEquals(backend.app().getString(R.string.account_update_version, "3.3"),
                AccountScreen.text(account, R.id.tvUpdateVersion));
    }

    @Test
    public void personalDataShowsTheUsersCountryCityAddressAndPhone() {
        AccountScreen screen = AccountScreen.open(backend);
        screen.click(screen.awaitTop(AccountController.class), R.id.btnPersonalData);
        PersonalDataController data = screen.awaitTop(PersonalDataController.class);

        backend.await("the phone", () -> AccountScreen.text(data, R.id.tvMobilePhone).length() > 0);
        // the country's name in the device's language, from the ISO3 code the backend keeps
        assertEquals(new Locale("", "RU").getDisplayCountry(), AccountScreen.text(data, R.id.tvChampionshipName));
        assertEquals("Москва", AccountScreen.text(data, R.id.tvCity));
        assertEquals("Тверская 1-10", AccountScreen.text(data, R.id.tvAddress));
        assertEquals("79001112233", AccountScreen.text(data, R.id.tvMobilePhone));
    }

    /**
     * The sw800dp landscape qualifiers select the tablet layout, where the account screen holds
     * the bonus and last-operations previews.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheAccountShowsTheBonusPreviewAndTheLastOperations() {
        backend.logIn("ivanov@example.ru", "Secret123");
        // 100 ₽ on Арсенал – Челси П1: the day's one operation
        BetsScreen.placeBet(backend, 100, 9000012L);
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);

        View bonuses = AccountScreen.view(account, R.id.wBonuses);
        // Waits for the free bet's title, the last item to load in the bonus preview.
        backend.await("the bonus preview", () -> AccountScreen.texts(bonuses).contains("Фрибет 500"));
        // the bonus balance leads the list, then the user's free bet
        assertEquals(Arrays.asList(backend.app().getString(R.string.account_bonuses), "+150", "Фрибет 500", "500.0"),
                AccountScreen.texts(bonuses));

        View operations = AccountScreen.view(account, R.id.btnOperationsHistory);
        // Waits until the operations preview lists the bet, then checks that its amount uses the
        // minus template.
        backend.await("the last operations", () -> AccountScreen.texts(operations).contains("Ставка"));
        List<String> shown = AccountScreen.texts(operations);
        assertTrue(shown.toString(), shown.contains(backend.app().getString(R.string.operations_history_amount_minus,
                FormatUtils.formatBalance(100, "#,###.## ₽"))));
    }

    @Test
    public void depositWaitsForTheOfferAndWithdrawForThePassportData() {
        // Opens the account for the second test user, whose registration is partial, so the
        // partial-registration row is shown.
        AccountScreen screen = AccountScreen.open(backend, "petrova@example.ru", "Secret456");
        AccountController account = screen.awaitTop(AccountController.class);
        assertEquals(View.VISIBLE, AccountScreen.view(account, R.id.llPartialReg).getVisibility());
        ShadowActivity main = shadowOf(screen.activity);

        screen.click(account, R.id.btnRefill);
        // While the offer is not yet accepted, Refill starts the offer screen for a result instead
        // of opening the deposit screen.
        backend.await("the offer", () -> main.peekNextStartedActivityForResult() != null);
        Intent offer = main.getNextStartedActivityForResult().intent;
        assertEquals(OfferActivity.class.getName(), offer.getComponent().getClassName());
        // the offer screen accepts the offer and the personal data terms, then closes with OK
        RepositoryProvider.provideHttpRepository().setOfferAcceptStatus(new OfferAcceptStatusRequest(
                AuthDelegateProvider.provideAuthDelegate(backend.app()).peekAuthToken(), 2)).blockingFirst();
        // After the OK result, the account goes on to the deposit screen.
        main.receiveResult(offer, Activity.RESULT_OK, null);
        screen.awaitTop(DepositController.class);

        // Back returns to the account. Clearing the started activities keeps the earlier offer
        // intent from being read as the passport step.
        screen.activity.onBackPressed();
        main.clearNextStartedActivities();
        screen.click(screen.awaitTop(AccountController.class), R.id.btnWithdraw);
        // Withdraw starts the login activity with a plain start, not for a result.
        backend.await("the passport step", () -> main.peekNextStartedActivity() != null);
        Intent passport = main.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), passport.getComponent().getClassName());
        // The registration status is passed as an int extra; the default of -1 would show that the
        // extra is missing.
        assertEquals(10, passport.getIntExtra("key_reg_status", -1));
        assertTrue(passport.getBooleanExtra(LoginActivity.KEY_FROM_WITHDRAW_SCREEN, false));
    }

    @Test
    public void logOutLeavesForTheWelcomeScreen() {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);

        // Log-out starts the welcome activity during the click, so the intent is read with no
        // wait.
        screen.click(account, R.id.btnLogOut);

        Intent next = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the welcome screen replaces the
        // whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The auth delegate no longer holds a login.
        assertFalse(AuthDelegateProvider.provideAuthDelegate(backend.app()).isLoggedIn());
    }
}
