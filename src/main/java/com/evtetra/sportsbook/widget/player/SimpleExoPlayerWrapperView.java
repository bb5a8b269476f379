/*
 * A frame layout that wraps a SimpleExoPlayerView and streams HLS video through it. The player is
 * built lazily by the first play call, prepared with an OkHttp-backed data source, and released
 * when the view leaves the window. initView inflates the layout, reads the styled attributes and
 * routes the controller's buttons and visibility changes to the listener classes. Those listeners
 * read the package-private action fields at event time. Callers set actions through the setters
 * and drive playback with play, pause and resume.
 */
package com.evtetra.sportsbook.widget.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.ViewUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public class SimpleExoPlayerWrapperView extends FrameLayout {
    public static final String TAG = "ExoPlayerTag";
    /**
     * Shared by all instances and installed by play as the process-wide default CookieHandler,
     * accepting cookies only from the server that served the request.
     */
    private static final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    /**
     * One meter shared by every instance feeds both adaptive track selection and the data sources,
     * so bandwidth estimates carry over between players.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Package-private so the listener classes in this package can read these fields; a null action
     * makes the matching event do nothing.
     */
    rx.functions.Action0 screenSizeChangeAction;
    rx.functions.Action0 detachAction;
    rx.functions.Action1<Boolean> controlPaneVisibilityChangeAction;
    private SimpleExoPlayerView playerView;
    /**
     * Null until the first play and again after releaseExoPlayer; every method that touches it
     * checks for null.
     */
    private SimpleExoPlayer player;
    private rx.functions.Action0 videoTouchAction;
    /**
     * Attached to the controller frame only when the intercept attribute is set, and it reads
     * videoTouchAction at click time.
     */
    private OnClickListener videoTouchClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (videoTouchAction != null) {
                videoTouchAction.call();
            }
        }
    };

    /**
     * Every constructor goes through initView; a null AttributeSet makes it use the default icon
     * and flags.
     */
    public SimpleExoPlayerWrapperView(Context context) {
        super(context);
        initView(context, null);
    }

    public SimpleExoPlayerWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SimpleExoPlayerWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SimpleExoPlayerWrapperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void setScreenSizeChangeAction(rx.functions.Action0 screenSizeChangeAction) {
        this.screenSizeChangeAction = screenSizeChangeAction;
    }

    public void setVideoTouchAction(rx.functions.Action0 videoTouchAction) {
        this.videoTouchAction = videoTouchAction;
    }

    public void setDetachAction(rx.functions.Action0 detachAction) {
        this.detachAction = detachAction;
    }

    public void setControlPaneVisibilityChangeAction(rx.functions.Action1<Boolean> controlPaneVisibilityChangeAction) {
        this.controlPaneVisibilityChangeAction = controlPaneVisibilityChangeAction;
    }

    @Override
    protected void onAttachedToWindow() {
        Logger.d(TAG, "onAttachedToWindow");
        super.onAttachedToWindow();
    }

    /**
     * Releasing here means that after a reattach the next play builds a new player and loads the
     * stream again from its uri.
     */
    @Override
    protected void onDetachedFromWindow() {
        Logger.d(TAG, "onDetachedFromWindow");

        releaseExoPlayer();
        super.onDetachedFromWindow();
    }

    /**
     * The uri is used only when no player exists. An existing paused player makes play return
     * early without resuming, so resume is the way back. An existing playing player just keeps
     * playing the stream it already has.
     */
    public void play(Uri uri) {
        Logger.d(TAG, "play");

        if (player == null) {
            Logger.d(TAG, "initExoPlayer");
            // Only replaces the global handler when it is not already this shared manager; doing
            // so affects every HttpURLConnection user in the process.
            if (CookieHandler.getDefault() != cookieManager) {
                CookieHandler.setDefault(cookieManager);
            }

            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
            com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector =
                    new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            playerView.setPlayer(player);

            Logger.d(TAG, "prepareExoPlayer");
            if (player != null) {
                CookieManager cookieManager = new CookieManager();
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);

                // Wraps the OkHttp factory so network URIs go over OkHttp; the user agent is built
                // from the app name resource.
                DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(
                        getContext(),
                        bandwidthMeter,
                        new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory(
                                getOkHttpClient(),
                                com.google.android.exoplayer2.util.Util.getUserAgent(getContext(), getResources().getString(R.string.app_name)),
                                bandwidthMeter
                        )
                );
                // new Handler() binds to the calling thread's Looper, so play must run on a thread
                // that has one, such as the main thread.
                com.google.android.exoplayer2.source.hls.HlsMediaSource mediaSource = new com.google.android.exoplayer2.source.hls.HlsMediaSource(uri,
                        mediaDataSourceFactory, new Handler());

                player.prepare(mediaSource);
            }
        } else if (!player.getPlayWhenReady()) {
            // an existing player that is not set to play is left untouched
            return;
        }

        Logger.d(TAG, "play state: " + player.getPlayWhenReady());

        // Starts playback as soon as enough has buffered; isVideoPlaying reports true from here
        // on.
        player.setPlayWhenReady(true);
    }

    /**
     * Keeps the player and its buffer; afterwards play() returns early, so resume() is needed to
     * continue.
     */
    public void pause() {
        Logger.d(TAG, "pause");
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Does nothing once the player is released or was never created; play(uri) has to build a new
     * one.
     */
    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Must finish before any other method, since they all use playerView. The controller buttons
     * are looked up inside playerView's controller layout.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.w_simple_exo_player_wrapper_view, this);
        playerView = (SimpleExoPlayerView) findViewById(R.id.simpleExoPlayerView);
        // A timeout of zero keeps the controls from hiding on their own once shown.
        playerView.setControllerShowTimeoutMs(0);

        View vBottom = findViewById(R.id.vBottom);

        View flExoPlayerController = playerView.findViewById(R.id.flExoPlayerController);

        ImageButton screenSizeButton = (ImageButton) playerView.findViewById(R.id.exo_screen_size_btn);
        screenSizeButton.setOnClickListener(new ScreenSizeClickListener(this));

        boolean intercept = false;
        boolean hideVbottom = false;

        // The styleable entries are read by index: 0 is the intercept flag, 1 hides the bottom
        // view, 2 is the size button icon. The array is recycled in finally even if a lookup
        // throws.
        if (attrs != null) {
            TypedArray styledArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleExoPlayerWrapperView);
            try {
                int buttonImageResId = styledArray.getResourceId(2, R.drawable.ic_fullscreen_24dp);
                screenSizeButton.setImageResource(buttonImageResId);

                intercept = styledArray.getBoolean(0, false);
                hideVbottom = styledArray.getBoolean(1, false);
            } finally {
                styledArray.recycle();
            }
        } else {
            screenSizeButton.setImageResource(R.drawable.ic_fullscreen_24dp);
        }

        // Without the intercept flag, taps on the controller frame never reach videoTouchAction.
        if (intercept) {
            flExoPlayerController.setOnClickListener(videoTouchClickListener);
        }

        // The bottom view stays visible unless the attribute asked to hide it.
        ViewUtils.visibleIf(!hideVbottom, vBottom);

        playerView.setControllerVisibilityListener(new ControlPaneVisibilityListener(this));

        ImageButton detachButton = (ImageButton) playerView.findViewById(R.id.exo_detach_btn);
        detachButton.setOnClickListener(new DetachClickListener(this));
    }

    /**
     * Safe to call repeatedly: the null check and the reset to null make later calls no-ops until
     * the next play.
     */
    public void releaseExoPlayer() {
        Logger.d(TAG, "releaseExoPlayer");
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setResizeMode(int resizeMode) {
        playerView.setResizeMode(resizeMode);
    }

    /**
     * Only the inner player view takes the alpha; the wrapper itself and its other children such
     * as the bottom view keep theirs.
     */
    @Override
    public void setAlpha(float alpha) {
        playerView.setAlpha(alpha);
    }

    public boolean isVideoPlaying() {
        // Reflects the play-when-ready flag, so it is also true while the stream is still
        // buffering.
        return player != null && player.getPlayWhenReady();
    }

    /**
     * A new client is built for each player. It keeps its own in-memory cookie store that accepts
     * all cookies, separate from the default CookieHandler, so cookies set by the stream's
     * responses are sent on that player's later requests.
     */
    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        CookieManager cookieJar = new CookieManager();
        cookieJar.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        okHttpClientBuilder.cookieJar(new JavaNetCookieJar(cookieJar));
        return okHttpClientBuilder.build();
    }
}
