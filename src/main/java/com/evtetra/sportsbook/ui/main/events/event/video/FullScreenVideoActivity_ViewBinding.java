/*
 * Binds the activity's five @BindView fields to views in its layout and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup is ButterKnife's required lookup, which throws an error
 * naming the field when an id is missing or has the wrong type. The layout must therefore contain
 * all five ids.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;
import com.evtetra.sportsbook.widget.player.markets.FullScreenMarketsLayout;
import com.evtetra.sportsbook.widget.player.topbar.FullscreenTopBarLayout;

public class FullScreenVideoActivity_ViewBinding implements Unbinder {
  private FullScreenVideoActivity target;

  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target, View source) {
    this.target = target;

    target.mSimpleExoPlayerWrapperView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerWrapperView, "field 'mSimpleExoPlayerWrapperView'", SimpleExoPlayerWrapperView.class);
    target.mFullscreenTopBarLayout = Utils.findRequiredViewAsType(source, R.id.vFullscreenTopBar, "field 'mFullscreenTopBarLayout'", FullscreenTopBarLayout.class);
    target.mFullScreenMarketsLayout = Utils.findRequiredViewAsType(source, R.id.vFullscreenMarketsBar, "field 'mFullScreenMarketsLayout'", FullScreenMarketsLayout.class);
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'mRootContainer'", FrameLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.flLoading, "field 'mLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FullScreenVideoActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.mSimpleExoPlayerWrapperView = null;
    target.mFullscreenTopBarLayout = null;
    target.mFullScreenMarketsLayout = null;
    target.mRootContainer = null;
    target.mLoading = null;
  }
}
