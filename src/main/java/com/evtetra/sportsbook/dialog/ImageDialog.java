/*
 * Shows a drawable in a cancelable dialog. show() puts the drawable resource id into the arguments
 * and shows a new fragment, by default tagged with the class name. onCreateDialog inflates the
 * image layout with the builder's themed context, sets the image when an id was given, and hands
 * the created alert to an ImageDialogClickListener attached to the whole content view.
 */
package com.evtetra.sportsbook.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evtetra.sportsbook.R;

public class ImageDialog extends DialogFragment {

    private static final String ARG_IMAGE = "ARG_IMAGE";

    public static void show(FragmentManager fm, int drawableId) {
        show(fm, drawableId, ImageDialog.class.getName());
    }

    /**
     * A custom tag lets callers find or keep apart several image dialogs in the same manager.
     */
    public static void show(FragmentManager fm, int drawableId, String dialogTag) {
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE, drawableId);
        DialogFragment dialogFragment = new ImageDialog();
        dialogFragment.setArguments(args);
        dialogFragment.show(fm, dialogTag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ImageDialogTheme);
        // Inflating with the builder's context applies ImageDialogTheme to the layout.
        Context context = builder.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.d_image, null);

        ImageView image = (ImageView) view.findViewById(R.id.image);
        // -1 marks "no image"; the view then keeps whatever the layout gives it.
        int resId = -1;
        Bundle args = getArguments();
        if (args != null) {
            resId = args.getInt(ARG_IMAGE, -1);
        }

        if (resId != -1) {
            image.setImageResource(resId);
        }

        AlertDialog alert = builder.setView(view)
                .setCancelable(true)
                .create();
        // The listener is created only after create() because it is given the finished alert.
        view.setOnClickListener(new ImageDialogClickListener(alert));
        return alert;
    }

    /**
     * Package-level helper that dismisses the given alert.
     */
    static final void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }
}
