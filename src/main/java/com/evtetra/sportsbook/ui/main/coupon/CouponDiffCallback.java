/*
 * Tells DiffUtil how two snapshots of coupon rows differ, so RecyclerView can animate only what
 * moved or changed. Two rows are the same entity when both are headers for the same game id, or
 * both are items for the same market event id. Two rows are unchanged when equals holds.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v7.util.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponDiffCallback extends DiffUtil.Callback {

    private List<CouponItems.BaseItem> oldList;
    private List<CouponItems.BaseItem> newList;

    CouponDiffCallback(List<CouponItems.BaseItem> oldList, List<CouponItems.BaseItem> newList) {
        // Copies both lists so that later changes to the caller's lists cannot alter sizes or
        // elements while the diff runs.
        this.oldList = new ArrayList<>(oldList);
        this.newList = new ArrayList<>(newList);
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList.get(oldItemPosition) instanceof CouponItems.Header && newList.get(newItemPosition) instanceof CouponItems.Header) {
            return ((CouponItems.Header) oldList.get(oldItemPosition)).game.getId() == ((CouponItems.Header) newList.get(newItemPosition)).game.getId();
        } else if (oldList.get(oldItemPosition) instanceof CouponItems.Item && newList.get(newItemPosition) instanceof CouponItems.Item){
            return ((CouponItems.Item) oldList.get(oldItemPosition)).marketEvent.getId() == ((CouponItems.Item) newList.get(newItemPosition)).marketEvent.getId();
        }
        // A header never matches an item, so a row that changes kind is treated as a removal plus
        // an insertion.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Delegating gives no payload, so a changed row is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
