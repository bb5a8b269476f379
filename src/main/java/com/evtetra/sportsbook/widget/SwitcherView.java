/*
 * Abstract horizontal switch with a round selector that moves among START, MIDDLE and END
 * positions whose centre points subclasses compute in measurePoints. Touch handling records the
 * down x, drags the selector once the finger has moved more than 150 px, and hands up and cancel
 * events to the subclass's handleTouch; animateTo then records the new position and slides the
 * selector with an ObjectAnimator on the SELECTOR_X property. Subclasses must call init to load
 * drawables and sizes, and must fill positions for START and END before setSelectorCenter runs,
 * since it clamps against those two points.
 */
package com.evtetra.sportsbook.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Property;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import butterknife.BindColor;

import com.evtetra.sportsbook.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

abstract public class SwitcherView extends View {

    /**
     * Set to white when a SwitcherView_ViewBinding is built for this view; 0 until then.
     */
    @BindColor(android.R.color.white)
    int mColorWhite;

    /**
     * Position values; also the keys of positions and the value saved with the instance state.
     */
    public static final int START = 0;
    public static final int MIDDLE = 1;
    public static final int END = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    /**
     * Animatable x of the selector centre: get returns selectorRect's centre, set keeps the
     * current y and goes through setSelectorCenter, so animated values are clamped to the START to
     * END range too.
     */
    public static final Property<SwitcherView, Integer> SELECTOR_X = new Property<SwitcherView, Integer>(Integer.class, "selectorPositionX") {
        @Override
        public Integer get(SwitcherView object) {
            return object.getSelectorCenter().x;
        }

        @Override
        public void set(SwitcherView object, @SuppressWarnings("NullableProblems") Integer value) {
            object.setSelectorCenter(value, object.getSelectorCenter().y);
        }
    };

    protected SelectionChangedListener selectionChangedListener;

    protected Drawable gradientDrawable;
    protected Drawable yellowCircle;
    protected Drawable greenCircle;
    protected Drawable selectorIcon;

    protected ObjectAnimator selectorAnimator;
    protected String startTitle;
    protected String endTitle;
    /**
     * Starts at START; changed by setSelectedPosition and restored from saved state.
     */
    protected int selectedPosition = START;
    protected int selectorRadius;
    protected int textSpacing;
    protected int iconSpacing;
    protected int padding;

    /**
     * Square bounds of the selector, side 2 * selectorRadius around its centre.
     */
    protected Rect selectorRect = new Rect();

    /**
     * Centre point of each position keyed by the Position constants, filled by the subclass's
     * measurePoints.
     */
    protected SparseArrayCompat<Point> positions = new SparseArrayCompat<>();

    protected TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected float touchDownX;
    protected VelocityTracker velocityTracker = VelocityTracker.obtain();

    protected Rect startTextBounds = new Rect();
    protected Rect endTextBounds = new Rect();

    public SwitcherView(final Context context) {
        super(context);
    }

    public SwitcherView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The subclass's getCorrectPosition sees the value first, then the value is stored as passed;
     * no listener is called. relayout true requests a full measure and layout, false only a
     * redraw.
     */
    public void setSelectedPosition(@Position final int selectedPosition, boolean relayout) {
        getCorrectPosition(selectedPosition);

        this.selectedPosition = selectedPosition;

        if (relayout) {
            requestLayout();
        } else {
            invalidate();
        }
    }

    public void setSelectionChangedListener(final SelectionChangedListener selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }

    /**
     * A new Point each call, so changing it does not move the selector.
     */
    public Point getSelectorCenter() {
        return new Point(selectorRect.centerX(), selectorRect.centerY());
    }

    public void setSelectorCenter(final Point selectorCenter) {
        setSelectorCenter(selectorCenter.x, selectorCenter.y);
    }

    public void setSelectorCenter(int x, int y) {
        // Clamps x between the START and END centres: with START at 40 and END at 300, x 350
        // becomes 300 and x 10 becomes 40; y is not clamped.
        final int newCenterX = Math.max(positions.get(START).x, Math.min(positions.get(END).x, x));

        selectorRect.left = newCenterX - selectorRadius;
        selectorRect.top = y - selectorRadius;
        selectorRect.right = newCenterX + selectorRadius;
        selectorRect.bottom = y + selectorRadius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        boolean handled = true;
        // getActionMasked strips the pointer index, so secondary-pointer events fall to the
        // default case.
        final int action = event.getActionMasked();
        // Every event reaches the tracker, even on a disabled view.
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // When disabled, the down event is passed to super.onTouchEvent instead of being
                // consumed here.
                if (isEnabled()) {
                    touchDownX = event.getX();
                    //Disallow parents to intercept touch events for not break animation
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return handled;
                }
                break;
            // Up and cancel are always consumed and delegated to the subclass, which decides the
            // final position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleTouch(event);
                return handled;
            case MotionEvent.ACTION_MOVE:
                // The selector follows the finger only after 150 px of horizontal travel from the
                // down point, so short taps do not drag it; move events then still go to super.
                if (Math.abs(touchDownX - event.getX()) > 150) {
                    setSelectorCenter(Math.round(event.getX()), getSelectorCenter().y);
                }
                break;
            default:
                break;
        }
        // Reached by a disabled down, by moves and by any other action.
        handled = super.onTouchEvent(event);
        return handled;
    }

    public abstract void handleTouch(MotionEvent event);

    /**
     * Stores the target without relayout, cancels a running selector animation, then animates the
     * centre x over 250 ms from its current value to the target's point, which must exist in
     * positions.
     */
    protected void animateTo(@Position final int targetPosition) {
        setSelectedPosition(targetPosition, false);

        if (selectorAnimator != null && selectorAnimator.isRunning()) {
            selectorAnimator.cancel();
        }
        selectorAnimator = ObjectAnimator.ofInt(this, SELECTOR_X, positions.get(targetPosition).x);
        selectorAnimator.setDuration(250);
        // Auto-cancel also stops any other running ObjectAnimator on this view and property when
        // this one starts.
        selectorAnimator.setAutoCancel(true);
        selectorAnimator.start();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only selectedPosition is saved, not the selector's pixel centre.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("key_super_state", super.onSaveInstanceState());
        bundle.putInt("key_position", selectedPosition);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        Parcelable superParcel = state;
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            // The restored position is assigned directly rather than through setSelectedPosition.
            selectedPosition = bundle.getInt("key_position");
            superParcel = bundle.getParcelable("key_super_state");
        }
        super.onRestoreInstanceState(superParcel);
    }

    /**
     * Square rect of side 2 * halfSize centred on center, e.g. (50, 20) with 10 gives left 40, top
     * 10, right 60, bottom 30.
     */
    protected Rect buildRect(Point center, int halfSize) {
        Rect rect = new Rect();
        rect.left = center.x - halfSize;
        rect.right = center.x + halfSize;
        rect.top = center.y - halfSize;
        rect.bottom = center.y + halfSize;
        return rect;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as given and passed to measurePoints; height is forced to bottom padding
        // + start title height + padding + selector diameter, e.g. 0 + 14 + 8 + 24 = 46 px.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        measurePoints(widthSize);
        int height = getPaddingBottom()
                + startTextBounds.height()
                + padding
                + selectorRadius * 2;
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    /**
     * Called by setSelectedPosition with the requested position before it is stored.
     */
    public abstract void getCorrectPosition(final int position);

    public abstract void measurePoints(final int widthSize);

    /**
     * Changing a title only requests a redraw, not a new measure.
     */
    protected void setEndTitle(String endTitle) {
        this.endTitle = endTitle;
        invalidate();
    }

    protected void setStartTitle(String startTitle) {
        this.startTitle = startTitle;
        invalidate();
    }

    /**
     * Moves rect so its top-left is at 0,0 with the same size, e.g. (10, -12, 60, 2) becomes (0,
     * 0, 50, 14).
     */
    protected void alignAxisZeros(Rect rect) {
        rect.offset(0 - rect.left, 0 - rect.top);
    }

    /**
     * Goes through the hex string: 0xFF336699 gives ff336699 and parses back to the same colour;
     * parseColor takes only six or eight digits, so a value whose hex form has another length
     * throws IllegalArgumentException.
     */
    protected int parseColor(int hex) {
        return Color.parseColor("#" + Integer.toHexString(hex));
    }

    /**
     * Not called by the constructors; until it runs, selectorRadius and padding stay 0 and the
     * drawables null. Radius 12 dp and both spacings 8 dp are converted to pixels for the current
     * density.
     */
    protected void init() {
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_14));
        greenCircle = ContextCompat.getDrawable(getContext(), R.drawable.circle_green);
        yellowCircle = ContextCompat.getDrawable(getContext(), R.drawable.circle_yellow);
        gradientDrawable = ContextCompat.getDrawable(getContext(), R.drawable.rectangle_gradient);
        selectorRadius = getPx(12);
        textSpacing = getPx(8);
        iconSpacing = getPx(8);
        padding = getResources().getDimensionPixelSize(R.dimen.padding_small);
        selectorIcon = ContextCompat.getDrawable(getContext(), R.drawable.circle_green);
    }

    /**
     * Rounds the density-scaled value: 12 dp at density 2.0 gives 24 px, 8 dp at density 1.5 gives
     * 12.
     */
    protected int getPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Receives a Position value.
     */
    public interface SelectionChangedListener {
        void onPositionChanged(@Position int position);
    }
}
