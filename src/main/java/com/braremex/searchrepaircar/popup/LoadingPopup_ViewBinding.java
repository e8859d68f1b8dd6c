/*
 * ButterKnife binding for LoadingPopup. The constructor looks up the tip and dots views inside
 * source and stores them in the target's fields. unbind clears those fields and can run only once.
 */
package com.braremex.searchrepaircar.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.view.DotsTextView;

public class LoadingPopup_ViewBinding implements Unbinder {
  private LoadingPopup target;

  @UiThread
  public LoadingPopup_ViewBinding(LoadingPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted field name appears in that error message.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.id_loading_tip, "field 'mTip'", TextView.class);
    target.mDots = Utils.findRequiredViewAsType(source, R.id.id_loading_dots, "field 'mDots'", DotsTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingPopup target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.mDots = null;
  }
}
