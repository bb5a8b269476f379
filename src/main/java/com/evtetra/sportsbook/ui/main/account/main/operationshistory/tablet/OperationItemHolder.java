/*
 * Row holder for the operations list, keeping the time, name and money-change text views of one
 * inflated row.
 */
package com.evtetra.sportsbook.ui.main.account.main.operationshistory.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;

final class OperationItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvOperationTime) TextView mOperationTime;
    @BindView(R.id.tvOperationName) TextView mOperationName;
    @BindView(R.id.tvMoneyChange) TextView mMoneyChange;

    OperationItemHolder(View itemView) {
        super(itemView);
        // Fills the three @BindView fields from itemView, and onBindViewHolder reads them as soon
        // as the holder exists.
        ButterKnife.bind(this, itemView);
    }
}
