/*
 * Shows one quick-amount button as a text view whose label comes from one of two formatted
 * strings, and hands the button's amount to a listener when it is tapped.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;

public class QuickWithdrawButtonHolder extends RecyclerView.ViewHolder {

    private final TextView button;
    final QuickAmountListener listener;

    QuickWithdrawButtonHolder(View itemView, QuickAmountListener listener) {
        super(itemView);
        this.button = (TextView) itemView;
        this.listener = listener;
    }

    /**
     * useSetLabel picks the set wording over the plus wording, and the amount fills the string's
     * placeholder. A new click listener is installed on every bind, so a recycled holder always
     * reports the amount it was last bound with.
     */
    public void bindView(int amount, boolean useSetLabel) {
        @StringRes int stringRes = useSetLabel ?
                R.string.deposit_deposit_quick_deposit_button_set_placeholder :
                R.string.deposit_deposit_quick_deposit_button_plus_placeholder;
        String buttonText = button.getContext().getString(stringRes, amount);
        button.setText(buttonText);
        itemView.setOnClickListener(new QuickWithdrawClickListener(this, amount));
    }

    interface QuickAmountListener {
        void onAmountSelected(int increment);
    }
}
