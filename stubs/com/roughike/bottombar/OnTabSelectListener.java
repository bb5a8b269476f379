/*
 * Stand-in for OnTabSelectListener of the BottomBar library (com.roughike.bottombar): not served
 * from Maven Central; own code with only the members this app calls.
 */
package com.roughike.bottombar;

import android.support.annotation.IdRes;

/**
 * Told the id of the tab that became selected.
 */
public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
