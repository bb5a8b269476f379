/*
 * Checks the bonuses count on the account screen and the bonus list behind it. The count text must
 * equal the plural string for 2. The list must hold exactly two items. The first collected text is
 * the bonus title and description joined by a newline, the second is the plus string with 150, and
 * "Фрибет 500" must appear somewhere in the list. AccountScreen supplies the login, the navigation
 * and the text collection.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BonusesControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void accountCountsTheBonusesAndTheirScreenListsBonusMoneyFirstThenTheFreeBets() {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);
        // Quantity 2 picks the plural form and "2" fills the number in it, so the expected text
        // matches the screen in any locale the tests run in.
        String count = backend.app().getResources().getQuantityString(R.plurals.bonuses, 2, "2");
        // The count arrives after a backend reply, so it is polled.
        backend.await("the bonuses count", () -> AccountScreen.text(account, R.id.tvBonusesCount).equals(count));

        // Opens the bonuses screen on top of the account tab.
        screen.click(account, R.id.wBonuses);
        BonusesController bonuses = screen.awaitTop(BonusesController.class);
        RecyclerView list = (RecyclerView) AccountScreen.view(bonuses, R.id.rvBonuses);
        // Waits for at least two items, then the next assert requires exactly two, so an extra
        // item fails instead of being waited past.
        backend.await("the bonuses", () -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Indexes below count TextViews in depth-first order, not list items.
        List<String> shown = AccountScreen.texts(list);
        assertEquals(backend.app().getString(R.string.bonuses_bonus) + "\n"
                + backend.app().getString(R.string.bonuses_description), shown.get(0));
        assertEquals(backend.app().getString(R.string.bonuses_plus, "150"), shown.get(1));
        // Only checked for presence, not for position.
        assertTrue(shown.toString(), shown.contains("Фрибет 500"));
    }
}
