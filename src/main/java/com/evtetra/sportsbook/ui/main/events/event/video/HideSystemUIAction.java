/*
 * Ignores the value it receives and hides the system UI through ViewUtils on the decor view of the
 * activity's window.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import com.evtetra.sportsbook.util.ViewUtils;

import rx.functions.Action1;

final class HideSystemUIAction implements Action1 {

    private final FullScreenVideoActivity activity;

    @Override
    public final void call(Object obj) {
        ViewUtils.hideSystemUI(activity.getWindow().getDecorView());
    }

    HideSystemUIAction(FullScreenVideoActivity fullScreenVideoActivity) {
        activity = fullScreenVideoActivity;
    }
}
