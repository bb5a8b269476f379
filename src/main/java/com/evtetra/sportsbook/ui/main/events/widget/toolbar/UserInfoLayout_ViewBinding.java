/*
 * Connects the four annotated view fields of UserInfoLayout to views found by id under a source
 * view; ButterKnife.bind(this) finds this class by its name. Every lookup is required, so a
 * missing id or a view of the wrong type throws during binding. unbind clears the same fields and
 * can run only once.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.VectorDrawableTextView;

public class UserInfoLayout_ViewBinding implements Unbinder {
    private UserInfoLayout target;

    public UserInfoLayout_ViewBinding(UserInfoLayout target) {
        this(target, target);
    }

    /**
     * With the one-argument constructor, the layout is both the target and the root that the views
     * are searched under.
     */
    public UserInfoLayout_ViewBinding(UserInfoLayout target, View source) {
        this.target = target;

        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tvMenuBalance, "field 'mBalanceTv'", TextView.class);
        target.mPartialRegIv = Utils.findRequiredViewAsType(source, R.id.ivMenuPartialReg, "field 'mPartialRegIv'", ImageView.class);
        target.mDeleteTxtBtn = Utils.findRequiredViewAsType(source, R.id.vdtDeleteEvents, "field 'mDeleteTxtBtn'", VectorDrawableTextView.class);
        target.mBalanceLayout = Utils.findRequiredView(source, R.id.llBalance, "field 'mBalanceLayout'");
    }

    @Override
    public void unbind() {
        UserInfoLayout target = this.target;
        // target is cleared just below, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBalanceTv = null;
        target.mPartialRegIv = null;
        target.mDeleteTxtBtn = null;
        target.mBalanceLayout = null;
    }
}
