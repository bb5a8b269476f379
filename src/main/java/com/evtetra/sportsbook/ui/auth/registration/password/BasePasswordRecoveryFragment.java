/*
 * Shared base for the password recovery screens: it turns on the options menu, sets the recovery
 * title on phones once the view exists and clears it when the view goes, and maps the toolbar home
 * button to the activity's back press.
 */
package com.evtetra.sportsbook.ui.auth.registration.password;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.util.ViewUtils;

public abstract class BasePasswordRecoveryFragment extends BaseInternetFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no menu callbacks, so onOptionsItemSelected would never
        // see the home item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ViewUtils.isPhone(getActivity())) {
            getActivity().setTitle(getString(R.string.password_recovery_title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                getActivity().onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ViewUtils.isPhone(getActivity())) {
            // Pairs with onViewCreated: only phones had the title set, so only phones reset it to
            // empty.
            getActivity().setTitle("");
        }
    }
}
