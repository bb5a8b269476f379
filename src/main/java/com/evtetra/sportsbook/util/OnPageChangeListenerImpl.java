/*
 * A no-op ViewPager.OnPageChangeListener. Subclasses such as OnFocusablePageChangeListener
 * override only the callbacks they use.
 */
package com.evtetra.sportsbook.util;

import android.support.v4.view.ViewPager;

public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
