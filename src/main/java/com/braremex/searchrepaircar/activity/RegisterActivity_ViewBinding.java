/*
 * Binds twelve view fields of RegisterActivity to views found by id under a root view, and
 * releases them on unbind. Each lookup both finds the view and casts it to the field's declared
 * type, so the layout must hold every id with a matching widget class. The two constructors are
 * the only way to bind, and unbind can run once per binding.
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
import com.braremex.searchrepaircar.view.DeletableEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity's decor view as root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Throws at once if the id is absent or the view is not of the requested class, so a layout
    // change surfaces here rather than as a later null field.
    target.register_check = Utils.findRequiredViewAsType(source, R.id.register_check, "field 'register_check'", CountDownTimerButton.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_register_next = Utils.findRequiredViewAsType(source, R.id.tv_register_next, "field 'tv_register_next'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", DeletableEditText.class);
    target.et_register_pwd_submit = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_submit, "field 'et_register_pwd_submit'", DeletableEditText.class);
    target.tv_register_hint = Utils.findRequiredViewAsType(source, R.id.tv_register_hint, "field 'tv_register_hint'", TextView.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.ll_register_submit = Utils.findRequiredViewAsType(source, R.id.ll_register_submit, "field 'll_register_submit'", LinearLayout.class);
    target.tv_title_content = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tv_title_content'", TextView.class);
    target.et_register_check = Utils.findRequiredViewAsType(source, R.id.et_register_check, "field 'et_register_check'", EditText.class);
    target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A cleared target means this binding was already released, and failing loudly exposes a
    // double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding ends.
    target.register_check = null;
    target.tv_register = null;
    target.tv_register_next = null;
    target.iv_back = null;
    target.et_register_pwd = null;
    target.et_register_pwd_submit = null;
    target.tv_register_hint = null;
    target.ll_register = null;
    target.ll_register_submit = null;
    target.tv_title_content = null;
    target.et_register_check = null;
    target.et_register_phone = null;
  }
}
