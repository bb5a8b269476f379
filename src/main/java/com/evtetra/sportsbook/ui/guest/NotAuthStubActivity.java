/*
 * Shows a stub screen to users who are not signed in. The registration action restarts the app at
 * the welcome screen in a new task, and the close action behaves like Back.
 */
package com.evtetra.sportsbook.ui.guest;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.auth.WelcomeActivity;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;

public class NotAuthStubActivity extends BaseMvpAppCompatActivity  {


    /**
     * SINGLE_TOP with REORDER_TO_FRONT brings an existing instance of this screen forward instead
     * of stacking another copy.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, NotAuthStubActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_not_auth;
    }


    public void onRegistrationClick(View view) {


        Intent mainActivityIntent = WelcomeActivity.makeIntent(this);
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivityIntent);
        finish();

    }

    public void onCloseClick(View view) {
        onBackPressed();
    }

}
