/*
 * Shows HTML passed as an argument in a WebView inside a dialog window without a title bar, with a
 * close control. showWithUrl reuses a dialog already registered under the tag and otherwise
 * creates, shows and registers one at once. onViewCreated configures the WebView and loads the
 * content. onResume sizes the window, using 90% of the screen width on phones. onDestroyView
 * releases the ButterKnife bindings.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class WebViewDialog extends DialogFragment {

    /**
     * This tag is the lookup key that lets showWithUrl find a dialog that is already shown.
     */
    public static final String DIALOG_TAG = WebViewDialog.class.getName();

    private static final String URL_KEY = "url_key";

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tvClose)
    TextView mClose;

    private Unbinder unbinder;

    public static WebViewDialog showWithUrl(FragmentManager fragmentManager, String url) {
        // When a dialog is found, the passed url is ignored and the existing instance is returned
        // unchanged.
        WebViewDialog dialog = (WebViewDialog) fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (null == dialog) {
            dialog = new WebViewDialog();
            Bundle bundle = new Bundle();
            bundle.putString(URL_KEY, url);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, DIALOG_TAG);
            // The transaction takes effect at once, so a second call finds this dialog by its tag.
            fragmentManager.executePendingTransactions();
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_web_view, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();

        // A missing key yields "", which loads an empty page.
        String url = bundle.getString(URL_KEY, "");

        WebSettings settings = mWebView.getSettings();
        // JavaScript is turned on, and both the zoom gestures and the zoom buttons are turned off.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gray_282836));
        // Over-scroll is turned off only below Lollipop; on later versions the default mode stays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The argument holds HTML markup that is rendered directly
        mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    /**
     * ButterKnife binds this to the close view through a debounced click listener.
     */
    @OnClick(R.id.tvClose)
    void close() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The height always comes from the resource, and only the width changes on phones. The
        // multiplication happens before the integer division; for example, a 1080 px screen gives
        // 1080*90/100 = 972.
        int width = getResources().getDimensionPixelSize(R.dimen.d_announce_width);
        int height = getResources().getDimensionPixelSize(R.dimen.d_announce_height);

        if (ViewUtils.isPhone(AppDelegate.getAppContext())) {
            width = AndroidUtils.getScreenWidth() * 90 / 100;
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onViewCreated never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
