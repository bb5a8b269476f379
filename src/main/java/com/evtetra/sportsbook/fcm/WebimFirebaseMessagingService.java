/*
 * Shows or clears a single chat notification for Webim pushes that arrive over FCM, but only while
 * the chat state from ChatControllerObserver is active. The service subscribes when it is
 * constructed, and WebimPushStateConsumer writes each emitted value into chatActive, which
 * onMessageReceived checks before it parses anything. An "add" event builds text from the push
 * type and params and posts the notification. A "delete" event cancels it. Both use
 * NOTIFICATION_ID, so a new message replaces the one already shown, and onDestroy disposes the
 * subscription.
 */
package com.evtetra.sportsbook.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.account.chat.ChatControllerObserver;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.util.Logger;
import com.webimapp.android.sdk.Webim;
import com.webimapp.android.sdk.WebimPushNotification;

import io.reactivex.disposables.Disposable;

/**
 * Класс, наследующий функционал FirebaseMessagingService с целью обработки уведомлений,
 * отправленных в Webim.
 */
public class WebimFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * String.hashCode uses a fixed algorithm, so this id is stable. Add and delete must share it
     * so that cancel reaches the posted notification.
     */
    public static final int NOTIFICATION_ID = "WebimChat".hashCode();

    /**
     * Package-private so WebimPushStateConsumer can write it. It stays false until the first state
     * value arrives, so pushes received before then are dropped.
     */
    boolean chatActive;

    /**
     * Runs during instance construction, before onCreate. The returned Disposable is released in
     * onDestroy.
     */
    private Disposable chatSubscription = ChatControllerObserver.getInstance()
                                                       .observe()
                                                       .subscribe(new WebimPushStateConsumer(this));

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.d("firebase", "From: " + remoteMessage
                .getFrom());

        // A push with an empty data map, or any push while chat is inactive, is ignored and leaves
        // existing notifications untouched.
        if (remoteMessage.getData()
                         .size() > 0 && chatActive) {
            Logger.d("firebase", "Message data payload: " + remoteMessage.getData());

            Context context = getApplicationContext();

            // The parser receives the toString form of the data map. A null result means the push
            // was not recognised, and nothing happens.
            WebimPushNotification pushEvent = Webim.parseFcmPushNotification(remoteMessage.getData()
                                                                  .toString());
            if (pushEvent != null) {
                NotificationManager manager =
                        (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                if (manager != null) {
                    String eventName = pushEvent.getEvent();
                    // Any event name other than "add" or "delete" is ignored.
                    if (eventName.equals("add")) {
                        String notificationText = getNotificationText(context, pushEvent);
                        if (notificationText != null) {
                            Notification n = buildNotification(notificationText);
                            manager.notify(NOTIFICATION_ID, n);
                        }
                    } else if (eventName.equals("delete")) {
                        manager.cancel(NOTIFICATION_ID);
                    }
                }
            }
        }
    }

    /**
     * Создает уведомление чата.
     * @param notificationText текст уведомления
     * @return объект типа {@code Notification}
     */
    private Notification buildNotification(String notificationText) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        Resources resources = getApplicationContext().getResources();
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every chat
        // notification and updates its extras each time.
        builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(),
                                                           0,
                                                           MainActivity.makeIntent(getApplicationContext(), 1),
                                                           PendingIntent.FLAG_UPDATE_CURRENT))
               .setSmallIcon(R.drawable.ic_chat_notification)
               .setTicker(resources.getString(R.string.app_name))
               .setColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_282836))
               .setWhen(System.currentTimeMillis())
               .setAutoCancel(true)
               .setPriority(Notification.PRIORITY_HIGH)
               .setContentTitle(resources.getString(R.string.chat_notification_title))
               .setContentText(notificationText)
               .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
               .setDefaults(Notification.DEFAULT_VIBRATE);
        return builder.build();
    }

    private static String getNotificationText(Context context, WebimPushNotification pushEvent) {
        try {
            String eventType;
            // Only operator messages and operator files produce text. Every other push type
            // returns null, so no notification is posted.
            switch (pushEvent.getType()) {
                case OPERATOR_MESSAGE:
                    eventType =
                            context.getResources().getString(R.string.chat_notification_operator_message);
                    break;

                case OPERATOR_FILE:
                    eventType = context.getResources().getString(R.string.chat_notification_operator_file);
                    break;

                default:
                    return null;
            }

            // The resource string is a format pattern, and the push params fill it in order. For
            // example, a pattern with one %s and params [x] gives the text with x in its place.
            return String.format(eventType, pushEvent.getParams().toArray());
        } catch (Exception e) {
            // Any failure here, such as params that do not fit the pattern, is logged and turned
            // into null, so the push is skipped.
            Logger.e(e);
        }

        return null;
    }

    @Override
    public void onDestroy() {
        // Guards against a null or already disposed subscription before releasing it.
        if (chatSubscription != null && !chatSubscription.isDisposed())
            chatSubscription.dispose();
        super.onDestroy();
    }
}
