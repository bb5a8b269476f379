/*
 * Binds the controller's views with ButterKnife. The constructor looks up the list and the Next
 * button and wires the click. unbind undoes both before the parent binding clears its own views.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController_ViewBinding;

public class MultiselectLeaguesController_ViewBinding extends FocusableMultiselectController_ViewBinding {
    private MultiselectLeaguesController target;

    private View nextView;

    public MultiselectLeaguesController_ViewBinding(MultiselectLeaguesController target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id, and names the
        // field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onBtnNextClicked'");
        nextView = view;
        // The debouncing listener ignores further clicks until it enables itself again on the next
        // main-thread pass, so a double tap calls onBtnNextClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultiselectLeaguesController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Removing the listener drops the anonymous listener's reference to the controller.
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
