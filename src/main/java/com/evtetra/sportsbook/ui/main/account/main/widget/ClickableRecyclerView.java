/*
 * A RecyclerView subclass whose onTouchEvent always returns false, so it never consumes a touch
 * event and the event is offered to its ancestors.
 */
package com.evtetra.sportsbook.ui.main.account.main.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

// RecyclerView, который сам не обрабатывает касания и оставляет их родителю
public class ClickableRecyclerView extends RecyclerView {
    public ClickableRecyclerView(final Context context) {
        super(context);
    }

    public ClickableRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // Because super is not called, the scrolling driven by RecyclerView's own onTouchEvent
        // does not run.
        return false;
    }
}
