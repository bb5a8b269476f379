/*
 * View holder for a date header in the operations history list; bindView turns a timestamp into
 * relative or absolute text in one bound TextView.
 */
package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.DateTimeUtil;

public class OperationHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvOperationDate)
    TextView mOperationDate;

    OperationHeaderHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Checks run from the narrowest case to the widest. Today and yesterday show fixed strings,
     * dates in the current year use "d MMMM" (day and month name), and older dates use "dd MMMM
     * yyyy" (zero-padded day, month name and year).
     */
    public void bindView(final long timestamp) {
        if (DateTimeUtil.isToday(timestamp)) {
            mOperationDate.setText(R.string.today);
        } else if (DateTimeUtil.isYesterday(timestamp)) {
            mOperationDate.setText(R.string.yesterday);
        } else if (DateTimeUtil.isThisYear(timestamp)) {
            mOperationDate.setText(DateTimeUtil.formatWith(timestamp, "d MMMM"));
        } else {
            mOperationDate.setText(DateTimeUtil.formatWith(timestamp, "dd MMMM yyyy"));
        }
    }
}
