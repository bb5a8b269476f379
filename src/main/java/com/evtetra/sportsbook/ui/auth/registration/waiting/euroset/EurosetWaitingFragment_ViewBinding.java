/*
 * The Butter Knife binding for the waiting fragment. The constructor looks up the refresh layout
 * and the footer, then attaches debounced click listeners to three buttons that call the
 * fragment's handlers; unbind reverses all of it.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class EurosetWaitingFragment_ViewBinding implements Unbinder {
  private EurosetWaitingFragment target;

  /**
   * These button views are kept only so that unbind can remove their listeners.
   */
  private View infoButton;

  private View instructionButton;

  private View pointsMapButton;

  public EurosetWaitingFragment_ViewBinding(final EurosetWaitingFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw IllegalStateException, naming the field or method, when the
    // layout lacks the id, so the layout must contain all five ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    view = Utils.findRequiredView(source, R.id.btnInfo, "method 'onInfoBtnClick'");
    infoButton = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInstructionDownload, "method 'onInstructionBtnClick'");
    instructionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInstructionBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEurosetPointsMap, "method 'onEurosetPointsBtnClick'");
    pointsMapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEurosetPointsBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EurosetWaitingFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the views are no longer referenced after unbinding.
    target.mRefreshLayout = null;
    target.mFooter = null;

    infoButton.setOnClickListener(null);
    infoButton = null;
    instructionButton.setOnClickListener(null);
    instructionButton = null;
    pointsMapButton.setOnClickListener(null);
    pointsMapButton = null;
  }
}
