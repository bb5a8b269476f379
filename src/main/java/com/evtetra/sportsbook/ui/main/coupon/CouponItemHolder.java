/*
 * Binds the part of a coupon selection row that every row type shares, leaving the rest to
 * subclasses that call this bind first and then add their own views. The constructor binds the
 * views through ButterKnife and sets a permanent strike-through on the old-factor label. bind()
 * fills in the current and old factors, the market and outcome labels, the delete checkbox and the
 * conflict icon. It also replaces the row's listeners, so a recycled row never reports events for
 * an earlier selection. While the conflict icon is visible, long presses on the row are ignored,
 * and tapping the icon sends a long click for the enclosing header view instead.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Market;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.util.CoefficientUtils;
import com.evtetra.sportsbook.util.ViewUtils;

/**
 * Subclasses must pass the adapter's listeners to this constructor, because bind() calls them
 * without checking for null.
 */
public abstract class CouponItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvKind) TextView mKind;
    @BindView(R.id.tvEstimatedResult) TextView mEstimatedResult;
    @BindView(R.id.cbDelete) CheckBox mDeleteCheckBox;
    @BindView(R.id.tvFactor) TextView mFactor;
    @BindView(R.id.tvOldFactor) TextView mOriginalFactorView;
    @BindView(R.id.llBetValue) View mBetValue;
    @BindView(R.id.etBetSum) @Nullable EditText mBetSum;
    @BindView(R.id.btnMax) @Nullable TextView mMax;
    @BindView(R.id.btnRepeatToAll) @Nullable TextView mRepeatToAll;
    @BindView(R.id.llOrdinarPossiblePrizeContainer) @Nullable ViewGroup mPossiblePrizeContainer;
    @BindView(R.id.tvRub) @Nullable TextView mTvRub;
    @BindView(R.id.tvOrdinarPossiblePrizeValue) @Nullable TextView mPossiblePrizeValue;
    @BindView(R.id.tvChangeBonus) @Nullable TextView mChangeBonusTv;
    @BindView(R.id.ivConflict) @Nullable AppCompatImageView mConflictImage;

    @BindView(R.id.rvBonuses) @Nullable RecyclerView mBonusesRv;
    @BindView(R.id.cbFreeBet) @Nullable CheckBox mBonusesCheckBox;
    @BindView(R.id.liCheckboxContainer) @Nullable LinearLayout mBonusesCheckBoxContainer;

    View.OnLongClickListener longClickListener;
    OnDeleteSelectionChangeListener deleteSelectionListener;
    private final Resources resources;
    CouponAdapter.CouponListener couponListeners;
    /**
     * Compared against 100 in bind(); with that value the conflict icon stays hidden whatever the
     * conflicted flag says.
     */
    private int mode;

    CouponItemHolder(View view,
                     View.OnLongClickListener longClickListener,
                     OnDeleteSelectionChangeListener deleteSelectionListener,
                     int mode,
                     CouponAdapter.CouponListener couponListeners) {
        super(view);

        // Must run before any view field is read, including the strike-through setup below.
        ButterKnife.bind(this, view);

        this.longClickListener = longClickListener;
        this.deleteSelectionListener = deleteSelectionListener;
        this.mode = mode;
        this.couponListeners = couponListeners;
        resources = view.getResources();

        // The strike flag is ORed into the existing flags so other paint flags survive; the label
        // keeps it across recycling, so it is set only once here.
        mOriginalFactorView.setPaintFlags(mOriginalFactorView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike
    }

    /**
     * Called on every (re)bind of a recycled holder, so each listener is reassigned here and
     * captures the current marketEvent rather than an earlier one.
     */
    protected void bind(Market market, MarketEvent marketEvent, CouponItems.LabelState state,
                        boolean conflicted, boolean deleteMode, boolean markedForDelete, int coefficientType) {
        Context context = itemView.getContext();

        mFactor.setText(CoefficientUtils.format(marketEvent.getCurrentFactor(), coefficientType));

        // A null or disabled state hides the old factor; an enabled state shows state.text
        // formatted with the same coefficientType as the current factor.
        if (state == null || !state.enabled) {
            ViewUtils.setVisibility(View.GONE, mOriginalFactorView);
        } else {
            mOriginalFactorView.setText(CoefficientUtils.format(state.text, coefficientType));
            ViewUtils.setVisibility(View.VISIBLE, mOriginalFactorView);
        }
        // Always returns true, so the long press is consumed even when it is swallowed because the
        // conflict icon is showing.
        itemView.setOnLongClickListener(v -> {
            if (!(mConflictImage != null && mConflictImage.getVisibility() == View.VISIBLE)) {
                longClickListener.onLongClick(v);
            }
            return true;
        });
        ViewUtils.visibleIf(deleteMode, mDeleteCheckBox);
        // Both labels use the same two-argument format, with the market name and the outcome name
        // respectively, each followed by the event's base string.
        mKind.setText(resources.getString(R.string.live_event_market_item_event,
                market.getName(),
                marketEvent.getBaseString()));
        mEstimatedResult.setText(resources.getString(R.string.live_event_market_item_event,
                marketEvent.getName(),
                marketEvent.getBaseString()));
        // Reports the checkbox's new checked state for this event's id after every tap, both
        // selecting and deselecting.
        mDeleteCheckBox.setOnClickListener(v -> {
            if (mDeleteCheckBox.isChecked()) {
                deleteSelectionListener.onEventSelectToDelete(marketEvent.getId(), true);
            } else {
                deleteSelectionListener.onEventSelectToDelete(marketEvent.getId(), false);
            }
        });
        // setChecked does not fire the OnClickListener set above, so restoring the saved mark does
        // not report a fresh selection.
        mDeleteCheckBox.setChecked(markedForDelete);
        //переносим выбор на весь итем, когда находимся в режиме удаления событий купона
        itemView.setBackgroundColor(markedForDelete ?
                ContextCompat.getColor(context, R.color.gray_3c3c4a) : Color.TRANSPARENT);

        // Only layouts that contain the conflict icon get its click handling and visibility
        // update.
        if (mConflictImage != null) {
            mConflictImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View event) {
                    // The view found by ViewUtils.findTopParent for CouponHeaderHolder is passed
                    // to the long-click listener, not the icon itself.
                    longClickListener.onLongClick(ViewUtils.findTopParent(event, CouponHeaderHolder.class));
                }
            });
            ViewUtils.visibleIf(mode != 100 && conflicted, mConflictImage);
        }
    }

}
