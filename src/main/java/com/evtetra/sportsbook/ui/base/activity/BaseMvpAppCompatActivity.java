/*
 * Base activity that locks phones to portrait, inflates the subclass layout, binds its views and
 * listens for connectivity broadcasts while it exists. The receiver is registered in onCreate and
 * unregistered in onDestroy. When the network drops while the app is in the foreground, the
 * activity opens the connection error screen.
 */
package com.evtetra.sportsbook.ui.base.activity;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtetra.sportsbook.Lifecycler;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorActivity;
import com.evtetra.sportsbook.ui.connection.ConnectionReceiver;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.ViewUtils;

public abstract class BaseMvpAppCompatActivity extends MvpAppCompatActivity
        implements ConnectionReceiver.Listener {

    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered; onDestroy skips
     * unregistering while it is null.
     */
    protected ConnectionReceiver connectionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before the layout is set, and views are bound only after
        // setContentView, so the bound ids already exist.
        setOrientation();
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        connectionReceiver = new ConnectionReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, intentFilter);
    }

    protected abstract int getLayoutRes();

    @Override
    protected void onDestroy() {
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        super.onDestroy();
    }

    @Override
    public ActionBar getSupportActionBar() {
        ActionBar actionBar = super.getSupportActionBar();
        if (actionBar != null) {
            // This description is set each time the action bar is fetched, so every caller gets a
            // bar with the up button labelled.
            actionBar.setHomeActionContentDescription("Navigate up");
        }
        return actionBar;
    }

    @Override
    public void onConnectionStateChanged(boolean isConnected) {
        Logger.d("DebugTag", "Connection state = " + isConnected);
        // A lost connection is ignored while the app is in the background, so the error screen is
        // started only while the app is in the foreground.
        if (!isConnected && !Lifecycler.isInBackground()) {
            startActivity(ConnectionErrorActivity.makeIntent(this));
        }
    }

    protected void setOrientation() {
        // Only phones are locked to portrait; other devices keep the default orientation.
        // Subclasses may override this method to change the choice.
        if (ViewUtils.isPhone(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
