/*
 * A two-way switch on top of SwitcherView's slot model that uses only slots 0 and 2. measurePoints
 * places a start title on the left, an end title on the right and a dot for each slot below them;
 * handleTouch sends the selector to whichever half was touched; onDraw paints the track, both
 * circles, the selector and the titles. getCorrectPosition turns slot 2 into the caller's
 * endPosition before notifying the listener. Fields such as positions, textPaint and the drawables
 * belong to the parent class.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DoubleSwitchView extends SwitcherView {

    /**
     * Позиция которая будет возвращаться в {@link #getCorrectPosition(int)}
     */
    private int endPosition;

    /**
     * Null titles become empty strings, and measurePoints and onDraw skip empty titles; the text
     * paint is set to white.
     */
    public DoubleSwitchView(Context context, String startTitle, String endTitle, int endPosition) {
        super(context);

        init();

        startTitle = (startTitle == null) ? "" : startTitle;
        setStartTitle(startTitle);

        endTitle = (endTitle == null) ? "" : endTitle;
        setEndTitle(endTitle);

        int whiteTextColor = ContextCompat.getColor(context, android.R.color.white);
        textPaint.setColor(whiteTextColor);

        this.endPosition = endPosition;
    }

    public DoubleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void getCorrectPosition(int position) {
        if (selectionChangedListener != null) {
            int correctPosition;
            if (position == 2) {
                correctPosition = endPosition;
            } else {
                correctPosition = position;
            }
            selectionChangedListener.onPositionChanged(correctPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Circle bounds are set lazily on the first draw in which either one is empty, using the
        // dot positions from measurePoints.
        if (greenCircle.getBounds().isEmpty() || yellowCircle.getBounds().isEmpty()) {
            greenCircle.setBounds(buildRect(positions.get(0), textSpacing));
            yellowCircle.setBounds(buildRect(positions.get(2), textSpacing));
        }

        // Order matters here: the track goes first, then the circles, then the selector on top of
        // them, then the titles.
        gradientDrawable.draw(canvas);
        greenCircle.draw(canvas);
        yellowCircle.draw(canvas);

        selectorIcon.setBounds(selectorRect);
        selectorIcon.draw(canvas);

        if (!TextUtils.isEmpty(startTitle)) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            // The bottom of each text rect is used as the baseline; left alignment anchors the
            // start title at its left edge and right alignment anchors the end title at its right
            // edge.
            canvas.drawText(startTitle, startTextBounds.left, startTextBounds.bottom, textPaint);
        }
        if (!TextUtils.isEmpty(endTitle)) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endTitle, endTextBounds.right, endTextBounds.bottom, textPaint);
        }
    }

    @Override
    public void handleTouch(MotionEvent event) {
        final int x = Math.round(event.getX());
        // Touches split at the horizontal midpoint, and a touch exactly on it goes to slot 2. With
        // width 200, x 99 gives slot 0, while x 99.6 rounds to 100 and gives slot 2.
        final float switcher = getMeasuredWidth() / 2f;

        if (x < switcher) {
            animateTo(0);
        } else if (x >= switcher) {
            animateTo(2);
        }
    }

    @Override
    public void measurePoints(int bodyWidth) {
        // This rect stores the four paddings, not a real rectangle, so bodyWidth minus
        // drawableRect.right is the inner right edge.
        final Rect drawableRect = new Rect(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());

        if (!TextUtils.isEmpty(startTitle)) {
            textPaint.getTextBounds(startTitle, 0, startTitle.length(), startTextBounds);
            alignAxisZeros(startTextBounds);
            startTextBounds.offset(getPaddingLeft(), getPaddingTop());
        }

        if (!TextUtils.isEmpty(endTitle)) {
            textPaint.getTextBounds(endTitle, 0, endTitle.length(), endTextBounds);
            alignAxisZeros(endTextBounds);
            // Shifts the end title by bodyWidth minus right padding minus its own width: with
            // width 300, right padding 10 and text width 60 it moves by 230 and ends at the inner
            // right edge.
            endTextBounds.offset(bodyWidth - drawableRect.right - endTextBounds.width(), drawableRect.top);
        }

        // Both title rects get the taller height, so the titles share one baseline and the dots
        // sit below the taller one.
        int textHeight = Math.max(startTextBounds.height(), endTextBounds.height());
        startTextBounds.bottom = startTextBounds.top + textHeight;
        endTextBounds.bottom = endTextBounds.top + textHeight;

        // The dot line sits one selector radius below the text plus padding, so a selector circle
        // centred there stays clear of the titles.
        int dotY = drawableRect.top + textHeight + padding + selectorRadius;

        final Point startPoint = new Point();
        startPoint.x = drawableRect.left + selectorRadius;
        startPoint.y = dotY;
        positions.put(0, startPoint);

        final Point endPoint = new Point();
        // Insetting by selectorRadius keeps the selector inside the padding at either end.
        endPoint.x = bodyWidth - drawableRect.right - selectorRadius;
        endPoint.y = dotY;
        positions.put(2, endPoint);

        // The track runs between the two dot centres and is iconSpacing tall, centred on the dot
        // line.
        gradientDrawable.setBounds(
                positions.get(0).x,
                positions.get(0).y - iconSpacing / 2,
                positions.get(2).x,
                positions.get(0).y + iconSpacing / 2
        );

        // Only slots 0 and 2 have points here, so a selection of slot 1 is drawn at slot 2.
        int selectedPosition = getSelectedPosition();
        if (selectedPosition == 1) {
            selectedPosition = 2;
        }

        setSelectorCenter(positions.get(selectedPosition));
    }
}
