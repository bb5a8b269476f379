/*
 * Shows system bet types in a RecyclerView with one selection tracked by index. changeDataSet
 * replaces the list and selects the chosen type or the first entry. A row click reported by
 * BetTypeHolder moves the selection, redraws the old and new rows and passes the chosen type to
 * the listener.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController;

import java.util.Collections;
import java.util.List;

public class BetTypeAdapter extends RecyclerView.Adapter<BetTypeHolder> implements BetTypeHolder.BetTypeClickedListener {

    private BetTypeController.OnChangeSystemBetTypeListener listener;

    private List<SystemBetType> betTypes = Collections.emptyList();
    /**
     * -1 means nothing is selected; getChosenBetType returns null for it or for any index outside
     * the list.
     */
    private int selectedIndex = -1;

    public BetTypeAdapter(BetTypeController.OnChangeSystemBetTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public BetTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_bet_type, parent, false);
        return new BetTypeHolder(view, this);
    }

    @Override
    public void onBindViewHolder(BetTypeHolder holder, int position) {
        SystemBetType betType = betTypes.get(position);
        boolean selected = position == selectedIndex;
        holder.bindView(betType, selected);
    }

    public void changeDataSet(List<SystemBetType> betTypes, SystemBetType chosenType) {
        this.betTypes = Collections.unmodifiableList(betTypes);

        // If chosenType is absent, indexOf gives -1 and the first type is selected, e.g. [a, b, c]
        // with x selects index 0; an empty list makes index 0 out of range and throws
        // IndexOutOfBoundsException.
        int index = betTypes.indexOf(chosenType);
        selectedIndex = (index >= 0) ? index : 0;

        if(selectedIndex >= 0 && selectedIndex < this.betTypes.size()) {
            int lastSelectedIndex = selectedIndex;
            selectedIndex = lastSelectedIndex;
            notifyItemChanged(lastSelectedIndex);

            // A full refresh is needed because the whole list was replaced.
            notifyDataSetChanged();

        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int getItemCount() {
        return betTypes.size();
    }

    @Override
    public void onBetTypeClickedListener(int position) {
        // check if it differs from old index
        if (position != selectedIndex) {
            int lastSelectedIndex = selectedIndex;
            selectedIndex = position;

            // The old row is redrawn only if there was a previous selection.
            if(lastSelectedIndex != -1) {
                // update holder
                notifyItemChanged(lastSelectedIndex);
            }

            // update holder
            notifyItemChanged(selectedIndex);
        }

        // The listener is called even when the already selected row is clicked again; an
        // out-of-range position yields null and no callback.
        if(getChosenBetType() != null) {
            // notify bet type chose
            if (listener != null) {
                listener.onChangeBetType(getChosenBetType());
            }
        }
    }

    public SystemBetType getChosenBetType() {
        return (selectedIndex >= 0 && selectedIndex < betTypes.size())
                ? betTypes.get(selectedIndex)
                : null;
    }

}
