/*
 * Connects the badge ImageView of AnnounceBadgeLayout and its click handler, and unbind undoes
 * both.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class AnnounceBadgeLayout_ViewBinding implements Unbinder {
    private AnnounceBadgeLayout target;

    private View badgeView;

    public AnnounceBadgeLayout_ViewBinding(AnnounceBadgeLayout target) {
        // The layout is itself a view, so it serves as its own search root.
        this(target, target);
    }

    public AnnounceBadgeLayout_ViewBinding(final AnnounceBadgeLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when ivAnnounceBadge is missing, and its message names both the
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.ivAnnounceBadge, "field 'mAnnounceBadge' and method 'onBadgeClicked'");
        target.mAnnounceBadge = Utils.castView(view, R.id.ivAnnounceBadge, "field 'mAnnounceBadge'", ImageView.class);
        // Kept so unbind can remove the click listener after the target's field has been cleared.
        badgeView = view;
        // DebouncingOnClickListener drops clicks that arrive right after a previous one, so rapid
        // taps reach onBadgeClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onBadgeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AnnounceBadgeLayout target = this.target;
        // A second call to unbind fails at once instead of running on bindings that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnnounceBadge = null;

        badgeView.setOnClickListener(null);
        badgeView = null;
    }
}
