/*
 * Wires the tvNext view to the controller's onNextBtnClick on top of the base class bindings, and
 * undoes that wiring in unbind.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectController_ViewBinding;

public class MultiselectLeagueTabletController_ViewBinding extends BaseTabletMultiselectController_ViewBinding {
    private MultiselectLeagueTabletController target;
    private View nextView;

    public MultiselectLeagueTabletController_ViewBinding(final MultiselectLeagueTabletController target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextBtnClick'");
        nextView = view;
        // The debouncing listener ignores further clicks until the next frame, so a fast double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.onNextBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The local listener and view are released before the base class releases its own
        // bindings.
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
