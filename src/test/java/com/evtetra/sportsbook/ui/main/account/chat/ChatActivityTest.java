/*
 * Robolectric tests of the chat's push path. An operator message that arrives through the
 * messaging service posts a notification. Tapping it leads through the main activity to the chat
 * activity. Once the chat controller shows messages, the notification is gone and later pushes
 * post none. Before each test, the in-memory chat is reset and the process-wide chat-on-screen bus
 * is set to a fixed starting value, so no earlier test's state leaks in.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.fcm.WebimFirebaseMessagingService;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.webimapp.android.sdk.InMemoryChat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void noChatOnScreen() {
        // Each test starts from an empty in-memory chat, so the only operator message is the one
        // the test adds.
        InMemoryChat.reset();
        // The chat-on-screen bus lives as long as the process, which here outlasts one test.
        ChatControllerObserver.getInstance().post(true);
    }

    @Test
    public void operatorPushNotifiesAndOpensTheChatWhichThenSilencesPushes() {
        // Logs in first, so the service and the main activity run for a signed-in user.
        backend.logIn("ivanov@example.ru", "Secret123");
        // The message is put in the chat's history before the push, so the chat has something to
        // show when opened; the push carries only the same name and text.
        InMemoryChat.operatorSays("Мария", "Ответ готов");
        WebimFirebaseMessagingService service = Robolectric.setupService(WebimFirebaseMessagingService.class);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                backend.app().getSystemService(Context.NOTIFICATION_SERVICE));

        // Delivers the push exactly as Firebase would hand it to the service.
        service.onMessageReceived(push("Ответ готов"));

        Notification notification = notifications.getNotification(WebimFirebaseMessagingService.NOTIFICATION_ID);
        assertNotNull(notification);
        // The notification text joins the two entries of the push's params array with a colon and
        // a space.
        assertEquals("Мария: Ответ готов", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Tapping it opens the main screen, which goes on to the chat.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        // setup() runs the main activity's lifecycle with the tapped intent, and during it the
        // activity starts the chat activity, which the shadow's started-activity queue then
        // returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        // Index 0 of this router's backstack is read as the chat's root controller.
        Router router = Conductor.attachRouter(chatActivity, chatActivity.findViewById(R.id.container), null);
        ChatController chat = (ChatController) router.getBackstack().get(0).controller();
        // Waits until the chat view exists and its message list has at least one item, after which
        // the chat counts as on screen.
        backend.await("the operator's message", () -> chat.getView() != null
                && ((RecyclerView) chat.getView().findViewById(R.id.rvMessages)).getAdapter().getItemCount() > 0);
        // Showing the chat has cleared the earlier notification.
        assertNull(notifications.getNotification(WebimFirebaseMessagingService.NOTIFICATION_ID));

        service.onMessageReceived(push("Ещё ответ"));

        // While the chat is on screen, a new push posts no notification.
        assertNull(notifications.getNotification(WebimFirebaseMessagingService.NOTIFICATION_ID));
    }

    /**
     * Builds a raw push in the shape the service reads: from, type and event keys plus a params
     * JSON array of operator name and text. The text is spliced in unescaped, so it must hold no
     * double quote or backslash.
     */
    private static RemoteMessage push(String text) {
        Bundle extras = new Bundle();
        extras.putString("from", "webim");
        extras.putString("type", "OPERATOR_MESSAGE");
        extras.putString("event", "add");
        extras.putString("params", "[\"Мария\",\"" + text + "\"]");
        return new RemoteMessage(extras);
    }
}
