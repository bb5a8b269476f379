/*
 * A three-position switch drawn on a canvas, built on SwitcherView and its shared fields
 * (positions, textPaint, paint, gradientDrawable, the two circles, the selector icon and its
 * sizes). measurePoints lays out start, middle and end titles on a top row and three selector
 * points, keyed 0 to 2, on one line below them. It also sizes the gradient bar between the outer
 * points and samples the bar's colours to shade the middle circle. onDraw paints everything from
 * that state and relies on measurePoints having filled positions 0 to 2 first. A touch picks a
 * position from the third of the width it lands in and animates to it.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evtetra.sportsbook.R;

public class TripleSwitchView extends SwitcherView {

    /**
     * Centered title over position 1; an empty value means it is neither measured nor drawn.
     */
    private String middleTitle;

    /**
     * Filled by measurePoints; onDraw uses its center x and bottom as the text anchor.
     */
    private Rect middleTextBounds = new Rect();

    /**
     * Null titles become empty strings so the TextUtils.isEmpty checks skip them; text is painted
     * white.
     */
    public TripleSwitchView(final Context context, final String startTitle, final String middleTitle, final String endTitle) {
        super(context);
        init();
        setStartTitle(startTitle != null ? startTitle : "");
        setMiddleTitle(middleTitle != null ? middleTitle : "");
        setEndTitle(endTitle != null ? endTitle : "");
        final int textColor = ContextCompat.getColor(context, android.R.color.white);
        textPaint.setColor(textColor);
    }

    public TripleSwitchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        // Styleable indices are read directly: 2 is the initial selected position (default 0), 3,
        // 1 and 0 are the start, middle and end titles, and 4 is the text colour, defaulting to
        // white.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripleSwitch);
        try {
            selectedPosition = typedArray.getInteger(2, 0);
            final String startTitle = typedArray.getString(3);
            final String middleTitle = typedArray.getString(1);
            final String endTitle = typedArray.getString(0);
            final int textColor = typedArray.getColor(4, ContextCompat.getColor(context, android.R.color.white));
            setStartTitle(startTitle != null ? startTitle : "");
            setMiddleTitle(middleTitle != null ? middleTitle : "");
            setEndTitle(endTitle != null ? endTitle : "");
            textPaint.setColor(textColor);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Forwards the position unchanged to selectionChangedListener, if one is set.
     */
    @Override
    public void getCorrectPosition(final int pos) {
        if (selectionChangedListener != null) {
            selectionChangedListener.onPositionChanged(pos);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The outer circles are sized on the first draw, and again while either still has empty
        // bounds, using buildRect around positions 0 and 2 with textSpacing.
        if (greenCircle.getBounds().isEmpty() || yellowCircle.getBounds().isEmpty()) {
            greenCircle.setBounds(buildRect(positions.get(0), textSpacing));
            yellowCircle.setBounds(buildRect(positions.get(2), textSpacing));
        }
        // Draw order sets the layering: bar, then the middle circle (shaded by the shader set in
        // measurePoints), then the outer circles, then the selector on top, then the titles.
        gradientDrawable.draw(canvas);
        final Point middlePos = positions.get(1);
        canvas.drawCircle(middlePos.x, middlePos.y, textSpacing, paint);
        greenCircle.draw(canvas);
        yellowCircle.draw(canvas);
        // Bounds are reapplied every frame so the icon follows selectorRect as it moves.
        selectorIcon.setBounds(selectorRect);
        selectorIcon.draw(canvas);
        // Each title uses a different anchor: start by its left edge, middle by its center, end by
        // its right edge, all on the shared bottom computed in measurePoints.
        if (!TextUtils.isEmpty(startTitle)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startTitle, startTextBounds.left, startTextBounds.bottom, textPaint);
        }
        if (!TextUtils.isEmpty(middleTitle)) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(middleTitle, middleTextBounds.centerX(), middleTextBounds.bottom, textPaint);
        }
        if (!TextUtils.isEmpty(endTitle)) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endTitle, endTextBounds.right, endTextBounds.bottom, textPaint);
        }
    }

    /**
     * Only stores the text and requests a redraw; its bounds change on the next measurePoints.
     */
    private void setMiddleTitle(final String middleTitle) {
        this.middleTitle = middleTitle;
        invalidate();
    }

    /**
     * Width 300 gives borders at 100 and 200, so x 50 selects 0, x 150 selects 1 and x 250 selects
     * 2; x exactly 100 or 200 matches no branch and nothing happens.
     */
    @Override
    public void handleTouch(final MotionEvent event) {
        final int x = Math.round(event.getX());
        final float third = getMeasuredWidth() / 3f;
        if (x < third) {
            animateTo(0);
        } else if (x > third && x < third * 2) {
            animateTo(1);
        } else if (x > third * 2) {
            animateTo(2);
        }
    }

    @Override
    public void measurePoints(final int measuredWidth) {
        // The local padding holds the view padding and shadows the base field; this.padding below
        // is the base spacing value.
        final Rect padding = new Rect(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        if (!TextUtils.isEmpty(startTitle)) {
            textPaint.getTextBounds(startTitle, 0, startTitle.length(), startTextBounds);
            alignAxisZeros(startTextBounds);
            startTextBounds.offset(getPaddingLeft(), getPaddingTop());
        }
        if (!TextUtils.isEmpty(middleTitle)) {
            textPaint.getTextBounds(middleTitle, 0, middleTitle.length(), middleTextBounds);
            alignAxisZeros(middleTextBounds);
            // Centered horizontally: width 300 and text width 40 give a left offset of 130.
            middleTextBounds.offset(measuredWidth / 2 - middleTextBounds.width() / 2, padding.top);
        }
        if (!TextUtils.isEmpty(endTitle)) {
            textPaint.getTextBounds(endTitle, 0, endTitle.length(), endTextBounds);
            alignAxisZeros(endTextBounds);
            // Right-aligned to the inner edge: width 300, right padding 10 and text width 50 give
            // a left offset of 240.
            endTextBounds.offset(measuredWidth - padding.right - endTextBounds.width(), padding.top);
        }
        // All three rects get the tallest height, so the titles share one bottom line: heights 20,
        // 24 and 18 all become 24.
        final int textsHeight = Math.max(startTextBounds.height(), Math.max(middleTextBounds.height(), endTextBounds.height()));
        startTextBounds.bottom = startTextBounds.top + textsHeight;
        middleTextBounds.bottom = middleTextBounds.top + textsHeight;
        endTextBounds.bottom = endTextBounds.top + textsHeight;
        // The selector row sits below the text block by the base spacing plus selectorRadius, so a
        // selector of that radius clears the titles.
        int dy = padding.top + textsHeight + this.padding + selectorRadius;
        final Point pointStart = new Point();
        // The outer points are inset by selectorRadius: width 300, padding 10 and radius 12 put
        // them at x 22 and 278.
        pointStart.x = padding.left + selectorRadius;
        pointStart.y = dy;
        positions.put(0, pointStart);
        final Point pointEnd = new Point();
        pointEnd.x = measuredWidth - padding.right - selectorRadius;
        pointEnd.y = dy;
        positions.put(2, pointEnd);
        final Point pointMiddle = new Point();
        pointMiddle.x = measuredWidth / 2;
        pointMiddle.y = dy;
        positions.put(1, pointMiddle);

        // The bar spans from the start point's center to the end point's center and is iconSpacing
        // tall, centered on the row.
        int left = positions.get(0).x;
        int top = positions.get(0).y - iconSpacing / 2;
        int right = positions.get(2).x;
        int bottom = positions.get(0).y + iconSpacing / 2;

        gradientDrawable.setBounds(left, top, right, bottom);
        final Rect drawableBounds = gradientDrawable.getBounds();
        Drawable.ConstantState state = gradientDrawable.getConstantState();
        // Skipped when the drawable has no constant state or a zero size, since
        // Bitmap.createBitmap rejects zero dimensions; paint then keeps its previous shader.
        if (state != null && drawableBounds.width() > 0 && drawableBounds.height() > 0) {
            // Render a copy of the gradient drawable to pick the colors
            // at the edges of the middle circle
            Bitmap b = Bitmap.createBitmap(drawableBounds.width(), drawableBounds.height(), Bitmap.Config.ARGB_8888);
            final Drawable drawableCopy = state.newDrawable();
            drawableCopy.setBounds(0, 0, drawableBounds.width(), drawableBounds.height());
            Canvas c = new Canvas(b);
            drawableCopy.draw(c);
            final Rect copyBounds = drawableCopy.getBounds();
            // Samples textSpacing to each side of the bar's center; that center equals
            // pointMiddle.x only when the left and right padding are equal.
            int leftCircleColor = b.getPixel(copyBounds.centerX() - textSpacing, copyBounds.centerY());
            int rightCircleColor = b.getPixel(copyBounds.centerX() + textSpacing, copyBounds.centerY());
            // The gradient spans exactly the middle circle's diameter, so each edge of the circle
            // matches the bar colour beside it.
            final Shader shader = new LinearGradient(
                    pointMiddle.x - textSpacing, pointMiddle.y,
                    pointMiddle.x + textSpacing, pointMiddle.y,
                    parseColor(leftCircleColor), parseColor(rightCircleColor),
                    Shader.TileMode.CLAMP
            );
            paint.setShader(shader);
        }
        // getSelectedPosition must be 0, 1 or 2, the only keys filled here.
        setSelectorCenter(positions.get(getSelectedPosition()));
    }
}
