/*
 * Inflates a header layout into this LinearLayout and fills its step text, step icon and title
 * from XML attributes read in the constructor. After construction, callers can only toggle the
 * step text's visibility or replace the title with a string resource.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;

public class RegistrationHeaderSection extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructor; null before that call and after the binding
     * is unbound.
     */
    @BindView(R.id.tvRegistrationStepText)
    TextView mRegistrationStepText;

    @BindView(R.id.ivRegistrationStepIcon)
    ImageView mRegistrationStepIcon;

    @BindView(R.id.tvRegistrationStepTitle)
    TextView mRegistrationStepTitle;

    public RegistrationHeaderSection(Context context) {
        this(context, null);
    }

    public RegistrationHeaderSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are required, so the one-argument constructor, which passes null attrs, always
     * ends in the exception below. Inflation and binding run before that check, so the child views
     * exist even on that path.
     */
    public RegistrationHeaderSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.p_registration_header_section, this, true);
        ButterKnife.bind(this);

        if (attrs == null) {
            throw new IllegalStateException("RegistrationHeaderSection should contains attributes");
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RegistrationHeaderSection);
        try {
            // Index 1 of the RegistrationHeaderSection styleable holds the step text; when it is
            // absent the text view is removed from layout with GONE, not just hidden.
            String stepText = a.getString(1);
            if (stepText == null) {
                mRegistrationStepText.setVisibility(GONE);
            } else {
                mRegistrationStepText.setText(stepText);
            }

            // -1 marks a missing icon resource; INVISIBLE keeps the space the icon takes in the
            // layout.
            int stepImageResId = a.getResourceId(0, -1);
            if (stepImageResId == -1) {
                mRegistrationStepIcon.setVisibility(INVISIBLE);
            } else {
                mRegistrationStepIcon.setImageResource(stepImageResId);
            }

            // The title at index 2 is mandatory; a missing value throws, and the finally block
            // still recycles the TypedArray.
            String stepTitle = a.getString(2);
            if (stepTitle == null) {
                throw new IllegalStateException("RegistrationHeaderSection should contains title");
            } else {
                mRegistrationStepTitle.setText(stepTitle);
            }

        } finally {
            // Runs on both the normal and the throwing paths; the array must not be read after
            // this call.
            a.recycle();
        }
    }

    /**
     * false hides with INVISIBLE, so the text keeps its layout space, unlike the GONE the
     * constructor uses when no step text is given.
     */
    public void setRegistrationStepTextVisiblity(boolean visiblity) {
        mRegistrationStepText.setVisibility(visiblity ? VISIBLE : INVISIBLE);
    }

    /**
     * title is a string resource id, passed to TextView.setText(int).
     */
    public void setTitle(int title) {
        mRegistrationStepTitle.setText(title);
    }

}
