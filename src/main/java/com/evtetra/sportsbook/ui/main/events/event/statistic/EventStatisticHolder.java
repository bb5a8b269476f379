/*
 * A row holder for one statistic that shows a caption from a string resource, both teams' values
 * and a progress bar. The filled share of the bar is the first team's part of the combined total.
 */
package com.evtetra.sportsbook.ui.main.events.event.statistic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.TeamValue;

public class EventStatisticHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvCaption)
    TextView mCaption;
    @BindView(R.id.tvProgressMin)
    TextView mMinValue;
    @BindView(R.id.tvProgressMax)
    TextView mMaxValue;
    @BindView(R.id.pbProgress)
    ProgressBar mProgressBar;

    EventStatisticHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(TeamValue value) {
        Context context = itemView.getContext();
        // getNameResId must name a real string resource, or getText throws.
        mCaption.setText(context.getText(value.getNameResId()));
        mMinValue.setText(String.valueOf(value.getTeamFirst()));
        mMaxValue.setText(String.valueOf(value.getTeamSecond()));
        // If either value does not parse as an integer, the bar keeps its earlier max and progress
        // while the texts still update.
        try {
            // The max is the sum of both values; for example, 3 and 7 give a max of 10 and a
            // progress of 3, a 30 percent fill.
            int max = Integer.parseInt(value.getTeamSecond()) + Integer.parseInt(value.getTeamFirst());
            mProgressBar.setMax(max);
            mProgressBar.setProgress(Integer.parseInt(value.getTeamFirst()));
        } catch (NumberFormatException ignore) {
        }
    }
}
