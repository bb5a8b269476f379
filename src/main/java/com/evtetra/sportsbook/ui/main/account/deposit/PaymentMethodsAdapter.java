/*
 * Shows payment methods as icon rows and tracks one selected position. A tap goes from
 * PaymentMethodClickListener to this adapter, which updates the highlight and then passes the
 * method on to the outer listener.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.PaymentServiceIconUtils;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Collections;
import java.util.List;

final class PaymentMethodsAdapter extends RecyclerView.Adapter implements PaymentMethodViewHolder.PaymentMethodListener {

    private final PaymentMethodViewHolder.PaymentMethodListener listener;
    /**
     * -1 means no row is selected yet.
     */
    int selectedIndex = -1;
    String selectedMethod;
    List<String> methods;

    PaymentMethodsAdapter(PaymentMethodViewHolder.PaymentMethodListener listener) {
        this.listener = listener;
        // Starts as an empty list, so the adapter reports zero rows until a list is assigned.
        methods = Collections.emptyList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_payment_methods, parent, false);
        // Holders get this adapter as their listener rather than the outer one, so every tap
        // updates the selection first.
        return new PaymentMethodViewHolder(view, this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
        String method = methods.get(position);
        boolean selected = position == selectedIndex;
        int image = PaymentServiceIconUtils.getIcon(method);
        // A method with no known icon (0) is hidden and given no click listener, so it can never
        // become selected.
        if (image == 0) {
            // A recycled holder is made visible again when later bound to a method that has an icon.
            ViewUtils.setVisibility(View.GONE, viewHolder.itemView);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, viewHolder.itemView);
            viewHolder.image.setImageResource(image);
            viewHolder.image.setSelected(selected);
            viewHolder.itemView.setOnClickListener(new PaymentMethodClickListener(viewHolder, method));
        }
    }

    @Override
    public final int getItemCount() {
        return methods.size();
    }

    @Override
    public final void onPaymentMethodSelected(String method, int position) {
        // Tapping the row that is already selected skips rebinding. For example, with row 2
        // selected, a tap on row 5 rebinds rows 2 and 5, and row 5 is now highlighted.
        if (position != selectedIndex) {
            selectedMethod = method;
            int previousIndex = selectedIndex;
            selectedIndex = position;
            if (previousIndex != -1) {
                notifyItemChanged(previousIndex);
            }
            notifyItemChanged(selectedIndex);
        }
        // The outer listener is notified on every tap, including a repeat tap on the selected row.
        // It receives selectedMethod, which the branch above sets to the tapped method whenever
        // the position changed.
        listener.onPaymentMethodSelected(selectedMethod, position);
    }
}
