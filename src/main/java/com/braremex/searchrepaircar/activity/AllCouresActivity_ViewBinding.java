/*
 * Fills the RecyclerView field of AllCouresActivity from a view hierarchy, by default the window's
 * decor view, and sets the field back to null on unbind.
 */
package com.braremex.searchrepaircar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;

public class AllCouresActivity_ViewBinding implements Unbinder {
  private AllCouresActivity target;

  @UiThread
  public AllCouresActivity_ViewBinding(AllCouresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCouresActivity_ViewBinding(AllCouresActivity target, View source) {
    this.target = target;

    target.allcours_rv = Utils.findRequiredViewAsType(source, R.id.allcorus_rv, "field 'allcours_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCouresActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allcours_rv = null;
  }
}
