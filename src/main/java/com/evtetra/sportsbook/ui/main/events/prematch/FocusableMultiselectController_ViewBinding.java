/*
 * Assigns the next-button view and the container height, in pixels from the source view's
 * resources, to a FocusableMultiselectController; unbind later clears the view reference.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FocusableMultiselectController_ViewBinding implements Unbinder {
  private FocusableMultiselectController target;

  public FocusableMultiselectController_ViewBinding(FocusableMultiselectController target,
      View source) {
    this.target = target;

    target.mNextButton = Utils.findRequiredView(source, R.id.llNext, "field 'mNextButton'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNextContainerHeight = res.getDimensionPixelSize(R.dimen.multiselect_button_container_height);
  }

  @Override
  public void unbind() {
    FocusableMultiselectController target = this.target;
    // A second unbind throws, because the first one has already cleared the target. Only the view
    // field is nulled; the height keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;
  }
}
