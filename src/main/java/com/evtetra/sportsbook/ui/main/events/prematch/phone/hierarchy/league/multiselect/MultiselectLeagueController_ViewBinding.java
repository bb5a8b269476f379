/*
 * Binds the controller's rvData list to mRecyclerView and routes tvNext clicks to onBtnNextClicked
 * through a debouncing listener, on top of the parent binding. unbind clears both references and
 * the listener and then the parent's bindings; a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController_ViewBinding;

public class MultiselectLeagueController_ViewBinding extends FocusableMultiselectController_ViewBinding {
    private MultiselectLeagueController target;

    private View nextView;

    public MultiselectLeagueController_ViewBinding(MultiselectLeagueController target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails at once if rvData is missing from the layout or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onBtnNextClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultiselectLeagueController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
