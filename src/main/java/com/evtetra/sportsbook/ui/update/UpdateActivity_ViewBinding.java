/*
 * Binds UpdateActivity's toolbar field by id, from the window's decor view or from a given view,
 * and clears the field on unbind. A second unbind throws IllegalStateException.
 */
package com.evtetra.sportsbook.ui.update;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity activity;

  public UpdateActivity_ViewBinding(UpdateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(UpdateActivity activity, View bindSource) {
    this.activity = activity;

    // Fails with an exception if the source view has no R.id.toolbar or that view is not a
    // Toolbar.
    activity.mToolbar = Utils.findRequiredViewAsType(bindSource, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UpdateActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mToolbar = null;
  }
}
