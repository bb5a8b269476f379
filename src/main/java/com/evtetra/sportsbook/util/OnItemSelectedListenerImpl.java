/*
 * A no-op OnItemSelectedListener, so subclasses override only the callbacks they need.
 */
package com.evtetra.sportsbook.util;

import android.view.View;
import android.widget.AdapterView;

public class OnItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
