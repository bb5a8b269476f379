/*
 * Wraps the three views of one market outcome (its container, name text and price text), so
 * callers set the name, price, activated state, visibility, click handling and price colour
 * through one object instead of reaching each view.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class EventDecor {
    private final TextView nameView;
    private final TextView priceView;
    private final View eventView;

    public EventDecor(View eventView, TextView nameView, TextView priceView) {
        this.eventView = eventView;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public void setEventName(String eventName) {
        nameView.setText(eventName);
    }

    public void setEventPrice(String eventPrice) {
        priceView.setText(eventPrice);
    }

    /**
     * The activated flag is what OnMarketEventClickListener reads to decide between selecting and
     * unselecting the outcome.
     */
    public void setActive(boolean active) {
        eventView.setActivated(active);
    }

    public void setEventVisible(boolean visible) {
        ViewUtils.visibleIf(visible, eventView);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        eventView.setOnClickListener(clickListener);
    }

    /**
     * Only exactly 1 picks the up selector and only exactly -1 the down selector; any other value,
     * such as 0 or 2, falls back to the neutral price selector.
     */
    public void setEventPriceTextColor(Context context, int previousPriceDiff) {
        if (previousPriceDiff == 1) {
            priceView.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_up_text));
        } else if (previousPriceDiff == -1) {
            priceView.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_down_text));
        } else {
            priceView.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_text));
        }
    }
}
