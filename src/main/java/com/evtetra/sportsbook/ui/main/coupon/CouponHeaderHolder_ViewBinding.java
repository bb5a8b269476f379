/*
 * Performs the view lookups behind CouponHeaderHolder's @BindView fields. The constructor fills
 * each field from the row view, and unbind nulls them again; unbind may be called only once.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class CouponHeaderHolder_ViewBinding implements Unbinder {
    private CouponHeaderHolder target;

    public CouponHeaderHolder_ViewBinding(CouponHeaderHolder target, View source) {
        this.target = target;

        target.mGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'mGameName'", TextView.class);
        target.mLiveBadge = Utils.findRequiredViewAsType(source, R.id.tvLiveBadge, "field 'mLiveBadge'", TextView.class);
        target.mPoints = Utils.findRequiredViewAsType(source, R.id.tvGamePoints, "field 'mPoints'", TextView.class);
        target.mGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'mGameTime'", TextView.class);
        target.mSportKind = Utils.findRequiredViewAsType(source, R.id.ivSportIcon, "field 'mSportKind'", ImageView.class);
        target.mCountryFlag = Utils.findRequiredViewAsType(source, R.id.ivCountyFlag, "field 'mCountryFlag'", ImageView.class);
        target.mChampionship = Utils.findRequiredViewAsType(source, R.id.tvChampionshipName, "field 'mChampionship'", TextView.class);
        target.mDeleteCheckBox = Utils.findRequiredViewAsType(source, R.id.cbDelete, "field 'mDeleteCheckBox'", CheckBox.class);
        target.mSystemCheckBox = Utils.findOptionalViewAsType(source, R.id.cbSystem, "field 'mSystemCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CouponHeaderHolder target = this.target;
        // target is cleared before the fields, so a repeated unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGameName = null;
        target.mLiveBadge = null;
        target.mPoints = null;
        target.mGameTime = null;
        target.mSportKind = null;
        target.mCountryFlag = null;
        target.mChampionship = null;
        target.mDeleteCheckBox = null;
        target.mSystemCheckBox = null;
    }
}
