/*
 * Shows withdraw methods as a list of icon rows and keeps one row marked as selected. Each
 * WithdrawMethodHolder sends its clicks back to this adapter. The adapter checks the click, moves
 * the selection, redraws the old and new rows, and then passes the click on to the outer listener.
 * changeDataSet supplies both the method names and the evtetra flag that every bind hands to the
 * holders.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;

import java.util.Collections;
import java.util.List;

public class WithdrawMethodAdapter extends RecyclerView.Adapter<WithdrawMethodHolder> implements WithdrawMethodHolder.MethodClickListener {

    private final WithdrawMethodHolder.MethodClickListener listener;
    /**
     * Last method accepted by a click. It stays null until the first accepted click, and it is
     * what the outer listener receives.
     */
    String selectedMethod;
    /**
     * Adapter position of the highlighted row. NO_POSITION means no row is highlighted, so there
     * is no earlier row to redraw.
     */
    int selectedPosition = RecyclerView.NO_POSITION;
    List<String> methods = Collections.emptyList();
    private boolean evtetraEnabled = false;

    WithdrawMethodAdapter(WithdrawMethodHolder.MethodClickListener listener) {
        this.listener = listener;
    }

    @Override
    public WithdrawMethodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WithdrawMethodHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_payment_methods, parent, false), this);
    }

    @Override
    public void onBindViewHolder(WithdrawMethodHolder holder, int position) {
        holder.bindView(methods.get(position), position == selectedPosition, evtetraEnabled);
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    /**
     * Replaces the list reference as given and redraws every row, so a changed evtetra flag also
     * reaches rows whose method did not change. selectedPosition is kept as is.
     */
    public void changeDataSet(List<String> methods, boolean evtetraEnabled) {
        this.evtetraEnabled = evtetraEnabled;
        this.methods = methods;
        notifyDataSetChanged();
    }

    @Override
    public void onWithdrawMethodClick(String method, int position) {
        // The Evtetra method can only be selected while it is enabled
        if (position != selectedPosition && !"cupis_evtetra".equals(method) || "cupis_evtetra".equals(method) && evtetraEnabled) {
            selectedMethod = method;
            // The previous position is saved before it is overwritten, so both rows can be
            // redrawn: the old one loses its highlight and the new one gains it.
            int prevSelectedPosition = selectedPosition;
            selectedPosition = position;
            if (prevSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(prevSelectedPosition);
            }
            notifyItemChanged(selectedPosition);
        }

        // The outer listener is called on every click, accepted or not. For example, clicking a
        // disabled "cupis_evtetra" forwards the previously selected method, or null, together with
        // the clicked position.
        listener.onWithdrawMethodClick(selectedMethod, position);
    }
}
