/*
 * Screen listing the user's free bets and bonus money. The presenter pushes the list through
 * updateBonuses and toggles the empty stub. The withdraw button asks the presenter to check
 * eligibility. The answer opens the withdraw screen with the balance from the arguments, opens the
 * login flow with a status, or starts the offer screen, and an OK result from the offer screen
 * repeats the check.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.account.withdraw.WithdrawController;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.offer.OfferActivity;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;

public class BonusesController extends BaseInternetController implements BonusesView {

    /**
     * Argument key under which the caller stores the balance that is passed on to the withdraw
     * screen.
     */
    public static final String BALANCE = "balance";
    @BindView(R.id.rvBonuses)
    RecyclerView mBonuses;
    @BindView(R.id.flEmptyView)
    RelativeLayout mEmptyView;
    /**
     * Assigned by the presenter binder rather than in this class; the click and result handlers
     * depend on it.
     */
    BonusesPresenter presenter;
    private BonusesAdapter adapter;

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mBonuses);
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mBonuses);
        ViewUtils.setVisibility(View.GONE, mEmptyView);
    }


    public BonusesController() {
        super();
        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_bonuses, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // The phone flag is read once here, so the adapter keeps the same row layout for the life
        // of this view.
        adapter = new BonusesAdapter(ViewUtils.isPhone(getHost()));

        mBonuses.addItemDecoration(new DividerItemDecoration(getHost(), DividerItemDecoration.VERTICAL));
        mBonuses.setLayoutManager(new LinearLayoutManager(getHost()));
        mBonuses.setAdapter(adapter);
    }

    @Override
    protected void setupActionBar(ToolbarManager manager) {
        manager.changeState(ToolbarState.provideBackButtonState());
        manager.setTitle(R.string.bonuses_title);
    }


    /**
     * Switches the host's tab to events; the host must be a MainActivity, or the cast throws.
     */
    @OnClick(R.id.btnLive)
    void onLiveBtnClick() {
        ((MainActivity) getHost()).onTabSelected(R.id.action_events);
    }

    @Override
    public void updateBonuses(List<FreeBet> bets) {
        // The adapter keeps the given list itself, so later changes the caller makes to it show up
        // on the next redraw.
        adapter.bets = bets;
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnWithdraw)
    void onWithdrawBtnClick() {
        presenter.checkCanWithdraw();
    }

    @Override
    public void navigateToWithdrawScreen() {
        double balance = getArgs().getDouble(BALANCE);
        getRouter().pushController(WithdrawController.makeTrans(balance));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches the one used to start the offer screen below; a successful return
        // reruns the eligibility check.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK ) {

            presenter.checkCanWithdraw();

        }
    }

    @Override
    public void navigateByWithdrawStatus(int status) {
        Intent intent = LoginActivity.makeIntentFromWithdrawScreen(getHost(), status);
        getHost().startActivity(intent);
    }

    @Override
    public void openOfferActivity(boolean showOffer) {
        if (showOffer) {
            Intent intent = OfferActivity.makeIntent(getHost(), 1);
            startActivityForResult(intent, 1);
        }
    }

}
