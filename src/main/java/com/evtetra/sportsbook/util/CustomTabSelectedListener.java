package com.evtetra.sportsbook.util;

import android.support.design.widget.TabLayout;

/**
 * No-op adapter for TabLayout callbacks, so subclasses override only what they use.
 */
public class CustomTabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * All three callbacks are empty on purpose; a subclass overrides only the ones it needs.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
