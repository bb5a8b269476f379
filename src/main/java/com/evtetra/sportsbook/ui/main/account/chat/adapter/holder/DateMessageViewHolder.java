/*
 * Row holder for date separators: it shows the today or yesterday string resource when the time
 * falls on those days, and otherwise the date in dd MMMM yyyy.
 */
package com.evtetra.sportsbook.ui.main.account.chat.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.DateTimeUtil;

import java.text.SimpleDateFormat;

public class DateMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDate)
    TextView mDate;

    private final SimpleDateFormat dateFormat;

    public DateMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        dateFormat = DateTimeUtil.createDateTimeFormat("dd MMMM yyyy");
    }

    /**
     * Today is tested before yesterday; any other time, past or future, uses the full format.
     */
    public void bind(long date) {
        if (DateTimeUtil.isToday(date)) {
            mDate.setText(itemView.getContext().getString(R.string.today));
        } else if (DateTimeUtil.isYesterday(date)) {
            mDate.setText(itemView.getContext().getString(R.string.yesterday));
        } else {
            mDate.setText(DateTimeUtil.formatWithFormatter(date, dateFormat));
        }
    }
}
