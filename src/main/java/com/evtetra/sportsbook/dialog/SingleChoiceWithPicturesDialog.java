/*
 * Shows a list in which each item has a title and a picture, drawn from two parallel array
 * resources in a RecyclerView, inside a dialog window without a title bar. show() stores both
 * resource ids in the arguments and shows the dialog under its class name as the tag. One overload
 * of show() also sets a callback. onAttach may replace that callback with the parent fragment or
 * the activity. buildItems pairs the two arrays into adapter items, and itemClicked reports the
 * position and dismisses.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.adapter.DialogItemsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceWithPicturesDialog extends DialogFragment
        implements DialogItemsAdapter.OnItemClickListener {

    /**
     * The callback is set in two places, and whichever runs last wins. The show() overload calls
     * setCallback before the committed transaction runs onAttach. So a parent fragment or activity
     * that implements Callback overrides the callback passed in; otherwise the passed one is kept.
     */
    private Callback callback;

    @BindView(R.id.rvItems)
    RecyclerView mItems;

    public interface Callback {

        void onOptionSelected(int option);
    }

    public static SingleChoiceWithPicturesDialog show(FragmentManager fragmentManager, int itemsResId,
                                                      int itemsWithPicturesResId, Callback callback) {
        // The dialog is already committed here, so the callback is attached before it can be
        // clicked.
        SingleChoiceWithPicturesDialog dialog = SingleChoiceWithPicturesDialog.show
                (fragmentManager, itemsResId, itemsWithPicturesResId);
        dialog.setCallback(callback);
        return dialog;
    }

    public static SingleChoiceWithPicturesDialog show(FragmentManager fragmentManager, int itemsResId,
                                                      int itemsWithPicturesResId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_TITLES", itemsResId);
        bundle.putInt("ARG_IMAGES", itemsWithPicturesResId);

        SingleChoiceWithPicturesDialog dialog = new SingleChoiceWithPicturesDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, SingleChoiceWithPicturesDialog.class.getName());
        return dialog;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        if (getParentFragment() instanceof Callback) {
            this.callback = (Callback) getParentFragment();
        } else if (context instanceof Callback) {
            this.callback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_single_choice, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        initRecycler();
    }

    /**
     * This method is protected so a subclass can replace the list setup. It runs after binding, so
     * mItems is already set.
     */
    protected void initRecycler() {
        DialogItemsAdapter itemsAdapter = new DialogItemsAdapter(buildItems(), this);
        mItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        mItems.setAdapter(itemsAdapter);
    }

    /**
     * Returns an empty list when there are no arguments or when the two arrays differ in length.
     * For example, 3 titles and 3 images give 3 items, while 3 titles and 2 images give none.
     */
    private List<DialogItemsAdapter.DialogItem> buildItems() {
        List<DialogItemsAdapter.DialogItem> items = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String[] titles = getResources().getStringArray(bundle.getInt("ARG_TITLES"));
            TypedArray images = getResources().obtainTypedArray(bundle.getInt("ARG_IMAGES"));
            try {
                if (titles.length == images.length()) {
                    for (int i = 0; i < titles.length; i++) {
                        // getResourceId yields 0 for an entry that is not a resource reference.
                        items.add(new DialogItemsAdapter.DialogItem(images.getResourceId(i, 0), titles[i]));
                    }
                }
            } finally {
                // The TypedArray is recycled in finally, so it is released even if building the
                // list throws.
                images.recycle();
            }
        }

        return items;
    }

    /**
     * The position is the adapter index, which equals the array index because items are added in
     * array order. The callback runs before the dismiss.
     */
    @Override
    public void itemClicked(int position) {
        if (callback != null) {
            callback.onOptionSelected(position);
        }
        SingleChoiceWithPicturesDialog.this.dismiss();
    }

    /**
     * This is public so callers can attach or replace the callback after the dialog has been
     * shown.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
