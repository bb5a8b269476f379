/*
 * Shows one promotional banner page, made of its image plus up to three market entries with names
 * and coefficients, and reports when it is displayed and clicked. BannerPresenter drives the view
 * through the BannerView setters, while TargetTransitionPresenter handles navigation to the
 * banner's target through showScreen. Both presenters and the banner field are filled in by the
 * presenter binder before use. The view fields are bound when the layout is inflated and cleared
 * on unbind, so the activation setters check for null. On tablets an orientation listener feeds
 * rotation changes to BannerPresenter between onViewBound and onDetach.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.base.orientation.SimpleOrientationEventListener;
import com.evtetra.sportsbook.ui.common.WebViewActivity;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionPresenter;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.FrescoUtils;
import com.evtetra.sportsbook.util.ViewUtils;

public class BannerController extends BaseInternetController implements TargetTransitionView, BannerView {

    private static final String EXTRA_BANNER = "extra_banner";

    /**
     * Package-private so the presenter binder can assign it; null until binding has run.
     */
    BannerPresenter bannerPresenter;

    /**
     * Assigned by the presenter binder together with bannerPresenter; used here only when the
     * banner is clicked.
     */
    TargetTransitionPresenter transitionPresenter;

    @BindView(R.id.flEventsContainer)
    ViewGroup mParentLayout;

    @BindView(R.id.ivBanner)
    SimpleDraweeView mBannerImage;

    @BindView(R.id.llResultMarket)
    ViewGroup mResultMarket;

    @BindView(R.id.cvFirstMarketEvent)
    CardView mFirstMarket;

    @BindView(R.id.cvSecondMarketEvent)
    CardView mSecondMarket;

    @BindView(R.id.cvThirdMarketEvent)
    CardView mThirdMarket;

    @BindView(R.id.tvFirstName)
    TextView mFirstName;

    @BindView(R.id.tvFirstCoefficient)
    TextView mFirstCoefficient;

    @BindView(R.id.tvSecondName)
    TextView mSecondName;

    @BindView(R.id.tvSecondCoefficient)
    TextView mSecondCoefficient;

    @BindView(R.id.tvThirdName)
    TextView mThirdName;

    @BindView(R.id.tvThirdCoefficient)
    TextView mThirdCoefficient;

    /**
     * Created lazily on the first tablet onViewBound and reused afterwards; stays null on phones.
     */
    private SimpleOrientationEventListener orientationListener;

    /**
     * Filled from the arguments bundle by the presenter binder, not by the constructor.
     */
    Banner banner;

    public BannerController(Bundle args) {
        super(args);
    }

    /**
     * Builds the arguments for the constructor; the banner must be non-null or presenter creation
     * throws.
     */
    public static Bundle makeBundle(Banner banner) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_BANNER, banner);
        return args;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_banner, container, false);
    }

    @Override
    public void setBannerImage(Uri uri) {
        FrescoUtils.loadImageInView(mBannerImage, uri);
    }

    @Override
    public void setMarketsVisibility(boolean visible) {
        ViewUtils.visibleIf(visible, mResultMarket);
    }

    @Override
    public void setSecondMarketEventVisibility(boolean visible) {
        ViewUtils.visibleIf(visible, mSecondMarket);
    }

    @Override
    public void setLastMarketEventVisibility(boolean visible) {
        ViewUtils.visibleIf(visible, mThirdMarket);
    }

    @Override
    public void setFirstMarketEvent(String first, String firstCoef) {
        mFirstName.setText(first);
        mFirstCoefficient.setText(firstCoef);
    }

    @Override
    public void setSecondMarketEvent(String second, String secondCoef) {
        mSecondName.setText(second);
        mSecondCoefficient.setText(secondCoef);
    }

    @Override
    public void setThirdMarketEvent(String third, String thirdCoef) {
        mThirdName.setText(third);
        mThirdCoefficient.setText(thirdCoef);
    }

    @Override
    public void openWebVersion(String editableString) {
        // TextUtils.isEmpty treats null and "" alike, so no activity is started for either.
        if (!TextUtils.isEmpty(editableString)) {
            startActivity(WebViewActivity.makeIntent(getHost(), editableString));
        }
    }

    @Override
    public void setFirstMarketEventActivated(boolean activated) {
        // The card fields are nulled on unbind, so a presenter call that arrives after the view is
        // gone is ignored.
        if (mFirstMarket != null) {
            mFirstMarket.setActivated(activated);
        }
    }

    @Override
    public void setSecondMarketEventActivated(boolean activated) {
        if (mSecondMarket != null) {
            mSecondMarket.setActivated(activated);
        }
    }

    @Override
    public void setThirdMarketEventActivated(boolean activated) {
        if (mThirdMarket != null) {
            mThirdMarket.setActivated(activated);
        }
    }

    @Override
    public void showScreen(String targetType, Bundle args) {
        // Forwarded to the host only while attached; the host must implement TargetTransitionView
        // or the cast throws ClassCastException.
        if (isAttached()) {
            ((TargetTransitionView) getHost()).showScreen(targetType, args);
        }
    }

    @Override
    public void checkViewVisibility() {
        // isShown is false when this view or any ancestor is not visible, so hidden pages are
        // skipped before any geometry work.
        if (mParentLayout != null && mParentLayout.isShown()) {
            Rect top = new Rect();
            mParentLayout.getGlobalVisibleRect(top);

            // Tracks a display only when the container's visible rect overlaps the screen
            // rectangle; for example, on a 1080x1920 screen a rect of (0, 2000, 1080, 2400) has no
            // overlap and nothing is tracked, while (0, 1800, 1080, 2200) does.
            if (top.intersect(new Rect(0, 0, AndroidUtils.getScreenWidth(), AndroidUtils.getScreenHeight()))) {
                bannerPresenter.trackBannerDisplay();
            }
        }
    }

    @Override
    protected void onViewBound(View view) {
        // Without an activity the method returns before super.onViewBound, so no orientation setup
        // and no initial rotation reach the presenter.
        if (getActivity() == null) {
            return;
        }

        super.onViewBound(view);

        // Phones always report portrait and never register the orientation listener.
        if (ViewUtils.isPhone(getHost())) {
            bannerPresenter.onRotationChanged(SimpleOrientationEventListener.Rotation.PORTRAIT);
        } else {
            if (orientationListener == null) {
                orientationListener = new SimpleOrientationEventListener(getHost()) {
                    @Override
                    public final void onRotationChanged(SimpleOrientationEventListener.Rotation rotation) {
                        bannerPresenter.onRotationChanged(rotation);
                    }
                };
            }

            orientationListener.enable();

            int orientation = getHost().getResources().getConfiguration().orientation;

            // Pushes the current configuration orientation right away; a value that is neither
            // landscape nor portrait sends nothing.
            if (orientationListener.isLandscapeOreintation(orientation)) {
                bannerPresenter.onRotationChanged(SimpleOrientationEventListener.Rotation.LANDSCAPE);
            } else if (orientationListener.isPortraitOrientation(orientation)) {
                bannerPresenter.onRotationChanged(SimpleOrientationEventListener.Rotation.PORTRAIT);
            }
        }
    }

    @OnClick(R.id.flEventsContainer)
    public void onBannerClick() {
        // Tracks the click before navigating; the target type and id both come from the banner
        // passed in the arguments.
        bannerPresenter.trackBannerClick();
        transitionPresenter.transiteToScreen(banner.getTargetType(), banner.getTargetId());
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        // Mirrors the tablet branch of onViewBound, so the listener stops delivering rotations
        // while detached.
        if (!ViewUtils.isPhone(getHost()) && orientationListener != null) {
            orientationListener.disable();
        }
    }

    @OnClick({R.id.cvFirstMarketEvent, R.id.cvSecondMarketEvent, R.id.cvThirdMarketEvent})
    public void onFirstMarketEventClick(View view) {
        // All three market cards route here; the presenter tells them apart by the clicked view's
        // id.
        bannerPresenter.handleMarketEventClick(view.getId());
    }

    @Override
    public void showSnackBar(String message) {
        // Messages are dropped silently when the host does not implement OnSnackBarShow.
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(message);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(messageResId);
        }
    }

    @Override
    public void onFocus() {
        super.onFocus();
        // Keeps the presenter's visible flag in step with page focus: true here, false in
        // onLostFocus.
        bannerPresenter.setVisible(true);
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        bannerPresenter.setVisible(false);
    }

    public Banner getBanner() {
        return banner;
    }
}
