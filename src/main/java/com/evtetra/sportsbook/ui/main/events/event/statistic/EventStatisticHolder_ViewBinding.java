/*
 * Butter Knife binding for EventStatisticHolder. The constructor finds the caption, the two value
 * texts and the progress bar in the source view and stores them in the holder, and unbind nulls
 * them once.
 */
package com.evtetra.sportsbook.ui.main.events.event.statistic;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class EventStatisticHolder_ViewBinding implements Unbinder {
	private EventStatisticHolder target;

	public EventStatisticHolder_ViewBinding(EventStatisticHolder target, View source) {
		this.target = target;

		// Throws, naming the field, when a required view is missing or has the wrong type.
		target.mCaption = Utils.findRequiredViewAsType(source, R.id.tvCaption, "field 'mCaption'", TextView.class);
		target.mMinValue = Utils.findRequiredViewAsType(source, R.id.tvProgressMin, "field 'mMinValue'", TextView.class);
		target.mMaxValue = Utils.findRequiredViewAsType(source, R.id.tvProgressMax, "field 'mMaxValue'", TextView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'mProgressBar'", ProgressBar.class);
	}

	@Override
	public void unbind() {
		EventStatisticHolder target = this.target;
		// Calling unbind a second time throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCaption = null;
		target.mMinValue = null;
		target.mMaxValue = null;
		target.mProgressBar = null;
	}
}
