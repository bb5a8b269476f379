/*
 * From the account tab, the license and conditions buttons each start WebViewActivity. The test
 * builds each started intent into an activity and checks which URL its WebView loaded, and for the
 * rules page the action-bar title. AccountScreen takes care of the login, the main screen and the
 * account tab. open checks that an intent targets WebViewActivity before building it.
 */
package com.evtetra.sportsbook.ui.common;

import android.content.Intent;
import android.webkit.WebView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void accountOpensTheRulesAndTheOfferPages() {
        // Logs in the default user and opens the account tab.
        AccountScreen screen = AccountScreen.open(backend);
        // Waits until AccountController is on top with its view in place, so its buttons can be
        // clicked.
        AccountController account = screen.awaitTop(AccountController.class);

        screen.click(account, R.id.btnLicense);
        // getNextStartedActivity removes the intent it returns, so the second read below sees the
        // intent for the conditions page only.
        WebViewActivity rules = open(shadowOf(screen.activity).getNextStartedActivity());
        // The WebView shadow records the URL passed to it, so this checks that the activity chose
        // the rules page from its intent.
        assertEquals(WebViewActivity.URL_RULES, shadowOf((WebView) rules.findViewById(R.id.wvRules)).getLastLoadedUrl());
        // Only the rules page's title is checked.
        assertEquals(rules.getString(R.string.rules), rules.getSupportActionBar().getTitle().toString());

        // The account controller is still on top, since the web page opened as a separate
        // activity.
        screen.click(account, R.id.btnConditions);
        WebViewActivity offer = open(shadowOf(screen.activity).getNextStartedActivity());
        // Both pages use the same WebView id; only the loaded URL tells them apart.
        assertEquals(WebViewActivity.URL_CONDITIONS, shadowOf((WebView) offer.findViewById(R.id.wvRules)).getLastLoadedUrl());
    }

    private static WebViewActivity open(Intent intent) {
        // Fails with the wrong class name if the click started some other screen.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the activity's lifecycle up to resumed, which is when it loads its page.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
