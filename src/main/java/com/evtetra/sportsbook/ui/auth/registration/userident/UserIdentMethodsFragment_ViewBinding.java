/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up three
 * containers and three clickable views by id, keeps the clickable ones, and attaches debounced
 * listeners that call the fragment's handlers. unbind reverses all of it. Each lookup throws if
 * its id is missing from the layout, so the layout must contain all six ids.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class UserIdentMethodsFragment_ViewBinding implements Unbinder {
  private UserIdentMethodsFragment target;

  /**
   * Kept only so unbind can remove their listeners later.
   */
  private View viewInnAndSnils;

  private View viewSkypeAndEuroset;

  private View viewMethod1Hint;

  public UserIdentMethodsFragment_ViewBinding(final UserIdentMethodsFragment target, View source) {
    this.target = target;

    View view;
    target.mSnilsInnPlusSkypeContainer = Utils.findRequiredViewAsType(source, R.id.llSnilsInnPlusSkypeContainer, "field 'mSnilsInnPlusSkypeContainer'", LinearLayout.class);
    target.mSkypeAndEurosetContainer = Utils.findRequiredViewAsType(source, R.id.llSkypeAndEurosetContainer, "field 'mSkypeAndEurosetContainer'", LinearLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    view = Utils.findRequiredView(source, R.id.llInnAndSnils, "method 'onInnAndSnilsClick'");
    viewInnAndSnils = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInnAndSnilsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSkypeAndEuroset, "method 'onSkypeAndEurosetClick'");
    viewSkypeAndEuroset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkypeAndEurosetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMethod1Hint, "method 'onEurosetShopsClick'");
    viewMethod1Hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEurosetShopsClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserIdentMethodsFragment target = this.target;
    // A second unbind throws instead of running on already nulled fields; clearing target first is
    // what marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSnilsInnPlusSkypeContainer = null;
    target.mSkypeAndEurosetContainer = null;
    target.mFooter = null;

    // Removing the listeners stops later clicks from reaching a fragment whose views are gone.
    viewInnAndSnils.setOnClickListener(null);
    viewInnAndSnils = null;
    viewSkypeAndEuroset.setOnClickListener(null);
    viewSkypeAndEuroset = null;
    viewMethod1Hint.setOnClickListener(null);
    viewMethod1Hint = null;
  }
}
