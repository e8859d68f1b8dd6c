/*
 * Binds the three annotated view fields of BigCowOnLineFragment. The constructor looks up each one
 * by id under the fragment's inflated view and casts it to the stated type; a missing or wrongly
 * typed view throws. unbind clears those fields once and refuses to run a second time.
 */
package com.braremex.searchrepaircar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;

public class BigCowOnLineFragment_ViewBinding implements Unbinder {
  private BigCowOnLineFragment target;

  @UiThread
  public BigCowOnLineFragment_ViewBinding(BigCowOnLineFragment target, View source) {
    this.target = target;

    target.fgBigcowonlineErv = Utils.findRequiredViewAsType(source, R.id.fg_bigcowonline_erv, "field 'fgBigcowonlineErv'", RecyclerView.class);
    target.imgAsk = Utils.findRequiredViewAsType(source, R.id.img_ask, "field 'imgAsk'", ImageView.class);
    target.fgImgUserinfo = Utils.findRequiredViewAsType(source, R.id.fg_img_userinfo, "field 'fgImgUserinfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCowOnLineFragment target = this.target;
    // Target is cleared on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgBigcowonlineErv = null;
    target.imgAsk = null;
    target.fgImgUserinfo = null;
  }
}
