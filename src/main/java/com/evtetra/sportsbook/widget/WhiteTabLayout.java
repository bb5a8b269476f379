/*
 * FrameLayout that pads itself with medium horizontal and small vertical padding and holds one tab
 * layout, inflated from w_tab_layout_white, that fills it; setupWithViewPager forwards to that tab
 * layout.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evtetra.sportsbook.R;

/**
 * Tab layout, запакованный в FrameLayout.
 */
public class WhiteTabLayout extends FrameLayout {

    private TabLayout tabLayout;

    public WhiteTabLayout(final Context context) {
        super(context);
        initViews();
    }

    public WhiteTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        // true is TabLayout's autoRefresh flag, so the tabs are rebuilt when the pager's adapter
        // changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    private void initViews() {

        final int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        final int verticalPadding = getResources().getDimensionPixelOffset(R.dimen.padding_small);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // The layout's root must be a CustomHeightTabLayout or the cast throws; it is inflated
        // without a parent, so addView gives it MATCH_PARENT parameters.
        tabLayout = (CustomHeightTabLayout) inflate(getContext(), R.layout.w_tab_layout_white, null);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
