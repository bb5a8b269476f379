/*
 * Custom view that shows a single announcement banner. It inflates w_announce into itself, binds
 * its child views with ButterKnife and forwards taps to AnnouncePresenter, which drives the banner
 * back through the AnnounceView methods. Tapping the close icon marks the current announce as read
 * and hides the banner. Tapping the banner asks the presenter to open the announce body in a
 * WebViewDialog.
 */
package com.evtetra.sportsbook.ui.announce;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.WebViewDialog;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.util.ViewUtils;

public class AnnounceLayout extends MvpRelativeLayout implements AnnounceView {

    /**
     * Package-private so that the presenter binder can assign it; both click handlers dereference
     * it, so it must be bound before the user can tap.
     */
    AnnouncePresenter presenter;

    @BindView(R.id.llRootContainer)
    LinearLayout mRoot;

    @BindView(R.id.tvMessage)
    TextView mAnnounceMessage;

    @BindView(R.id.ivClose)
    ImageView mClose;

    public AnnounceLayout(Context context) {
        this(context, null);
    }

    public AnnounceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnounceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout and returns this view, so
        // ButterKnife resolves the bindings against the inflated children.
        ButterKnife.bind(inflate(getContext(), R.layout.w_announce, this));
    }

    @OnClick(R.id.ivClose)
    void close() {
        // The announce is marked as read first, then the root container is hidden locally, without
        // going through the presenter's view state.
        presenter.announceRead();
        hideView();
    }

    @OnClick(R.id.llRootContainer)
    void onViewClicked() {
        presenter.checkAnnounceBody();
    }

    @Override
    public void hideView() {
        ViewUtils.setVisibility(GONE, mRoot);
    }

    @Override
    public void showView() {
        ViewUtils.setVisibility(VISIBLE, mRoot);
    }

    @Override
    public void showMessage(String message) {
        mAnnounceMessage.setText(message);
    }

    @Override
    public void showClose(boolean closable) {
        // When closable is false the close icon is hidden, so the banner can then only be
        // dismissed by the presenter.
        ViewUtils.visibleIf(closable, mClose);
    }

    @Override
    public void showDialog(String announceBody) {
        // The announce body is passed as the URL argument of the dialog, shown through the
        // fragment manager of the Activity that ViewUtils resolves from this view's Context.
        WebViewDialog.showWithUrl(ViewUtils.getActivity(getContext()).getFragmentManager(), announceBody);
    }

}
