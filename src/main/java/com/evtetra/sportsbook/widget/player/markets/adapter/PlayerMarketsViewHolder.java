/*
 * Shows one market as a titled row holding its own horizontal list of events. bind hides the title
 * when the market has no events, ties the divider to the row's position, and builds a fresh
 * EventItemAdapter for the nested list. The card width passed to that adapter comes from
 * measureMaxEventWidth, which measures each event's label text with the current coefficient type,
 * so a type change also changes the width.
 */
package com.evtetra.sportsbook.widget.player.markets.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.ui.main.events.event.market.EventItemAdapter;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.HashSet;
import java.util.Set;

public class PlayerMarketsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rvMarketEvents)
    RecyclerView mMarketEvents;
    @BindView(R.id.tvMarketName)
    TextView mMarketName;
    @BindView(R.id.vMarketsDivider)
    View mDivider;

    /**
     * The listener is fixed at creation; the adapter sets the coefficient type again on each bind,
     * so a reused holder shows the type of the latest setMarkets.
     */
    private final EventItemAdapter.OnEventSelectListener eventListener;
    int coefficientType;

    PlayerMarketsViewHolder(View itemView, EventItemAdapter.OnEventSelectListener eventListener, int coefficientType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The inner list sits inside the outer horizontal RecyclerView; turning off nested
        // scrolling leaves that scrolling to the outer list.
        ViewCompat.setNestedScrollingEnabled(mMarketEvents, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mMarketEvents.setLayoutManager(layoutManager);
        this.eventListener = eventListener;
        this.coefficientType = coefficientType;
    }

    public void bind(Market market, boolean isLast, Set<Long> selectedEventIds) {
        // The divider's visibility is driven by !isLast, so the row at the end of the list gets no
        // trailing divider.
        ViewUtils.visibleIf(!isLast, mDivider);

        final boolean eventsListIsEmpty = market.getEvents().isEmpty();
        mMarketName.setText(market.getName());
        ViewUtils.visibleIf(!eventsListIsEmpty, mMarketName);

        // A new adapter on every bind, with its own copy of the selected ids, so a recycled row
        // never shows the events or selection of the market it held before.
        EventItemAdapter marketEventItemAdapter = new EventItemAdapter(
                new HashSet<>(selectedEventIds),
                eventListener,
                market.getEvents(),
                coefficientType,
                103,
                measureMaxEventWidth(market, itemView.getContext()));
        mMarketEvents.setAdapter(marketEventItemAdapter);
    }

    /**
     * Измеряет максимальную ширину карточки события рынка.
     * @param market рынок, события которого измеряются
     * @param context context
     * @return максимальную ширину карточки события вместе с отступами.
     */
    private int measureMaxEventWidth(Market market, Context context) {
        // An empty market leaves the loop unrun and yields 0.
        int maxWidth = 0;
        int count = market.getEvents().size();
        // Margin and padding are counted on both sides of the card, hence the two doublings.
        int squareAroundText = context.getResources().getDimensionPixelSize(R.dimen.margin_small) * 2;
        squareAroundText += context.getResources().getDimensionPixelSize(R.dimen.market_event_card_padding) * 2;
        for (int i = 0; i < count; i++) {
            MarketEvent event = market.getEvents().get(i);
            String eventText = context.getString(R.string.live_event_market_item_event, event.getName(), event.getBaseString());
            eventText += " " + CoefficientUtils.format(event.getCurrentFactor(), coefficientType);

            int cardPadding = (int) AndroidUtils.convertDpToPixel(8.0F, context);

            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_14));
            int textRectWidth = (int) textPaint.measureText(eventText, 0, eventText.length());

            // Example: margin_small 8px and padding 12px give 16 + 24 = 40; an 8dp card padding at
            // density 2 adds 16; a 200px label gives 256. The widest event wins.
            int measuredEventWidth = textRectWidth + cardPadding + squareAroundText;
            if (measuredEventWidth > maxWidth) {
                maxWidth = measuredEventWidth;
            }
        }

        return maxWidth;
    }
}
