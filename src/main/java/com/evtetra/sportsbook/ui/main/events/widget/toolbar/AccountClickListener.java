/*
 * Handles a tap on the balance area. It records the wallet-label analytics event, then asks the
 * host activity, acting as a bottom-bar tab listener, to switch to the account tab.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.view.View;

import com.roughike.bottombar.OnTabSelectListener;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

final class AccountClickListener implements View.OnClickListener {
    /**
     * Supplies the Context that ViewUtils.getActivity uses to find the activity. That activity
     * must implement OnTabSelectListener, or the cast throws ClassCastException.
     */
    private final UserInfoLayout layout;

    AccountClickListener(UserInfoLayout userInfoLayout) {
        this.layout = userInfoLayout;
    }

    @Override
    public final void onClick(View view) {
        UserInfoPresenter.trackWalletLabelClick();
        ((OnTabSelectListener) ViewUtils.getActivity(layout.getContext())).onTabSelected(R.id.action_account);
    }
}
