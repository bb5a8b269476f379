/*
 * Connects a CleanableEditText to its child views. The constructor looks up three required ids,
 * assigns them to the target's fields, attaches a text watcher that forwards each change to
 * onTextChanged and a click listener on the clear icon that calls onCleanClick. unbind undoes all
 * of this and can succeed once per binding object.
 */
package com.evtetra.sportsbook.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class CleanableEditText_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private CleanableEditText target;

    /**
     * Kept so unbind removes the watcher from the same view it was added to.
     */
    private View editTextView;

    private View cleanView;

    private TextWatcher editTextWatcher;

    public CleanableEditText_ViewBinding(CleanableEditText target) {
        // The target itself is the root in which the child ids are searched.
        this(target, target);
    }

    public CleanableEditText_ViewBinding(final CleanableEditText target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.etCleanable, "field 'mEditText' and method 'onTextChanged'");
        target.mEditText = Utils.castView(view, R.id.etCleanable, "field 'mEditText'", EditText.class);
        editTextView = view;
        // Only onTextChanged is forwarded; the before and after callbacks do nothing.
        editTextWatcher = new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                target.onTextChanged(sequence);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(editTextWatcher);
        view = Utils.findRequiredView(source, R.id.ivClean, "field 'mCleanView' and method 'onCleanClick'");
        target.mCleanView = view;
        cleanView = view;
        // The debouncing listener filters out rapid repeated clicks before calling onCleanClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.onCleanClick();
            }
        });
        target.mSearch = Utils.findRequiredView(source, R.id.ivSearch, "field 'mSearch'");
    }

    @Override
    public void unbind() {
        CleanableEditText target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mCleanView = null;
        target.mSearch = null;

        ((TextView) editTextView).removeTextChangedListener(editTextWatcher);
        editTextWatcher = null;
        editTextView = null;
        // Clearing the click listener drops the view's reference back to the target.
        cleanView.setOnClickListener(null);
        cleanView = null;
    }
}
