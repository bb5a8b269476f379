/*
 * Builds a vertical settings row: a label above a one-line value text, with a ListPopupWindow
 * listing options that a subclass supplies through values(). init reads the styled attributes,
 * sizes and colours both texts, and builds the SpinnerOptionAdapter. onAttachedToWindow connects
 * the adapter, anchor and listeners, and shows the title returned by getSelectedOption. A tap on
 * the row opens the popup; picking an entry closes it, shows that title and passes the option to
 * saveSelectedOption.
 */
package com.evtetra.sportsbook.widget.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

public abstract class PreferenceSpinner2 extends LinearLayout
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView labelView;

    /**
     * Shows the current option's title on one line and serves as the popup's anchor.
     */
    private TextView selectedValueView;

    private ListPopupWindow popupWindow;

    /**
     * Pixel size of the text_14 dimension, cut to int, used for label and value text when the
     * attributes give no size.
     */
    private int defaultTextSize;

    private SpinnerOptionAdapter optionAdapter;

    private PrivateDataManager privateDataManager;

    public PreferenceSpinner2(Context context) {
        super(context);
        init(context, null);
    }

    public PreferenceSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PreferenceSpinner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        privateDataManager = PrivateDataManagerProvider.provide(context);
        labelView = new TextView(context);
        selectedValueView = new TextView(context);
        popupWindow = new ListPopupWindow(context);

        defaultTextSize = (int) getResources().getDimension(R.dimen.text_14);

        setOrientation(VERTICAL);

        // With attrs null, as from the one-argument constructor, every lookup below returns its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceSpinner);
        try {
            int dropdownItemRes = typedArray.getResourceId(0, android.R.layout.simple_spinner_item);
            // values() runs here, inside the superclass constructor and before any subclass field
            // initializers, so an override must not read instance fields; its array order is the
            // popup order.
            optionAdapter = new SpinnerOptionAdapter(dropdownItemRes, values());

            String labelText = typedArray.getString(6);
            int labelColor = typedArray.getInt(7, 0);
            int labelSize = typedArray.getDimensionPixelSize(8, defaultTextSize);

            LayoutParams labelLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            labelView.setText(labelText);
            labelView.setTextColor(labelColor);
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps them from
            // being scaled again.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
            labelView.setLayoutParams(labelLayoutParams);

            int valueColor = typedArray.getInt(1, 0);
            int valueSize = typedArray.getDimensionPixelSize(2, defaultTextSize);

            LayoutParams valueLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            selectedValueView.setTextColor(valueColor);
            selectedValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            selectedValueView.setLayoutParams(valueLayoutParams);

            selectedValueView.setMaxLines(1);
            selectedValueView.setSingleLine(true);
            selectedValueView.setEllipsize(TextUtils.TruncateAt.END);
        } finally {
            // Sits in finally so the TypedArray is recycled even if building the adapter throws.
            typedArray.recycle();
        }

        addView(labelView);
        addView(selectedValueView);
    }

    protected abstract SpinnerSettingOption[] values();

    /**
     * Its result is dereferenced in onAttachedToWindow, so it has to return an option.
     */
    protected abstract SpinnerSettingOption getSelectedOption(PrivateDataManager privateDataManager);

    protected abstract void saveSelectedOption(PrivateDataManager privateDataManager, SpinnerSettingOption option);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        // The popup lists optionAdapter.options in array order, so the clicked position indexes
        // that array directly.
        SpinnerSettingOption selectedOption = optionAdapter.options[position];
        selectedValueView.setText(selectedOption.getTitleRes());
        saveSelectedOption(privateDataManager, selectedOption);
    }

    @Override
    public void onClick(View v) {
        popupWindow.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Wiring runs on each attach and the stored option is read again here, so a re-attached
        // row shows the current value.
        popupWindow.setAdapter(optionAdapter);
        popupWindow.setAnchorView(selectedValueView);

        setOnClickListener(this);
        popupWindow.setOnItemClickListener(this);

        SpinnerSettingOption option = getSelectedOption(privateDataManager);
        selectedValueView.setText(option.getTitleRes());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the popup's adapter, anchor and item listener; onAttachedToWindow sets them again.
        popupWindow.dismiss();
        popupWindow.setAdapter(null);
        popupWindow.setAnchorView(null);
        popupWindow.setOnItemClickListener(null);
        labelView.setOnClickListener(null);
        super.onDetachedFromWindow();
    }

}
