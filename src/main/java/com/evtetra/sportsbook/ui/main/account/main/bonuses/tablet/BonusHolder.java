/*
 * Recycler view holder for one tablet bonus row; it binds its name and amount text views at
 * construction through BonusHolder_ViewBinding.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;

final class BonusHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvName) TextView mName;
    @BindView(R.id.tvAmount) TextView mAmount;

    BonusHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
