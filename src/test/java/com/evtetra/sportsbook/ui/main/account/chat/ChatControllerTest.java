/*
 * Robolectric test of the account chat. An operator message first shows the unread badge. The chat
 * then loads the history, sends the user's reply and shows the operator's next message. When the
 * operator closes the chat, a rating screen opens, and the chosen rating reaches the in-memory
 * chat and is kept in the app database. Each step polls with backend.await because chat updates
 * arrive asynchronously, and row() finds a message's row by its text.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.db.chat.RatedMessage;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationController;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.webimapp.android.sdk.InMemoryChat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatControllerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void emptyChat() {
        // Clears any chat left by an earlier test so the badge starts hidden.
        InMemoryChat.reset();
    }

    @Test
    public void badgeShowsAnOperatorMessageAndTheChatSendsRepliesAndKeepsTheOperatorsRating() {
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);
        View badge = AccountScreen.view(account, R.id.vChatUnreadBadge);
        // Idles the looper first, so the hidden badge reflects the loaded empty chat and not just
        // the layout's initial state.
        screen.idle();
        assertEquals(View.GONE, badge.getVisibility());

        InMemoryChat.operatorSays("Мария", "Здравствуйте! Чем помочь?");
        backend.await("the unread badge", () -> badge.getVisibility() == View.VISIBLE);

        screen.click(account, R.id.btnChat);
        ChatController chat = screen.awaitTop(ChatController.class);
        RecyclerView messages = (RecyclerView) AccountScreen.view(chat, R.id.rvMessages);
        backend.await("the history", () -> row(messages, "Здравствуйте! Чем помочь?") != null);
        // An operator message's row carries the operator's name in its own view.
        assertEquals("Мария", ((TextView) row(messages, "Здравствуйте! Чем помочь?").findViewById(R.id.tvOperatorName)).getText().toString());

        ((EditText) AccountScreen.view(chat, R.id.etMessage)).setText("Как вывести деньги?");
        // The sent row shows a progress bar while sending, so waiting for pbSending to be GONE
        // waits for the send to finish, not just for the row to appear.
        screen.click(chat, R.id.ivSend);
        backend.await("the sent message", () -> row(messages, "Как вывести деньги?") != null
                && row(messages, "Как вывести деньги?").findViewById(R.id.pbSending).getVisibility() == View.GONE);
        // A successful send clears the input field.
        assertEquals("", ((EditText) AccountScreen.view(chat, R.id.etMessage)).getText().toString());

        InMemoryChat.operatorSays("Мария", "Нажмите «Вывести» в личном кабинете");
        backend.await("the operator's reply", () -> row(messages, "Нажмите «Вывести» в личном кабинете") != null);

        InMemoryChat.operatorClosesChat();
        // The operator closing the chat pushes the evaluation controller on top.
        OperatorEvaluationController evaluation = screen.awaitTop(OperatorEvaluationController.class);
        RatingBar stars = (RatingBar) AccountScreen.view(evaluation, R.id.rbOperatorRating);
        // Calls the listener directly with fromUser true, as a touch would; RatingBar.setRating
        // reports fromUser false.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        screen.idle();
        // Choosing a rating enables the send button.
        assertTrue(AccountScreen.view(evaluation, R.id.btnSendEvaluation).isEnabled());
        screen.click(evaluation, R.id.btnSendEvaluation);

        // After sending, the evaluation screen is popped and the chat is on top again.
        screen.awaitTop(ChatController.class);
        // Comparing with Integer.valueOf(4).equals keeps the poll false, with no unboxing failure,
        // while no rating has arrived yet.
        backend.await("the rating", () -> Integer.valueOf(4).equals(InMemoryChat.ratingOf("Мария")));
        // blockingFirst takes the DAO stream's first emission, the rows stored at that moment.
        backend.await("the rated message kept", () -> !AppDatabase.getInstance(backend.app())
                .getRatedMessageDao().getAll().blockingFirst().isEmpty());
        List<RatedMessage> rated = AppDatabase.getInstance(backend.app()).getRatedMessageDao().getAll().blockingFirst();
        // Exactly one message is stored, and it is marked rated.
        assertEquals(1, rated.size());
        assertTrue(rated.get(0).isRated());
    }

    /** The shown row of the message with this text, after a layout pass; null if there is none. */
    private static View row(RecyclerView messages, String text) {
        // Called only for its layout pass; the returned list is ignored. Only children laid out at
        // that moment are searched, so a row scrolled out of view is not found.
        AccountScreen.texts(messages);
        for (int i = 0; i < messages.getChildCount(); i++) {
            View child = messages.getChildAt(i);
            TextView message = child.findViewById(R.id.tvMessage);
            if (message != null && text.equals(message.getText().toString())) {
                return child;
            }
        }
        return null;
    }
}
