/*
 * Forwards each vertical offset change of an AppBarLayout to
 * FocusableMultiselectController.setBottomMargin, along with the target view and the fixed height
 * given at construction.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.design.widget.AppBarLayout;
import android.view.View;

final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final View view;

    private final int offset;

    AppBarOffsetListener(View view, int defaultListHeight) {
        this.view = view;
        this.offset = defaultListHeight;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FocusableMultiselectController.setBottomMargin(view, offset, verticalOffset);
    }
}
