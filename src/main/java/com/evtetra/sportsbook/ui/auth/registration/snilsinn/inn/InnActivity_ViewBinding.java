/*
 * Attaches the activity's toolbar view to its mToolbar field and releases it again. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set. A second call to unbind throws, because the stored target is cleared on the
 * first.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class InnActivity_ViewBinding implements Unbinder {
  private InnActivity target;

  public InnActivity_ViewBinding(InnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InnActivity_ViewBinding(InnActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
