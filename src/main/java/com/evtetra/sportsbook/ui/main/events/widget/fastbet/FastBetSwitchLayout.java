/*
 * Custom view showing a fast bet switch and a sum label, driven by FastBetSwitchPresenter through
 * an MVP delegate. The host must call setMvpDelegate before update or any toggle: that call binds
 * the presenter, installs the switch listener and loads the stored sum. detach undoes all of it
 * and drops the delegate. Toggling the switch and tapping the layout both pass through the auth
 * delegate, whose callbacks change presenter state and then call back into the view methods here.
 * Sum changes and screen-open requests go to listeners the host sets.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.MessageDialog;
import com.evtetra.sportsbook.dialog.MessageTabletDialog;
import com.evtetra.sportsbook.ui.guest.NotAuthStubActivity;
import com.evtetra.sportsbook.util.ViewUtils;

public class FastBetSwitchLayout extends FrameLayout implements FastBetSwitchView {
    public static final int FAST_BET_REQUEST_CODE = 6;

    /**
     * Assigned by the presenter binder when the delegate is created in setMvpDelegate; null before
     * that.
     */
    FastBetSwitchPresenter presenter;

    @BindView(R.id.tvFastBetSum)
    TextView mFastBetSum;
    @BindView(R.id.scFastBet)
    SwitchCompat mFastBetSwitch;

    /**
     * True between setMvpDelegate and detach; the coupons alert is shown only while this is set.
     */
    private boolean                  attached;
    private OnFastBetChangeListener  sumChangeListener;
    private OnOpenFastBetScreenListener openScreenListener;

    private com.arellomobile.mvp.MvpDelegate<? extends FastBetSwitchLayout> mvpDelegate;
    private com.arellomobile.mvp.MvpDelegate parentDelegate;

    /**
     * Each user toggle asks for auth first. On success FastBetToggleAuthSuccess decides the new
     * state; on failure FastBetToggleAuthFailure forces it off. The lambda dereferences presenter,
     * so it is installed only in setMvpDelegate.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = (compoundButton, isChecked) -> presenter
            .authDelegate.performAuthAction(new FastBetToggleAuthSuccess(presenter), presenter.getViewState(),
                    new FastBetToggleAuthFailure(presenter));

    public FastBetSwitchLayout(Context context) {
        super(context);
        initView(context);
    }

    public FastBetSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FastBetSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.w_fast_bet, this, true);
        // inflate attaches the layout to this view and returns this, so ButterKnife binds the
        // @BindView fields on the layout itself.
        ButterKnife.bind(rootView);

        // Tapping the layout runs the auth check that either opens fast bet or shows the coupons
        // alert.
        setOnClickListener(new LayoutClickListener(this));
    }

    /**
     * Listeners are cleared first so teardown sends nothing to the host. The delegate is then
     * detached, destroyed and removed from its parent, and nulling it makes a later setMvpDelegate
     * build a fresh one.
     */
    public void detach() {
        attached = false;
        sumChangeListener = null;
        openScreenListener = null;
        mFastBetSwitch.setOnCheckedChangeListener(null);

        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroy();
        ViewUtils.removeDelegateFromParent(parentDelegate, getMvpDelegate());
        mvpDelegate = null;
    }

    /**
     * Built lazily under parentDelegate, keyed by this view's id, so each layout needs a distinct
     * id within the same parent. parentDelegate must be set before the first call.
     */
    private com.arellomobile.mvp.MvpDelegate getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        mvpDelegate = new com.arellomobile.mvp.MvpDelegate<>(this);
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));

        return mvpDelegate;
    }

    /**
     * parentDelegate is stored before getMvpDelegate so the child delegate is created under it.
     * onCreate binds the presenter, which is then used to load the stored sum and push it through
     * the view state into setFastBetSum.
     */
    public void setMvpDelegate(com.arellomobile.mvp.MvpDelegate parentDelegate) {
        attached = true;

        this.parentDelegate = parentDelegate;
        mFastBetSwitch.setOnCheckedChangeListener(checkedListener);

        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();

        // Rereads storage on every attach so a sum changed while detached is displayed.
        presenter.fastBetSum = presenter.privateDataManager.retrieveFastBet();
        presenter.getViewState().setFastBetSum(presenter.fastBetSum);
    }

    @Override
    public void disableFastBet(long fastBetSum) {
        // The listener is removed around setChecked so a programmatic change does not start the
        // auth toggle again and loop back here.
        mFastBetSwitch.setOnCheckedChangeListener(null);
        mFastBetSwitch.setChecked(false);
        mFastBetSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void enableFastBet(long fastBetSum) {
        // Same remove, set and restore sequence as disableFastBet, for the same reason.
        mFastBetSwitch.setOnCheckedChangeListener(null);
        mFastBetSwitch.setChecked(true);
        mFastBetSwitch.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void setFastBetSum(long sum) {
        // The host hears every sum, including 0, before the label is updated.
        if (sumChangeListener != null) {
            sumChangeListener.onFastBetSumChanged(sum);
        }

        Resources resources = getResources();
        // A positive sum is formatted into the sum string, so 500 yields that string holding 500.
        // Zero, a negative value or missing resources clear the label.
        String fastBetSumText = sum > 0L && resources != null ?
                resources.getString(R.string.live_fast_bet_sum, sum) :
                "";
        mFastBetSum.setText(fastBetSumText);
    }

    @Override
    public void showDeleteCouponsAlert() {
        // Shown only while attached. Phones get MessageDialog and other devices get
        // MessageTabletDialog, both with the same message.
        if (attached) {
            if (ViewUtils.isPhone(getContext())) {
                MessageDialog.builder(ViewUtils.getActivity(getContext()).getFragmentManager())
                        .setMessage(getContext().getString(R.string.live_fast_bet_coupon_has_events))
                        .build();
            } else {
                MessageTabletDialog.builder(ViewUtils.getActivity(getContext()).getFragmentManager())
                        .setMessage(getContext().getString(R.string.live_fast_bet_coupon_has_events))
                        .build();
            }
        }
    }

    @Override
    public void openFastBetScreen() {
        // Without a host listener the request is dropped.
        if (openScreenListener != null) {
            openScreenListener.onOpenFastBetScreen();
        }
    }

    @Override
    public void openNotAuthScreen() {
        // Required by the auth callback contract; it starts the not-authorised stub activity from
        // this view's context.
        getContext().startActivity(NotAuthStubActivity.makeIntent(getContext()));
    }

    public void setOnFastBetSumChangeListener(OnFastBetChangeListener listener) {
        sumChangeListener = listener;
    }

    public void setOnOpenFastBetScreenListener(OnOpenFastBetScreenListener listener) {
        openScreenListener = listener;
    }

    public void update() {
        // parentDelegate is set only by setMvpDelegate, and without it presenter would still be
        // null.
        if (parentDelegate == null) {
            throw new IllegalStateException("setMvpDelegate doesn't called");
        }

        // false means a stored, enabled sum turns the switch on instead of opening the fast bet
        // screen.
        presenter.applyFastBetState(false);
    }

    public boolean isFastBetEnabled() {
        // Reflects the switch position, which the presenter sets through enableFastBet and
        // disableFastBet.
        return mFastBetSwitch.isChecked();
    }

    public boolean isAttached() {
        return attached;
    }
}
