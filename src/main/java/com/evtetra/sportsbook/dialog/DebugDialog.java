/*
 * Shows a non-cancelable dialog with two spinners, one listing API site addresses and one listing
 * CMS addresses, and reports the chosen positions to the host activity. A caller passes both
 * arrays to show(), which stores them in the fragment arguments. onCreateDialog reads them back,
 * fills each spinner and preselects the entry that matches the URL currently held by
 * PrivateDataManager. Views are bound through ButterKnife when the dialog is built and unbound in
 * onDestroyView. Tapping the select button dismisses the dialog and then calls SelectApiListener,
 * which is set only when the attached activity implements it.
 */
package com.evtetra.sportsbook.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.util.ViewUtils;

public class DebugDialog extends DialogFragment {
    private static final String ARG_SITE = "com.evtetra.sportsbook.dialog.DebugDialog.site";
    private static final String ARG_CMS = "com.evtetra.sportsbook.dialog.DebugDialog.cms";

    private Unbinder unbinder;

    @BindView(R.id.site)
    Spinner mSite;

    @BindView(R.id.cms)
    Spinner mCms;

    /**
     * Null unless the context given to onAttach implements SelectApiListener; onSelect then skips
     * the callback.
     */
    private SelectApiListener listener;

    public interface SelectApiListener {
        void onSelect(int siteIndex, int cmsIndex);
    }

    /**
     * The arrays travel in the argument Bundle, so the fragment can rebuild its lists after
     * recreation; a null array leaves the matching spinner without an adapter.
     */
    public static void show(FragmentManager fm, String[] sites, String[] cmsAddresses) {
        Bundle args = new Bundle();
        args.putStringArray(ARG_SITE, sites);
        args.putStringArray(ARG_CMS, cmsAddresses);
        DebugDialog dialog = new DebugDialog();
        dialog.setArguments(args);
        dialog.show(fm, DebugDialog.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        PrivateDataManager privateDataManager = PrivateDataManagerProvider.provide(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ViewUtils.getDialogTheme());

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.d_debug, null, false);
        // Binding must happen before the spinner fields below are used; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        String[] sites = getStringArrayArgument(ARG_SITE);
        if (sites != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, sites);
            mSite.setAdapter(adapter);
            // Falls back to the first entry when the stored URL is not in the list.
            int index = findIndex(privateDataManager.getApiUrl(), sites);
            mSite.setSelection(index);
        }

        String[] cmsAddresses = getStringArrayArgument(ARG_CMS);
        if (cmsAddresses != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, cmsAddresses);
            mCms.setAdapter(adapter);
            int index = findIndex(privateDataManager.getCmsUrl(), cmsAddresses);
            mCms.setSelection(index);
        }

        builder.setView(view);
        // With cancel disabled, the select button is the only way the dialog closes.
        builder.setCancelable(false);
        return builder.create();
    }

    /**
     * Returns the position of the first element equal to value, or 0 when none matches; e.g. "b"
     * in {"a","b"} gives 1 and "c" gives 0. A null value never matches, and a null element would
     * throw.
     */
    private static int findIndex(String value, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) return i;
        }
        return 0;
    }

    private String[] getStringArrayArgument(String key) {
        Bundle args = getArguments();
        String[] sites;
        if (args != null) {
            sites = args.getStringArray(key);
        } else {
            sites = null;
        }
        return sites;
    }

    @OnClick(R.id.select)
    public void onSelect() {
        // Positions are read before dismiss(); a spinner with no adapter reports
        // AdapterView.INVALID_POSITION (-1).
        int cmsIndex = mCms.getSelectedItemPosition();
        int siteIndex = mSite.getSelectedItemPosition();
        dismiss();
        if (listener != null) {
            listener.onSelect(siteIndex, cmsIndex);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectApiListener) {
            listener = (SelectApiListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound spinner fields; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
