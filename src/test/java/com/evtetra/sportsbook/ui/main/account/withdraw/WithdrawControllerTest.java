/*
 * Robolectric tests of the withdraw screen. A sum above the balance is refused. A valid sum goes
 * through a tax confirmation dialog, the payment page activity and a completion page, then back to
 * the account with a lower balance. Another test checks that a lone separator is no sum and that
 * the sum survives a save and restore of the view state. The page's server redirect is fetched
 * with OkHttp and given to the WebViewClient as the redirect request built by get().
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.MessageDialog;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.deposit.betcenter.BetsCenterActivity;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.util.FormatUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WithdrawControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void withdrawAboveTheBalanceIsRefusedAndAValidOneDebitsAfterTheTaxIsAccepted() throws Exception {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);
        // The starting balance is 5000, so 6000 is too much and 1000 leaves 4000.
        backend.await("the balance", () -> AccountScreen.text(account, R.id.tvUserBalance).equals(FormatUtils.formatBalance(5000)));

        screen.click(account, R.id.btnWithdraw);
        WithdrawController withdraw = screen.awaitTop(WithdrawController.class);
        RecyclerView methods = (RecyclerView) AccountScreen.view(withdraw, R.id.rvWithdrawalMethods);
        backend.await("the withdraw methods", () -> methods.getAdapter().getItemCount() > 0);
        EditText sum = (EditText) AccountScreen.view(withdraw, R.id.etWithdrawSum);
        TextInputLayout sumLayout = (TextInputLayout) AccountScreen.view(withdraw, R.id.wWithdrawContainer);
        // the app's own CUPIS method is offered, so it is listed available and is chosen
        assertFalse(AccountScreen.view(withdraw, R.id.tvUnavailableMethod).isShown());
        // Finds the method by its key in the adapter's list. Its row must be laid out, because
        // findViewHolderForAdapterPosition returns null otherwise.
        int evtetra = ((WithdrawMethodAdapter) methods.getAdapter()).methods.indexOf("cupis_evtetra");
        methods.findViewHolderForAdapterPosition(evtetra).itemView.performClick();

        // 6000 is above the 5000 balance, so Next is disabled and the insufficient-funds error is
        // shown.
        sum.setText("6000");
        assertFalse(AccountScreen.view(withdraw, R.id.tvNext).isEnabled());
        assertEquals(backend.app().getString(R.string.withdraw_insufficient_funds), String.valueOf(sumLayout.getError()));

        sum.setText("1000");
        // 1000 is within the balance, so Next is enabled.
        assertTrue(AccountScreen.view(withdraw, R.id.tvNext).isEnabled());
        screen.click(withdraw, R.id.tvNext);
        // 13% tax on 1000 ₽ taken out with nothing put in
        backend.await("the tax dialog", () -> taxDialog(screen) != null);
        AlertDialog dialog = (AlertDialog) taxDialog(screen).getDialog();
        // 13% of 1000 is 130, shown with one decimal as "130.0".
        assertEquals(backend.app().getString(R.string.withdraw_accept_message, "130.0"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the tax moves on to the payment page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ShadowActivity main = shadowOf(screen.activity);
        backend.await("the payment page", () -> main.peekNextStartedActivityForResult() != null);
        Intent page = main.getNextStartedActivityForResult().intent;
        BetsCenterActivity bets = Robolectric.buildActivity(BetsCenterActivity.class, page).setup().get();
        WebView web = bets.findViewById(R.id.wvBetCenter);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is on the test server's pay path and names the chosen method in its service
        // query parameter.
        assertTrue(url, url.startsWith(backend.server().url() + "pay/?payment_id=")
                && url.contains("service=cupis_evtetra&"));

        // The WebView's part: the payment page is opened and its redirect to the completion page followed.
        String back = open(url);
        // The redirect reaches the client as a WebResourceRequest. The activity is checked as
        // finishing only after its Close button is clicked.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, get(back));
        // Idles so that UI updates posted to the main looper by the redirect are applied before
        // Close is clicked.
        screen.idle();
        bets.findViewById(R.id.btnClose).performClick();
        assertTrue(bets.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bets).getResultCode());

        // The result is delivered by hand, because the page activity built here is not linked to
        // the main activity.
        main.receiveResult(page, Activity.RESULT_OK, null);
        screen.idle();
        assertTrue(screen.top() instanceof AccountController);
        // 5000 − 1000 = 4000.
        backend.await("the debited balance", () -> AccountScreen.text(account, R.id.tvUserBalance).equals(FormatUtils.formatBalance(4000)));
    }

    @Test
    public void aSumWithKopecksIsKeptWithTheScreensStateAndASeparatorAloneIsNoSum() {
        AccountScreen screen = AccountScreen.open(backend);
        screen.click(screen.awaitTop(AccountController.class), R.id.btnWithdraw);
        WithdrawController withdraw = screen.awaitTop(WithdrawController.class);
        RecyclerView methods = (RecyclerView) AccountScreen.view(withdraw, R.id.rvWithdrawalMethods);
        backend.await("the withdraw methods", () -> methods.getAdapter().getItemCount() > 0);
        EditText sum = (EditText) AccountScreen.view(withdraw, R.id.etWithdrawSum);
        // One Bundle is reused, so the second save overwrites the first.
        Bundle state = new Bundle();

        sum.setText(".");
        assertFalse(AccountScreen.view(withdraw, R.id.tvNext).isEnabled());
        // Saving while the field holds only a separator must not fail.
        withdraw.onSaveViewState(withdraw.getView(), state);

        // What Conductor does when the screen's view is rebuilt, e.g. on rotation.
        sum.setText("1000.5");
        // Saves 1000.5, clears the field and restores it; the restored text still has its decimal
        // part.
        withdraw.onSaveViewState(withdraw.getView(), state);
        sum.setText("");
        withdraw.onRestoreViewState(withdraw.getView(), state);
        assertEquals("1000.5", sum.getText().toString());
    }

    private static DialogFragment taxDialog(AccountScreen screen) {
        // The tax dialog is a platform DialogFragment added under MessageDialog's class name as
        // its tag; the lookup gives null until it is shown.
        return (DialogFragment) screen.activity.getFragmentManager().findFragmentByTag(MessageDialog.class.getName());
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

    /**
     * A minimal main-frame GET request with no headers and no gesture, flagged as a redirect
     * because its URL comes from a 302's Location.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
