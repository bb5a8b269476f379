/*
 * Robolectric tests of the deposit screen opened from the account screen. They check that the sum
 * is validated against the server's limits. They also run a full deposit from the payment methods
 * through the payment page activity and back to the account, whose balance has grown and whose
 * history lists the deposit. The payment page's redirect is fetched with OkHttp without following
 * it, and its target is handed to the page's WebViewClient as the WebView would.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.deposit.betcenter.BetsCenterActivity;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.main.account.operationshistory.OperationsHistoryController;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DepositControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aSumOfOnlyASeparatorIsNoSum() {
        AccountScreen screen = AccountScreen.open(backend);
        screen.click(screen.awaitTop(AccountController.class), R.id.btnRefill);
        DepositController deposit = screen.awaitTop(DepositController.class);
        RecyclerView methods = (RecyclerView) AccountScreen.view(deposit, R.id.rvPaymentMethods);
        // Waits for the three payment methods the backend offers, so the sum is validated only
        // after the screen has loaded.
        backend.await("the payment methods", () -> methods.getAdapter().getItemCount() == 3);

        ((EditText) AccountScreen.view(deposit, R.id.etDepositSum)).setText(".");
        // A lone decimal separator parses to no amount, so Next stays disabled.
        assertFalse(AccountScreen.view(deposit, R.id.tvNext).isEnabled());
    }

    @Test
    public void depositOpensThePaymentPageThenTheBalanceGrowsAndTheHistoryListsIt() throws Exception {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);
        // The starting balance is 5000, and a deposit of 1000 should later make it 6000.
        backend.await("the balance", () -> AccountScreen.text(account, R.id.tvUserBalance).equals(FormatUtils.formatBalance(5000)));

        screen.click(account, R.id.btnRefill);
        DepositController deposit = screen.awaitTop(DepositController.class);
        RecyclerView methods = (RecyclerView) AccountScreen.view(deposit, R.id.rvPaymentMethods);
        backend.await("the payment methods", () -> methods.getAdapter().getItemCount() == 3);
        ((EditText) AccountScreen.view(deposit, R.id.etDepositSum)).setText("1000");
        // 1000 lies within the limits of 50 to 600000, so Next is enabled.
        assertTrue(AccountScreen.view(deposit, R.id.tvNext).isEnabled());
        screen.click(deposit, R.id.tvNext);

        ShadowActivity main = shadowOf(screen.activity);
        // The page is started for a result, so it is peeked from the for-result queue and not the
        // plain started-activity queue.
        backend.await("the payment page", () -> main.peekNextStartedActivityForResult() != null);
        Intent page = main.getNextStartedActivityForResult().intent;
        assertEquals(BetsCenterActivity.class.getName(), page.getComponent().getClassName());
        BetsCenterActivity bets = Robolectric.buildActivity(BetsCenterActivity.class, page).setup().get();
        WebView web = bets.findViewById(R.id.wvBetCenter);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is on the test server's pay path with a payment_id query; the URL itself is
        // the failure message.
        assertTrue(url, url.startsWith(backend.server().url() + "pay/?payment_id="));

        // The WebView's part: the payment page is opened and its redirect back to the bookmaker followed.
        String back = open(url);
        // Passing the redirect target makes the client recognize the return to the app, and the
        // test checks that the activity is finishing with RESULT_OK.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, back);
        assertTrue(bets.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bets).getResultCode());

        // The result is delivered by hand to the main activity's shadow, because the page activity
        // built here is not linked to it.
        main.receiveResult(page, Activity.RESULT_OK, null);
        screen.idle();
        // On the OK result the deposit screen closes, leaving the account on top.
        assertTrue(screen.top() instanceof AccountController);
        backend.await("the grown balance", () -> AccountScreen.text(account, R.id.tvUserBalance).equals(FormatUtils.formatBalance(6000)));

        screen.click(account, R.id.btnOperationsHistory);
        OperationsHistoryController history = screen.awaitTop(OperationsHistoryController.class);
        RecyclerView operations = (RecyclerView) AccountScreen.view(history, R.id.rvOperations);
        // Waits for at least two rows, so the poll ends once both have loaded; the exact count is
        // asserted next.
        backend.await("the operations", () -> operations.getAdapter().getItemCount() >= 2);
        // the day's header and the deposit
        assertEquals(2, operations.getAdapter().getItemCount());
        List<String> shown = AccountScreen.texts(operations);
        assertTrue(shown.toString(), shown.contains("Пополнение счёта"));
        // The amount row uses the plus template, with 1000 formatted by the "#,###.## ₽" pattern.
        assertTrue(shown.toString(), shown.contains(backend.app().getString(R.string.operations_history_amount_plus,
                FormatUtils.formatBalance(1000, "#,###.## ₽"))));
    }

    @Test
    public void theLimitsShowInRoublesAndASumUnderTheMinimumIsRefused() {
        AccountScreen screen = AccountScreen.open(backend);
        screen.click(screen.awaitTop(AccountController.class), R.id.btnRefill);
        DepositController deposit = screen.awaitTop(DepositController.class);
        backend.await("the limits", () -> !AccountScreen.text(deposit, R.id.tvMinMaxDepositDescription).isEmpty());
        // The limits are shown as doubles with one decimal and a rouble sign: a minimum of 50 and
        // a maximum of 600000.
        assertEquals("Минимум 50.0 ₽, максимум 600000.0 ₽", AccountScreen.text(deposit, R.id.tvMinMaxDepositDescription));

        EditText sum = (EditText) AccountScreen.view(deposit, R.id.etDepositSum);
        // 49 is one below the minimum of 50, so Next is disabled and the layout shows the
        // below-minimum error.
        sum.setText("49");
        assertFalse(AccountScreen.view(deposit, R.id.tvNext).isEnabled());
        assertEquals("Сумма меньше минимальной",
                String.valueOf(((TextInputLayout) AccountScreen.view(deposit, R.id.wDepositContainer)).getError()));

        // 50 equals the minimum and is accepted, so the minimum is inclusive.
        sum.setText("50");
        assertTrue(AccountScreen.view(deposit, R.id.tvNext).isEnabled());
    }

    /** Opens the page and returns where it redirects to. */
    private static String open(String url) throws Exception {
        // Redirects are not followed, so the 302 and its Location header can be read;
        // try-with-resources closes the response.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(302, response.code());
            return response.header("Location");
        }
    }
}
