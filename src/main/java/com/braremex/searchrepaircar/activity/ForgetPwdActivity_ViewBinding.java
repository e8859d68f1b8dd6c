/*
 * Fills the eleven layout views of ForgetPwdActivity into its package-visible fields and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any root it is given. Every lookup is required, so a missing or
 * wrongly typed view fails at bind time with a message that names the field.
 */
package com.braremex.searchrepaircar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.view.CountDownTimerButton;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held only until unbind; a null here afterwards marks the binding as already
   * used up.
   */
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.layout_first = Utils.findRequiredViewAsType(source, R.id.layout_first, "field 'layout_first'", LinearLayout.class);
    target.layout_submit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layout_submit'", LinearLayout.class);
    target.tv_forget_pwd_next = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_next, "field 'tv_forget_pwd_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.tv_title_content = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tv_title_content'", TextView.class);
    // The field is typed as the custom CountDownTimerButton, so the layout must declare that class
    // for this id or the typed lookup fails.
    target.forget_pwd_check = Utils.findRequiredViewAsType(source, R.id.forget_pwd_check, "field 'forget_pwd_check'", CountDownTimerButton.class);
    target.et_forget_check = Utils.findRequiredViewAsType(source, R.id.et_forget_check, "field 'et_forget_check'", EditText.class);
    target.et_forgetpwd_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_new_pwd, "field 'et_forgetpwd_new_pwd'", EditText.class);
    target.et_forgetpwd_new_cpwd = Utils.findRequiredViewAsType(source, R.id.et_forgetpwd_new_cpwd, "field 'et_forgetpwd_new_cpwd'", EditText.class);
    target.tv_forget_pwd_submit = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_submit, "field 'tv_forget_pwd_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null removes the activity's references to the view tree, so the views
    // are no longer reachable through those fields after unbinding.
    target.layout_first = null;
    target.layout_submit = null;
    target.tv_forget_pwd_next = null;
    target.iv_back = null;
    target.et_forget_pwd_phone = null;
    target.tv_title_content = null;
    target.forget_pwd_check = null;
    target.et_forget_check = null;
    target.et_forgetpwd_new_pwd = null;
    target.et_forgetpwd_new_cpwd = null;
    target.tv_forget_pwd_submit = null;
  }
}
