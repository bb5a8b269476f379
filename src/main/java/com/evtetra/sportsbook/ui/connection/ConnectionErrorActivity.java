/*
 * Hosts the connection-error screen in a single-fragment layout with the toolbar title hidden, and
 * places a ConnectionErrorFragment in its container. It acts as that fragment's listener: close
 * requests finish the activity and splash requests start SplashActivity. It also forwards
 * connectivity changes it receives into the fragment it holds. Back presses move the whole task to
 * the background instead of leaving this screen.
 */
package com.evtetra.sportsbook.ui.connection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.splash.SplashActivity;

public class ConnectionErrorActivity extends BaseMvpAppCompatActivity implements ConnectionErrorFragment.ConnectionErrorFragmentListener {

    private ConnectionErrorFragment fragment;

    public static Intent makeIntent(Context from) {
        Intent intent = new Intent(from, ConnectionErrorActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen instead of stacking
        // a second one; NEW_TASK allows launching from a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_single_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        if (savedInstanceState == null) {
            fragment = ConnectionErrorFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so only the
            // reference is looked up; adding it again would put a second fragment in the
            // container.
            fragment = (ConnectionErrorFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
    }

    @Override
    public void onBackPressed() {
        this.moveTaskToBack(true);
    }

    @Override
    public void onConnectionStateChanged(boolean isOpened) {
        // Relies on onCreate having assigned the fragment field.
        fragment.onConnectionStateChanged(isOpened);
    }

    @Override
    public void closeScreen() {
        supportFinishAfterTransition();
    }

    @Override
    public void showSplashScreen() {
        startActivity(SplashActivity.makeIntent(this));
    }
}
