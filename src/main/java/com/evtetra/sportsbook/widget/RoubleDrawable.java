/*
 * Drawable that paints a single rouble sign using a colour, a text size and a bundled font taken
 * from resources, and reports a fixed intrinsic height. Alpha and colour filter go straight to its
 * one Paint, so they affect only the glyph.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.evtetra.sportsbook.R;

public final class RoubleDrawable extends Drawable {

    private final Paint textPaint = new Paint();
    private final Rect textBounds = new Rect();
    private final int height;

    /**
     * textColor, textSize and height are resource ids for a colour and two dimensions, not raw
     * values; the sizes are resolved to whole pixels here.
     */
    public RoubleDrawable(Context context, int textColor, int textSize, int height) {

        textPaint.setColor(ContextCompat.getColor(context, textColor));

        final Resources resources = context.getResources();

        textPaint.setTextSize(resources.getDimensionPixelSize(textSize));
        // The glyph's bounds are measured once here and reused by every draw call to centre it
        // vertically.
        textPaint.getTextBounds("₽", 0, 1, textBounds);

        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueDeskInterface-Regular.ttf"));
        textPaint.setAntiAlias(true);

        this.height = resources.getDimensionPixelSize(height);
    }

    public RoubleDrawable(Context context) {
        this(context, R.color.white_ffffff, R.dimen.text_16, R.dimen.deposit_input_height);
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Baseline y is half the intrinsic height minus the bounds' centre; bounds are relative to
        // the baseline, so centerY is negative, e.g. height 48 with bounds top -12, bottom 0 gives
        // 24 - (-6) = 30. x is 0 and getBounds is not read here.
        canvas.drawText("₽", 0, height / 2 - textBounds.centerY(), textPaint);
    }

    @Override
    public final void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public final int getOpacity() {
        // Translucent because only the glyph's pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
