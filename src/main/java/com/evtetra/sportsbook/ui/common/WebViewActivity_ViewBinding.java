/*
 * Fills the activity's toolbar and web view fields from the layout, and clears them again on
 * unbind.
 */
package com.evtetra.sportsbook.ui.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class WebViewActivity_ViewBinding implements Unbinder {
	private WebViewActivity target;

	public WebViewActivity_ViewBinding( WebViewActivity target ) {
		// Without an explicit root view, the views are looked up from the window's decor view.
		this( target, target.getWindow().getDecorView() );
	}

	public WebViewActivity_ViewBinding( WebViewActivity target, View source ) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'mToolbar'", Toolbar.class );
		target.mWebView = Utils.findRequiredViewAsType( source, R.id.wvRules, "field 'mWebView'", WebView.class );
	}

	@Override
	public void unbind() {
		WebViewActivity target = this.target;
		// A second unbind throws, since the first one clears target.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.mToolbar = null;
		target.mWebView = null;
	}
}
