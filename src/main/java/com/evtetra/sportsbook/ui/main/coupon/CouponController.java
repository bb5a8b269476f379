/*
 * Shows the betting coupon in three kinds picked on a TripleSwitchView: position 0 lists single
 * bets, 1 shows the express panel and 2 the system panel, with one CouponAdapter behind both
 * coupon lists. Sum edits reach the CouponPresenter through text watchers, and the presenter
 * answers through the CouponView methods, often via its view state; several handlers also write
 * presenter fields directly. onContextAvailable creates the adapter and authDelegate that
 * onViewBound needs, and onAttach and onDetach add and remove the same watchers in pairs.
 * couponState sets the make-bet buttons' state, and deleteMode drives the delete controls.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.guest.NotAuthStubActivity;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.coupon.bettype.phone.BetTypeController;
import com.evtetra.sportsbook.ui.main.coupon.bettype.tablet.BetTypeDialog;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.OnCouponDeleteClickListener;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.DecimalDigitsInputFilter;
import com.evtetra.sportsbook.util.EnableTextWatcher;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.SystemBetUtils;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.SwitcherView;
import com.evtetra.sportsbook.widget.TripleSwitchView;
import com.evtetra.sportsbook.widget.TwoStateCouponButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements the adapter, row, button, bet-type and toolbar callbacks itself, so this one instance
 * is passed as most of the listeners in onContextAvailable, onViewBound and setupActionBar.
 */
public class CouponController extends BaseInternetController implements CouponAdapter.CouponListener,
        CouponItemOrdinarHolder.OnCouponClickListener, CouponView, OnMakeBetsButtonStateChangeListener,
        BetTypeController.OnChangeSystemBetTypeListener, OnCouponDeleteClickListener,
        SwitcherView.SelectionChangedListener {

    /**
     * Passed to the four two-state expand and make-bet buttons by showCouponKind; the presenter
     * switches between the first two through onMakeBetsState and onAcceptFactorChangesState.
     */
    public enum CouponState {
        MAKE_BETS,
        ACCEPT_FACTOR_CHANGES,
        // Set by a single-bet row the moment its button is tapped, until the row is bound again.
        SUBMITTING
    }

    /**
     * Shares the adapter with mRecyclerViewOrdinar, so both lists show the same rows, drawn
     * according to the view type set in onPositionChanged.
     */
    @BindView(R.id.rvCoupons)
    RecyclerView mRecyclerView;

    /**
     * Made visible by showCouponKind only for position 0 and hidden for the express and system
     * tabs.
     */
    @BindView(R.id.rvCouponsOrdinar)
    RecyclerView mRecyclerViewOrdinar;

    @BindView(R.id.flEmptyView)
    View mEmptyStub;

    @BindView(R.id.llContent)
    View mContent;

    @BindView(R.id.flRoot)
    View mRootView;

    @BindView(R.id.btnExpressExpand)
    TwoStateCouponButton mExpressExpandButton;

    @BindView(R.id.btnExpressMakeBet)
    TwoStateCouponButton mExpressMakeBetButton;

    @BindView(R.id.btnSystemExpand)
    TwoStateCouponButton mSystemExpandButton;

    @BindView(R.id.btnSystemMakeBet)
    TwoStateCouponButton mSystemMakeBetButton;

    @BindView(R.id.llCouponsController)
    LinearLayout mCouponsControllerView;

    /**
     * Select-all box used in delete mode off phones; phones use the toolbar checkbox instead, and
     * setDeleteAllCheckBox checks this field for null before touching it.
     */
    @BindView(R.id.cbSelectAllCoupons)
    CheckBox mSelectAllCheckbox;

    @BindView(R.id.nsvCouponItems)
    NestedScrollView mCouponNestedScrollContainer;

    @BindView(R.id.rlExpressExpandedContainer)
    ViewGroup mExpressExpandContainer;

    @BindView(R.id.flExpressContainer)
    ViewGroup mExpressContainer;

    @BindView(R.id.rlSystemContainer)
    ViewGroup mSystemContainer;

    @BindView(R.id.rlSystemExpandedContainer)
    ViewGroup mSystemExpandContainer;

    @BindView(R.id.llBetValue)
    View mBetValue;

    @BindView(R.id.etExpressBetSum)
    EditText mExpressBetSum;

    @BindView(R.id.tvExpressPossiblePrize)
    TextView mExpressPossiblePrizeHint;

    @BindView(R.id.tvExpressUseBonus)
    TextView mExpressUseBonusesTv;

    @BindView(R.id.tvExpressRub)
    TextView mExpressRubTv;

    @BindView(R.id.cbExpressChangeFreeBets)
    CheckBox mExpressBonusesCheckBox;

    @BindView(R.id.liExpressCheckboxContainer)
    LinearLayout mExpressBonusesCheckBoxContainer;

    @BindView(R.id.tvExpressPossiblePrizeValue)
    TextView mExpressPossiblePrize;

    @BindView(R.id.tvExpressEventsNoEnough)
    TextView mExpressEventsNotEnough;

    @BindView(R.id.rvExpressFreeBets)
    RecyclerView mExpressFreeBetsRv;

    @BindView(R.id.btnBetType)
    TextView mBetTypeButton;

    @BindView(R.id.etSystemTotalBetSum)
    EditText mSystemBetSum;

    @BindView(R.id.etSystemNominalBetSum)
    EditText mSystemNominalSum;

    @BindView(R.id.tvSystemTotalRub)
    TextView mSystemTotalRubTv;

    @BindView(R.id.tvNominalTotalRub)
    TextView mNominalTotalRubTv;

    @BindView(R.id.tvSystemUseBonus)
    TextView mSystemUseBonusesTv;

    @BindView(R.id.cbSystemChangeFreeBets)
    CheckBox mSystemBonusesCheckBox;

    @BindView(R.id.liSystemCheckboxContainer)
    LinearLayout mSystemBonusesCheckBoxContainer;

    @BindView(R.id.tvSystemPossiblePrizeValue)
    TextView mSystemPossiblePrize;

    @BindView(R.id.llSystemPossibleWinContainer)
    ViewGroup mSystemPossiblePrizeContainer;

    @BindView(R.id.tvSystemEventsNoEnough)
    TextView mSystemEventsNotEnough;

    @BindView(R.id.rvSystemFreeBets)
    RecyclerView mSystemFreeBetsRv;

    @BindView(R.id.llBetContainer)
    View mBetSystemContainer;

    @BindView(R.id.llTotalContainer)
    View mTotalSystemContainer;

    @BindView(R.id.flBetTypeContainer)
    ViewGroup mBetTypeContainer;

    @BindView(R.id.tvSystemCoefficient)
    TextView mSystemBetCoefficient;

    @BindView(R.id.tvExpressOriginalFactorValue)
    TextView mExpressOriginalFactor;

    @BindView(R.id.tvExpressNewFactorValue)
    TextView mExpressNewFactor;

    @BindView(R.id.tsvCouponsKinds)
    TripleSwitchView mCouponsKinds;

    /**
     * Shown only on non-phone hosts while deleteMode is on, by onDeleteStart, onDeleteStop and
     * onRestoreViewState.
     */
    @BindView(R.id.rvCouponsSelectHeader)
    View mCouponsSelectHeader;

    @BindView(R.id.btnOpenEvents)
    Button mOpenEventsButton;

    @BindView(R.id.btnExpressMax)
    TextView mExpressMaxButton;

    /**
     * True while rows are being picked for deletion; saved under "STATE_IS_DELETE" and set only in
     * onDeleteStart, onDeleteStop and onRestoreViewState.
     */
    private boolean deleteMode;

    /**
     * Created once in onContextAvailable and kept when the view is rebuilt, so the rows and their
     * flags outlive view recreation.
     */
    CouponAdapter adapter;

    /**
     * Assigned by the presenter binder's bind; package-private so that binder, in the same
     * package, can set it.
     */
    CouponPresenter presenter;

    /**
     * Starts at MAKE_BETS; showCouponKind pushes it into the visible tab's buttons, so a change
     * shows only after a showCouponKind call.
     */
    CouponState couponState = CouponState.MAKE_BETS;

    AuthDelegate authDelegate;

    private FreeBetsAdapter expressFreeBetsAdapter;

    private FreeBetsAdapter systemFreeBetsAdapter;

    /**
     * Kept on the controller so onViewBound can preselect it in the freshly built express
     * FreeBetsAdapter; set by displayExpressFreeBet and cleared by hideExpressFreeBets.
     */
    private FreeBet expressFreeBet;

    /**
     * Same role for the system tab: set by displaySystemFreeBet, cleared by hideSystemFreeBets and
     * handed to the new adapter in onViewBound.
     */
    private FreeBet systemFreeBet;

    /**
     * Marks the field activated while it is non-empty, clears it when the text parses to zero, and
     * sends the presenter the value parsed from the text as read before any clearing.
     */
    private TextWatcher mExpressSumWatcher = new TextWatcherImpl() {
        @Override
        public void afterTextChanged(Editable editable) {
            String sum = editable.toString();
            presenter.getViewState().setBetSumActivated(!sum.isEmpty());
            if (FormatUtils.stringSumToBigDecimal(sum).compareTo(BigDecimal.ZERO) == 0) {
                editable.clear();
            }
            presenter.onExpressBetSumChanged(FormatUtils.stringSumToDouble(sum));
        }
    };


    /**
     * One filter array shared by mSystemNominalSum and mExpressBetSum in onViewBound; the system
     * total field gets no filter there.
     */
    InputFilter[] sumFilters = new InputFilter[]{
            new DecimalDigitsInputFilter(10, 2)
    };

    /**
     * Paused by setSystemBetSum so values written for the presenter are not sent back as user
     * input. A total that parses to zero clears the field, and the parsed total, zero included,
     * goes to onSystemBetSumChanged.
     */
    private EnableTextWatcher mSystemBetSumWatcher = new EnableTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (isEnabled()) {
                String bet = editable.toString();
                BigDecimal totalSum = FormatUtils.stringSumToBigDecimal(bet);
                if (totalSum.compareTo(BigDecimal.ZERO) == 0) editable.clear();
                presenter.onSystemBetSumChanged(totalSum);
            }
        }
    };

    /**
     * Paused by setSystemNominalBetSum for the same reason. A non-zero nominal goes to
     * onSystemNominalSumChanged; a zero nominal clears the field and reports a zero total instead,
     * so the presenter never gets a zero nominal from here.
     */
    private EnableTextWatcher mSystemNominalSumWatcher = new EnableTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (isEnabled()) {
                String nominalBet = editable.toString();
                BigDecimal nominal = FormatUtils.stringSumToBigDecimal(nominalBet);
                if (nominal.compareTo(BigDecimal.ZERO) != 0) {
                    presenter.onSystemNominalSumChanged(nominal);
                } else {
                    editable.clear();
                    presenter.onSystemBetSumChanged(BigDecimal.ZERO);
                }
            }
        }
    };

    /**
     * Registered on both system fields in onAttach, so editable is whichever field changed. Empty
     * text or a lone "." or "," empties both fields, then the presenter gets empty strings and a
     * zero total; otherwise it gets the nominal and total texts read at the start of this
     * callback. As a plain TextWatcher it is not paused by setSystemBetSum or
     * setSystemNominalBetSum and also fires for their writes.
     */
    private TextWatcher mSystemSumsWatcher = new TextWatcherImpl() {
        @Override
        public void afterTextChanged(Editable editable) {
            final String nominalBet = editable.toString();
            String bet = mSystemBetSum.getText().toString();
            String oldNominalSum = mSystemNominalSum.getText().toString();
            if (TextUtils.isEmpty(nominalBet) || ".".equals(nominalBet) || ",".equals(nominalBet)) {
                if (!bet.isEmpty()) {
                    setSystemBetSum("");
                }
                if (!oldNominalSum.isEmpty()) {
                    setSystemNominalBetSum("");
                }
                editable.clear();
            }
            if (!(TextUtils.isEmpty(nominalBet) || ".".equals(nominalBet) || ",".equals(nominalBet))) {
                presenter.onSystemSumsChanged(oldNominalSum, bet);
            } else {
                presenter.onSystemSumsChanged("", "");
                presenter.onSystemBetSumChanged(BigDecimal.ZERO);
            }
        }
    };

    /**
     * Toggles all at once: if every row is already marked it unmarks them all, otherwise it marks
     * them all. The updated flag is the mark deleteSelectedCoupons reads, and every BaseItem gets
     * it, non-Item rows included.
     */
    @OnClick(R.id.cbSelectAllCoupons) void onSelectAllClick() {
        boolean select = !adapter.isAllDeleteSelected();
        for (CouponItems.BaseItem item : adapter.items) {
            item.updated = select;
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rvCouponsDelete) void onDeleteCouponsButtonClick() {
        deleteSelectedCoupons();
    }

    /**
     * Collects the marked rows' market events before adapter.removeSelectedItems drops those rows,
     * then asks the presenter to delete them; only CouponItems.Item rows carry a market event, so
     * other marked rows are skipped.
     */
    final void deleteSelectedCoupons() {
        AndroidUtils.hideSoftKeyboard(getHost());
        List<MarketEvent> deletedMarketEvents = new ArrayList<>();
        for (CouponItems.BaseItem item : adapter.items) {
            if (item instanceof CouponItems.Item && item.updated) {
                deletedMarketEvents.add(((CouponItems.Item) item).marketEvent);
            }
        }
        adapter.removeSelectedItems();
        presenter.deleteCoupons(deletedMarketEvents);
    }

    @OnClick(R.id.btnExpressCollapse) void onExpressCollapseClick() {
        collapseContainer(mExpressExpandContainer);
    }

    /**
     * Runs the max-sum request through authDelegate.performAuthAction with a CouponAuthCallback
     * tied to this controller, rather than calling the presenter directly.
     */
    @OnClick(R.id.btnExpressMax) void onExpressMaxClick() {
        authDelegate.performAuthAction(new CouponAuthCallback(this), this);
    }

    @OnClick(R.id.btnSystemCollapse) void onSystemCollapseClick() {
        collapseContainer(mSystemExpandContainer);
    }

    /**
     * Does nothing until onSystemEventsSelectionChange has picked a system bet type for at least
     * three events; the screen opens with the current count and type.
     */
    @OnClick(R.id.btnBetType) void onBetTypeClick() {
        if (presenter.systemBetType != null) {
            presenter.getViewState().openBetTypeScreen(presenter.selectedCount, presenter.systemBetType);
        }
    }

    /**
     * Any chosen express free bet is dropped first, then the bonus flag flips and the checkbox
     * view follows; turning it off also has the presenter clear its express free bet.
     */
    @OnClick(R.id.cbExpressChangeFreeBets) void onExpressChangeBonusesClick() {
        presenter.expressFreeBet = null;
        presenter.expressAllowBonus = !presenter.expressAllowBonus;
        presenter.getViewState().changeExpressCheckbox(presenter.expressAllowBonus);
        if (!presenter.expressAllowBonus) {
            presenter.clearExpressFreeBet();
        }
    }

    /**
     * The flag turns on only when it was off and no system free bet is chosen: off with no free
     * bet gives on, while with a free bet chosen any tap gives off and clears it through the
     * presenter.
     */
    @OnClick(R.id.cbSystemChangeFreeBets) void onSystemChangeBonusesClick() {
        presenter.systemAllowBonus = !presenter.systemAllowBonus && presenter.systemFreeBet == null;
        presenter.getViewState().changeSystemCheckbox(presenter.systemAllowBonus);
        if (!presenter.systemAllowBonus) {
            presenter.clearSystemFreeBet();
        }
    }

    @OnClick(R.id.btnOpenEvents)
    @Optional
    void onGoToEventsClick() {
        presenter.getViewState().openEventsScreen();
    }

    /**
     * authDelegate is fetched on every call while the adapter is built only the first time; the
     * controller itself fills the adapter's four listener slots.
     */
    @Override
    protected void onContextAvailable(@NonNull Context context) {
        super.onContextAvailable(context);
        authDelegate = AuthDelegateProvider.provideAuthDelegate(getHost());
        if (adapter == null) {
            adapter = new CouponAdapter(this, this, this, authDelegate, this);
        }
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fmt_coupon, viewGroup, false);
    }

    /**
     * Runs for every new view: rebuilds both free-bet lists with the remembered selections,
     * attaches the shared adapter to both coupon lists and wires the sum fields and two-state
     * buttons.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        AnalyticsUtils.trackScreenViewEvent("coupon");

        expressFreeBetsAdapter = new FreeBetsAdapter(0L, new ExpressFreeBetChosenListener(this));
        expressFreeBetsAdapter.selectedBet = expressFreeBet;
        mExpressFreeBetsRv.setLayoutManager(new LinearLayoutManager(getRouter().getActivity()));
        mExpressFreeBetsRv.setAdapter(expressFreeBetsAdapter);
        mExpressFreeBetsRv.setNestedScrollingEnabled(false);

        systemFreeBetsAdapter = new FreeBetsAdapter(0L, new SystemFreeBetChosenListener(this));
        systemFreeBetsAdapter.selectedBet = systemFreeBet;
        mSystemFreeBetsRv.setLayoutManager(new LinearLayoutManager(getRouter().getActivity()));
        mSystemFreeBetsRv.setAdapter(systemFreeBetsAdapter);
        mSystemFreeBetsRv.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        // Change animations are switched off on both lists so rows refreshed by
        // notifyDataSetChanged are rebound in place without a change animation.
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecyclerViewOrdinar.setLayoutManager(new LinearLayoutManager(getHost()));
        mRecyclerViewOrdinar.setAdapter(adapter);
        ((SimpleItemAnimator)mRecyclerViewOrdinar.getItemAnimator()).setSupportsChangeAnimations(false);

        mCouponsKinds.setSelectionChangedListener(this);

        // The system bet-type row needs at least three selected events, matching the count >= 3
        // test in onSystemEventsSelectionChange.
        ViewUtils.visibleIf(adapter.countSelectedItems() >= 3, mBetTypeContainer);
        mSystemNominalSum.setFilters(sumFilters);
        // Only the nominal field gets the focus listener; the total field has none.
        mSystemNominalSum.setOnFocusChangeListener(new SystemBetSumFocusListener(this));
        mExpressBetSum.setFilters(sumFilters);

        // All four two-state buttons share this one primary action, each with its own secondary
        // action.
        ExpressFactorResetAction onActionResetListener = new ExpressFactorResetAction(this);

        mExpressExpandButton.setPrimaryAction(onActionResetListener);
        mExpressExpandButton.setSecondaryAction(new SecondTabAction(this));

        mExpressMakeBetButton.setPrimaryAction(onActionResetListener);
        mExpressMakeBetButton.setSecondaryAction(new ExpressPlaceBetAction(this));

        mSystemExpandButton.setPrimaryAction(onActionResetListener);
        mSystemExpandButton.setSecondaryAction(new ThirdTabAction(this));

        mSystemMakeBetButton.setPrimaryAction(onActionResetListener);
        mSystemMakeBetButton.setSecondaryAction(new SystemPlaceBetAction(this));

        mExpressBonusesCheckBoxContainer.setOnClickListener(new ExpressBonusClickListener(this));

        mSystemBonusesCheckBoxContainer.setOnClickListener(new SystemBonusClickListener(this));

        // Guests get no bonus checkboxes on either panel.
        if (!authDelegate.isLoggedIn()) {
            ViewUtils.setVisibility(View.GONE, mExpressBonusesCheckBoxContainer, mSystemBonusesCheckBoxContainer);
        }
    }

    /**
     * Only deleteMode is stored here; the sums are read back from the fields' own text in
     * onRestoreViewState.
     */
    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        outState.putBoolean("STATE_IS_DELETE", deleteMode);
    }

    /**
     * Sends the restored field texts to the presenter through the same calls the watchers make,
     * the total passed through FormatUtils.removeComas for onSystemSumsChanged, then restores
     * deleteMode and shows the select header only off phones in delete mode.
     */
    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        presenter.onExpressBetSumChanged(FormatUtils.stringSumToDouble(mExpressBetSum.getText().toString()));
        presenter.onSystemBetSumChanged(FormatUtils.stringSumToBigDecimal(mSystemBetSum.getText().toString()));
        presenter.onSystemNominalSumChanged(FormatUtils.stringSumToBigDecimal(mSystemNominalSum.getText().toString()));
        presenter.onSystemSumsChanged(mSystemNominalSum.getText().toString(), FormatUtils.removeComas(mSystemBetSum.getText().toString()));
        deleteMode = savedViewState.getBoolean("STATE_IS_DELETE");
        ViewUtils.visibleIf(!ViewUtils.isPhone(getHost()) && deleteMode, mCouponsSelectHeader);
    }

    /**
     * Re-reads the auto-factor setting on each attach so a change made elsewhere reaches the
     * adapter, then adds the watchers that onDetach removes; mSystemSumsWatcher goes on both
     * system fields.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        adapter.autoFactorOption =
                PrivateDataManagerProvider.provide(getHost())
                        .retrieveAutoFactorSetting();
        mExpressBetSum.addTextChangedListener(mExpressSumWatcher);
        mSystemBetSum.addTextChangedListener(mSystemBetSumWatcher);
        mSystemNominalSum.addTextChangedListener(mSystemNominalSumWatcher);
        mSystemBetSum.addTextChangedListener(mSystemSumsWatcher);
        mSystemNominalSum.addTextChangedListener(mSystemSumsWatcher);
        // The express sum is pushed once here because no text change may occur to report it.
        presenter.onExpressBetSumChanged(FormatUtils.stringSumToDouble(mExpressBetSum.getText().toString()));
        // A BetTypeDialog opened earlier can outlive this view; finding it by its class-name tag
        // points its listener back at this instance. The cast needs the host to be an
        // AppCompatActivity.
        BetTypeDialog betTypeDialog = (BetTypeDialog)((AppCompatActivity) getHost()).getSupportFragmentManager().findFragmentByTag(BetTypeDialog.class.getName());
        if (betTypeDialog != null) {
            betTypeDialog.setOnClickListener(this);
        }
    }

    @Override
    protected void setupActionBar(@NonNull ToolbarManager toolbarManager) {
        // Phones get the delete checkbox in the toolbar, shown per deleteMode and synced with the
        // adapter; other hosts get the toolbar's delete mode and this controller as delete-button
        // listener.
        if (ViewUtils.isPhone(getHost())) {
            toolbarManager.changeState(
                    new ToolbarState
                        .Builder()
                        .showChat(true)
                        .showBalance(true)
                        .showCheckBox(deleteMode)
                        .showBackButton(false)
                        .build());
            toolbarManager.showTitle(false);
            toolbarManager.setDeleteItemClickListener(new OnBetClickListener(this));
            toolbarManager.setCheckboxChecked(adapter.isAllDeleteSelected());
            toolbarManager.setCheckboxOnClickListener(new SelectAllClickListener(this));
        } else {
            toolbarManager.setDeleteMode(deleteMode);
            toolbarManager.addDeleteBtnClickListener(this);
        }
    }

    /**
     * Shows or hides the toolbar checkbox and delete button together and syncs the checkbox with
     * whether every row is marked.
     */
    private void updateToolbarDeleteControls(boolean show) {
        ToolbarManager toolbarManager = getToolbarManager();
        toolbarManager.showCheckbox(show);
        toolbarManager.showDeleteBtnVisibility(show);
        toolbarManager.setCheckboxChecked(adapter.isAllDeleteSelected());
    }

    /**
     * Mirror of onAttach: removes the same watchers and clears the toolbar listeners before
     * super.onDetach, so the toolbar cannot call into a detached controller; the delete button is
     * hidden on every host.
     */
    @Override
    protected void onDetach(@NonNull View view) {
        mExpressBetSum.removeTextChangedListener(mExpressSumWatcher);
        mSystemBetSum.removeTextChangedListener(mSystemBetSumWatcher);
        mSystemNominalSum.removeTextChangedListener(mSystemNominalSumWatcher);
        mSystemBetSum.removeTextChangedListener(mSystemSumsWatcher);
        mSystemNominalSum.removeTextChangedListener(mSystemSumsWatcher);
        ToolbarManager toolbarManager = getToolbarManager();
        toolbarManager.setCheckboxOnClickListener(null);
        toolbarManager.setDeleteItemClickListener(null);
        if (!ViewUtils.isPhone(getHost())) {
            toolbarManager.removeDeleteBtnClickListener(this);
        }
        toolbarManager.showDeleteBtnVisibility(false);
        super.onDetach(view);
    }

    /**
     * Hides the keyboard only when the panel is actually collapsed, but asks the presenter to
     * update the bet state on every call.
     */
    private void collapseContainer(@NonNull View container) {
        if (container.getVisibility() != View.GONE) {
            AndroidUtils.hideSoftKeyboard(getHost());
            ViewUtils.setVisibility(View.GONE, container);
        }
        presenter.updateBetState();
    }

    /**
     * Needs the host to be a MainActivity; selects its events tab.
     */
    @Override
    public void openEventsScreen() {
        ((MainActivity) getHost()).onTabSelected(R.id.action_events);
    }

    /**
     * When the user has bonuses every market row is locked and the adapter enters bonus mode; the
     * use-bonus labels on both panels follow the same flag.
     */
    @Override
    public void isUserHasBonuses(boolean hasBonuses) {
        ViewUtils.visibleIf(hasBonuses, mSystemUseBonusesTv);
        ViewUtils.visibleIf(hasBonuses, mExpressUseBonusesTv);

        adapter.bonusMode = hasBonuses;
        for (CouponItems.BaseItem item : adapter.items) {
            if (item instanceof CouponItems.Item) {
                ((CouponItems.Item) item).locked = hasBonuses;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads free bets for this one event, passing a one-element event list and the event's id.
     */
    @Override
    public void onOrdinarBonusesCbChecked(MarketEvent marketEvent) {
        presenter.loadFreeBets(Collections.singletonList(marketEvent), marketEvent.getId(), 1);
    }

    @Override
    public void onOrdinarBonusesCbUnchecked(MarketEvent marketEvent) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Deselects the free bet in every row through the adapter.
     */
    @Override
    public void clearSelectedBonus(FreeBet freeBet, long eventId) {
        adapter.unselectFreebetInItems(freeBet);

    }

    @Override
    public void onMaxClickListener(MarketEvent marketEvent) {
        presenter.loadMaxBet(marketEvent);
    }

    /**
     * Recomputes validity, rows and total from the adapter and hands them to the adapter's
     * couponListener, then rebinds all rows.
     */
    @Override
    public void onBonusTypeClick() {
        adapter.couponListener.onOrdinarBetsEnter(adapter.areOrdinarSumsValid(), adapter.getOrdinarItems(),
                adapter.getOrdinarTotalSum());
        adapter.notifyDataSetChanged();
    }

    /**
     * Disabling hides both bonus checkbox containers, while enabling does not show them again;
     * either way each market row's accepted flag and the adapter's in-play mode take the new
     * value.
     */
    @Override
    public void enableFreeBets(boolean enable) {
        if (!enable) {
            ViewUtils.setVisibility(View.GONE, mExpressBonusesCheckBoxContainer, mSystemBonusesCheckBoxContainer);
        }
        adapter.inPlayMode = enable;
        for (CouponItems.BaseItem item : adapter.items) {
            if (item instanceof CouponItems.Item) {
                ((CouponItems.Item) item).accepted = enable;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Records the free-bet amount on the presenter first; clearing the two fields afterwards fires
     * the attached watchers, so mSystemSumsWatcher then reports empty sums and a zero total. The
     * fields stay disabled and the make-bet button enabled while the free bet is in use, with the
     * prize shown only for a non-empty possibleWin.
     */
    @Override
    public void displaySystemFreeBet(FreeBet freeBet, String possibleWin) {
        presenter.onSystemFreeBetAmountSelected(freeBet.getAmount());
        systemFreeBet = freeBet;
        mSystemBetSum.setText("");
        mSystemNominalSum.setText("");
        mSystemBetSum.setEnabled(false);
        mSystemNominalSum.setEnabled(false);
        mSystemMakeBetButton.setEnabled(true);
        ViewUtils.visibleIf(!TextUtils.isEmpty(possibleWin), mSystemPossiblePrizeContainer);
        ViewUtils.setVisibility(View.GONE, mBetSystemContainer, mTotalSystemContainer);
        mSystemPossiblePrize.setText(possibleWin);
    }

    /**
     * Undoes displaySystemFreeBet: drops the selection in both the controller and the adapter,
     * hides the list and prize, and re-enables the sum fields.
     */
    @Override
    public void hideSystemFreeBets() {
        systemFreeBetsAdapter.selectedBet = systemFreeBet = null;
        systemFreeBetsAdapter.notifyDataSetChanged();
        ViewUtils.setVisibility(View.GONE, mSystemFreeBetsRv, mSystemPossiblePrizeContainer);
        ViewUtils.setVisibility(View.VISIBLE, mBetSystemContainer, mTotalSystemContainer);
        mSystemBetSum.setEnabled(true);
        mSystemNominalSum.setEnabled(true);
        mSystemPossiblePrize.setText("");
    }

    /**
     * Matching is by free-bet id: if that row holds a selected bonus with id 7, the incoming free
     * bet with id 7 becomes selected. The same list instance is then set on every row whose event
     * id equals eventId, and all rows are rebound.
     */
    @Override
    public void updateOrdinarFreeBets(List<FreeBet> list, long eventId) {
        // Carry the selection state over from the first item that already has bonuses
        for (CouponItems.BaseItem item : adapter.items) {
            if (!(item instanceof CouponItems.Item)) {
                continue;
            }
            List<FreeBet> bonuses = ((CouponItems.Item) item).getBonuses();
            if (bonuses == null) {
                continue;
            }
            for (FreeBet freeBet : list) {
                for (FreeBet bonus : bonuses) {
                    if (bonus.getId() == freeBet.getId()) {
                        freeBet.setSelected(bonus.isSelected());
                    }
                }
            }
            // Stops after the first row with a non-null bonus list even when no ids matched.
            break;
        }
        for (CouponItems.BaseItem item : adapter.items) {
            if (item instanceof CouponItems.Item && ((CouponItems.Item) item).marketEvent.getId() == eventId) {
                ((CouponItems.Item) item).setBonuses(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Pauses only the nominal watcher while writing, so mSystemSumsWatcher still sees the new
     * text; the cursor is moved to the end for further typing.
     */
    @Override
    public void setSystemNominalBetSum(String sum) {
        mSystemNominalSumWatcher.setEnabled(false);
        mSystemNominalSum.setText(sum);
        AndroidUtils.setEditTextSelectionToEnd(mSystemNominalSum);
        mSystemNominalSumWatcher.setEnabled(true);
    }

    /**
     * The possible win is net of stake: with factor 2.5 and an amount converting to 10 it is 2.5 *
     * 10 - 10 = 15. String.valueOf gives BigDecimal the double's short decimal form, and display
     * runs through the presenter's view state.
     */
    @Override
    public void selectSystemFreeBet(FreeBet freeBet) {
        AndroidUtils.hideSoftKeyboard(getHost());
        presenter.systemFreeBet = freeBet;
        float amount = (float) FormatUtils.convertPenniesToRubbles(freeBet.getAmount());
        double possibleWin = presenter.systemFactor * amount - amount;
        String possibleWinText = FormatUtils.formatBet(new BigDecimal(String.valueOf(possibleWin)), true);
        presenter.getViewState().displaySystemFreeBet(freeBet, possibleWinText);
    }

    /**
     * Same pattern for the total: its own watcher is paused, mSystemSumsWatcher still fires, and
     * the cursor ends up at the end.
     */
    @Override
    public void setSystemBetSum(String totalSum) {
        mSystemBetSumWatcher.setEnabled(false);
        mSystemBetSum.setText(totalSum);
        AndroidUtils.setEditTextSelectionToEnd(mSystemBetSum);
        mSystemBetSumWatcher.setEnabled(true);
    }

    @Override
    public void enableSystemMakeBetButton(boolean enable) {
        mSystemMakeBetButton.setEnabled(enable);
    }

    @Override
    public void enableSystemExpandButton(boolean enable) {
        mSystemExpandButton.setEnabled(enable);
    }

    /**
     * Has no effect while the expanded panel is open; otherwise it swaps between the expand button
     * and the not-enough-events text.
     */
    @Override
    public void showSystemExpandButton(boolean show) {
        if (mSystemExpandContainer.getVisibility() == View.GONE) {
            ViewUtils.visibleIf(show, mSystemExpandButton);
            ViewUtils.visibleIf(!show, mSystemEventsNotEnough);
        }
    }

    /**
     * Express twin of showSystemExpandButton, likewise ignored while the express panel is
     * expanded.
     */
    @Override
    public void showExpressExpandButton(boolean show) {
        if (mExpressExpandContainer.getVisibility() == View.GONE) {
            ViewUtils.visibleIf(show, mExpressExpandButton);
            ViewUtils.visibleIf(!show, mExpressEventsNotEnough);
        }
    }

    /**
     * The prize row is visible only for non-empty text.
     */
    @Override
    public void showSystemPossiblePrize(String possiblePrize) {
        ViewUtils.visibleIf(!TextUtils.isEmpty(possiblePrize), mSystemPossiblePrizeContainer);
        mSystemPossiblePrize.setText(possiblePrize);
    }

    /**
     * Hands the games, conflicting ids and mode to the adapter unchanged.
     */
    @Override
    public void updateCoupons(@NonNull List<ViewModelGame> data, @NonNull Set<Long> conflictsIds, int couponMode) {
        adapter.changeDataSet(data, conflictsIds, couponMode);
    }

    /**
     * Skipped while not attached, since it measures views and reads host resources. The plural
     * form is chosen by the type's value, which also fills the coefficient label.
     */
    @Override
    public void showSystemBetTypesButton(SystemBetType systemBetType) {
        if (isAttached()) {
            ViewUtils.setVisibility(View.VISIBLE, mBetTypeContainer);
            mBetTypeButton.setText(getHost().getResources().getQuantityString(
                    R.plurals.coupon_bet_type_options,
                    systemBetType.getValue(),
                    systemBetType.getMinNumberOfEvents(),
                    systemBetType.getNumberOfAllEvents(),
                    systemBetType.getValue()));
            mSystemBetCoefficient.setText(getHost().getString(R.string.coupon_system_coefficient_placeholder,
                    systemBetType.getValue()));
            // measure(0, 0) passes UNSPECIFIED specs, giving the label's natural width; the
            // nominal field's left padding becomes the margin plus that width so typed text starts
            // after the label.
            int leftPadding = getResources().getDimensionPixelSize(R.dimen.margin_medium);
            mSystemBetCoefficient.measure(0, 0);
            int width = mSystemBetCoefficient.getMeasuredWidth();
            mSystemNominalSum.setPadding(leftPadding + width, 0, 0, 0);
            // Re-sends the current nominal so the presenter recomputes with the new bet type.
            presenter.onSystemNominalSumChanged(FormatUtils.stringSumToBigDecimal(mSystemNominalSum.getText().toString()));
        }
    }

    /**
     * Hides the type row and collapses the system panel, which also triggers
     * presenter.updateBetState.
     */
    @Override
    public void removeSystemBetTypesButton() {
        ViewUtils.setVisibility(View.GONE, mBetTypeContainer);
        collapseContainer(mSystemExpandContainer);
    }

    /**
     * Phones push a BetTypeController; other hosts show a BetTypeDialog, which onAttach later
     * finds again by its class name.
     */
    @Override
    public void openBetTypeScreen(int numberOfEvents, SystemBetType bestBetType) {
        if (ViewUtils.isPhone(getHost())) {
            getRouter().pushController(
                    BetTypeController.makeTran(numberOfEvents, bestBetType, this));
        } else {
            BetTypeDialog betTypeDialog = BetTypeDialog.show(((AppCompatActivity) getHost()).getSupportFragmentManager(), numberOfEvents, bestBetType);
            betTypeDialog.setOnClickListener(this);
        }
    }

    /**
     * Express twin of selectSystemFreeBet, using presenter.expressFactor for the net win.
     */
    @Override
    public void selectExpressFreeBet(FreeBet freeBet) {
        AndroidUtils.hideSoftKeyboard(getHost());
        presenter.expressFreeBet = freeBet;
        float amount = (float) FormatUtils.convertPenniesToRubbles(freeBet.getAmount());
        double possibleWin = presenter.expressFactor * amount - amount;
        String possibleWinText = FormatUtils.formatBet(new BigDecimal(String.valueOf(possibleWin)), true);
        presenter.getViewState().displayExpressFreeBet(freeBet, possibleWinText);
    }

    /**
     * Writing the free-bet amount into the sum field fires mExpressSumWatcher when attached, so
     * the presenter sees it as the express sum; the manual sum row is hidden and the button
     * enabled. For an empty possibleWin the hint becomes invisible, not gone, so it keeps its
     * space.
     */
    @Override
    public void displayExpressFreeBet(FreeBet freeBet, String possibleWin) {
        AndroidUtils.hideSoftKeyboard(getHost());
        expressFreeBet = freeBet;
        ViewUtils.setVisibility(View.GONE, mBetValue);
        ViewUtils.invisibleIf(TextUtils.isEmpty(possibleWin), mExpressPossiblePrizeHint);
        String sum = FormatUtils.formatBet(new BigDecimal(FormatUtils.convertPenniesToRubbles(freeBet.getAmount())), false);
        mExpressBetSum.setText(sum);
        mExpressPossiblePrize.setText(possibleWin);
        mExpressMakeBetButton.setEnabled(true);
    }

    /**
     * Reverse of displayExpressFreeBet; the emptied field again passes through mExpressSumWatcher.
     */
    @Override
    public void hideExpressFreeBets() {
        expressFreeBet = null;
        ViewUtils.setVisibility(View.VISIBLE, mBetValue);
        mExpressBetSum.setText("");
        expressFreeBetsAdapter.selectedBet = null;
        expressFreeBetsAdapter.notifyDataSetChanged();
        ViewUtils.setVisibility(View.GONE, mExpressFreeBetsRv);
        ViewUtils.setVisibility(View.INVISIBLE, mExpressPossiblePrizeHint);
        mExpressPossiblePrize.setText("");
    }

    /**
     * String.valueOf gives Java's double form, so 1500 becomes "1500.0"; the text change reaches
     * mExpressSumWatcher like a typed value.
     */
    @Override
    public void setExpressMaxBetSum(double maxBetSum) {
        mExpressBetSum.setText(String.valueOf(maxBetSum));
        AndroidUtils.setEditTextSelectionToEnd(mExpressBetSum);
    }

    /**
     * Both factors go through cutSighsAfterDot with 3, and the old factor shows only when given.
     * The sum is re-sent so the prize is recomputed with the new factor.
     */
    @Override
    public void showExpressFactor(String factor, @Nullable String factorBefore) {
        mExpressNewFactor.setText(FormatUtils.cutSighsAfterDot(factor, 3, true));
        if (factorBefore != null) {
            ViewUtils.setVisibility(View.VISIBLE, mExpressOriginalFactor);
            mExpressOriginalFactor.setText(FormatUtils.cutSighsAfterDot(factorBefore, 3, true));
        } else {
            ViewUtils.setVisibility(View.GONE, mExpressOriginalFactor);
        }
        presenter.onExpressBetSumChanged(FormatUtils.stringSumToDouble(mExpressBetSum.getText().toString()));
    }

    @Override
    public void showEmptyStub() {
        ViewUtils.setVisibility(View.GONE, mContent);
        ViewUtils.setVisibility(View.VISIBLE, mEmptyStub);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mContent);
        ViewUtils.setVisibility(View.GONE, mEmptyStub);
    }

    /**
     * Writes only when the state differs; phones use the toolbar checkbox, other hosts
     * mSelectAllCheckbox if it is bound.
     */
    @Override
    public void setDeleteAllCheckBox(boolean checked) {
        boolean isPhone = ViewUtils.isPhone(getHost());
        ToolbarManager toolbarManager = getToolbarManager();
        if (isPhone && toolbarManager.isCheckedCheckbox() != checked) {
            toolbarManager.setCheckboxChecked(checked);
        } else if (!isPhone && mSelectAllCheckbox != null && mSelectAllCheckbox.isChecked() != checked) {
            mSelectAllCheckbox.setChecked(checked);
        }
    }

    @Override
    public void showOrdinarAllBets(BigDecimal sum, boolean isUndoing, boolean isPropagating, boolean isMaxBet, int eventCount) {
    }

    @Override
    public void hideOrdinarAllBets() {
    }

    /**
     * Ends delete mode in the adapter only; deleteMode and the toolbar are left as they are.
     */
    @Override
    public void removeDeleteState() {
        adapter.stopDeleteMode();
    }

    /**
     * Short snackbar on the root view saying the picked events exclude each other.
     */
    @Override
    public void onConflictClick() {
        Snackbar.make(mRootView, R.string.coupon_exclusive_events, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Resets both panels, then drops every market row's bonus list and chosen free bet before
     * rebinding.
     */
    @Override
    public void clearFreeBets() {
        hideSystemFreeBets();
        hideExpressFreeBets();
        for (CouponItems.BaseItem item : adapter.items) {
            if (item instanceof CouponItems.Item) {
                ((CouponItems.Item) item).setBonuses(null);
                ((CouponItems.Item) item).freeBet = null;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * On phones the argument is ignored and deleteMode decides; on other hosts show is used.
     */
    @Override
    public void setDeleteButtonVisibility(boolean show) {
        updateToolbarDeleteControls(ViewUtils.isPhone(getHost()) ? deleteMode : show);
    }

    @Override
    public void enableExpressExpandButton(boolean enable) {
        mExpressExpandButton.setEnabled(enable);
    }

    /**
     * Sets that row's sum to the max value and rebinds every row.
     */
    @Override
    public void setOrdinarMaxBet(long id, double maxBetValue) {
        adapter.onOrdinarBetSumChange(id, maxBetValue);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrdinarMakeBetClick(List<CouponItems.Item> items) {
        presenter.makeOrdinarBets(items);
    }

    /**
     * Re-runs showCouponKind on the current tab so its buttons pick up the new state; for position
     * 0 no buttons are updated.
     */
    @Override
    public void onAcceptFactorChangesState() {
        couponState = CouponState.ACCEPT_FACTOR_CHANGES;
        showCouponKind(mCouponsKinds.getSelectedPosition());
    }

    /**
     * Returns the buttons to MAKE_BETS the same way.
     */
    @Override
    public void onMakeBetsState() {
        couponState = CouponState.MAKE_BETS;
        showCouponKind(mCouponsKinds.getSelectedPosition());
    }

    @Override
    public void setSystemFreeBetsCheckBoxChecked() {
        mSystemBonusesCheckBox.setChecked(true);
    }

    @Override
    public void setExpressFreeBetsCheckBoxChecked() {
        mExpressBonusesCheckBox.setChecked(true);
    }

    /**
     * The list is made visible on every update, whatever the list holds.
     */
    @Override
    public void updateExpressFreeBets(List<FreeBet> freeBets) {
        ViewUtils.setVisibility(View.VISIBLE, mExpressFreeBetsRv);
        expressFreeBetsAdapter.changeDataSet(freeBets);
    }

    @Override
    public void updateSystemFreeBets(List<FreeBet> freeBets) {
        ViewUtils.setVisibility(View.VISIBLE, mSystemFreeBetsRv);
        systemFreeBetsAdapter.changeDataSet(freeBets);
    }

    /**
     * Snackbars need a host implementing MvpController.OnSnackBarShow; otherwise the message is
     * dropped, as in the two overloads below.
     */
    @Override
    public void showSnackBar(String message) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(message);
        }
    }

    @Override
    public void showSnackBar(@StringRes int messageRes) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showSuccessSnack(messageRes);
        }
    }

    @Override
    public void showErrorSnackBar(@StringRes int messageRes) {
        if (getHost() instanceof MvpController.OnSnackBarShow) {
            ((MvpController.OnSnackBarShow) getHost()).showErrorSnack(messageRes);
        }
    }

    /**
     * True shows the ruble label with the use-bonus text and bonus styling on the express field;
     * false hides the label and switches to the use-rub text.
     */
    @Override
    public void changeExpressCheckbox(boolean isChecked) {
        mExpressBonusesCheckBox.setChecked(false);
        if (isChecked) {
            ViewUtils.setVisibility(View.VISIBLE, mExpressRubTv);
            mExpressUseBonusesTv.setText(R.string.coupon_use_bonus);
            applyBetInputCurrency(mExpressBetSum, true, false);
        } else {
            ViewUtils.setVisibility(View.GONE, mExpressRubTv);
            mExpressUseBonusesTv.setText(R.string.coupon_use_rub);
            applyBetInputCurrency(mExpressBetSum, false, false);
        }
    }

    /**
     * System counterpart: both sum fields change styling together, and the coefficient label is
     * recoloured through applyBetInputCurrency.
     */
    @Override
    public void changeSystemCheckbox(boolean isChecked) {
        mSystemBonusesCheckBox.setChecked(false);
        if (isChecked) {
            ViewUtils.setVisibility(View.VISIBLE, mSystemTotalRubTv, mNominalTotalRubTv);
            mSystemUseBonusesTv.setText(R.string.coupon_use_bonus);
            applyBetInputCurrency(mSystemBetSum, true, true);
            applyBetInputCurrency(mSystemNominalSum, true, true);
        } else {
            ViewUtils.setVisibility(View.GONE, mSystemTotalRubTv, mNominalTotalRubTv);
            mSystemUseBonusesTv.setText(R.string.coupon_use_rub);
            applyBetInputCurrency(mSystemBetSum, false, true);
            applyBetInputCurrency(mSystemNominalSum, false, true);
        }
    }

    @Override
    public void showExpressPossiblePrize(String possibleWin) {
        ViewUtils.invisibleIf(TextUtils.isEmpty(possibleWin), mExpressPossiblePrizeHint);
        mExpressPossiblePrize.setText(possibleWin);
    }

    @Override
    public void enableExpressMakeBetButton(boolean enable) {
        mExpressMakeBetButton.setEnabled(enable);
    }

    @Override
    public void openNotAuthScreen() {
        startActivity(NotAuthStubActivity.makeIntent(getHost()));
    }

    /**
     * setBetInputCurrencyType styles the field and returns the colour applied to the system
     * coefficient label; the express tab has no such label.
     */
    private void applyBetInputCurrency(EditText editText, boolean check, boolean isSystem) {
        int coefficientColorRes = ViewUtils.setBetInputCurrencyType(editText, check);
        if (isSystem) {
            mSystemBetCoefficient.setTextColor(coefficientColorRes);
        }
    }

    /**
     * Empties the adapter's event and header caches without rebinding any row.
     */
    @Override
    public void clearAdapterCache() {
        adapter.eventItems.clear();
        adapter.headerItems.clear();
    }

    /**
     * A valid sum set is stored on the presenter as its items; an invalid one hides the all-bets
     * row through the view state.
     */
    @Override
    public void onOrdinarBetsEnter(boolean enabled, List<CouponItems.Item> coupons, BigDecimal sum) {
        if (enabled) {
            presenter.items = coupons;
        } else {
            presenter.getViewState().hideOrdinarAllBets();
        }
    }

    /**
     * Each position maps to an adapter view type and to a presenter bet type one above it: 0 gives
     * 100 and 1, 1 gives 200 and 2, 2 gives 300 and 3. Every branch ends in
     * presenter.updateBetState, the express and system ones through collapseContainer.
     */
    @Override
    public void onPositionChanged(int newPosition) {
        AndroidUtils.hideSoftKeyboard(getHost());
        showCouponKind(newPosition);

        // selectedPosition == 0 - ORDINAR
        // selectedPosition == 1 - EXPRESS
        // selectedPosition == 2 - SYSTEM
        if (newPosition == 0) {
            // Logs names such as "coupon_view_Ordinar_button".
            AnalyticsUtils.trackUiAction("switch", String.format("coupon_view_%s_button",
                    "Ordinar"));
            adapter.setItemViewType(100);
            presenter.onBetTypeSelected(1);
            presenter.updateBetState();
        } else if (newPosition == 1) {
            AnalyticsUtils.trackUiAction("switch", String.format("coupon_view_%s_button",
                    "Express"));
            adapter.setItemViewType(200);
            presenter.onBetTypeSelected(2);
            collapseContainer(mExpressExpandContainer);
        } else {
            AnalyticsUtils.trackUiAction("switch", String.format("coupon_view_%s_button",
                    "System"));
            adapter.setItemViewType(300);
            presenter.onBetTypeSelected(3);
            collapseContainer(mSystemExpandContainer);
        }
    }

    /**
     * Positions outside 0 to 2 change nothing. Only the express and system cases push couponState
     * into their buttons, and each case hides the other tabs' expanded panels.
     */
    final void showCouponKind(int position) {
        switch (position) {
            case 0:
                ViewUtils.setVisibility(View.VISIBLE, mRecyclerViewOrdinar);
                ViewUtils.setVisibility(View.GONE,
                            mExpressContainer,
                            mSystemContainer,
                            mExpressExpandContainer,
                            mSystemExpandContainer,
                            mCouponNestedScrollContainer);
                break;

            case 1:
                ViewUtils.setVisibility(View.VISIBLE, mExpressContainer, mCouponNestedScrollContainer);
                ViewUtils.setVisibility(View.GONE, mSystemContainer, mSystemExpandContainer, mRecyclerViewOrdinar);
                mExpressExpandButton.setCurrentState(couponState);
                mExpressMakeBetButton.setCurrentState(couponState);
                break;

            case 2:
                ViewUtils.setVisibility(View.GONE, mExpressContainer, mExpressExpandContainer, mRecyclerViewOrdinar);
                ViewUtils.setVisibility(View.VISIBLE, mSystemContainer, mCouponNestedScrollContainer);
                mSystemExpandButton.setCurrentState(couponState);
                mSystemMakeBetButton.setCurrentState(couponState);
                break;

            default:
                break;
        }
    }

    /**
     * Maps presenter bet types 1 to 3 onto switch positions 0 to 2 and ignores other values; the
     * flag is passed through to the switch.
     */
    @Override
    public void setBetType(int betType, boolean isAutoFactorChecked) {
        switch (betType) {
            case 1:
                mCouponsKinds.setSelectedPosition(0, isAutoFactorChecked);
                break;
            case 2:
                mCouponsKinds.setSelectedPosition(1, isAutoFactorChecked);
                break;
            case 3:
                mCouponsKinds.setSelectedPosition(2, isAutoFactorChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Type 3 opens the system panel and type 2 the express one, each replacing its expand button;
     * other types do nothing. The keyboard is shown only on request, on the nominal or express sum
     * field.
     */
    @Override
    public void expand(int betType, boolean showKeyboard) {
        if (betType == 3) {
            showCouponKind(2);
            if (showKeyboard) {
                AndroidUtils.showSoftKeyboard(mSystemNominalSum);
            }
            ViewUtils.setVisibility(View.GONE, mSystemExpandButton);
            ViewUtils.setVisibility(View.VISIBLE, mSystemExpandContainer);
        } else if (betType == 2) {
            showCouponKind(1);
            if (showKeyboard) {
                AndroidUtils.showSoftKeyboard(mExpressBetSum);
            }
            ViewUtils.setVisibility(View.GONE, mExpressExpandButton);
            ViewUtils.setVisibility(View.VISIBLE, mExpressExpandContainer);
        }
    }

    /**
     * With fewer than three events the presenter resets the system bet. Otherwise the best type is
     * recomputed only when the coupon list or count changed, so a type the user picked survives
     * other updates: count 4 after 3 runs findMinimumBetType over calculateBetTypes(4). The
     * coefficient is recomputed every time from the current events.
     */
    @Override
    public void onSystemEventsSelectionChange(int count, boolean couponCountChanged) {
        if (count >= 3) {
            final List<MarketEvent> marketEvents = adapter.getSelectedMarketEvents();

            if (couponCountChanged || count != presenter.selectedCount) {
                final SystemBetType bestBetType = SystemBetUtils.findMinimumBetType(
                        SystemBetUtils.calculateBetTypes(count));
                presenter.systemBetType = bestBetType;
            }

            presenter.selectedCount = count;
            presenter.marketEvents = marketEvents;

            if (presenter.systemBetType != null) {
                presenter.systemFactor = SystemBetUtils.calculateSystemCoefficient(
                        presenter.marketEvents, presenter.systemBetType);

                presenter.getViewState().showSystemBetTypesButton(presenter.systemBetType);
            }

            // The expand button is enabled unless the presenter reports a conflict or block, and
            // in this branch it is always shown.
            presenter.getViewState().enableSystemExpandButton(!presenter.isConflict && !presenter.isBlocked);
            presenter.getViewState().showSystemExpandButton(count >= 3);
        } else {
            presenter.resetSystemBet(count);
        }
    }

    @Override
    public void onChangeBetType(SystemBetType selectedBetType) {
        presenter.setSelectedSystemBetType(selectedBetType);
    }

    /**
     * Off phones the toolbar, header and adapter enter delete mode together; on phones only the
     * toolbar checkbox and delete button appear.
     */
    @Override
    public void onDeleteStart() {
        AndroidUtils.hideSoftKeyboard(getHost());
        deleteMode = true;
        if (!ViewUtils.isPhone(getHost())) {
            getToolbarManager().setDeleteMode(true);
            ViewUtils.setVisibility(View.VISIBLE, mCouponsSelectHeader);
            adapter.setDeleteMode(deleteMode);
            adapter.notifyDataSetChanged();
        } else {
            updateToolbarDeleteControls(true);
        }
    }

    /**
     * Reverse of onDeleteStart on each kind of host.
     */
    @Override
    public void onDeleteStop() {
        deleteMode = false;
        if (!ViewUtils.isPhone(getHost())) {
            ViewUtils.setVisibility(View.GONE, mCouponsSelectHeader);
            getToolbarManager().setDeleteMode(false);
            adapter.setDeleteMode(deleteMode);
            adapter.notifyDataSetChanged();
        } else {
            updateToolbarDeleteControls(false);
        }
    }

    /**
     * Passes the delete tap straight to the presenter.
     */
    @Override
    public void onDeleteClick() {
        presenter.onDeleteCouponsClick();
    }

    /**
     * Driven by mExpressSumWatcher, so the field is activated whenever it is non-empty.
     */
    @Override
    public void setBetSumActivated(boolean activated) {
        mExpressBetSum.setActivated(activated);
    }

    /**
     * Toggles between onDeleteStart and onDeleteStop according to deleteMode.
     */
    @Override
    public void onDeleteBtnClick() {
        if (deleteMode) {
            onDeleteStop();
        } else {
            onDeleteStart();
        }
    }

}
