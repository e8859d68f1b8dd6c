/*
 * Runs a two-step phone registration screen. The first panel (ll_register) takes a phone number
 * and a verification code. Its code button asks the presenter to send a code and starts the
 * button's countdown. Its next button checks the phone, stores the code in check_code and swaps to
 * the second panel (ll_register_submit). The second panel takes the password twice and gives the
 * phone, hashed password and stored code to the presenter, whose NewLoginView callbacks show
 * toasts, save the send cookie or the new user, and close the screen on success; back from the
 * second panel returns to the first.
 */
package com.braremex.searchrepaircar.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.contracl.NewLoginContract;
import com.braremex.searchrepaircar.dialog.NetLoadDialog;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.presenter.NewLoginPresenter;
import com.braremex.searchrepaircar.util.CheckUtils;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.braremex.searchrepaircar.util.SoftKeyboardUtil;
import com.braremex.searchrepaircar.util.ToastUtil;
import com.braremex.searchrepaircar.util.Utils;
import com.braremex.searchrepaircar.view.CountDownTimerButton;
import com.braremex.searchrepaircar.view.DeletableEditText;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 注册页面
 */
public class RegisterActivity extends SupportActivity implements View.OnClickListener, NewLoginContract.NewLoginView {


    @BindView(R.id.register_check)
    CountDownTimerButton register_check;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_register_next)
    TextView tv_register_next;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_register_pwd)
    DeletableEditText et_register_pwd;
    @BindView(R.id.et_register_pwd_submit)
    DeletableEditText et_register_pwd_submit;
    @BindView(R.id.tv_register_hint)
    TextView tv_register_hint;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;
    @BindView(R.id.ll_register_submit)
    LinearLayout ll_register_submit;
    @BindView(R.id.tv_title_content)
    TextView tv_title_content;
    @BindView(R.id.et_register_check)
    EditText et_register_check;
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    /**
     * Created in initViews, so a new presenter replaces the old one every time onResume runs;
     * click handling needs it set before setListener attaches listeners.
     */
    private NewLoginContract.NewLoginPresenter presenter;
    /**
     * Created on the first resume and kept, so dismissLoading closes the dialog that showLoading
     * opened.
     */
    public NetLoadDialog mDialog;
    /**
     * Code typed on the first panel, parsed when moving to the second; it stays 0 until then and
     * is the value sent with the registration.
     */
    private int check_code=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸状态栏
        Utils.setStatusBarTransparent(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Views and listeners are set up here rather than in onCreate, so both steps run again
        // each time the screen returns to the foreground.
        initViews();
        setListener();
    }

    private void initViews() {
        if (mDialog == null) {
            mDialog=new NetLoadDialog(this,"正在注册");
        }
        presenter = new NewLoginPresenter(this, this);
        tv_title_content.setText("注册");
        SpannableStringBuilder style = new SpannableStringBuilder(tv_register_hint.getText().toString());
        // Colours the characters at indices 11 to 15 of the layout's hint text; that text must be
        // at least 16 characters long or setSpan throws.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_order_submit)), 11, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_register_hint.setText(style);
    }

    private void setListener() {
        register_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_register_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All four fields are read on every click, whichever view was tapped, so each branch sees
        // the current input.
        String check = et_register_check.getText().toString();
        String phone = et_register_phone.getText().toString();
        String pwd = et_register_pwd.getText().toString().trim();
        String pwd_check = et_register_pwd_submit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                // On the second panel the arrow goes back to the first panel instead of closing,
                // and the phone and code already typed stay in place.
                if (ll_register_submit.getVisibility() == View.VISIBLE) {
                    ll_register.setVisibility(View.VISIBLE);
                    ll_register_submit.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.register_check:
                if (checkPhone(phone)) {
                    // The countdown starts as soon as the request is issued, before sendPwdResult
                    // reports whether sending worked.
                    presenter.sendPwd(phone, "1");
                    register_check.startCountDown();
                }
                break;
            case R.id.tv_register:
                // Only emptiness and equality of the two passwords are checked here; the phone is
                // not checked again, because reaching this panel required checkPhone to pass.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(getApplicationContext(), "密码不能为空");
                } else if (!TextUtils.equals(pwd, pwd_check)) {
                    ToastUtil.show(getApplicationContext(), "两次密码不一致");
                } else {
                    // The phone is read again from the first panel's field, the code comes from
                    // check_code, and the password is sent only after MD5.encryptToSHA.
                    presenter.UserRegistered(phone,MD5.encryptToSHA(pwd),check_code);
                }
                break;
            case R.id.tv_register_next:
               if(checkPhone(phone)){
                   if (TextUtils.isEmpty(check)) {
                       ToastUtil.show(getApplicationContext(), "请输入验证码");
                   } else {
                       // The code must be a whole number within int range, otherwise parseInt
                       // throws; for example "4821" is stored as 4821.
                       check_code = Integer.parseInt(check);
                       SoftKeyboardUtil softKeyboardUtil = new SoftKeyboardUtil(getApplicationContext());
                       softKeyboardUtil.hideKeyboard(et_register_check);
                       ll_register.setVisibility(View.GONE);
                       ll_register_submit.setVisibility(View.VISIBLE);
                   }
               }

                break;

        }
    }

    /**
     * Returns true only for a non-empty number that CheckUtils.isMobileNO accepts; otherwise it
     * shows a toast naming the problem and returns false.
     */
    public boolean checkPhone(String phone) {
        boolean flag = false;
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入手机号");
        } else if (!CheckUtils.isMobileNO(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Only shows the empty-code toast; it returns nothing and stops no action.
     */
    public void checkSend(String check) {
        if (TextUtils.isEmpty(check)) {
            ToastUtil.show(getApplicationContext(), "请输入验证码");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back on the second panel switches panels and returns false; back on the first panel and
        // every other key go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ll_register_submit.getVisibility() == View.VISIBLE) {
                ll_register.setVisibility(View.VISIBLE);
                ll_register_submit.setVisibility(View.GONE);
            } else {
                flag = super.onKeyDown(keyCode, event);
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void showLoading() {
        mDialog.showDialog();
    }

    @Override
    public void dismissLoading() {
        mDialog.dismissDialog();
    }

    @Override
    public void sendPwdResult(SendPwdModel sendPwdModel) {
        // Status "2" shows the server message as it is; every other status, including a missing
        // one, counts as success and its cookie is saved under COOKIE.
        if (TextUtils.equals("2",sendPwdModel.getStatus())){
            ToastUtil.show(getApplicationContext(),sendPwdModel.getMsg());
        }else {
            SharedPreferencesUtils.getInstance().putString("COOKIE", sendPwdModel.getCookie());
            ToastUtil.show(getApplicationContext(), "发送验证码成功");
        }

    }

    @Override
    public void UserLoginResult(UserInfoEntity json) {

    }

    @Override
    public void UserRegisteredResult(UserInfoEntity json) {
        // Status 1 saves the returned user and token and closes the screen; any other status only
        // shows the server message and leaves the form filled.
        if (json.getStatus()==1){
            SharedPreferencesUtils.getInstance().putUserInfoModel(json.getUserInfo(),json.getToken());
            Toast.makeText(getApplicationContext(),"注册成功",Toast.LENGTH_LONG).show();
            finish();
        }else {
            ToastUtil.show(getApplicationContext(),json.getMsg());
        }

    }


    @Override
    public void UserLogOutResult(String code) {

    }

    @Override
    public void showFail(String message) {
        ToastUtil.show(getApplicationContext(), message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
