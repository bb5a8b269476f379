/*
 * Opens the pop-up video for a game on the activity, recording the game id and open flag in the
 * activity's popUpViewState before handing the work to a PopUpHolder. It stores that holder in
 * activity.popUpHolder and wires its clicks to the activity's closePopUpVideo.
 */
package com.evtetra.sportsbook.ui.main.base;

import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.widget.popup.PopUpHolder;

final class PopUpVideoRunnable implements Runnable {
    private final MainActivity activity;
    private final PopUpViewModel popUpModel;

    @Override
    public final void run() {
        // Shows the pop-up video unless the same game's pop-up is already open
        if (activity.popUpViewState.getGameId() != popUpModel.getGameArgsForPlayer().getGameId() || !activity.popUpViewState.isOpen()) {
            // The state is updated before showPopUpVideo so the holder receives a popUpViewState
            // already marked open for this game.
            activity.popUpViewState.setGameId(popUpModel.getGameArgsForPlayer().getGameId());
            activity.popUpViewState.open();
            activity.popUpHolder = PopUpHolder.getInstance(RepositoryProvider.provideSwarmRepository());
            activity.popUpHolder.setPopupVideoClickListener(() -> activity.closePopUpVideo());
            activity.popUpHolder.showPopUpVideo(activity, AndroidUtils.getTopCoordinateOfView(activity, activity.mBottomNavigationView), popUpModel, activity.popUpViewState);
        }
    }

    PopUpVideoRunnable(MainActivity activity, PopUpViewModel popUpModel) {
        this.activity = activity;
        this.popUpModel = popUpModel;
    }
}
