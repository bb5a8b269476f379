/*
 * Text button that switches titles and callbacks according to a CouponState. In MAKE_BETS a click
 * runs the secondary action if one is set. Otherwise a click resets the state to MAKE_BETS and
 * runs the primary action. ACCEPT_FACTOR_CHANGES shows the secondary title and forces the button
 * enabled, while the enabled value callers request is stored and applied only in other states.
 * Clicks that AndroidUtils reports as repeated within 300 ms are ignored.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.coupon.CouponController.CouponState;
import com.evtetra.sportsbook.util.AndroidUtils;

public class TwoStateCouponButton extends AppCompatTextView implements View.OnClickListener {

    private String primaryTitle;
    private String secondaryTitle;
    private rx.functions.Action0 primaryAction;
    private rx.functions.Action0 secondaryAction;
    /**
     * The enabled value requested by callers defaults to false, so calling setCurrentState with a
     * non-accept state before setEnabled disables the button.
     */
    private boolean enabled;
    /**
     * Milliseconds of the last accepted click; 0 before the first click.
     */
    private long lastClickTime;
    /**
     * Matches the primary title that applyAttributes shows.
     */
    private CouponState currentState = CouponState.MAKE_BETS;

    public TwoStateCouponButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TwoStateCouponButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(final Context context, final AttributeSet attrs) {
        setOnClickListener(this);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoStateCouponButton);
        try {
            // Index 0 is the primary title and index 1 the secondary; either one missing throws
            // IllegalStateException.
            primaryTitle = typedArray.getString(0);
            if (primaryTitle != null) {
                setText(primaryTitle);
            } else {
                throw new IllegalStateException("Button should has primary title");
            }
            secondaryTitle = typedArray.getString(1);
            if (secondaryTitle == null) {
                throw new IllegalStateException("Button should has secondary title");
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onClick(final View v) {
        if (!AndroidUtils.checkIfActionCalledMoreThanOncePerPeriod(lastClickTime, 300L)) {
            // Only accepted clicks update the time, so the 300 ms window counts from the last
            // click that actually ran.
            lastClickTime = System.currentTimeMillis();
            if (currentState == CouponState.MAKE_BETS && secondaryAction != null) {
                secondaryAction.call();
            } else if (primaryAction != null) {
                // The state is reset before the callback runs, so the callback sees MAKE_BETS and
                // can change the state again.
                setCurrentState(CouponState.MAKE_BETS);
                primaryAction.call();
            }
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        // In other states the value is only stored; setCurrentState applies it when the button
        // returns to a non-accept state.
        if (currentState == CouponState.MAKE_BETS) {
            super.setEnabled(enabled);
        }
    }

    /**
     * Устанавливает основное действие (колбек)
     *
     * @param primaryAction Основное действие
     */
    public void setPrimaryAction(final rx.functions.Action0 primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * Устанавливает дополнительное действие (колбек)
     *
     * @param secondaryAction Дополнительно действие
     */
    public void setSecondaryAction(final rx.functions.Action0 secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * Устанавливает текущее состояние кнопки.
     *
     * @param currentState Текущее состояние кнопки
     */
    public void setCurrentState(final CouponState currentState) {
        this.currentState = currentState;
        // Accepting the factor changes must stay possible, so the stored enabled flag is ignored
        // here.
        if (currentState == CouponState.ACCEPT_FACTOR_CHANGES) {
            setText(secondaryTitle);
            super.setEnabled(true);
        } else {
            setText(primaryTitle);
            super.setEnabled(enabled);
        }
    }
}
