/*
 * Fragment base that binds ButterKnife fields once the view is created and unbinds them when the
 * view is destroyed, so bound fields do not outlive the view.
 */
package com.evtetra.sportsbook.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatFragment;

public abstract class BaseMvpAppCompatFragment extends MvpAppCompatFragment {

    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView relies on this having run, since it unbinds without a null check.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
