package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.PaymentServiceIconUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class WithdrawMethodHolder extends RecyclerView.ViewHolder {

    final MethodClickListener clickListener;
    private final ImageView iconView;
    private boolean evtetraEnabled = false;

    WithdrawMethodHolder(View itemView, MethodClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        iconView = (ImageView) itemView;
        iconView.setSelected(false);
    }

    /**
     * Picks the icon for one method; a disabled "cupis_evtetra" gets its own disabled icon and
     * stays clickable.
     */
    public void bindView(String method, boolean isSelected, boolean evtetraEnabledParam) {
        int iconRes;
        evtetraEnabled = evtetraEnabledParam;

        boolean isEvtetra = "cupis_evtetra".equals(method);
        if (isEvtetra && !evtetraEnabled) {
            iconRes = R.drawable.ic_deposit_evtetra_disabled;
        } else {
            iconRes = PaymentServiceIconUtils.getIcon(method);
        }

        // No icon for this method: the row is hidden and gets no click listener. It is made
        // visible again when a later bind does find an icon.
        if (iconRes == 0) {
            ViewUtils.setVisibility(View.GONE, itemView);
            itemView.setOnClickListener(null);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, itemView);
            iconView.setImageResource(iconRes);
            iconView.setSelected(isSelected);

            // A new listener is set on each bind so the click carries the method shown now.
            itemView.setOnClickListener(new WithdrawMethodClickListener(this, method));
        }
    }

    interface MethodClickListener {
        void onWithdrawMethodClick(String method, int position);
    }
}
