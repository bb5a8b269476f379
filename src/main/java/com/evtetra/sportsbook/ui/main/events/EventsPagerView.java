/*
 * MVP view contract for a screen whose collapse icon can be set.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpView;

public interface EventsPagerView extends MvpView {
    void setCollapseIcon(int iconRes);
}
