/*
 * Shows the list of system bet types as a Conductor screen on phones and reports the chosen type
 * back to the controller that opened it. makeTran packs the event count and the current bet type
 * into the arguments and sets the coupon screen as the target. The generated binder builds the
 * presenter from that count, and the presenter fills the list through updateBetType. The choice
 * reaches the target either through openCouponsScreen or when the view detaches.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.phone;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypeAdapter;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypeView;

import java.util.List;

public class BetTypeController extends MvpController implements BetTypeView {

    /**
     * The target controller must implement this callback to receive the chosen bet type; the list
     * is only wired up when it does.
     */
    public interface OnChangeSystemBetTypeListener {
        void onChangeBetType(SystemBetType betType);
    }

    /**
     * Package-private so the generated presenter binder can assign it.
     */
    BetTypePresenter presenter;

    @BindView(R.id.rvBetTypes)
    RecyclerView mBetTypes;
    private BetTypeAdapter adapter;

    /**
     * Both keys must match the ones read by the presenter binder and by updateBetType.
     */
    public static RouterTransaction makeTran(int eventsCount, SystemBetType betType, CouponController couponController) {

        Bundle args = new Bundle();
        args.putInt("KEY_EVENTS_COUNT", eventsCount);
        args.putParcelable("KEY_BET_TYPE", betType);

        BetTypeController controller = new BetTypeController(args);
        controller.setTargetController(couponController);
        return RouterTransaction.with(controller);
    }

    public BetTypeController(Bundle args) {
        super(args);
        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_bet_type, container, false);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.coupon_bet_type_title);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Without a listening target the adapter stays null, so later updateBetType calls do
        // nothing and no list is shown.
        if (getTargetController() instanceof OnChangeSystemBetTypeListener) {
            // Row selections go to the presenter through the forwarder rather than straight to the
            // target.
            adapter = new BetTypeAdapter(new BetTypeSelectionForwarder(this));
            mBetTypes.setLayoutManager(new LinearLayoutManager(getHost()));
            mBetTypes.addItemDecoration(new DividerItemDecoration(getHost(), DividerItemDecoration.VERTICAL));
            mBetTypes.setAdapter(adapter);
        }
    }

    @Override
    public void updateBetType(List<SystemBetType> betTypes) {
        if (adapter != null) {
            // The bet type stored at creation is passed along with the list as the previously
            // chosen type.
            adapter.changeDataSet(betTypes, (SystemBetType) getArgs().getParcelable("KEY_BET_TYPE"));
        }
    }

    @Override
    public void openCouponsScreen(SystemBetType betType) {
        if (getTargetController() != null &&
                getTargetController() instanceof OnChangeSystemBetTypeListener) {
            ((OnChangeSystemBetTypeListener) getTargetController()).onChangeBetType(betType);
        }
        // Pops this screen whether or not a listener was told.
        getRouter().popCurrentController();
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        if (getTargetController() instanceof OnChangeSystemBetTypeListener) {
            // Leaving the screen by any path, back navigation included, reports the adapter's
            // current choice to the target whenever it has one.
            if (adapter.getChosenBetType() != null) {
                ((OnChangeSystemBetTypeListener) getTargetController()).onChangeBetType(adapter.getChosenBetType());
            }
        }
    }
}
