/*
 * Shows the user's bets in a paginated, swipe-refreshable list and routes list, toolbar and result
 * events to BetsPresenter. The presenter drives the screen through the BetsView methods here,
 * which mostly forward to the adapter, the toolbar or the empty stub. Pull-to-refresh and
 * pagination call loadBets. A bet tap either loads game results or refreshes the row, and a
 * cash-out check loads the bet by id. The filter screen reports back through onChangeFilter, which
 * writes filter values straight into the presenter's fields.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.BetItem;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.bets.BetClickListener;
import com.evtetra.sportsbook.ui.main.bets.cashout.CashOutActivity;
import com.evtetra.sportsbook.ui.main.bets.filter.BetFilterController;
import com.evtetra.sportsbook.util.SnackbarBuilder;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;

public class BetsController extends BaseInternetController implements BetsView,
        SwipeRefreshLayout.OnRefreshListener,
        AbstractPaginationAdapter.PaginationCallback,
        BetClickListener,
        BetFilterController.OnChangeFilterListener {

    /**
     * Request code for CashOutActivity; onActivityResult acts only on results carrying this code.
     */
    private static final int REQ_CASH_OUT = 100;

    @BindView(R.id.rvMyBets) RecyclerView mRecyclerView;
    @BindView(R.id.emptyView) View mEmptyView;
    @BindView(R.id.srlContainer) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rootView) View mRootView;

    /**
     * Package-private because BetsController$$PresentersBinder assigns it directly; it stays null
     * until that binder has run.
     */
    BetsPresenter mPresenter;

    private BetsAdapter adapter;

    public BetsController() {
        setHasOptionsMenu(true);
    }

    @Override
    public void showBets(List<Bet> bets, int page, boolean shouldLoadMore) {
        adapter.setBets(bets, page, shouldLoadMore);
    }

    @Override
    public void openFilterScreen(long startDate, long endDate, int type, int result) {
        // Passes this controller as the OnChangeFilterListener, so the pushed filter screen
        // reports its selection back through onChangeFilter.
        RouterTransaction transaction = BetFilterController.makeTrans(startDate, endDate, type, result, this);
        getRouter().pushController(transaction);
    }

    @Override
    public void hideSwipeToRefreshIndicator() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showCashOutInfo(Bet bet) {
        Intent intent = CashOutActivity.makeIntent(getHost(), bet);
        startActivityForResult(intent, REQ_CASH_OUT);
    }

    @Override
    public void showBetsFilterBadge() {
        getToolbarManager().showBetsFilterBadge();
    }

    @Override
    public void hideBetsFilterBadge() {
        getToolbarManager().hideBetsFilterBadge();
    }

    @Override
    public void showSuccessCashout() {
        Snackbar snackbar = new SnackbarBuilder()
                .success()
                .build(mRootView, R.string.cashout_success, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
        ViewUtils.setVisibility(View.GONE, mRecyclerView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mEmptyView);
        ViewUtils.setVisibility(View.VISIBLE, mRecyclerView);
    }

    @Override
    public void onChangeFilter(long fromDate, long toDate, int betType, int outcome) {
        // Writes the presenter's fields directly and toggles the filter badge; no reload is
        // started here.
        // the filter counts as set unless every value is a default one
        boolean filterChanged = fromDate != 1508198399000L && fromDate != 0L
                || toDate != 0L || betType != 0 || outcome != -1;
        // Because && binds tighter than ||, fromDate counts as default only when it is 0 or
        // 1508198399000L. For example, fromDate 0, toDate 0, betType 0 and outcome -1 give false
        // and hide the badge, while outcome 2 alone gives true. The test uses the raw outcome,
        // before the remapping below.
        mPresenter.fromDate = fromDate;
        mPresenter.toDate = toDate;
        mPresenter.betType = betType;
        mPresenter.outcome = outcome;
        // An outcome of 4 is stored as 5, and this happens after filterChanged is computed, so 4
        // still shows the badge while the presenter never keeps 4 through this path.
        if (mPresenter.outcome == 4) {
            mPresenter.outcome = 5;
        }
        if (filterChanged) {
            mPresenter.getViewState().showBetsFilterBadge();
        } else {
            mPresenter.getViewState().hideBetsFilterBadge();
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater,
                               ViewGroup container) {
        return inflater.inflate(R.layout.fmt_bets, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // A new adapter is built each time the view is bound, with this controller as its
        // BetClickListener and its pagination callback.
        adapter = new BetsAdapter(this);
        adapter.setPaginationCallback(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        ToolbarManager manager = getToolbarManager();
        // Installed on attach and cleared in onDetach, so the toolbar holds this controller only
        // while its view is attached.
        manager.setBetsFilterClickListener(new BetsFilterClickListener(this));
    }

    @Override
    protected void onDetach(View view) {
        ToolbarManager manager = getToolbarManager();
        manager.setBetsFilterClickListener(null);
        super.onDetach(view);
    }

    @Override
    protected void setupActionBar(ToolbarManager manager) {
        manager.clear();
        manager.setTitle(R.string.menu_paris);
        ToolbarState state = new ToolbarState.Builder()
                .showChat(true)
                .showBetsFilter(true)
                .build();
        manager.changeState(state);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true as the second argument, whereas loadMore passes false; both
        // pass false first.
        mPresenter.loadBets(false, true);
    }

    @Override
    public void showBetInfo(Bet bet, int betPosition) {
        adapter.updateBet(bet);
    }

    @OnClick(R.id.btnOpenEvents)
    void onGoToEventsClick() {
        ((MainActivity) getHost()).onTabSelected(R.id.action_events);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQ_CASH_OUT with RESULT_OK acts here: it sets pendingReload on the presenter and
        // queues the success snackbar. Every result, handled or not, then goes to super.
        switch (requestCode) {
            case REQ_CASH_OUT:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.pendingReload = true;
                    mPresenter.getViewState().showSuccessCashout();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(BetItem betItem, boolean showCashOutContainer) {
        if (!(betItem instanceof Bet)) {
            return;
        }
        Bet bet = (Bet) betItem;
        // If the cash-out container is hidden, the tap loads game results; if it is shown, the row
        // is only refreshed through the adapter.
        if (!showCashOutContainer) {
            mPresenter.loadGameResults(bet);
        } else {
            adapter.updateBet(bet);
        }
    }

    @Override
    public void checkCashOutBet(BetItem betItem) {
        if (betItem instanceof Bet) {
            // Only the bet's id is handed to the presenter; items that are not Bet are ignored.
            mPresenter.loadBet(((Bet) betItem).getId());
        }
    }

    @Override
    public void loadMore() {
        mPresenter.loadBets(false, false);
    }
}
