package com.evtetra.sportsbook.source;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.source.exception.WebimException;
import com.evtetra.sportsbook.source.response.ChatResponse;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.MessageListener;
import com.webimapp.android.sdk.MessageStream;
import com.webimapp.android.sdk.MessageTracker;
import com.webimapp.android.sdk.Operator;
import com.webimapp.android.sdk.Webim;
import com.webimapp.android.sdk.WebimError;
import com.webimapp.android.sdk.WebimSession;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The support chat on the Webim SDK. The session lives on its own thread, so every SDK call is
 * posted there and every response is emitted from there (ChatRepository's mapper blocks on the
 * database and must not run on the main thread).
 */
public class ChatDataSource {

    private static final String ACCOUNT_NAME = "evtetra";
    private static final String LOCATION = "mobile";
    /**
     * Messages asked for per history page, for both the first page and each loadMore.
     */
    private static final int PAGE_SIZE = 25;

    /**
     * True while a history page is on its way; ChatMessagesCallback resets it.
     */
    final AtomicBoolean historyRequested = new AtomicBoolean(false);
    /**
     * The newest message seen since the chat was opened; null after closeChat.
     */
    volatile Message lastMessage;
    /**
     * A PublishSubject drops events while no screen is subscribed. A screen gets only what comes
     * after it subscribes, which is why history is requested after subscribing.
     */
    final Subject<ChatResponse> responseSubject = PublishSubject.create();
    /**
     * A BehaviorSubject hands a new badge subscriber the current flag at once. It starts as false.
     */
    final Subject<Boolean> unreadSubject = BehaviorSubject.createDefault(false);

    private final PrivateDataManager privateDataManager;
    private final ChatMessagesCallback messagesCallback = new ChatMessagesCallback(this);
    private final Handler handler;
    private WebimSession session;
    private MessageTracker tracker;

    public ChatDataSource(Context context) {
        this.privateDataManager = PrivateDataManagerProvider.provide(context);
        // One thread owns session and tracker. Both fields are read and written only in runnables
        // posted here, so they are not volatile. lastMessage is volatile because getLastMessage
        // reads it from the caller's thread.
        HandlerThread thread = new HandlerThread("webim");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Builds and resumes the session and its message tracker, once.
     */
    public void init() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Can be called again. A session is built only when none exists, for example after
                // closeSession, but resume always runs.
                if (session == null) {
                    session = Webim.newSessionBuilder()
                            .setAccountName(ACCOUNT_NAME)
                            .setLocation(LOCATION)
                            .build();
                    session.getStream().setCurrentOperatorChangeListener(new OperatorListener());
                }
                session.resume();
                // Only one tracker per session. closeSession clears it together with the session,
                // so the next init builds both anew.
                if (tracker == null) {
                    tracker = session.getStream().newMessageTracker(new MessagesListener());
                }
            }
        });
    }

    public void startChat() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.getStream().startChat();
                }
            }
        });
    }

    /**
     * The chat screen is gone: its last message is forgotten. The session and tracker stay, so
     * new operator messages still set the unread flag.
     */
    public void closeChat() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                lastMessage = null;
                // Cleared so that loadMore and the unread check are not blocked by a page that was
                // still on its way when the screen closed.
                historyRequested.set(false);
            }
        });
    }

    /**
     * Ends the visitor's session (on logout).
     */
    public void closeSession() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.destroy();
                    // Later posted calls then see no session and do nothing until init runs again.
                    session = null;
                }
                tracker = null;
                lastMessage = null;
                historyRequested.set(false);
                // The badge is cleared because the next session starts without this visitor's
                // messages.
                unreadSubject.onNext(false);
            }
        });
    }

    /**
     * Asks for the page of history before the messages shown so far, unless one is on its way.
     */
    public void loadMore() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // getAndSet checks and claims the flag in one step, so two quick calls ask for one
                // page only.
                if (tracker != null && !historyRequested.getAndSet(true)) {
                    tracker.getNextMessages(PAGE_SIZE, messagesCallback);
                }
            }
        });
    }

    public void sendMessage(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.getStream().sendMessage(message);
                }
            }
        });
    }

    public void sendFile(final File file, final String fileName, final String mimeType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.getStream().sendFile(file, fileName, mimeType, new SendFileCallback());
                }
            }
        });
    }

    public void rateOperator(final Operator operator, final int rating) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.getStream().rateOperator(operator.getId(), rating, new RateOperatorCallback());
                }
            }
        });
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    /**
     * Each new subscriber (the chat screen) gets the newest page of history, asked for once it is
     * registered so the page reaches it.
     */
    public Flowable<ChatResponse> getResponseFlowable() {
        return new Observable<ChatResponse>() {
            @Override
            protected void subscribeActual(Observer<? super ChatResponse> observer) {
                // Subscribed before the request is posted, so the page, which is emitted on the
                // handler thread, finds this observer registered.
                responseSubject.subscribe(observer);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tracker != null) {
                            // set, not getAndSet: the screen always asks for its page, even with
                            // one on its way. The flag then blocks loadMore and the unread check
                            // until the callback resets it.
                            historyRequested.set(true);
                            tracker.getLastMessages(PAGE_SIZE, messagesCallback);
                        }
                    }
                });
            }
        }.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Each new subscriber (the unread badge) makes the newest page be checked for operator
     * messages newer than the last one seen, unless the chat screen is showing them.
     */
    public Flowable<Boolean> getUnreadMessagesFlowable() {
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                unreadSubject.subscribe(observer);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped while the chat screen is subscribed, because it shows the
                        // messages and clears the flag itself. Also skipped while a page is on its
                        // way.
                        if (tracker != null && !responseSubject.hasObservers() && !historyRequested.getAndSet(true)) {
                            tracker.getLastMessages(PAGE_SIZE, messagesCallback);
                        }
                    }
                });
            }
        }.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * An operator's message (text or file) newer than the last one the visitor saw.
     */
    public boolean isNewOperatorMessage(Message message) {
        // Null gives false. Visitor and system messages never count, however new they are.
        return message != null
                && (message.getType() == Message.Type.OPERATOR || message.getType() == Message.Type.FILE_FROM_OPERATOR)
                && message.getTime() > privateDataManager.retrieveLastSeenChatMessage();
    }

    private final class MessagesListener implements MessageListener {

        @Override
        public void messageAdded(Message before, Message message) {
            // A message put before others is history, not the newest one.
            if (before == null) {
                lastMessage = message;
            }
            // With the screen open, every message goes to it and the flag is cleared. Otherwise
            // only a new operator message sets the flag, and nothing here sets it back to false.
            if (responseSubject.hasObservers()) {
                responseSubject.onNext(ChatResponse.message(message));
                unreadSubject.onNext(false);
            } else if (isNewOperatorMessage(message)) {
                unreadSubject.onNext(true);
            }
        }

        @Override
        public void messageRemoved(Message message) {
            responseSubject.onNext(ChatResponse.remove(message));
        }

        @Override
        public void messageChanged(Message from, Message to) {
            // Compared by reference: lastMessage is replaced only when the changed object is the
            // one stored.
            if (lastMessage == from) {
                lastMessage = to;
            }
            responseSubject.onNext(ChatResponse.change(from, to));
        }
    }

    /**
     * The operator leaving the chat asks the visitor to rate them.
     */
    private final class OperatorListener implements MessageStream.CurrentOperatorChangeListener {

        @Override
        public void onOperatorChanged(Operator oldOperator, Operator newOperator) {
            // Only an operator leaving with no successor asks for a rating. A handover from one
            // operator to another does not.
            if (oldOperator != null && newOperator == null) {
                responseSubject.onNext(ChatResponse.evaluation(oldOperator));
            }
        }
    }

    private final class SendFileCallback implements MessageStream.SendFileCallback {

        @Override
        public void onSuccess(Message.Id id) {
        }

        @Override
        public void onFailure(Message.Id id, WebimError<SendFileError> error) {
            responseSubject.onNext(ChatResponse.error(new WebimException(error)));
        }
    }

    private final class RateOperatorCallback implements MessageStream.RateOperatorCallback {

        @Override
        public void onSuccess() {
            responseSubject.onNext(ChatResponse.evaluationSuccess());
        }

        @Override
        public void onFailure(WebimError<RateOperatorError> error) {
            // No chat to rate is reported as its own response, not as an error.
            if (error.getErrorType() == RateOperatorError.NO_CHAT) {
                responseSubject.onNext(ChatResponse.evaluationNoChat());
            } else {
                responseSubject.onNext(ChatResponse.error(new WebimException(error)));
            }
        }
    }
}
