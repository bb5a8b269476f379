// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Own code, not the SDK's: the sessions built by Webim.newSessionBuilder() all talk to this one
// in-memory chat. A visitor's messages are kept and move from SENDING to SENT, history is handed
// out page by page, and operators' messages and the ratings visitors give them are kept. The
// public static methods act on the operator's side (there is no operator otherwise) and read the
// ratings back.
package com.webimapp.android.sdk;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one chat in static fields shared by every session in the process, where the Webim SDK
 * exchanges messages with a Webim server for the account and location given to the builder. Each
 * change is made under LOCK and then posted to every registered session's Handler. Listeners
 * therefore run on the thread that built the session, and they hear changes only while that
 * session is resumed and not destroyed. A visitor's message is stored as SENDING, and a posted
 * markSent turns it SENT with no server answer, so listeners hear the change after the add.
 * Trackers page backwards through the one shared list by remembering the index of the oldest
 * message they have handed out.
 */
public final class InMemoryChat {

    private static final Object LOCK = new Object();
    /**
     * The whole history in time order. A message that changes is replaced at its index.
     */
    private static final List<ChatMessage> messages = new ArrayList<>();
    private static final List<Session> sessions = new ArrayList<>();
    private static final Map<String, ChatOperator> operators = new HashMap<>();
    private static final Map<String, Integer> ratings = new HashMap<>();
    private static ChatOperator currentOperator;
    private static long lastTime;
    private static int nextId;

    private InMemoryChat() {
    }

    /**
     * The operator (known by name) writes to the chat; the first message of a new operator makes
     * them the chat's current operator.
     */
    public static void operatorSays(String operatorName, String text) {
        synchronized (LOCK) {
            ChatOperator operator = operators.get(operatorName);
            if (operator == null) {
                operator = new ChatOperator(new Id("operator-" + (operators.size() + 1)), operatorName);
                operators.put(operatorName, operator);
            }
            if (currentOperator != operator) {
                operatorChanged(currentOperator, operator);
                currentOperator = operator;
            }
            add(new ChatMessage(newId(), newTime(), text, operatorName, Message.Type.OPERATOR,
                    Message.SendStatus.SENT, null));
        }
    }

    /**
     * The current operator leaves and the chat is closed; visitors may then rate them.
     */
    public static void operatorClosesChat() {
        synchronized (LOCK) {
            if (currentOperator != null) {
                operatorChanged(currentOperator, null);
                currentOperator = null;
            }
        }
    }

    /**
     * @return the last rating a visitor gave the operator, or null
     */
    public static Integer ratingOf(String operatorName) {
        synchronized (LOCK) {
            return ratings.get(operatorName);
        }
    }

    /**
     * Forgets the history, operators and ratings; sessions stay connected.
     */
    public static void reset() {
        synchronized (LOCK) {
            messages.clear();
            operators.clear();
            ratings.clear();
            currentOperator = null;
        }
    }

    static WebimSession newSession(Handler handler) {
        Session session = new Session(handler);
        synchronized (LOCK) {
            sessions.add(session);
        }
        return session;
    }

    private static Id newId() {
        return new Id("message-" + (++nextId));
    }

    private static long newTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // Called with LOCK held.
    private static void add(final ChatMessage message) {
        messages.add(message);
        for (final Session session : sessions) {
            session.handler.post(new Runnable() {
                @Override
                public void run() {
                    for (Tracker tracker : session.liveTrackers()) {
                        tracker.listener.messageAdded(null, message);
                    }
                }
            });
        }
    }

    private static void markSent(Message.Id id) {
        synchronized (LOCK) {
            for (int i = 0; i < messages.size(); i++) {
                final ChatMessage from = messages.get(i);
                if (from.id == id && from.sendStatus == Message.SendStatus.SENDING) {
                    final ChatMessage to = from.sent();
                    messages.set(i, to);
                    for (final Session session : sessions) {
                        session.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (Tracker tracker : session.liveTrackers()) {
                                    tracker.listener.messageChanged(from, to);
                                }
                            }
                        });
                    }
                    return;
                }
            }
        }
    }

    // Called with LOCK held.
    private static void operatorChanged(final Operator oldOperator, final Operator newOperator) {
        for (final Session session : sessions) {
            session.handler.post(new Runnable() {
                @Override
                public void run() {
                    MessageStream.CurrentOperatorChangeListener listener = session.operatorListener;
                    if (listener != null && session.resumed && !session.destroyed) {
                        listener.onOperatorChanged(oldOperator, newOperator);
                    }
                }
            });
        }
    }

    private static final class Id implements Message.Id, Operator.Id {
        private final String value;

        Id(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private static final class ChatAttachment implements Message.Attachment {
        private final String url;

        ChatAttachment(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }

    private static final class ChatOperator implements Operator {
        private final Id id;
        private final String name;

        ChatOperator(Id id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public Operator.Id getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    private static final class ChatMessage implements Message {
        final Id id;
        final long time;
        final String text;
        final String senderName;
        final Type type;
        final SendStatus sendStatus;
        final Attachment attachment;

        ChatMessage(Id id, long time, String text, String senderName, Type type, SendStatus sendStatus,
                    Attachment attachment) {
            this.id = id;
            this.time = time;
            this.text = text;
            this.senderName = senderName;
            this.type = type;
            this.sendStatus = sendStatus;
            this.attachment = attachment;
        }

        ChatMessage sent() {
            return new ChatMessage(id, time, text, senderName, type, SendStatus.SENT, attachment);
        }

        @Override
        public Message.Id getId() {
            return id;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getSenderName() {
            return senderName;
        }

        @Override
        public Type getType() {
            return type;
        }

        @Override
        public SendStatus getSendStatus() {
            return sendStatus;
        }

        @Override
        public Attachment getAttachment() {
            return attachment;
        }
    }

    private static final class Error<T extends Enum<T>> implements WebimError<T> {
        private final T type;

        Error(T type) {
            this.type = type;
        }

        @Override
        public T getErrorType() {
            return type;
        }

        @Override
        public String getErrorString() {
            return type.name();
        }
    }

    private static final class Session implements WebimSession, MessageStream {
        final Handler handler;
        final List<Tracker> trackers = new ArrayList<>();
        volatile boolean resumed;
        volatile boolean destroyed;
        volatile CurrentOperatorChangeListener operatorListener;

        Session(Handler handler) {
            this.handler = handler;
        }

        List<Tracker> liveTrackers() {
            synchronized (LOCK) {
                return resumed && !destroyed ? new ArrayList<>(trackers) : new ArrayList<Tracker>();
            }
        }

        @Override
        public void resume() {
            if (destroyed) {
                throw new IllegalStateException("session destroyed");
            }
            resumed = true;
        }

        @Override
        public void destroy() {
            synchronized (LOCK) {
                destroyed = true;
                resumed = false;
                trackers.clear();
                sessions.remove(this);
            }
        }

        @Override
        public MessageStream getStream() {
            return this;
        }

        @Override
        public void startChat() {
            // The chat opens with the visitor's first message or the operator's; nothing to send.
        }

        @Override
        public Message.Id sendMessage(String message) {
            final Id id;
            synchronized (LOCK) {
                id = newId();
                add(new ChatMessage(id, newTime(), message, null, Message.Type.VISITOR,
                        Message.SendStatus.SENDING, null));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    markSent(id);
                }
            });
            return id;
        }

        @Override
        public Message.Id sendFile(File file, String name, String mimeType, final SendFileCallback callback) {
            final Id id;
            synchronized (LOCK) {
                id = newId();
                if (!file.canRead()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(id, new Error<>(SendFileCallback.SendFileError.FILE_NOT_FOUND));
                        }
                    });
                    return id;
                }
                add(new ChatMessage(id, newTime(), name, null, Message.Type.FILE_FROM_VISITOR,
                        Message.SendStatus.SENDING, new ChatAttachment(file.toURI().toString())));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    markSent(id);
                    callback.onSuccess(id);
                }
            });
            return id;
        }

        @Override
        public void rateOperator(Operator.Id operatorId, int rate, final RateOperatorCallback callback) {
            boolean rated = false;
            synchronized (LOCK) {
                for (ChatOperator operator : operators.values()) {
                    if (operator.id == operatorId) {
                        ratings.put(operator.name, rate);
                        rated = true;
                    }
                }
            }
            final boolean success = rated;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(new Error<>(RateOperatorCallback.RateOperatorError.NO_CHAT));
                    }
                }
            });
        }

        @Override
        public MessageTracker newMessageTracker(MessageListener listener) {
            Tracker tracker = new Tracker(this, listener);
            synchronized (LOCK) {
                if (!destroyed) {
                    trackers.add(tracker);
                }
            }
            return tracker;
        }

        @Override
        public void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener) {
            operatorListener = listener;
        }
    }

    private static final class Tracker implements MessageTracker {
        final Session session;
        final MessageListener listener;
        /**
         * Index of the oldest message handed out so far; -1 before the first page.
         */
        private int oldestIndex = -1;

        Tracker(Session session, MessageListener listener) {
            this.session = session;
            this.listener = listener;
        }

        @Override
        public void getLastMessages(int limit, GetMessagesCallback callback) {
            synchronized (LOCK) {
                oldestIndex = messages.size();
            }
            getNextMessages(limit, callback);
        }

        @Override
        public void getNextMessages(int limit, final GetMessagesCallback callback) {
            final List<Message> page;
            synchronized (LOCK) {
                int end = oldestIndex < 0 ? messages.size() : Math.min(oldestIndex, messages.size());
                int start = Math.max(0, end - limit);
                page = new ArrayList<Message>(messages.subList(start, end));
                oldestIndex = start;
            }
            session.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!session.destroyed) {
                        callback.receive(page);
                    }
                }
            });
        }
    }
}
