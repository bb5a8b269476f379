/*
 * Shows a web page whose address comes in the launching intent, on a toolbar screen that the close
 * icon or the back action dismisses.
 */
package com.evtetra.sportsbook.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class WebViewActivity extends AppCompatActivity {

	/**
	 * Addresses that callers can pass to makeIntent; only URL_RULES changes the toolbar title.
	 */
	public static final String URL_RULES = "https://bookmaker.example/mobile/rules/";
	public static final String URL_CUPIS = "http://mobile.bookmaker.example/#/cms-cupis";
	public static final String URL_INTERACTIVE_BET = "https://bookmaker.example/mobile/ob_interaktivnih_stavkah/";
	public static final String URL_CONDITIONS = "https://bookmaker.example/mobile/rules/#oferta";

	@BindView( R.id.toolbar )
	Toolbar mToolbar;
	@BindView( R.id.wvRules )
	WebView mWebView;

	/**
	 * The extra key must match the one that onCreate reads.
	 */
	public static Intent makeIntent( Context context, String url ) {
		return new Intent( context, WebViewActivity.class )
				.putExtra( "URL_KEY", url );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Phones are held in portrait; other devices keep their default orientation.
		if ( ViewUtils.isPhone( this ) ) {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}
		setContentView( R.layout.ac_rules );
		ButterKnife.bind( this );

		// The extra is read without a default, so the intent must carry it, because the equals
		// call below needs a non-null value.
		String url = getIntent().getStringExtra( "URL_KEY" );

		setSupportActionBar( mToolbar );
		if ( url.equals( URL_RULES ) ) {
			getSupportActionBar().setTitle( R.string.rules );
		}
		getSupportActionBar().setHomeAsUpIndicator( R.drawable.ic_close );
		getSupportActionBar().setDisplayHomeAsUpEnabled( true );

		mWebView.setWebChromeClient( new WebChromeClient() );
		// JavaScript and DOM storage are both switched on before the page load starts.
		mWebView.getSettings().setJavaScriptEnabled( true );
		mWebView.getSettings().setDomStorageEnabled( true );
		mWebView.loadUrl( url );
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		boolean result;

		// The toolbar's close icon reports itself as the home item, so it acts like back.
		if ( item.getItemId() == android.R.id.home ) {
			onBackPressed();
			result = true;
		} else {
			result = super.onOptionsItemSelected( item );
		}

		return result;
	}

	@Override
	protected void onDestroy() {
		// Frees the WebView before the activity runs its own teardown.
		mWebView.destroy();
		super.onDestroy();
	}
}
