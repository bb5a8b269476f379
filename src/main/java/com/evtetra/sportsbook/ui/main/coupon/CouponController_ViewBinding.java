/*
 * Wires the coupon screen's inflated layout to a CouponController. The constructor looks up every
 * view by resource id, stores it in the controller's fields, and attaches debounced click
 * listeners that forward taps to the controller's handler methods. Views that carry a listener are
 * also kept in this object's own fields so that unbind can detach those listeners later. The
 * constructor must run once the layout under source exists. unbind may be called at most once;
 * afterwards every controller view field is null and no handler receives taps.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.TripleSwitchView;
import com.evtetra.sportsbook.widget.TwoStateCouponButton;

/**
 * Implements ButterKnife's Unbinder so the owner can release these bindings through the common
 * unbind call.
 */
public class CouponController_ViewBinding implements Unbinder {
    /**
     * The controller being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private CouponController target;
    /**
     * This field and the ones below hold each view that got a click listener. The controller's
     * fields do not cover the views bound only to a method, such as the delete and collapse
     * buttons.
     */
    private View expressUseBonusView;
    private View expressMaxView;
    private View betTypeContainerView;
    private View systemUseBonusView;
    private View selectAllView;
    private View openEventsView;
    private View deleteCouponsView;
    private View expressCollapseView;
    private View systemCollapseView;

    /**
     * source is the root that every lookup searches from. Every lookup except btnOpenEvents is
     * required, so a layout missing any other id fails here instead of leaving a null field.
     */
    public CouponController_ViewBinding(final CouponController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes the description when the id
        // is absent. The AsType variant below also fails when the view is not of the given class.
        target.mRootView = Utils.findRequiredView(source, R.id.flRoot, "field 'mRootView'");
        target.mContent = Utils.findRequiredView(source, R.id.llContent, "field 'mContent'");
        // TripleSwitchView and TwoStateCouponButton are app widgets, so the cast check fails if
        // the layout puts another view class under these ids.
        target.mCouponsKinds = Utils.findRequiredViewAsType(source, R.id.tsvCouponsKinds, "field 'mCouponsKinds'", TripleSwitchView.class);
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.flExpressContainer, "field 'mExpressContainer'", ViewGroup.class);
        target.mExpressExpandButton = Utils.findRequiredViewAsType(source, R.id.btnExpressExpand, "field 'mExpressExpandButton'", TwoStateCouponButton.class);
        target.mExpressBetSum = Utils.findRequiredViewAsType(source, R.id.etExpressBetSum, "field 'mExpressBetSum'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field. The same instance backs the field, the kept reference and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tvExpressUseBonus, "field 'mExpressUseBonusesTv' and method 'onExpressChangeBonusesClick'");
        target.mExpressUseBonusesTv = Utils.castView(view, R.id.tvExpressUseBonus, "field 'mExpressUseBonusesTv'", TextView.class);
        // Kept because unbind must reach this exact view to remove its listener, and the
        // controller's field is already null by then.
        expressUseBonusView = view;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, not this.target.
                // Clearing the field in unbind therefore does not stop it, which is why unbind
                // also removes the listeners.
                target.onExpressChangeBonusesClick();
            }
        });
        target.mExpressExpandContainer = Utils.findRequiredViewAsType(source, R.id.rlExpressExpandedContainer, "field 'mExpressExpandContainer'", ViewGroup.class);
        target.mExpressMakeBetButton = Utils.findRequiredViewAsType(source, R.id.btnExpressMakeBet, "field 'mExpressMakeBetButton'", TwoStateCouponButton.class);
        target.mExpressNewFactor = Utils.findRequiredViewAsType(source, R.id.tvExpressNewFactorValue, "field 'mExpressNewFactor'", TextView.class);
        target.mExpressOriginalFactor = Utils.findRequiredViewAsType(source, R.id.tvExpressOriginalFactorValue, "field 'mExpressOriginalFactor'", TextView.class);
        target.mExpressPossiblePrizeHint = Utils.findRequiredViewAsType(source, R.id.tvExpressPossiblePrize, "field 'mExpressPossiblePrizeHint'", TextView.class);
        target.mExpressPossiblePrize = Utils.findRequiredViewAsType(source, R.id.tvExpressPossiblePrizeValue, "field 'mExpressPossiblePrize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnExpressMax, "field 'mExpressMaxButton' and method 'onExpressMaxClick'");
        target.mExpressMaxButton = Utils.castView(view, R.id.btnExpressMax, "field 'mExpressMaxButton'", TextView.class);
        expressMaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpressMaxClick();
            }
        });
        target.mSystemContainer = Utils.findRequiredViewAsType(source, R.id.rlSystemContainer, "field 'mSystemContainer'", ViewGroup.class);
        target.mSystemExpandButton = Utils.findRequiredViewAsType(source, R.id.btnSystemExpand, "field 'mSystemExpandButton'", TwoStateCouponButton.class);
        target.mSystemEventsNotEnough = Utils.findRequiredViewAsType(source, R.id.tvSystemEventsNoEnough, "field 'mSystemEventsNotEnough'", TextView.class);
        target.mExpressEventsNotEnough = Utils.findRequiredViewAsType(source, R.id.tvExpressEventsNoEnough, "field 'mExpressEventsNotEnough'", TextView.class);
        target.mSystemExpandContainer = Utils.findRequiredViewAsType(source, R.id.rlSystemExpandedContainer, "field 'mSystemExpandContainer'", ViewGroup.class);
        target.mSystemPossiblePrizeContainer = Utils.findRequiredViewAsType(source, R.id.llSystemPossibleWinContainer, "field 'mSystemPossiblePrizeContainer'", ViewGroup.class);
        target.mSystemPossiblePrize = Utils.findRequiredViewAsType(source, R.id.tvSystemPossiblePrizeValue, "field 'mSystemPossiblePrize'", TextView.class);
        // The whole bet-type container, not the inner btnBetType text, receives the tap and calls
        // onBetTypeClick. The inner view is bound separately below, without a listener.
        view = Utils.findRequiredView(source, R.id.flBetTypeContainer, "field 'mBetTypeContainer' and method 'onBetTypeClick'");
        target.mBetTypeContainer = Utils.castView(view, R.id.flBetTypeContainer, "field 'mBetTypeContainer'", ViewGroup.class);
        betTypeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBetTypeClick();
            }
        });
        target.mBetTypeButton = Utils.findRequiredViewAsType(source, R.id.btnBetType, "field 'mBetTypeButton'", TextView.class);
        target.mSystemBetCoefficient = Utils.findRequiredViewAsType(source, R.id.tvSystemCoefficient, "field 'mSystemBetCoefficient'", TextView.class);
        target.mSystemNominalSum = Utils.findRequiredViewAsType(source, R.id.etSystemNominalBetSum, "field 'mSystemNominalSum'", EditText.class);
        target.mSystemBetSum = Utils.findRequiredViewAsType(source, R.id.etSystemTotalBetSum, "field 'mSystemBetSum'", EditText.class);
        target.mSystemMakeBetButton = Utils.findRequiredViewAsType(source, R.id.btnSystemMakeBet, "field 'mSystemMakeBetButton'", TwoStateCouponButton.class);
        view = Utils.findRequiredView(source, R.id.tvSystemUseBonus, "field 'mSystemUseBonusesTv' and method 'onSystemChangeBonusesClick'");
        target.mSystemUseBonusesTv = Utils.castView(view, R.id.tvSystemUseBonus, "field 'mSystemUseBonusesTv'", TextView.class);
        systemUseBonusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSystemChangeBonusesClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewOrdinar = Utils.findRequiredViewAsType(source, R.id.rvCouponsOrdinar, "field 'mRecyclerViewOrdinar'", RecyclerView.class);
        target.mCouponNestedScrollContainer = Utils.findRequiredViewAsType(source, R.id.nsvCouponItems, "field 'mCouponNestedScrollContainer'", NestedScrollView.class);
        target.mCouponsControllerView = Utils.findRequiredViewAsType(source, R.id.llCouponsController, "field 'mCouponsControllerView'", LinearLayout.class);
        target.mEmptyStub = Utils.findRequiredView(source, R.id.flEmptyView, "field 'mEmptyStub'");
        target.mExpressFreeBetsRv = Utils.findRequiredViewAsType(source, R.id.rvExpressFreeBets, "field 'mExpressFreeBetsRv'", RecyclerView.class);
        target.mExpressBonusesCheckBox = Utils.findRequiredViewAsType(source, R.id.cbExpressChangeFreeBets, "field 'mExpressBonusesCheckBox'", CheckBox.class);
        target.mExpressRubTv = Utils.findRequiredViewAsType(source, R.id.tvExpressRub, "field 'mExpressRubTv'", TextView.class);
        target.mSystemFreeBetsRv = Utils.findRequiredViewAsType(source, R.id.rvSystemFreeBets, "field 'mSystemFreeBetsRv'", RecyclerView.class);
        target.mSystemBonusesCheckBox = Utils.findRequiredViewAsType(source, R.id.cbSystemChangeFreeBets, "field 'mSystemBonusesCheckBox'", CheckBox.class);
        target.mSystemTotalRubTv = Utils.findRequiredViewAsType(source, R.id.tvSystemTotalRub, "field 'mSystemTotalRubTv'", TextView.class);
        target.mNominalTotalRubTv = Utils.findRequiredViewAsType(source, R.id.tvNominalTotalRub, "field 'mNominalTotalRubTv'", TextView.class);
        target.mExpressBonusesCheckBoxContainer = Utils.findRequiredViewAsType(source, R.id.liExpressCheckboxContainer, "field 'mExpressBonusesCheckBoxContainer'", LinearLayout.class);
        target.mSystemBonusesCheckBoxContainer = Utils.findRequiredViewAsType(source, R.id.liSystemCheckboxContainer, "field 'mSystemBonusesCheckBoxContainer'", LinearLayout.class);
        // btnOpenEvents is looked up without the required check, so a layout may omit it. The
        // listener and the kept reference are only set when the view exists.
        view = source.findViewById(R.id.btnOpenEvents);
        target.mOpenEventsButton = Utils.castView(view, R.id.btnOpenEvents, "field 'mOpenEventsButton'", Button.class);
        if (view != null) {
            openEventsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onGoToEventsClick();
                }
            });
        }
        target.mCouponsSelectHeader = Utils.findRequiredView(source, R.id.rvCouponsSelectHeader, "field 'mCouponsSelectHeader'");
        // The checkbox still toggles its own checked state on click, while the debounced listener
        // calls onSelectAllClick once per tap.
        view = Utils.findRequiredView(source, R.id.cbSelectAllCoupons, "field 'mSelectAllCheckbox' and method 'onSelectAllClick'");
        target.mSelectAllCheckbox = Utils.castView(view, R.id.cbSelectAllCoupons, "field 'mSelectAllCheckbox'", CheckBox.class);
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllClick();
            }
        });
        target.mBetValue = Utils.findRequiredView(source, R.id.llBetValue, "field 'mBetValue'");
        target.mBetSystemContainer = Utils.findRequiredView(source, R.id.llBetContainer, "field 'mBetSystemContainer'");
        target.mTotalSystemContainer = Utils.findRequiredView(source, R.id.llTotalContainer, "field 'mTotalSystemContainer'");
        // The delete button and the two collapse buttons are bound only to handler methods. The
        // controller has no field for them, so this object's references are the only way to detach
        // their listeners.
        view = Utils.findRequiredView(source, R.id.ibDeleteCoupons, "method 'onDeleteCouponsButtonClick'");
        deleteCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteCouponsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExpressCollapse, "method 'onExpressCollapseClick'");
        expressCollapseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExpressCollapseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSystemCollapse, "method 'onSystemCollapseClick'");
        systemCollapseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSystemCollapseClick();
            }
        });
    }

    /**
     * Releases the bindings by nulling every controller view field and by detaching and dropping
     * every listener held here. After this the views and the controller no longer reference each
     * other through this object.
     */
    @Override
    public void unbind() {
        // target is read into a local and the field is cleared first. A second call then finds
        // null and throws instead of touching views that were already released.
        CouponController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the controller outlive its views without holding on to them once
        // the view hierarchy is torn down.
        target.mRootView = null;
        target.mContent = null;
        target.mCouponsKinds = null;
        target.mExpressContainer = null;
        target.mExpressExpandButton = null;
        target.mExpressBetSum = null;
        target.mExpressUseBonusesTv = null;
        target.mExpressExpandContainer = null;
        target.mExpressMakeBetButton = null;
        target.mExpressNewFactor = null;
        target.mExpressOriginalFactor = null;
        target.mExpressPossiblePrizeHint = null;
        target.mExpressPossiblePrize = null;
        target.mExpressMaxButton = null;
        target.mSystemContainer = null;
        target.mSystemExpandButton = null;
        target.mSystemEventsNotEnough = null;
        target.mExpressEventsNotEnough = null;
        target.mSystemExpandContainer = null;
        target.mSystemPossiblePrizeContainer = null;
        target.mSystemPossiblePrize = null;
        target.mBetTypeContainer = null;
        target.mBetTypeButton = null;
        target.mSystemBetCoefficient = null;
        target.mSystemNominalSum = null;
        target.mSystemBetSum = null;
        target.mSystemMakeBetButton = null;
        target.mSystemUseBonusesTv = null;
        target.mRecyclerView = null;
        target.mRecyclerViewOrdinar = null;
        target.mCouponNestedScrollContainer = null;
        target.mCouponsControllerView = null;
        target.mEmptyStub = null;
        target.mExpressFreeBetsRv = null;
        target.mExpressBonusesCheckBox = null;
        target.mExpressRubTv = null;
        target.mSystemFreeBetsRv = null;
        target.mSystemBonusesCheckBox = null;
        target.mSystemTotalRubTv = null;
        target.mNominalTotalRubTv = null;
        target.mExpressBonusesCheckBoxContainer = null;
        target.mSystemBonusesCheckBoxContainer = null;
        target.mOpenEventsButton = null;
        target.mCouponsSelectHeader = null;
        target.mSelectAllCheckbox = null;
        target.mBetValue = null;
        target.mBetSystemContainer = null;
        target.mTotalSystemContainer = null;

        // Without this step, a tap after unbind would still reach the controller's handler even
        // though its view fields are null.
        expressUseBonusView.setOnClickListener(null);
        expressUseBonusView = null;
        expressMaxView.setOnClickListener(null);
        expressMaxView = null;
        betTypeContainerView.setOnClickListener(null);
        betTypeContainerView = null;
        systemUseBonusView.setOnClickListener(null);
        systemUseBonusView = null;
        // The open-events view is the only optional one, so it alone needs a null check here,
        // matching the conditional setup in the constructor.
        if (openEventsView != null) {
            openEventsView.setOnClickListener(null);
            openEventsView = null;
        }
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteCouponsView.setOnClickListener(null);
        deleteCouponsView = null;
        expressCollapseView.setOnClickListener(null);
        expressCollapseView = null;
        systemCollapseView.setOnClickListener(null);
        systemCollapseView = null;
    }
}
