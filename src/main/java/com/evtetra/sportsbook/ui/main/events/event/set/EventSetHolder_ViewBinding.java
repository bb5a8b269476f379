/*
 * Butter Knife binding for EventSetHolder. The constructor finds the set number and the two score
 * text views and stores them in the holder, and unbind clears them. It is meant for a single
 * unbind.
 */
package com.evtetra.sportsbook.ui.main.events.event.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class EventSetHolder_ViewBinding implements Unbinder {
	private EventSetHolder target;

	public EventSetHolder_ViewBinding(EventSetHolder target, View source) {
		this.target = target;

		// Throws, naming the field, if a required view is missing or is not a TextView.
		target.mSetNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'mSetNum'", TextView.class);
		target.mScoreFirst = Utils.findRequiredViewAsType(source, R.id.tvScoreFirst, "field 'mScoreFirst'", TextView.class);
		target.mScoreSecond = Utils.findRequiredViewAsType(source, R.id.tvScoreSecond, "field 'mScoreSecond'", TextView.class);
	}

	@Override
	public void unbind() {
		EventSetHolder target = this.target;
		// Repeated unbinds fail because target is set to null the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSetNum = null;
		target.mScoreFirst = null;
		target.mScoreSecond = null;
	}
}
