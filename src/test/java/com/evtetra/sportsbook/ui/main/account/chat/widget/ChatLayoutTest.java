/*
 * Robolectric test that the chat button in the main activity's toolbar, once it becomes visible
 * for a logged-in user, starts the chat activity when its icon is clicked.
 */
package com.evtetra.sportsbook.ui.main.account.chat.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.chat.ChatActivity;
import com.evtetra.sportsbook.ui.main.base.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatLayoutTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void toolbarChatButtonOpensTheChat() {
        backend.logIn("ivanov@example.ru", "Secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.makeIntent(backend.app())).setup().get();
        View toolbarChat = main.findViewById(R.id.toolbar).findViewById(R.id.wChatLayout);
        // The button is shown asynchronously, so the test polls until it is visible instead of
        // clicking at once.
        backend.await("the toolbar chat button", () -> toolbarChat.getVisibility() == View.VISIBLE);

        toolbarChat.findViewById(R.id.ivChat).performClick();
        // Runs pending main-looper tasks, so a start of the chat activity posted by the click
        // happens before the started-activity queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    }
}
