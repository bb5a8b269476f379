package com.evtetra.sportsbook.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

/**
 * View helpers: visibility, phone or tablet, orientation and a few shared looks.
 */
public final class ViewUtils {

    /**
     * Screens at least this wide (smallest width, dp) are tablets.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private ViewUtils() {
    }

    public static boolean isPhone(Context context) {
        // smallestScreenWidthDp does not change on rotation, so a device stays a phone or a tablet
        // in both orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp < TABLET_MIN_WIDTH_DP;
    }

    public static boolean isPortraitOrientation(Context context) {
        // Anything but landscape, an undefined orientation included, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Null views are skipped, since optional (tablet or phone only) views may be absent.
     */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void visibleIf(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    public static void invisibleIf(boolean invisible, View... views) {
        // INVISIBLE, unlike the GONE of visibleIf, keeps the view's space in the layout.
        setVisibility(invisible ? View.INVISIBLE : View.VISIBLE, views);
    }

    public static void goneIfVisible(View view) {
        // Only a VISIBLE view is changed; an INVISIBLE one stays as it is.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void visibleIfGone(View view) {
        // Only a GONE view is shown; an INVISIBLE one stays hidden.
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The activity behind a (possibly wrapped) context, or null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // An Activity is itself a ContextWrapper, so it is matched here before its base is
            // taken.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Unwraps one level; the loop ends with null at the first context that is not a
            // wrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A negative balance is red, a positive one green, zero white.
     */
    @ColorRes
    public static int getBalanceColor(double balance) {
        if (balance < 0) {
            return R.color.red_d83651;
        }
        return balance > 0 ? R.color.green_64b937 : R.color.white_ffffff;
    }

    @StyleRes
    public static int getDialogTheme() {
        return R.style.AppTheme_Dialog;
    }

    /**
     * The drawable a styleable attribute names (vector drawables too), or null when unset.
     */
    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        // 0 comes back when the attribute is absent or not a resource reference.
        final int resId = attributes.getResourceId(index, 0);
        return resId != 0 ? AppCompatResources.getDrawable(context, resId) : null;
    }

    /**
     * Full screen: system bars hidden until the user swipes them in.
     */
    public static void hideSystemUI(View decorView) {
        // The LAYOUT flags keep the content laid out as if the bars were hidden, so it does not
        // jump when they show; STICKY lets swiped-in bars hide again by themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Unregisters a child delegate from its parent, so its tag can be bound again later.
     */
    public static void removeDelegateFromParent(MvpDelegate parent, MvpDelegate child) {
        // Nothing is done unless both are given; only the child is called.
        if (parent != null && child != null) {
            child.freeParentDelegate();
        }
    }

    /**
     * Walks up from view to the list row it sits in: the first row held by a holder of
     * holderClass, else the outermost row found (a row is a direct child of a RecyclerView). With
     * no row the view itself is returned.
     */
    public static View findTopParent(View view, Class<?> holderClass) {
        View row = view;
        View current = view;
        ViewParent parent = current.getParent();
        // Ends at the view root, whose parent is not a View.
        while (parent instanceof View) {
            if (parent instanceof RecyclerView) {
                // Each RecyclerView passed updates row, so in nested lists the outermost row is
                // returned when no holder matches.
                row = current;
                final RecyclerView.ViewHolder holder = ((RecyclerView) parent).getChildViewHolder(current);
                if (holderClass.isInstance(holder)) {
                    return current;
                }
            }
            current = (View) parent;
            parent = current.getParent();
        }
        return row;
    }

    /**
     * A sum field in roubles is dark, in bonuses orange. Returns the colour it set, for labels
     * that go with the field.
     */
    public static int setBetInputCurrencyType(EditText editText, boolean rubles) {
        final int color = ContextCompat.getColor(editText.getContext(),
                rubles ? R.color.gray_282836 : R.color.orange_d83651);
        editText.setTextColor(color);
        return color;
    }

    /**
     * Gives both views the line count of the taller one once laid out, so they line up.
     */
    public static void setMaxLinesToTextViews(final TextView first, final TextView second) {
        // Posted so the line counts are read after layout; before it they are 0, which the check
        // below leaves untouched.
        first.post(new Runnable() {
            @Override
            public void run() {
                final int lines = Math.max(first.getLineCount(), second.getLineCount());
                if (lines > 0) {
                    first.setLines(lines);
                    second.setLines(lines);
                }
            }
        });
    }

    public static void setTextInputLayoutState(boolean error, ValidationTextInputLayout layout,
                                               @StringRes int errorResId, Activity activity) {
        setTextInputLayoutState(error, layout, activity.getString(errorResId));
    }

    /**
     * Shows or clears the error of the field the way its own validation does.
     */
    public static void setTextInputLayoutState(boolean error, ValidationTextInputLayout layout, String errorText) {
        layout.setSuccessValidationState(!error);
        layout.setErrorEnabled(error);
        layout.setError(error ? errorText : null);
        layout.setHintTextAppearance(error
                ? R.style.TextAppearance_App_TextInputLayout_Error
                : R.style.TextAppearance_App_TextInputLayout_Normal);
    }
}
