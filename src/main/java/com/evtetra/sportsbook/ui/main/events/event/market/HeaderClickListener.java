/*
 * A click listener that toggles its market holder between expanded and collapsed on each click.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {

	private final EventMarketBaseHolder holder;

	HeaderClickListener(EventMarketBaseHolder holder) {
        this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		holder.toggleExpanded();
	}
}
