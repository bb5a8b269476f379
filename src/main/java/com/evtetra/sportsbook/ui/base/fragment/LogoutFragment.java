/*
 * Fragment that shows an exit item in the options menu and logs out through its presenter when the
 * item is tapped. The presenter reaches mLogoutPresenter through the binder class. When
 * closeScreen is called through BaseRegistrationView, the screen closes by finishing its activity.
 */
package com.evtetra.sportsbook.ui.base.fragment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.presenter.LogoutPresenter;
import com.evtetra.sportsbook.ui.base.view.BaseRegistrationView;

public class LogoutFragment extends BaseInternetFragment implements BaseRegistrationView {

    /**
     * Package-private so the presenter binder can assign it; it is null until Moxy binds the
     * presenter.
     */
    LogoutPresenter mLogoutPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment's menu callbacks are not invoked, and the exit item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_registration_exit, menu);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            // Hides the up arrow and gives the toolbar a left inset of margin_medium and a right
            // inset of zero.
            actionBar.setDisplayHomeAsUpEnabled(false);

            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            toolbar.setContentInsetsAbsolute(
                    getResources().getDimensionPixelSize(R.dimen.margin_medium), 0);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_exit) {
            // Returning true marks the exit item as consumed, so no other handler receives it.
            mLogoutPresenter.logout();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }
}
