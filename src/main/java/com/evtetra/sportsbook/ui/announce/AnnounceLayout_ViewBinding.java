/*
 * Wires AnnounceLayout's three child views and two click handlers. It looks up each view by id in
 * the source view, casts it into the layout's fields, and installs debouncing click listeners that
 * call onViewClicked and close. unbind undoes this once by clearing the fields and listeners, and
 * a second call throws IllegalStateException.
 */
package com.evtetra.sportsbook.ui.announce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class AnnounceLayout_ViewBinding implements Unbinder {
  private AnnounceLayout target;

  private View rootContainerView;

  private View closeView;

  public AnnounceLayout_ViewBinding(AnnounceLayout target) {
    // The layout serves both as the target and as the root for the view lookups.
    this(target, target);
  }

  public AnnounceLayout_ViewBinding(final AnnounceLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in the error message.
    view = Utils.findRequiredView(source, R.id.llRootContainer, "field 'mRoot' and method 'onViewClicked'");
    target.mRoot = Utils.castView(view, R.id.llRootContainer, "field 'mRoot'", LinearLayout.class);
    rootContainerView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mAnnounceMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'mAnnounceMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'mClose' and method 'close'");
    target.mClose = Utils.castView(view, R.id.ivClose, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AnnounceLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes unbind a one-time call.
    this.target = null;

    target.mRoot = null;
    target.mAnnounceMessage = null;
    target.mClose = null;

    // Removing the listeners drops their references to the target, so the views no longer hold
    // onto the layout.
    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
