/*
 * Lays out the tablet favorites screen as two child routers, one for the coupon and one for the
 * favorites list, next to a fast bet switch. onViewBound installs the child controllers and the
 * switch's open listener. onAttach gives the switch the MVP delegate and reconnects a
 * FastBetDialog found in the fragment manager, and onDetach detaches the switch. A successful fast
 * bet result and the dialog's onFastBetUpdate both call update on the switch, while a cancelled
 * result sends a FastBetUpdateEvent instead.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.coupon.CouponController;
import com.evtetra.sportsbook.ui.main.events.fastbet.FastBetDialog;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetEventManager;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetSwitchLayout;
import com.evtetra.sportsbook.ui.main.events.widget.fastbet.FastBetUpdateEvent;

public class TabletFavoritesController extends MvpController implements FastBetDialog.Callback {

    @BindView(R.id.flContainerCoupon) FrameLayout mCouponContainer;
    @BindView(R.id.fastBetLayout) FastBetSwitchLayout mFastBetSwitchLayout;
    @BindView(R.id.flContainer) FrameLayout mMainContainer;

    private FastBetEventManager fastBetEventManager = FastBetEventManager.getInstance();

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_tablets_favorite, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // A rebound view gets back the same child router with its controllers restored, so
        // hasRootController stops setRoot from replacing them; setPopsLastView(false) keeps back
        // from popping the only controller.
        Router childRouter = getChildRouter(mCouponContainer).setPopsLastView(false);
        if (!childRouter.hasRootController()) {
            childRouter.setRoot(RouterTransaction.with(new CouponController()));
        }

        Router mainChildRouter = getChildRouter(mMainContainer).setPopsLastView(false);
        if (!mainChildRouter.hasRootController()) {
            mainChildRouter.setRoot(RouterTransaction.with(new FavoritesController()));
        }

        mFastBetSwitchLayout.setOnOpenFastBetScreenListener(new TabletFastBetListener(this));
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        mFastBetSwitchLayout.setMvpDelegate(getMvpDelegate());
        // The dialog is looked up with its class name as tag, so a FastBetDialog that outlived an
        // earlier attach gets this controller as callback again; getHost must be an
        // AppCompatActivity for the cast.
        com.arellomobile.mvp.MvpAppCompatDialogFragment fmt = (com.arellomobile.mvp.MvpAppCompatDialogFragment) ((AppCompatActivity) getHost()).getSupportFragmentManager().findFragmentByTag(FastBetDialog.class.getName());
        if (fmt != null) {
            ((FastBetDialog) fmt).setCallback(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 6 is the request code of the fast bet screen
        if (mFastBetSwitchLayout != null && requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                mFastBetSwitchLayout.update();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // When data is null or lacks the extra, the sum falls back to 0.
                long lastSum = data != null ? data.getLongExtra("LAST_BET_SUM", 0) : 0;
                fastBetEventManager.sendEvent(new FastBetUpdateEvent(0, lastSum, false));
            }
        }
        // The superclass receives every result, including request code 6, after local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        mFastBetSwitchLayout.detach();
    }

    @Override
    public void onFastBetUpdate() {
        mFastBetSwitchLayout.update();
    }
}
