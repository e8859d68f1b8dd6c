/*
 * Fills the nine @BindView fields of SearchReaultActivity from a view tree and clears them again
 * on unbind. The one-argument constructor uses the activity's window decor view as the root and
 * delegates to the two-argument one, which looks up each field by id. unbind nulls the same fields
 * and can succeed only once per binding.
 */
package com.braremex.searchrepaircar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.view.MaxRecyclerView;

public class SearchReaultActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so it knows which activity to clear. It is null afterwards.
   */
  private SearchReaultActivity target;

  @UiThread
  public SearchReaultActivity_ViewBinding(SearchReaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchReaultActivity_ViewBinding(SearchReaultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or the view is of another type, so every id must exist in the bound layout.
    target.tvSearchresultCancel = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_cancel, "field 'tvSearchresultCancel'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.edSearchresult = Utils.findRequiredViewAsType(source, R.id.ed_searchresult, "field 'edSearchresult'", EditText.class);
    target.rlSearchresult = Utils.findRequiredViewAsType(source, R.id.rl_searchresult, "field 'rlSearchresult'", RelativeLayout.class);
    target.rlEdSearchresult = Utils.findRequiredViewAsType(source, R.id.rl_ed_searchresult, "field 'rlEdSearchresult'", RelativeLayout.class);
    target.tvCurriculum = Utils.findRequiredViewAsType(source, R.id.tv_curriculum, "field 'tvCurriculum'", TextView.class);
    target.ervCommunity = Utils.findRequiredViewAsType(source, R.id.erv_search_community, "field 'ervCommunity'", MaxRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchReaultActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchresultCancel = null;
    target.tvClass = null;
    target.llAll = null;
    target.imgSearch = null;
    target.edSearchresult = null;
    target.rlSearchresult = null;
    target.rlEdSearchresult = null;
    target.tvCurriculum = null;
    target.ervCommunity = null;
  }
}
