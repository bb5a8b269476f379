/*
 * Connects BannerController's view fields and click handlers to the inflated layout and tears them
 * down again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the controller. It also attaches debounced click listeners to the container and the
 * three market cards. Those four clickable views are kept here as well, so unbind can remove their
 * listeners after nulling every controller field. unbind may run only once per instance.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;

public class BannerController_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared flag.
   */
  private BannerController target;

  /**
   * Held only so unbind can detach the click listener from the container.
   */
  private View viewEventsContainer;

  private View viewFirstMarketEvent;

  private View viewSecondMarketEvent;

  private View viewThirdMarketEvent;

  public BannerController_ViewBinding(final BannerController target, View source) {
    this.target = target;

    View view;
    // The container is both the mParentLayout field and the onBannerClick target, so one lookup
    // serves both; the description string goes into the exception if the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.flEventsContainer, "field 'mParentLayout' and method 'onBannerClick'");
    target.mParentLayout = Utils.castView(view, R.id.flEventsContainer, "field 'mParentLayout'", ViewGroup.class);
    viewEventsContainer = view;
    // The debouncing listener ignores quick repeated taps, so one burst of taps does not start
    // several transitions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBannerClick();
      }
    });
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'mBannerImage'", SimpleDraweeView.class);
    target.mResultMarket = Utils.findRequiredViewAsType(source, R.id.llResultMarket, "field 'mResultMarket'", ViewGroup.class);
    // Each market card passes the clicked view on, so the shared handler can branch on its id.
    view = Utils.findRequiredView(source, R.id.cvFirstMarketEvent, "method 'onFirstMarketEventClick'");
    target.mFirstMarket = Utils.castView(view, R.id.cvFirstMarketEvent, "field 'mFirstMarket'", CardView.class);
    viewFirstMarketEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFirstMarketEventClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSecondMarketEvent, "method 'onFirstMarketEventClick'");
    target.mSecondMarket = Utils.castView(view, R.id.cvSecondMarketEvent, "field 'mSecondMarket'", CardView.class);
    viewSecondMarketEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFirstMarketEventClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvThirdMarketEvent, "method 'onFirstMarketEventClick'");
    target.mThirdMarket = Utils.castView(view, R.id.cvThirdMarketEvent, "field 'mThirdMarket'", CardView.class);
    viewThirdMarketEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFirstMarketEventClick(clickedView);
      }
    });
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'mFirstName'", TextView.class);
    target.mFirstCoefficient = Utils.findRequiredViewAsType(source, R.id.tvFirstCoefficient, "field 'mFirstCoefficient'", TextView.class);
    target.mSecondName = Utils.findRequiredViewAsType(source, R.id.tvSecondName, "field 'mSecondName'", TextView.class);
    target.mSecondCoefficient = Utils.findRequiredViewAsType(source, R.id.tvSecondCoefficient, "field 'mSecondCoefficient'", TextView.class);
    target.mThirdName = Utils.findRequiredViewAsType(source, R.id.tvThirdName, "field 'mThirdName'", TextView.class);
    target.mThirdCoefficient = Utils.findRequiredViewAsType(source, R.id.tvThirdCoefficient, "field 'mThirdCoefficient'", TextView.class);
  }

  @Override
  public void unbind() {
    BannerController target = this.target;
    // A second unbind throws IllegalStateException rather than touching already-nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the controller outlive its view without holding on to it; the
    // controller's activation setters check for this null.
    target.mParentLayout = null;
    target.mBannerImage = null;
    target.mResultMarket = null;
    target.mFirstMarket = null;
    target.mSecondMarket = null;
    target.mThirdMarket = null;
    target.mFirstName = null;
    target.mFirstCoefficient = null;
    target.mSecondName = null;
    target.mSecondCoefficient = null;
    target.mThirdName = null;
    target.mThirdCoefficient = null;

    // Listeners are removed from the retained views too, because each one captures the controller.
    viewEventsContainer.setOnClickListener(null);
    viewEventsContainer = null;
    viewFirstMarketEvent.setOnClickListener(null);
    viewFirstMarketEvent = null;
    viewSecondMarketEvent.setOnClickListener(null);
    viewSecondMarketEvent = null;
    viewThirdMarketEvent.setOnClickListener(null);
    viewThirdMarketEvent = null;
  }
}
