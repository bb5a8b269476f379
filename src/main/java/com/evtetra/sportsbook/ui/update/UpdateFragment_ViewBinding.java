/*
 * Binds UpdateFragment's title and description text views and wires the download button to
 * onDownloadClick. unbind clears those fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.evtetra.sportsbook.ui.update;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class UpdateFragment_ViewBinding implements Unbinder {
  private UpdateFragment fragment;

  private View downloadButton;

  public UpdateFragment_ViewBinding(UpdateFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    fragment.mDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mDescription'", TextView.class);
    downloadButton =
        Utils.findRequiredView(source, R.id.btdDownloadUpdate, "method 'onDownloadClick'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap runs onDownloadClick once.
    downloadButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onDownloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mTitle = null;
    fragment.mDescription = null;

    // Removing the listener frees the button's hold on the fragment through the anonymous
    // listener.
    downloadButton.setOnClickListener(null);
    downloadButton = null;
  }
}
