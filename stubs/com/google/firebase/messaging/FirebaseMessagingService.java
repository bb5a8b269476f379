// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): not served from
// Maven Central (only from Google's own repository). Plain: a service base class whose
// onMessageReceived is called by whoever delivers a RemoteMessage; nothing connects anywhere.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Nothing here calls this; Firebase calls it for incoming messages.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
