/*
 * Stand-in for BottomBar of the BottomBar library (com.roughike.bottombar): not served from Maven
 * Central; own code with only the members this app calls. A row of tabs read from the xml named by
 * app:bb_tabXmlResource (<tab id icon title/>); the first tab starts selected, a tap or
 * selectTabWithId selects a tab, and a change of selection is reported to the OnTabSelectListener.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evtetra.sportsbook.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentTabId = View.NO_ID;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only bb_tabXmlResource is read; the library also reads colours and other styling
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBar);
        int tabXml = a.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0);
        a.recycle();
        if (tabXml != 0) {
            readTabs(context, tabXml);
        }
        if (!tabs.isEmpty()) {
            currentTabId = tabs.get(0).getId();
            tabs.get(0).setTabSelected(true);
        }
    }

    private void readTabs(Context context, int tabXml) {
        XmlResourceParser parser = context.getResources().getXml(tabXml);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
                    int icon = parser.getAttributeResourceValue(null, "icon", 0);
                    int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                    CharSequence title = titleRes != 0
                            ? context.getText(titleRes) : parser.getAttributeValue(null, "title");
                    final BottomBarTab tab = new BottomBarTab(context, id, icon, title);
                    tab.setOnClickListener(v -> selectTabWithId(v.getId()));
                    tabs.add(tab);
                    addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the BottomBar tabs xml", e);
        } finally {
            parser.close();
        }
    }

    /**
     * With shouldFireInitially the listener is told the current tab at once.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        onTabSelectListener = listener;
        if (shouldFireInitially && listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    public BottomBarTab getTabWithId(@IdRes int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Selects the tab; the listener hears of it only when the selection changes.
     */
    public void selectTabWithId(@IdRes int tabId) {
        BottomBarTab newTab = getTabWithId(tabId);
        if (newTab == null || tabId == currentTabId) {
            return;
        }
        BottomBarTab oldTab = getTabWithId(currentTabId);
        if (oldTab != null) {
            oldTab.setTabSelected(false);
        }
        newTab.setTabSelected(true);
        currentTabId = tabId;
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }
}
