/*
 * A search-style text field that inflates its own layout with an EditText, a clear icon and a
 * search icon, and swaps the two icons as the text becomes empty or non-empty. A click on the
 * clear icon empties the text, which fires the text-change handler and brings the search icon
 * back. Callers reach the inner field through getEditText.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class CleanableEditText extends RelativeLayout {

    @BindView(R.id.etCleanable)
    EditText mEditText;

    @BindView(R.id.ivClean)
    View mCleanView;

    @BindView(R.id.ivSearch)
    View mSearch;

    public CleanableEditText(Context context) {
        this(context, null, 0);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Children must be inflated before binding, because binding looks up the three ids among
        // them.
        inflate(context, R.layout.w_cleanable_edit_text, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivClean)
    void onCleanClick() {
        // Setting empty text fires onTextChanged, which updates the icons, so this handler does
        // not touch them.
        mEditText.setText("");
    }

    @OnTextChanged(R.id.etCleanable)
    void onTextChanged(CharSequence sequence) {
        // Exactly one of the two icons is visible: "ab" shows the clear icon and hides the search
        // icon, while "" does the reverse.
        final boolean empty = TextUtils.isEmpty(sequence);
        ViewUtils.visibleIf(!empty, mCleanView);
        ViewUtils.visibleIf(empty, mSearch);
    }

    public EditText getEditText() {
        return mEditText;
    }

}
