package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;

/**
 * Hosts the INN lookup. InnFragment ends it with RESULT_OK and the found INN; back ends it without a
 * result.
 */
public class InnActivity extends BaseMvpAppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static Intent makeIntent(Context context) {
        return new Intent(context, InnActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_single_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(mToolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, InnFragment.newInstance())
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
}
