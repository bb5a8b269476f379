/*
 * Hosts UpdateFragment on a toolbar screen for the update response passed as an intent extra.
 * onCreate reads the hard-update flag first, because that flag sets both the toolbar and the back
 * behaviour. A hard update hides the up button and sends the task to the background on back
 * instead of finishing. A soft update shows a close icon and leaves normally.
 */
package com.evtetra.sportsbook.ui.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;

public class UpdateActivity extends BaseMvpAppCompatActivity {

    /**
     * Stores the response under the fragment's key, which onCreate reads back before passing it on
     * to UpdateFragment.newInstance.
     */
    public static Intent makeIntent(@NonNull Context context,
                                    @Nullable UpdateAppResponse response) {
        return new Intent(context, UpdateActivity.class)
                .putExtra(UpdateFragment.KEY_UPDATE_RESPONSE, response);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private boolean hardUpdate;

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_single_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(mToolbar);

        final UpdateAppResponse response =
                getIntent().getParcelableExtra(UpdateFragment.KEY_UPDATE_RESPONSE);
        if (response != null) {
            hardUpdate = response.isHardUpdate();
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (hardUpdate) {
                // With no up button, the toolbar's start inset is set to the medium margin
                // dimension instead.
                mToolbar.setContentInsetsAbsolute(
                        getResources().getDimensionPixelSize(R.dimen.margin_medium), 0);
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
            actionBar.setDisplayHomeAsUpEnabled(!hardUpdate);
        }

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding another would duplicate it.
        if (savedInstanceState == null) {
            final UpdateFragment fragment = UpdateFragment.newInstance(response);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (hardUpdate) {
            // Keeps the activity alive behind other apps, so back cannot dismiss a hard update.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
