package com.evtetra.sportsbook.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.evtetra.sportsbook.util.Logger;

/**
 * Класс, наследующий FirebaseInstanceIdService и предназначенный для обработки
 * ситуации, когда пришел новый токен.
 */
public class WebimFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @SuppressWarnings("all")
    @Override
    public void onTokenRefresh() {
        // The token is only logged here; nothing is sent or stored by this method.
        Logger.d("firebase", "Refreshed firebaseToken: " + FirebaseInstanceId.getInstance()
                .getToken());
    }

}
