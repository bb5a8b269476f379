/*
 * Binds TwoLinesText's tvContent and tvTitle children to its fields and clears them on unbind;
 * findRequiredViewAsType fails if either id is absent or has another type.
 */
package com.evtetra.sportsbook.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class TwoLinesText_ViewBinding implements Unbinder {
  private TwoLinesText target;

  public TwoLinesText_ViewBinding(TwoLinesText target) {
    // The view is its own source, so the lookups search its inflated children.
    this(target, target);
  }

  public TwoLinesText_ViewBinding(TwoLinesText target, View source) {
    this.target = target;

    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContentTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoLinesText target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTextView = null;
    target.mTitleTextView = null;
  }
}
