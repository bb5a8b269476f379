/*
 * Wraps another drawable so a text field can size it from fixed intrinsic dimensions, computed
 * once in the constructor from a dimension resource and the icon's own size. Drawing, alpha and
 * color filter are all passed on to the wrapped icon.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.evtetra.sportsbook.R;

/**
 * A payment service's icon scaled to the height of the amount input, keeping its proportions.
 */
public final class DepositDrawable extends Drawable {

    private final Drawable icon;
    private final int height;
    private final int width;

    public DepositDrawable(Context context, @DrawableRes int iconRes) {
        icon = ContextCompat.getDrawable(context, iconRes);
        height = context.getResources().getDimensionPixelSize(R.dimen.deposit_input_height);
        // Worked example: an icon of 48x32 in a 40px field gives 48*40/32 = 60px wide. Multiplying
        // before dividing keeps precision, and the integer division truncates, so 50*40/32 = 62.
        int iconWidth = icon.getIntrinsicWidth();
        int iconHeight = icon.getIntrinsicHeight();
        // A drawable without a size of its own (a plain shape) is drawn square.
        width = iconWidth > 0 && iconHeight > 0 ? iconWidth * height / iconHeight : height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        // The wrapper's bounds come from its intrinsic size as placed by the TextView. They are
        // copied to the icon on every draw, so the icon follows any change.
        icon.setBounds(getBounds());
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the wrapped icon is.
        return PixelFormat.TRANSLUCENT;
    }
}
