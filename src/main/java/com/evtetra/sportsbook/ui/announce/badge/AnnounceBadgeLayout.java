/*
 * A custom view that shows one announcement badge image and acts as the view side of the announce
 * presenter. Every constructor ends in the three-argument one, which inflates the badge layout
 * into itself and binds its image. The presenter then drives badge state, visibility and the
 * dialog through AnnounceBadgeView, and taps on the image go back to the presenter.
 */
package com.evtetra.sportsbook.ui.announce.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.WebViewDialog;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.util.ViewUtils;

public class AnnounceBadgeLayout extends MvpRelativeLayout implements AnnounceBadgeView {

    @BindView(R.id.ivAnnounceBadge)
    ImageView mAnnounceBadge;

    /**
     * Package-private so the Moxy binder can assign it. It holds null until that binding runs, and
     * onBadgeClicked depends on it.
     */
    AnnounceBadgePresenter presenter;

    public AnnounceBadgeLayout(Context context) {
        this(context, null);
    }

    public AnnounceBadgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnounceBadgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view and returns this view, so ButterKnife finds
        // mAnnounceBadge among the inflated children.
        ButterKnife.bind(inflate(getContext(), R.layout.w_announce_badge, this));
    }

    @Override
    public void showBadge() {
        // Read state is shown through the image's activated flag, separately from the visibility
        // that showView and hideView change.
        mAnnounceBadge.setActivated(true);
    }

    @Override
    public void hideBadge() {
        mAnnounceBadge.setActivated(false);
    }

    @Override
    public void showDialog(String body) {
        // The body is passed as the URL argument of WebViewDialog, using the framework fragment
        // manager of the activity resolved from this view's context.
        WebViewDialog.showWithUrl(ViewUtils.getActivity(getContext()).getFragmentManager(), body);
    }

    @Override
    public void hideView() {
        ViewUtils.setVisibility(GONE, mAnnounceBadge);
    }

    @Override
    public void showView() {
        ViewUtils.setVisibility(VISIBLE, mAnnounceBadge);
    }

    @OnClick(R.id.ivAnnounceBadge)
    void onBadgeClicked() {
        presenter.checkAnnounceBody();
    }
}
