// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): not served from Maven
// Central (only from Google's own repository). Plain: a token made on this device, registered
// nowhere.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * A random UUID, not a token Firebase issued.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
