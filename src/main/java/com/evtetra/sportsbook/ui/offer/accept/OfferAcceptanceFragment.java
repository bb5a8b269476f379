/*
 * Shows the offer terms with an agreement checkbox and an accept button, and passes the server's
 * answer on to the host activity. The MVP binder fills the presenter field, and the view binding
 * fills the annotated view fields. A tap on the button calls the presenter's acceptOffer. When the
 * view state later delivers onOfferAccepted, the status goes to the host through
 * OfferNavigationFlow, and the host picks the next screen.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.ui.offer.OfferNavigationFlow;
import com.evtetra.sportsbook.util.SpannableLinkHelper;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

public class OfferAcceptanceFragment extends BaseInternetFragment implements OfferAcceptanceView {

    /**
     * Package-private so that the binder can assign it and AcceptClickListener can call it;
     * nothing in this class sets it.
     */
    OfferAcceptancePresenter presenter;

    @BindView(R.id.btnAccept)
    View mAcceptButton;
    @BindView(R.id.cbAgreement)
    CheckBox mAgreementCheckBox;
    @BindView(R.id.tvAgreementMessage)
    TextView mAgreementTextView;

    /**
     * Holds the host activity, cast in onAttach.
     */
    protected OfferNavigationFlow navigationFlow;

    public OfferAcceptanceFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OfferNavigationFlow; if it does not, attaching fails with a
        // message that names the context.
        try {
            navigationFlow = (OfferNavigationFlow) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OfferNavigationFlow");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the exit menu would not
        // appear.
        setHasOptionsMenu(true);
        AnalyticsUtils.trackScreenViewEvent("termsaccept");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_registration_exit, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_offer_acceptance, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAcceptButton.setOnClickListener(new AcceptClickListener(this));
        mAgreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod, set just above, is what lets the link spans in this text react to
        // taps. Taps go to the shared LinkClickListener.
        mAgreementTextView.setText(new SpannableLinkHelper(getString(R.string.offer_acceptance_checkbox_text),
                LinkClickListener.listener).getString());
        // The accept button is enabled only while the agreement checkbox is checked
        RxCompoundButton.checkedChanges(mAgreementCheckBox).subscribe(mAcceptButton::setEnabled);
    }

    /**
     * Static so that the stateless LinkClickListener instance can call it without holding a
     * fragment.
     */
    static final void trackOfertaLinkClick() {
        AnalyticsUtils.trackUiAction("click", "termsaccept_oferta_link");
    }

    @Override
    public void onOfferAccepted(int offerAcceptStatus) {
        navigationFlow.navigateWithOfferAcceptStatus(offerAcceptStatus);
    }
}
