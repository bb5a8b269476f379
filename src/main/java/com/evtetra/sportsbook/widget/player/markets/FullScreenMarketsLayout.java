/*
 * Hosts a horizontal list of betting markets and swaps it with an empty-state text. Callers pick
 * the state: showMarkets hides the empty view and hands the data to the shared
 * PlayerMarketsAdapter, and showEmptyView reverses both visibilities. Selection changes go through
 * the same adapter, so flags and rows stay consistent without a full reload.
 */
package com.evtetra.sportsbook.widget.player.markets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.ui.main.events.event.market.EventItemAdapter;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.player.markets.adapter.PlayerMarketsAdapter;

import java.util.List;
import java.util.Set;

public class FullScreenMarketsLayout extends FrameLayout {

    @BindView(R.id.rvMarkets)
    RecyclerView mMarkets;
    @BindView(R.id.tvEmptyView)
    TextView mEmptyView;

    /**
     * Created once with the layout and attached in initLayout, so every later call reaches the
     * adapter that the RecyclerView is actually showing.
     */
    private PlayerMarketsAdapter marketsAdapter = new PlayerMarketsAdapter();

    public FullScreenMarketsLayout(@NonNull Context context) {
        super(context);
        initLayout(context);
    }

    public FullScreenMarketsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public FullScreenMarketsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Order matters: the layout is inflated into this view first, then ButterKnife fills mMarkets
     * and mEmptyView from it, and only then can the RecyclerView be configured; touching the
     * fields earlier would hit null.
     */
    private void initLayout(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.w_fullscreen_markets, this, true);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mMarkets.setLayoutManager(layoutManager);
        mMarkets.setAdapter(marketsAdapter);
    }

    /**
     * Call this before markets are shown, because each row holder captures the listener when the
     * adapter creates it, so holders built earlier keep the previous listener.
     */
    public void setEventListener(EventItemAdapter.OnEventSelectListener eventListener) {
        marketsAdapter.setEventListener(eventListener);
    }

    /**
     * The currencyType argument reaches the adapter as its coefficient type and is used to format
     * each event's factor.
     */
    public void showMarkets(List<Market> marketList, Set<Long> selectedEventIds, int currencyType) {
        ViewUtils.setVisibility(View.GONE, mEmptyView);
        ViewUtils.setVisibility(View.VISIBLE, mMarkets);

        marketsAdapter.setMarkets(marketList, selectedEventIds, currencyType);
    }

    /**
     * Only re-marks selection on the markets already held and rebinds; the market list itself is
     * unchanged.
     */
    public void setSelectedEventIds(Set<Long> selectedEventIds) {
        marketsAdapter.setSelectedEventIds(selectedEventIds);
    }

    /**
     * Exact inverse of the visibility pair in showMarkets; the adapter keeps its data, so a later
     * setSelectedEventIds still updates the hidden rows.
     */
    public void showEmptyView() {
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
        ViewUtils.setVisibility(View.GONE, mMarkets);
    }
}
