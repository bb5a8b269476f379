/*
 * Stand-in for BottomBarTab of the BottomBar library (com.roughike.bottombar): not served from
 * Maven Central; own code with only the members this app calls. One tab: an icon (id
 * bb_bottom_bar_icon, whose activated state is the badge) over its title.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetra.sportsbook.R;

public class BottomBarTab extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    BottomBarTab(Context context, int id, int iconRes, CharSequence titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        icon.setId(R.id.bb_bottom_bar_icon);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        title = new TextView(context);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        // one line that fits five tabs on a phone
        title.setSingleLine(true);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setTabSelected(false);
    }

    void setTabSelected(boolean selected) {
        setSelected(selected);
        // Fixed colours; the library takes active and inactive tab colours from BottomBar
        // attributes.
        title.setTextColor(selected ? Color.BLACK : Color.GRAY);
    }
}
