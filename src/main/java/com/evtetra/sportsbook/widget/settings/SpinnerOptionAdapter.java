/*
 * Feeds the settings popup with one row per option, using the position as the id; each row is a
 * TextView showing the option's title.
 */
package com.evtetra.sportsbook.widget.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

final class SpinnerOptionAdapter extends BaseAdapter {

    private final int layoutResId;

    /**
     * Package-private so PreferenceSpinner2 can index the clicked option directly.
     */
    SpinnerSettingOption[] options;

    SpinnerOptionAdapter(int layoutResId, SpinnerSettingOption[] options) {
        this.options = options;
        this.layoutResId = layoutResId;
    }

    @Override
    public final int getCount() {
        return options.length;
    }

    @Override
    public final Object getItem(int position) {
        return options[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled row is reused and only its text is replaced.
        if (convertView == null)
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, null);
        else
            view = convertView;

        SpinnerSettingOption option = options[position];

        TextView textView = (TextView) view;
        textView.setText(option.getTitleRes());

        return textView;
    }

}
