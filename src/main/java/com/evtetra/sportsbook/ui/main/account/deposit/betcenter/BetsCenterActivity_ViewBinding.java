/*
 * Butter Knife binding for BetsCenterActivity. It finds the required views under a root view and
 * assigns them to the activity's fields. It also wires debounced click listeners on the back and
 * close buttons to onBackClick and onCloseClick. unbind reverses all of this and may be called
 * only once.
 */
package com.evtetra.sportsbook.ui.main.account.deposit.betcenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetsCenterActivity_ViewBinding implements Unbinder {
  private BetsCenterActivity target;

  private View viewBack;

  private View viewClose;

  public BetsCenterActivity_ViewBinding(BetsCenterActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BetsCenterActivity_ViewBinding(final BetsCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wvBetCenter, "field 'mWebView'", WebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'mRootView'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // One lookup serves both the mBackButton field and its click handler, so the view is fetched
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'mBackButton' and method 'onBackClick'");
    target.mBackButton = Utils.castView(view, R.id.ibBack, "field 'mBackButton'", ImageButton.class);
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onBackClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    BetsCenterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mRootView = null;
    target.mProgressBar = null;
    target.mBackButton = null;
    target.mTitleView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
