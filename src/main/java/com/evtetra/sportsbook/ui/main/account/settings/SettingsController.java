/*
 * Builds the settings screen. It inflates the layout, shows the streaming-type spinner only while
 * the video streaming switch is checked, and gives the coefficient spinner its preference key.
 * Tapping the change-password button pushes that screen. The widget fields are filled by
 * SettingsController_ViewBinding and read in onViewBound.
 */
package com.evtetra.sportsbook.ui.main.account.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.account.settings.password.ChangePasswordController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.PreferenceSpinner;
import com.evtetra.sportsbook.widget.VideoStreamSwitcher;
import com.evtetra.sportsbook.widget.settings.PreferenceSpinner2;
import com.evtetra.sportsbook.widget.settings.streaming.VideoStreamingSpinner;

public class SettingsController extends MvpController implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.psVideoStreaming)
    VideoStreamSwitcher mVideoStreamingSwitcher;
    @BindView(R.id.psStreamingType)
    VideoStreamingSpinner mVideoStreamingSpinner;
    @BindView(R.id.psAutoCoefficient)
    PreferenceSpinner2 mAutoCoefficientSpinner;
    @BindView(R.id.psCoefficient)
    PreferenceSpinner mCoefficientSpinner;

    public SettingsController() {
        super();
        // Opts the controller into options-menu callbacks from construction on.
        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false, so the inflated layout itself is returned and container only
        // supplies layout parameters.
        return inflater.inflate(R.layout.fmt_settings, container, false);
    }

    @Override
    protected void onViewBound(final View view) {
        super.onViewBound(view);
        mVideoStreamingSwitcher.setOnCheckedChangeListener(this);
        // The listener fires only on later changes, so the spinner's visibility is set once here
        // from the switch's current state.
        ViewUtils.visibleIf(mVideoStreamingSwitcher.isChecked(), mVideoStreamingSpinner);
        mCoefficientSpinner.setKey("COEFFICIENT_KEY");
    }

    @Override
    protected void setupActionBar(final ToolbarManager toolbarManager) {
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.settings_title);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        ViewUtils.visibleIf(isChecked, mVideoStreamingSpinner);
    }

    @OnClick(R.id.btnChangePassword)
    void onChangePasswordClick() {
        // The password screen is pushed on this controller's own router, above settings.
        getRouter().pushController(ChangePasswordController.makeTran());
    }
}
