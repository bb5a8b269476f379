/*
 * Extends the base binding with the footer view. The constructor first lets the base bind the
 * shared fields and submit click, then looks up the required footer. unbind clears the footer and
 * then delegates, so the whole chain runs once.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import android.view.View;

import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.BaseUserInfoFragment_ViewBinding;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

public class AdditionalUserInfoFragment_ViewBinding extends BaseUserInfoFragment_ViewBinding {
  private AdditionalUserInfoFragment target;

  public AdditionalUserInfoFragment_ViewBinding(AdditionalUserInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
  }

  @Override
  public void unbind() {
    AdditionalUserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooter = null;

    super.unbind();
  }
}
