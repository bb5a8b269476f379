// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): not served from Maven
// Central (only from Google's own repository). Plain: a service base class; no token ever changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Never called here; Firebase calls it when the token changes.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
