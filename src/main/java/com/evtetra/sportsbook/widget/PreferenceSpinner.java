/*
 * A labelled dropdown that stores the chosen index in the default shared preferences under a
 * configurable key. init builds a title TextView and a value TextView from styled attributes, and
 * an adapter from a string-array resource. Attaching to a window wires up the popup list and
 * restores the saved index; a click on the layout opens the popup; picking an item shows it,
 * records the position and, when a key is set, writes it to preferences. Detaching dismisses the
 * popup and clears its adapter, anchor and item listener.
 */
package com.evtetra.sportsbook.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetra.sportsbook.R;

public class PreferenceSpinner extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Holds the items of the array resource, or no items when none is given.
     */
    private ArrayAdapter<CharSequence> adapter;
    private SharedPreferences preferences;
    private ListPopupWindow popupWindow;

    private String key;
    /**
     * The attribute value read in init is replaced on every attach by the stored index, or 0 when
     * nothing is stored.
     */
    private int selectedPosition;

    private TextView valueView;
    private TextView titleView;
    /**
     * Fallback size in pixels for both texts: 14 scaled by screen density, for example 28 at
     * density 2.
     */
    private int textSize;

    public PreferenceSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public PreferenceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PreferenceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PreferenceSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSelectedValue() {
        // Returns the text currently shown, which is empty until an item has been displayed.
        return valueView.getText().toString();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void init(Context context, AttributeSet attrs) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        selectedPosition = 0;
        titleView = new TextView(context);
        valueView = new TextView(context);
        popupWindow = new ListPopupWindow(context);

        textSize = Math.round(14 * getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);

        // Attributes are read by their position in the PreferenceSpinner styleable array, so the
        // numeric indices below must match that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceSpinner);

        try {
            key = a.getString(5);
            selectedPosition = a.getInt(4, 0);

            final int arrayRes = a.getResourceId(3, 0);
            // The item layout falls back to the platform's simple spinner item.
            final int resource = a.getResourceId(0, android.R.layout.simple_spinner_item);

            // Without an array resource the adapter is empty, so the value text is never filled on
            // attach.
            if (arrayRes != 0) {
                adapter = ArrayAdapter.createFromResource(getContext(), arrayRes, resource);
            } else {
                adapter = new ArrayAdapter<>(getContext(), resource, new String[0]);
            }

            final String title = a.getString(6);
            // A missing colour attribute yields 0, which is fully transparent.
            final int titleColor = a.getInt(7, 0);
            final int titleSize = a.getDimensionPixelSize(8, textSize);
            final LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            titleView.setText(title);
            titleView.setTextColor(titleColor);
            // Sizes are already in pixels, so COMPLEX_UNIT_PX prevents a second density scaling.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setLayoutParams(titleLayoutParams);

            final int textColor = a.getInt(1, 0);
            // This local shadows the field; this.textSize is the fallback.
            final int textSize = a.getDimensionPixelSize(2, this.textSize);
            final LinearLayout.LayoutParams valueViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            valueView.setTextColor(textColor);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            valueView.setLayoutParams(valueViewParams);
            valueView.setMaxLines(1);
            valueView.setSingleLine(true);
            valueView.setEllipsize(TextUtils.TruncateAt.END);
        } finally {
            // recycle runs in finally so the array is released even if reading an attribute
            // throws.
            a.recycle();
        }

        addView(titleView);
        addView(valueView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();

        selectedPosition = position;
        valueView.setText(adapter.getItem(position));
        // With an empty or null key the choice is kept only in memory.
        if (!TextUtils.isEmpty(key)) {
            preferences.edit().putInt(key, position).apply();
        }
    }

    @Override
    public void onClick(View v) {
        popupWindow.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(valueView);
        // Clicks are wired on the whole layout, so tapping the title or the value opens the popup.
        setOnClickListener(this);
        popupWindow.setOnItemClickListener(this);

        selectedPosition = preferences.getInt(key, 0);
        // The saved index is shown only if it lies inside the adapter: a stored 5 with 3 items
        // leaves the value text unchanged.
        if (!adapter.isEmpty() && adapter.getCount() > selectedPosition) {
            valueView.setText(adapter.getItem(selectedPosition));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The popup is closed and released before the view leaves the window, so it does not stay
        // anchored to a detached view.
        popupWindow.dismiss();
        popupWindow.setAdapter(null);
        popupWindow.setAnchorView(null);
        popupWindow.setOnItemClickListener(null);
        titleView.setOnClickListener(null);
        super.onDetachedFromWindow();
    }
}
