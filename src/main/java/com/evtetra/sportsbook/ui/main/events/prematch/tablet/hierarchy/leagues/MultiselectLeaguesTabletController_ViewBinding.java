/*
 * Wires the Next button of the leagues screen to the controller's onNextBtnClick on top of the
 * base screen's bindings, and removes that wiring again on unbind. Binding fails at construction
 * time if the layout has no tvNext view.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectController_ViewBinding;

public class MultiselectLeaguesTabletController_ViewBinding extends BaseTabletMultiselectController_ViewBinding {
  private MultiselectLeaguesTabletController target;

  private View viewTvNext;

  public MultiselectLeaguesTabletController_ViewBinding(MultiselectLeaguesTabletController target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextBtnClick'");
    viewTvNext = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the target reference is already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed so the view no longer holds the controller, and only then are the
    // base bindings released.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    super.unbind();
  }
}
