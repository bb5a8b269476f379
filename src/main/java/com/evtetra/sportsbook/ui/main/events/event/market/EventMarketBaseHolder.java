/*
 * Base holder for a market row: a clickable header with the name, arrow and cash-out icon, above
 * an inner RecyclerView of outcomes backed by its own EventItemAdapter. bindView records the
 * market and its expanded flag. When expanded, it rebuilds the inner list with DiffUtil against
 * copies of the previous events; when collapsed, it hides the list. Header clicks go through
 * toggleExpanded to the outer adapter, which owns the expanded state.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventMarketBaseHolder extends RecyclerView.ViewHolder {

    protected final OnHeaderClickListener headerListener;
    protected final EventItemAdapter eventAdapter;

    @BindView(R.id.tvMarketName)
    TextView mMarketName;
    @BindView(R.id.rvEvents)
    RecyclerView mEvents;
    @BindView(R.id.imgArrow)
    AppCompatImageView mArrow;
    @BindView(R.id.ivCashOut)
    ImageView mCashOut;

    /**
     * Set only by bindView, mirroring the outer adapter's expanded set at bind time.
     */
    protected boolean expanded;
    protected Market market;


    EventMarketBaseHolder(View itemView,
                          OnHeaderClickListener listener,
                          EventItemAdapter.OnEventSelectListener eventListener,
                          int decimals,
                          int layoutType) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        headerListener = listener;
        itemView.setOnClickListener(new HeaderClickListener(this));
        // Each holder keeps one inner adapter for its whole life, so rebinding to another market
        // diffs against that adapter's previous items.
        eventAdapter = new EventItemAdapter(eventListener, decimals, layoutType);
        mEvents.setAdapter(eventAdapter);

    }

    final void toggleExpanded() {
        // Collapses only when expanded with a market bound; every other case asks to expand.
        if (expanded && market != null) {
            headerListener.onMarketCollapse(market);
        } else {
            headerListener.onMarketExpand(market);
        }
    }

    public void bindView(Market marketItem, boolean expandedState, Set<Long> selectedIds) {
        Context context = itemView.getContext();
        expanded = expandedState;
        market = marketItem;

        mArrow.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

        //show cash out icon
        ViewUtils.visibleIf(marketItem.isCashoutPossible(), mCashOut);

        mMarketName.setText(marketItem.getName());

        // Expanded rows get an 8 dp bottom margin and a visible outcome list; collapsed rows drop
        // all margins and hide the list.
        if (expanded) {
            int bottomMargin = (int) AndroidUtils.convertDpToPixel(8f, context);
            AndroidUtils.setMargins(itemView, 0, 0, 0, bottomMargin);

            // The copied ids must be in place before the flags are set below.
            eventAdapter.selectedIds = new HashSet<>(selectedIds);

            // The old items are copied before the flags are changed on the new events, which may
            // be the same objects, so the diff can still see what changed.
            List<MarketEvent> oldList = new ArrayList<>();
            for (int i = 0; i < eventAdapter.items.size(); i++) {
                MarketEvent ev = MarketEvent.createCopy((MarketEvent) eventAdapter.items.get(i));
                oldList.add(ev);
            }

            List<MarketEvent> newList = marketItem.getEvents();
            eventAdapter.setSelectedEventIds(newList);
            eventAdapter.items.clear();
            eventAdapter.items.addAll(newList);
            // An empty inner adapter gets a full refresh; otherwise only the differences are sent.
            if (oldList.size() > 0) {
                MarketEventDiffCallback diffCallback = new MarketEventDiffCallback(oldList, newList);
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
                diffResult.dispatchUpdatesTo(eventAdapter);
            } else {
                eventAdapter.notifyDataSetChanged();

            }
            ViewUtils.setVisibility(View.VISIBLE, mEvents);
        } else {
            AndroidUtils.setMargins(itemView, 0, 0, 0, 0);
            ViewUtils.setVisibility(View.GONE, mEvents);
        }
    }

    /**
     * Implemented by the outer market adapter, which stores the expanded state by market name.
     */
    public interface OnHeaderClickListener {
        void onMarketExpand(Market market);

        void onMarketCollapse(Market market);
    }


}
