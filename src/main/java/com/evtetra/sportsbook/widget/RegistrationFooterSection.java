/*
 * A footer for the registration screen that inflates its own layout with a phone link, a phone
 * section and an email link. On devices with telephony the phone text is underlined and gets a
 * FooterPhoneClickListener; when ViewUtils.isPhone is true, the phone section's content is aligned
 * to the end. Clicking email logs an analytics event if a screen name was set, then opens a
 * chooser for a plain-text send intent to a fixed address.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class RegistrationFooterSection extends RelativeLayout {

    @BindView(R.id.tvPhone)
    TextView mPhoneLink;

    @BindView(R.id.llFooterPhoneSection)
    LinearLayout mFooterPhoneSection;

    /**
     * Null until setAnalyticsScreenName is called; while it is null, email clicks are not tracked.
     */
    String analyticsScreenName;

    public RegistrationFooterSection(Context context) {
        this(context, null, 0);
    }

    public RegistrationFooterSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegistrationFooterSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this view so binding can find the ids among its children.
        LayoutInflater.from(context).inflate(R.layout.p_registration_footer_section, this, true);
        ButterKnife.bind(this);

        PackageManager pm = context.getPackageManager();
        // Without telephony the phone text stays plain and gets no click listener here.
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            mPhoneLink.setPaintFlags(mPhoneLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            mPhoneLink.setOnClickListener(new FooterPhoneClickListener(this, context));
        }

        if (ViewUtils.isPhone(context)) {
            mFooterPhoneSection.setGravity(Gravity.END);
        }
    }

    public void setAnalyticsScreenName(String analyticsScreenName) {
        this.analyticsScreenName = analyticsScreenName;
    }

    @OnClick(R.id.tvEmail)
    void onEmailClick() {
        if (analyticsScreenName != null) {
            AnalyticsUtils.trackUiAction("click", AnalyticsUtils.getSupportEmailLabel(analyticsScreenName));
        }

        // EXTRA_EMAIL takes an array of recipients, and the chooser lets the user pick a sending
        // app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@betting.example"});
        getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.registration_footer_chooser_title)));
    }
}
