package com.evtetra.sportsbook.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard, screen size, margins and system settings helpers.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /**
     * Does nothing when the system gives no input method service; the view's window token picks
     * the window to hide the keyboard from.
     */
    public static void hideSoftKeyboard(View view) {
        final InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus. A missing
     * activity (a screen already gone) is ignored.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        final View focused = activity.getCurrentFocus();
        // The decor view belongs to the activity's own window, so it can stand in when no view
        // holds focus.
        hideSoftKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void showSoftKeyboard(EditText editText) {
        // Focus comes first: the input method only opens for the view that has focus.
        editText.requestFocus();
        final InputMethodManager imm =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Resources.getSystem() needs no context and gives the size of the whole display, not of the
     * app's window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * E.g. "1080x1920".
     */
    public static String getScreenResolution() {
        return getScreenWidth() + "x" + getScreenHeight();
    }

    /**
     * The top of view on screen, measured from below the status bar.
     */
    public static int getTopCoordinateOfView(Activity activity, View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        final Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // visibleFrame.top is the status bar height while the bar shows. E.g. a view at 300 px
        // under a 72 px bar gives 228.
        return location[1] - visibleFrame.top;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // A view whose layout params carry no margins is left as it is.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // The new margins take effect only after a new layout pass.
            view.requestLayout();
        }
    }

    public static void setEditTextSelectionToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    /**
     * Whether the app may draw over other apps (the pop-up player).
     */
    public static boolean checkInlinePermissions(Activity activity) {
        // Below Android 6.0 this permission is granted at install, so the check always passes
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    /**
     * Whether the user lets the screen rotate with the device.
     */
    public static boolean isRotationEnabled(Context context) {
        // 0 (rotation locked) is used when the setting is missing.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public static void openAppSettingsScreen(Activity activity) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * True while less than period ms have passed since lastTime (a repeated tap to ignore).
     */
    public static boolean checkIfActionCalledMoreThanOncePerPeriod(long lastTime, long period) {
        // E.g. lastTime 1000 ms ago with a period of 500 gives false, so the action runs. A
        // lastTime of 0 gives false as well.
        return System.currentTimeMillis() - lastTime < period;
    }
}
