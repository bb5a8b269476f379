/*
 * Connects SnilsAndInnFragment's annotated fields and click methods to views in its inflated
 * layout, using ButterKnife. The constructor looks up each required view and stores four of them
 * in the fragment. It also attaches debouncing click listeners to four buttons, keeping those
 * views in its own fields. unbind reverses this by nulling the fragment's fields and removing the
 * listeners, and it may run only once.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class SnilsAndInnFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already released.
   */
  private SnilsAndInnFragment target;

  /**
   * This field and the three below each hold a clickable view, so unbind can detach its listener
   * later.
   */
  private View view2131296380;

  private View view2131296354;

  private View view2131296369;

  private View view2131296370;

  public SnilsAndInnFragment_ViewBinding(final SnilsAndInnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSnillsInput, "field 'mNextBtn' and method 'onNextBtnClick'");
    target.mNextBtn = Utils.castView(view, R.id.btnSnillsInput, "field 'mNextBtn'", TextView.class);
    view2131296380 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first click's
    // re-enable has run on the main thread, so rapid taps reach onNextBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClick();
      }
    });
    target.mSnilsInputLayout = Utils.findRequiredViewAsType(source, R.id.vilSnilsInput, "field 'mSnilsInputLayout'", ValidationTextInputLayout.class);
    target.mInnInputLayout = Utils.findRequiredViewAsType(source, R.id.vilInnInput, "field 'mInnInputLayout'", ValidationTextInputLayout.class);
    target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    // This button has no fragment field, only a click method, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.btnGetOwnerNil, "method 'onGetMyInnClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetMyInnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPreviewInn, "method 'onPreviewInnClick'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewInnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPreviewSnils, "method 'onPreviewSnilsClick'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewSnilsClick();
      }
    });
  }

  @Override
  public void unbind() {
    SnilsAndInnFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextBtn = null;
    target.mSnilsInputLayout = null;
    target.mInnInputLayout = null;
    target.mFooter = null;

    // Clearing the listeners drops the anonymous listeners, which hold the fragment through the
    // captured target.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
