/*
 * A welcome screen with three ways in. Guest mode opens MainActivity. Login opens LoginActivity at
 * its default login screen. Registration logs an analytics event and then opens LoginActivity at
 * REGISTRATION_LOCAL. Each handler has the public (View) signature that XML onClick attributes
 * require.
 */
package com.evtetra.sportsbook.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.util.ViewUtils;

/**
 * Экран приветствия.
 */
public class WelcomeActivity extends AppCompatActivity {

    public static Intent makeIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    public void onAsGuestClick(View view) {
        startActivity(MainActivity.makeIntent(this));
    }

    public void onLoginClick(View view) {
        startActivity(LoginActivity.makeIntent(this));
    }

    public void onRegistrationClick(View view) {
        // The click is recorded before the registration flow starts.
        AnalyticsUtils.trackUiAction("click",
                "welcome_view_register_button");

        startActivity(LoginActivity.makeIntent(this, RegisterFlow.REGISTRATION_LOCAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_welcome);

        // A screen view is tracked on every onCreate, including recreations.
        AnalyticsUtils.trackScreenViewEvent("welcome");

        if (ViewUtils.isPhone(this)) {
            // Phones are locked to portrait, while other devices keep the default orientation
            // behaviour.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
