package com.evtetra.sportsbook.widget.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.PopUpViewModel;
import com.evtetra.sportsbook.models.PopUpViewState;
import com.evtetra.sportsbook.models.swarm.request.SingleGameRequest;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.util.AndroidUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Holds the pop-up video window over the main screen: puts a PopUpVideoView into the WindowManager
 * at its saved or default place, follows the shown game through a Swarm subscription and closes
 * the pop-up when the game is gone. Its geometry stays readable after closing, so the screen can
 * save it and show the pop-up again in the same place.
 */
public class PopUpHolder {

    /**
     * One holder per process. Tests null this field so each test starts without one.
     */
    private static PopUpHolder instance;

    private final SwarmRepository swarmRepository;

    /**
     * The shown game as merged from the subscription by GameFetchMapper.
     */
    List<Game> games;

    private PopUpVideoView popUpVideoView;
    private PopUpVideoView.PopupVideoClickListener clickListener;
    private WindowManager.LayoutParams layoutParams;
    private Disposable gameDisposable;

    private int screenWidth;
    private int screenHeight;
    private int bottomBorder;
    private float scaleFactor = 1.0f;

    private PopUpHolder(SwarmRepository swarmRepository) {
        this.swarmRepository = swarmRepository;
    }

    /**
     * Only the first call's repository is kept. Later calls return the same holder and ignore
     * their argument.
     */
    public static PopUpHolder getInstance(SwarmRepository swarmRepository) {
        if (instance == null) {
            instance = new PopUpHolder(swarmRepository);
        }
        return instance;
    }

    /**
     * Called when the user closes the pop-up (close button, swipe out) or the game is gone.
     */
    public void setPopupVideoClickListener(PopUpVideoView.PopupVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces any shown pop-up with one playing the model's video. The pop-up keeps above
     * topCoordinate (the top of the bottom navigation); a saved position is scaled to the current
     * screen, otherwise it starts in the bottom right corner.
     */
    public void showPopUpVideo(MainActivity activity, int topCoordinate, PopUpViewModel viewModel, PopUpViewState viewState) {
        // The old view and subscription go first, without calling the listener, which would
        // otherwise take a replaced pop-up for one the user closed.
        closeWithoutCallback();

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = AndroidUtils.getScreenWidth();
        screenHeight = AndroidUtils.getScreenHeight();
        bottomBorder = topCoordinate;

        int width = viewModel.getContainerWidth();
        int height = viewModel.getContainerHeight();
        if (width <= 0 || height <= 0) {
            // Half the shorter screen side, 16:9.
            width = Math.min(screenWidth, screenHeight) / 2;
            // Integer division rounds down. A 1080x1920 screen gives width 540 and height 540*9/16
            // = 303.
            height = width * 9 / 16;
        }
        int margin = (int) AndroidUtils.convertDpToPixel(8, activity);
        int x = screenWidth - width - margin;
        int y = bottomBorder - height - margin;
        Point saved = viewModel.getCoordinates();
        if (saved != null) {
            // A saved place scales with the screen. x 600 saved on a 1200 px width becomes
            // 600*1080/1200 = 540 on 1080 px. A zero previous size keeps the saved value as it is.
            x = viewModel.getPreviousScreenWidth() > 0 ? saved.x * screenWidth / viewModel.getPreviousScreenWidth() : saved.x;
            y = viewModel.getPreviousBottomBorder() > 0 ? saved.y * bottomBorder / viewModel.getPreviousBottomBorder() : saved.y;
        }
        // Keeps the whole window on screen and above the bottom border. If the window is wider
        // than the screen, the result is 0.
        x = Math.max(0, Math.min(x, screenWidth - width));
        y = Math.max(0, Math.min(y, bottomBorder - height));

        // From Android O, overlays from other window types are refused, so TYPE_PHONE is used only
        // below it.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams = new WindowManager.LayoutParams(width, height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP|LEFT gravity, x and y are offsets from the top left corner, which the clamps
        // above assume.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = x;
        layoutParams.y = y;

        scaleFactor = viewModel.getScaleFactor();
        popUpVideoView = new PopUpVideoView(activity, layoutParams, windowManager, viewState);
        popUpVideoView.setBottomBorder(bottomBorder);
        popUpVideoView.setScaleFactor(scaleFactor);
        popUpVideoView.setGameArgsForPlayer(viewModel.getGameArgsForPlayer());
        // The view's own close goes through onPopUpClosed, so the subscription is released before
        // the listener hears of it.
        popUpVideoView.setPopupVideoClickListener(this::onPopUpClosed);
        windowManager.addView(popUpVideoView, layoutParams);
        popUpVideoView.play(viewModel.getVideoUri());

        // Cleared so the mapper merges the new game from scratch, not into the previous one.
        games = null;
        gameDisposable = swarmRepository.fetchFlowableSwarmData(
                new SingleGameRequest(viewModel.getGameArgsForPlayer().getGameId()))
                .map(new GameFetchMapper(this))
                .compose(RxDecor::async)
                .subscribe(new EmptyGameHandler(this), new FetchErrorHandler(this));
    }

    /**
     * Closes the pop-up and tells the listener.
     */
    public void close() {
        if (popUpVideoView != null) {
            // The view calls onPopUpClosed first and then takes itself out of the window.
            popUpVideoView.close();
        }
    }

    /**
     * Closes the pop-up without telling the listener; does nothing when none is shown.
     */
    public void closeWithoutCallback() {
        // Fields are cleared before the view closes, so the holder never points at a view that is
        // leaving.
        PopUpVideoView view = release();
        // The view can already have left the window by itself (going full screen).
        if (view != null && view.getParent() != null) {
            view.closeWithoutCallback();
        }
    }

    private void onPopUpClosed() {
        release();
        if (clickListener != null) {
            clickListener.onCloseClick();
        }
    }

    /**
     * Stops following the game and lets go of the view, keeping its last scale.
     */
    private PopUpVideoView release() {
        // Disposed first, so no late game update reaches a holder without a view.
        RxDecor.dispose(gameDisposable);
        gameDisposable = null;
        games = null;
        PopUpVideoView view = popUpVideoView;
        if (view != null) {
            // Kept so getScaleFactor still reports the user's scale after the view is gone.
            scaleFactor = view.getScaleFactor();
        }
        popUpVideoView = null;
        return view;
    }

    /**
     * The pop-up's last window position, or null when none was shown yet.
     */
    public Point getCoordinates() {
        // A new Point each time, so changing it does not move the window.
        return layoutParams == null ? null : new Point(layoutParams.x, layoutParams.y);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getContainerWidth() {
        return layoutParams == null ? 0 : layoutParams.width;
    }

    public int getContainerHeight() {
        return layoutParams == null ? 0 : layoutParams.height;
    }

    public int getBottomBorder() {
        return bottomBorder;
    }

    public float getScaleFactor() {
        // The live scale while shown, otherwise the last one kept by release().
        return popUpVideoView != null ? popUpVideoView.getScaleFactor() : scaleFactor;
    }
}
