/*
 * Binds the five annotated view fields of NewLoginActivity. The constructor looks up each one by
 * id under the given root view and casts it to the stated type; a missing or wrongly typed view
 * throws. unbind clears those fields once and refuses to run a second time.
 */
package com.braremex.searchrepaircar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.view.DeletableEditText;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;

    target.tv_register_submit = Utils.findRequiredViewAsType(source, R.id.tv_register_submit, "field 'tv_register_submit'", TextView.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    target.tv_user_login_submit = Utils.findRequiredViewAsType(source, R.id.tv_user_login_submit, "field 'tv_user_login_submit'", TextView.class);
    target.ed_login = Utils.findRequiredViewAsType(source, R.id.ed_login, "field 'ed_login'", DeletableEditText.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", DeletableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    // Target is cleared on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_register_submit = null;
    target.tv_forget_pwd = null;
    target.tv_user_login_submit = null;
    target.ed_login = null;
    target.et_login_pwd = null;
  }
}
