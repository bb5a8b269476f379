/*
 * Binds WebViewDialog's WebView and close text view. The constructor also attaches a click
 * listener that calls close(). unbind() nulls the fields and removes that listener.
 */
package com.evtetra.sportsbook.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  /**
   * The close view is kept so that unbind() can remove its click listener.
   */
  private View closeView;

  public WebViewDialog_ViewBinding(final WebViewDialog target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // One view serves both a field and a click method, so the lookup description names both.
    View view = Utils.findRequiredView(source, R.id.tvClose, "field 'mClose' and method 'close'");
    target.mClose = Utils.castView(view, R.id.tvClose, "field 'mClose'", TextView.class);
    closeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick, so close()
    // is not triggered again by an immediate second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewDialog target = this.target;
    // Each binding can be cleared once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mClose = null;

    // The anonymous listener captures target, so it is removed here to stop the view from holding
    // the dialog after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
