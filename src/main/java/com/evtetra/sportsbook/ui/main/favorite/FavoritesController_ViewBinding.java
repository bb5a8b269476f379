/*
 * Binds the favorites layout's views to FavoritesController fields and wires its click handlers,
 * then undoes all of it in unbind. The list, empty view, content and open-events button are
 * required and binding fails without them. The delete header, clear button and delete icon are
 * looked up without that check, so their fields and listeners stay null when a layout has no such
 * view. The debouncing listeners ignore a click that comes too soon after the previous one.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FavoritesController_ViewBinding implements Unbinder {
    private FavoritesController target;
    /**
     * Views that received listeners are kept so unbind can detach them; they stay null when the
     * optional view was not found.
     */
    private View viewDeleteCoupons;
    private View viewClearAll;
    private View viewOpenEvents;

    public FavoritesController_ViewBinding(final FavoritesController target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvFavorites, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.flEmptyView, "field 'mEmptyView'", ViewGroup.class);
        target.mDeleteView = source.findViewById(R.id.rvCouponsSelectHeader);
        // The clear button is optional, so its listener is attached only when the view is found.
        view = source.findViewById(R.id.tvClearAll);
        target.mDeleteAllBtn = Utils.castView(view, R.id.tvClearAll, "field 'mDeleteAllBtn'", TextView.class);
        if (view != null) {
            viewClearAll = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.onDeleteAllClick();
                }
            });
        }
        target.mContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnOpenEvents, "method 'onGoToEventsClick'");
        viewOpenEvents = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onGoToEventsClick();
            }
        });
        view = source.findViewById(R.id.ibDeleteCoupons);
        if (view != null) {
            viewDeleteCoupons = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.onDeleteClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        FavoritesController target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mDeleteView = null;
        target.mDeleteAllBtn = null;
        target.mContent = null;

        if (viewClearAll != null) {
            viewClearAll.setOnClickListener(null);
            viewClearAll = null;
        }
        // No null check is needed here because the open-events button is required at bind time.
        viewOpenEvents.setOnClickListener(null);
        viewOpenEvents = null;
        if (viewDeleteCoupons != null) {
            viewDeleteCoupons.setOnClickListener(null);
            viewDeleteCoupons = null;
        }
    }
}
