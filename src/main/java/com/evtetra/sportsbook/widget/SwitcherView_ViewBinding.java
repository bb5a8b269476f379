/*
 * Resolves white from a context into SwitcherView.mColorWhite; the View-based constructors only
 * supply that view's context, and with no child views bound, unbind has nothing to clear.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

public class SwitcherView_ViewBinding implements Unbinder {
    public SwitcherView_ViewBinding(SwitcherView target) {
        this(target, target.getContext());
    }

    @Deprecated
    public SwitcherView_ViewBinding(SwitcherView target, View source) {
        this(target, source.getContext());
    }

    public SwitcherView_ViewBinding(SwitcherView target, Context context) {
        target.mColorWhite = ContextCompat.getColor(context, android.R.color.white);
    }

    @Override
    public void unbind() {

    }
}
