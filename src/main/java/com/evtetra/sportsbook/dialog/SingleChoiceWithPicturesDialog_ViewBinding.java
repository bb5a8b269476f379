/*
 * Binds SingleChoiceWithPicturesDialog's RecyclerView: the constructor looks it up by id in the
 * inflated view and stores it in mItems. unbind() nulls that field.
 */
package com.evtetra.sportsbook.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SingleChoiceWithPicturesDialog_ViewBinding implements Unbinder {
  private SingleChoiceWithPicturesDialog target;

  public SingleChoiceWithPicturesDialog_ViewBinding(SingleChoiceWithPicturesDialog target,
      View source) {
    this.target = target;

    // If the id is missing or the view is not a RecyclerView, this throws an exception that names
    // the field.
    target.mItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceWithPicturesDialog target = this.target;
    // Each binding can be cleared once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItems = null;
  }
}
