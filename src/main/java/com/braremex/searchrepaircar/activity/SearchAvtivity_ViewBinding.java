/*
 * Binds nine view fields of SearchAvtivity, among them a FlowTagLayout, a RecyclerView and a
 * ScrollView, to views found by id under a root view, and releases them on unbind. Each field
 * receives its view already cast to the declared type.
 */
package com.braremex.searchrepaircar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.flowtag.FlowTagLayout;

public class SearchAvtivity_ViewBinding implements Unbinder {
  private SearchAvtivity target;

  @UiThread
  public SearchAvtivity_ViewBinding(SearchAvtivity target) {
    // The activity's decor view is the search root when no other view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAvtivity_ViewBinding(SearchAvtivity target, View source) {
    this.target = target;

    // FlowTagLayout is this app's own ViewGroup, so the id in the layout must be declared with
    // that class for the cast to succeed.
    target.searchCurrFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.search_curr_flow_tag_layout, "field 'searchCurrFlowTagLayout'", FlowTagLayout.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.actSearchHistory = Utils.findRequiredViewAsType(source, R.id.act_search_history, "field 'actSearchHistory'", RecyclerView.class);
    target.slSearch = Utils.findRequiredViewAsType(source, R.id.sl_search, "field 'slSearch'", ScrollView.class);
    target.tvClearRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_record, "field 'tvClearRecord'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAvtivity target = this.target;
    // Only the first unbind finds a target, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on the views, so code reading them afterwards
    // gets null.
    target.searchCurrFlowTagLayout = null;
    target.tvSearchCancel = null;
    target.edSearch = null;
    target.imgSearch = null;
    target.rlSearch = null;
    target.actSearchHistory = null;
    target.slSearch = null;
    target.tvClearRecord = null;
    target.llAll = null;
  }
}
