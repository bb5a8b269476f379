/*
 * Binds MessageTabletDialog's four text views: the constructor looks each one up by id in the
 * inflated view and stores it in the dialog's field. unbind() nulls those fields again.
 */
package com.evtetra.sportsbook.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class MessageTabletDialog_ViewBinding implements Unbinder {
  private MessageTabletDialog target;

  public MessageTabletDialog_ViewBinding(MessageTabletDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has the wrong type.
    target.mNegativeButton = Utils.findRequiredViewAsType(source, R.id.tvNegative, "field 'mNegativeButton'", TextView.class);
    target.mPositiveButton = Utils.findRequiredViewAsType(source, R.id.tvPositive, "field 'mPositiveButton'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageTabletDialog target = this.target;
    // Each binding can be cleared once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNegativeButton = null;
    target.mPositiveButton = null;
    target.mTitle = null;
    target.mMessage = null;
  }
}
