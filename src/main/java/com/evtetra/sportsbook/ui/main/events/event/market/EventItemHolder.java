/*
 * Row holder for one market outcome. On creation it binds its views and sets margins by layout
 * type. On bind it shows the name, the formatted price and a price color chosen from the factor
 * direction, and attaches a click listener built from this holder and the event.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.CoefficientUtils;

public class EventItemHolder extends RecyclerView.ViewHolder {

    OnItemClickListener clickListener;

    @BindView(R.id.tvEventPrice)
    TextView mEventPrice;
    @BindView(R.id.tvEventName)
    TextView mEventName;
    private int layoutType;

    EventItemHolder(View itemView, OnItemClickListener listener , int layoutType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        clickListener = listener;

        Context context = itemView.getContext();
        // Starts from 8 dp on every side except the top, which is 0. Each case replaces only left
        // and right, so the bottom stays 8 dp.
        float margin = AndroidUtils.convertDpToPixel(8f, context);
        int leftMargin = (int) margin;
        int topMargin = 0;
        int rightMargin = leftMargin;
        int bottomMargin = (int) margin;
        this.layoutType = layoutType;
        // Grid and player rows get 4 dp sides; linear rows get 16 dp.
        switch (layoutType) {
            case EventItemAdapter.GRID_LAYOUT:
                margin = AndroidUtils.convertDpToPixel(4f, context);
                leftMargin = (int) margin;
                rightMargin = leftMargin;
                break;
            case EventItemAdapter.LINEAR_LAYOUT:
            // Default shares the linear branch, so an unknown layout type gets 16 dp sides.
            default:
                margin = AndroidUtils.convertDpToPixel(16f, context);
                leftMargin = (int) margin;
                rightMargin = leftMargin;
                break;
            case EventItemAdapter.PLAYER_LAYOUT:
                margin = AndroidUtils.convertDpToPixel(4f, context);
                leftMargin = (int) margin;
                rightMargin = leftMargin;
                break;
        }
        AndroidUtils.setMargins(itemView, leftMargin, topMargin, rightMargin, bottomMargin);
    }

    public void bindView(final MarketEvent event, int decimals) {
        Context context = itemView.getContext();
        final boolean selected = event.isSelected();

        // The activated state mirrors the selection, so state-based selectors can highlight the
        // chosen outcome.
        itemView.setActivated(selected);
        // A fresh listener on every bind ties clicks to the event now shown, not to one from an
        // earlier use of the recycled row.
        itemView.setOnClickListener(new EventItemClickListener(this, event));
        mEventName.setText(context.getString(R.string.live_event_market_item_event, event.getName(), event.getBaseString()));

        // Formatted with the decimals the adapter passes in.
        mEventPrice.setText(CoefficientUtils.format(event.getCurrentFactor(), decimals));

        // Direction 1 picks the up selector and -1 the down selector. Any other value uses the
        // neutral selector, which differs for player rows.
        if (event.getFactorDirection() == 1) {
            mEventPrice.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_up_text));
        } else if (event.getFactorDirection() == -1) {
            mEventPrice.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_down_text));
        } else {
            if (this.layoutType == EventItemAdapter.PLAYER_LAYOUT) {
                mEventPrice.setTextColor(context.getResources().getColorStateList(R.color.selector_player_market_price_text));
            } else {
                mEventPrice.setTextColor(context.getResources().getColorStateList(R.color.selector_market_price_text));
            }
        }
    }

    public interface OnItemClickListener {
        void onEventClick(MarketEvent event);
    }


}
