/*
 * A row holder for one set that shows the set's one-based number and each team's value.
 */
package com.evtetra.sportsbook.ui.main.events.event.set;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.TeamValue;

public class EventSetHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvNum)
    TextView mSetNum;
    @BindView(R.id.tvScoreFirst)
    TextView mScoreFirst;
    @BindView(R.id.tvScoreSecond)
    TextView mScoreSecond;

    EventSetHolder(View itemView) {
        super(itemView);
        // The annotated fields stay null until this bind runs.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(TeamValue value, int index) {
        // The index is zero-based, so position 0 is shown as set 1.
        mSetNum.setText(String.valueOf(++index));
        // String.valueOf turns a null value into the text "null".
        mScoreFirst.setText(String.valueOf(value.getTeamFirst()));
        mScoreSecond.setText(String.valueOf(value.getTeamSecond()));
    }
}
