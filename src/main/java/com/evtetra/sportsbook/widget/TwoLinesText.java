/*
 * Compound view that inflates a title and a content line into itself and binds them with
 * ButterKnife. The title comes from the required TwoLinesText attribute at index 0; setContentText
 * fills the content later and switches the whole view's visibility through ViewUtils depending on
 * whether the content is empty.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class TwoLinesText extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView mTitleTextView;
    @BindView(R.id.tvContent)
    TextView mContentTextView;

    /**
     * Passes null attributes, which the three-argument constructor rejects, so this view can only
     * be created from XML.
     */
    public TwoLinesText(Context context) {
        this(context, null);
    }

    public TwoLinesText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLinesText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this makes the inflated views children of this layout, which
        // ButterKnife.bind then searches for tvTitle and tvContent.
        LayoutInflater.from(context).inflate(R.layout.w_two_lines_text, this, true);
        ButterKnife.bind(this);
        if (attrs == null) {
            throw new IllegalStateException("TwoLinesText should contains attributes");
        }
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoLinesText);
        try {
            // A missing title throws, whereas content may be empty.
            final String title = typedArray.getString(0);
            if (title != null) {
                mTitleTextView.setText(title);
            } else {
                throw new IllegalStateException("TwoLinesText should contains title");
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Null or empty content leaves the old text in place and passes the view to goneIfVisible; any
     * other value goes to visibleIfGone and replaces the text.
     */
    public void setContentText(String content) {
        if (TextUtils.isEmpty(content)) {
            ViewUtils.goneIfVisible(this);
        } else {
            ViewUtils.visibleIfGone(this);
            mContentTextView.setText(content);
        }
    }
}
