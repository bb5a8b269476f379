/*
 * Shows the bet-type list as a dialog on tablets, with Save and Cancel buttons instead of leaving
 * as soon as a row is selected. show stores the event count and the last bet type in the arguments
 * and displays the fragment. The presenter fills the list through updateBetType. Save passes the
 * adapter's chosen type to the listener set by setOnClickListener, then dismisses.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype.tablet;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypeAdapter;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypePresenter;
import com.evtetra.sportsbook.ui.main.coupon.bettype.BetTypeView;
import com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.List;

public class BetTypeDialog extends MvpAppCompatDialogFragment implements BetTypeView {

    BetTypePresenter presenter;

    @BindView(R.id.rvBetTypes)
    RecyclerView mBetTypes;

    private BetTypeAdapter adapter;

    /**
     * Set by the caller after show; if it is never set, Save just closes the dialog.
     */
    private BetTypeController.OnChangeSystemBetTypeListener listener;

    public static BetTypeDialog show(FragmentManager fm, int eventsCount, SystemBetType lastBetType) {
        Bundle args = new Bundle();
        args.putInt("KEY_EVENTS_COUNT", eventsCount);
        args.putParcelable("KEY_BET_TYPE", lastBetType);

        BetTypeDialog dialog = new BetTypeDialog();
        dialog.setArguments(args);
        dialog.show(fm, BetTypeDialog.class.getName());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.d_bet_type, null);
        // Must run before the adapter setup, because mBetTypes is only filled by this binding.
        ButterKnife.bind(this, dialogView);

        // The adapter gets no listener, so the choice reaches the caller only when Save reads
        // getChosenBetType.
        adapter = new BetTypeAdapter(null);
        mBetTypes.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBetTypes.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), ViewUtils.getDialogTheme());
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public void updateBetType(List<SystemBetType> betTypes) {
        // Relies on onCreateDialog having already built the adapter; the stored bet type goes
        // along as the previous selection.
        adapter.changeDataSet(betTypes, (SystemBetType) getArguments().getParcelable("KEY_BET_TYPE"));
    }

    @Override
    public void openCouponsScreen(SystemBetType betType) {
        if (listener != null) {
            listener.onChangeBetType(betType);
        }
        dismiss();
    }

    @OnClick(R.id.btnSave)
    void onSaveBtnClick() {
        // Whatever the adapter holds, null included, is passed on unchecked.
        openCouponsScreen(adapter.getChosenBetType());
    }

    @OnClick(R.id.btnCancel)
    void onCancelBtnClick() {
        dismiss();
    }

    public void setOnClickListener(BetTypeController.OnChangeSystemBetTypeListener listener) {
        this.listener = listener;
    }
}
