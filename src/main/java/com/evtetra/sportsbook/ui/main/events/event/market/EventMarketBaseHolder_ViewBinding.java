/*
 * Butter Knife binding for EventMarketBaseHolder. The constructor finds the market name, arrow,
 * events list and cash-out views inside the source view and stores them in the holder's fields,
 * and unbind sets those fields back to null. Each binding can be unbound only once.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class EventMarketBaseHolder_ViewBinding implements Unbinder {
	private EventMarketBaseHolder target;

	public EventMarketBaseHolder_ViewBinding(EventMarketBaseHolder target, View source) {
		this.target = target;

		// Each required lookup throws, naming the field, if the id is missing from the source view
		// or the view has another type.
		target.mMarketName = Utils.findRequiredViewAsType(source, R.id.tvMarketName, "field 'mMarketName'", TextView.class);
		target.mArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mArrow'", AppCompatImageView.class);
		target.mEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'mEvents'", RecyclerView.class);
		target.mCashOut = Utils.findRequiredViewAsType(source, R.id.ivCashOut, "field 'mCashOut'", ImageView.class);
	}

	@Override
	public void unbind() {
		EventMarketBaseHolder target = this.target;
		// A second unbind throws because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMarketName = null;
		target.mArrow = null;
		target.mEvents = null;
		target.mCashOut = null;
	}
}
