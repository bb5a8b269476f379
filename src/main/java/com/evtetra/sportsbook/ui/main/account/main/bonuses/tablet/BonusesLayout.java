/*
 * Tablet widget that lists the user's bonuses in a vertical RecyclerView, or shows an empty-state
 * text when there are none. Construction inflates the tablet layout into the widget, binds the
 * list and empty views, and wires a BonusesAdapter with a vertical layout manager and sub-item
 * spacing. The presenter, built by createPresenter(), drives the two view methods, and each one
 * switches visibility between the list and the empty text.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.ui.main.account.main.widget.SubItemSpacingDecoration;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;

public final class BonusesLayout extends MvpRelativeLayout implements BonusesView {

    private BonusesAdapter adapter;

    @BindView(R.id.rvBonuses) RecyclerView mBonuses;
    @BindView(R.id.tvEmpty) TextView mEmpty;

    BonusesLayoutPresenter mPresenter;

    public BonusesLayout(Context context) {
        super(context);
        init(context);
    }

    public BonusesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BonusesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.w_account_bonuses_tablet, this, true);
        // As in the phone widget, inflate with attachToRoot returns this layout, so ButterKnife
        // binds against the widget itself. mBonuses must be bound here, before the adapter lines
        // below use it.
        ButterKnife.bind(view);

        adapter = new BonusesAdapter();
        mBonuses.setAdapter(adapter);
        mBonuses.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mBonuses.addItemDecoration(new SubItemSpacingDecoration(context));
    }

    @Override
    public void showBonuses(List<FreeBet> bonuses) {
        ViewUtils.setVisibility(VISIBLE, mBonuses);
        ViewUtils.setVisibility(GONE, mEmpty);
        // The adapter fields are set before notifyDataSetChanged so the redraw reads the new list.
        // The list is assigned by reference, not copied, and a null list would throw on size().
        adapter.bets = bonuses;
        adapter.itemCount = bonuses.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyBonuses() {
        ViewUtils.setVisibility(GONE, mBonuses);
        ViewUtils.setVisibility(VISIBLE, mEmpty);
    }

    static BonusesLayoutPresenter createPresenter() {
        return new BonusesLayoutPresenter(
                RepositoryProvider.provideSwarmRepository(),
                RepositoryProvider.provideUserInfoRepository()
        );
    }
}
