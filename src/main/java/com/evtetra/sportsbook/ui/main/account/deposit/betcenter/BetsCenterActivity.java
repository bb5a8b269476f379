/*
 * Shows a payment web page in a WebView for a refill or a withdrawal and reports back to the
 * caller whether the operation finished. A caller builds the launch intent with makeIntent.
 * onCreate then sets up the title, the progress bar and the status bar, and loads the URL through
 * loadUrl. The activity result starts as cancelled. The inner BetsCenterWebClient watches every
 * request: completion URLs switch the result to OK and show a snackbar, and URLs containing the
 * bookmaker's own host also close the screen. The back button appears only while the WebView has
 * history.
 */
package com.evtetra.sportsbook.ui.main.account.deposit.betcenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.util.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * Экран для отображения webView с РПК
 */
public class BetsCenterActivity extends BaseMvpAppCompatActivity implements BetsCenterView {

    /**
     * Extra keys that makeIntent writes and onCreate reads back.
     */
    private static final String REDIRECT_URL = "REDIRECT_URL";
    private static final String FROM_WITHDRAW = "FROM_WITHDRAW";

    //Коды операций при которых РПК возвращает в приложение после исполнения.
    private static final List<String> completionSegments = Arrays.asList("accept", "dashboard", "confirm_registration");

    @BindView(R.id.wvBetCenter)
    WebView mWebView;
    @BindView(R.id.rlRoot)
    RelativeLayout mRootView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.ibBack)
    ImageButton mBackButton;
    @BindView(R.id.tvTitle)
    TextView mTitleView;

    /**
     * Packs the page URL and the withdraw flag; onCreate picks the screen title and analytics name
     * from the flag.
     */
    public static Intent makeIntent(Context context, String redirectUrl, boolean fromWithdraw) {
        return new Intent(context, BetsCenterActivity.class)
                .putExtra(REDIRECT_URL, redirectUrl)
                .putExtra(FROM_WITHDRAW, fromWithdraw);
    }

    private WebViewClient webClient = new BetsCenterWebClient();

    @OnClick(R.id.btnClose)
    void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.ibBack)
    void onBackClick() {
        mWebView.goBack();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_bets_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        // Analytics and the title are set only on first creation, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            if (args.getBoolean(FROM_WITHDRAW)) {
                AnalyticsUtils.trackScreenViewEvent("1cupis_withdraw");
                mTitleView.setText(getString(R.string.bets_center_withdrawal));
            } else {
                AnalyticsUtils.trackScreenViewEvent("1cupis");
                mTitleView.setText(getString(R.string.bets_center_refill));
            }
        }
        // Cancelled is the default result until a completion URL is seen, so closing the screen by
        // hand reports nothing done.
        setResult(RESULT_CANCELED);
        mWebView.setWebViewClient(webClient);
        //Показ прогресса загрузки
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar hides once loading reaches 100 and shows again when the next page
                // starts.
                mProgressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                mProgressBar.setProgress(progress);

            }
        });
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        loadUrl(args.getString(REDIRECT_URL, ""));

        if ((Build.VERSION.SDK_INT >= 21)) {
            // From API 21 the status bar takes a light grey colour; from API 23 the
            // light-status-bar flag makes its icons dark so they stay readable on it.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.gray_e6e6e6));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Коды, необходимые для смены цвета иконок статус бара, начиная с 23-го API
                mRootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        Logger.d(getClass(), url);
        mWebView.loadUrl(url);
    }

    private final class BetsCenterWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Updated both when a page starts and when it finishes, so the back button matches
            // canGoBack after redirects as well.
            mBackButton.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mBackButton.setVisibility(mWebView.canGoBack() ? View.VISIBLE : View.GONE);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String method = request.getMethod();
            Uri url = request.getUrl();
            // API 21+ path: only a GET whose last path segment is one of completionSegments marks
            // success. For example, a request ending in /accept sets RESULT_OK without closing the
            // screen.
            if (method.equalsIgnoreCase("GET") && completionSegments.contains(url.getLastPathSegment())) {
                setResult(RESULT_OK);
                Snackbar.make(mWebView, R.string.account_bets_center_completed, Snackbar.LENGTH_SHORT).show();
            }
            // The default WebViewClient implementation passes the request's URL on to the string
            // overload below, so its closing checks also run here.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this same WebView rather than handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // This overload shows the snackbar for completion segments but sets no result on its
            // own; the host checks below decide that.
            if (completionSegments.contains(uri.getLastPathSegment())) {
                Snackbar.make(mWebView, R.string.account_bets_center_completed, Snackbar.LENGTH_SHORT).show();
            }
            // Возвращение в калушку после выполнения операции
            if (url.contains("bookmaker.example/#/sportsbook?type=1") ||
                    url.contains("bookmaker.example/#/") && url.contains("messagetype=Success")) {
                setResult(RESULT_OK);
                finish();
            }

            // Any URL containing the bookmaker host sets OK and finishes, which also covers the
            // two narrower success patterns above.
            if (url.contains("bookmaker.example")) {
                setResult(RESULT_OK);
                finish();
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any SSL error cancels that load, so pages with certificate problems are never shown.
            sslErrorHandler.cancel();
        }
    }
}
