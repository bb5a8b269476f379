/*
 * Fills the fragment's three annotated view fields from the inflated layout and sets them back to
 * null on unbind. Each lookup throws, naming the field, when the id is missing; for the checkbox
 * and the text view it also throws when the view has another type.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class OfferAcceptanceFragment_ViewBinding implements Unbinder {
  private OfferAcceptanceFragment target;

  public OfferAcceptanceFragment_ViewBinding(OfferAcceptanceFragment target, View source) {
    this.target = target;

    target.mAcceptButton = Utils.findRequiredView(source, R.id.btnAccept, "field 'mAcceptButton'");
    target.mAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'mAgreementCheckBox'", CheckBox.class);
    target.mAgreementTextView = Utils.findRequiredViewAsType(source, R.id.tvAgreementMessage, "field 'mAgreementTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferAcceptanceFragment target = this.target;
    // unbind may run only once; because target is then null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcceptButton = null;
    target.mAgreementCheckBox = null;
    target.mAgreementTextView = null;
  }
}
