/*
 * Connects a DialogItemsViewHolder to its item view. The constructor looks up the icon and title
 * views and puts them into the holder's fields, then sends clicks on the container to
 * onContainerClick. unbind undoes this, and it can run only once.
 */
package com.evtetra.sportsbook.dialog.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class DialogItemsViewHolder_ViewBinding implements Unbinder {
    private DialogItemsViewHolder target;

    private View containerView;

    public DialogItemsViewHolder_ViewBinding(final DialogItemsViewHolder target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'mIcon'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mText'", TextView.class);
        containerView = Utils.findRequiredView(source, R.id.llContainer, "method 'onContainerClick'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // repeated tap reaches onContainerClick only once.
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onContainerClick();
            }
        });
    }

    @Override
    public void unbind() {
        DialogItemsViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIcon = null;
        target.mText = null;

        containerView.setOnClickListener(null);
        containerView = null;

    }
}
