/*
 * Login screen: it checks the phone number and password locally, then passes the phone and a
 * hashed password to NewLoginPresenter, which reports back through the NewLoginView callbacks.
 * showLoading and dismissLoading drive the progress dialog. UserLoginResult stores the user info
 * and token and closes the screen on success, and otherwise shows the server's message. Register
 * and forgot-password open their own screens.
 */
package com.braremex.searchrepaircar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.braremex.searchrepaircar.util.ToastUtil;
import com.braremex.searchrepaircar.util.Utils;
import com.braremex.searchrepaircar.view.DeletableEditText;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportActivity;

public class NewLoginActivity extends SupportActivity implements View.OnClickListener, NewLoginContract.NewLoginView {

    /**
     * These annotated fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.tv_register_submit)
    TextView tv_register_submit;

    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;

    @BindView(R.id.tv_user_login_submit)
    TextView tv_user_login_submit;

    @BindView(R.id.ed_login)
    DeletableEditText ed_login;

    @BindView(R.id.et_login_pwd)
    DeletableEditText et_login_pwd;

    /**
     * Not annotated, so it is looked up by hand in onCreate.
     */
    private LinearLayout ll_back;

    private NetLoadDialog netLoadDialog;
    private NewLoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarTransparent(this);
        setContentView(R.layout.activity_newlogin);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        netLoadDialog = new NetLoadDialog(this, "正在登录");

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The listeners and the presenter are set up again on every resume, after the views were
        // bound in onCreate, so presenter is already set by the time a click can arrive.
        setListener();
        presenter = new NewLoginPresenter(this, this);
    }

    private void setListener() {
        tv_register_submit.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        tv_user_login_submit.setOnClickListener(this);
        ll_back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.tv_register_submit:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_user_login_submit:
                // Both inputs are trimmed, so whitespace alone counts as empty. The checks run in
                // order, and the first failure shows a toast and returns: empty phone, then phone
                // format through CheckUtils.isMobileNO, then empty password.
                String phone = ed_login.getText().toString().trim();
                String login_pwd = et_login_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!CheckUtils.isMobileNO(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(login_pwd)) {
                    ToastUtil.show(getApplicationContext(), "请输入密码");
                    return;
                }
                // The password is hashed with MD5.encryptToSHA before it is handed on; only the
                // hash reaches the presenter.
                presenter.UserLogin(phone, MD5.encryptToSHA(login_pwd));
                break;
        }
    }


    @Override
    public void showLoading() {
        netLoadDialog.showDialog();
    }

    @Override
    public void dismissLoading() {
        netLoadDialog.dismissDialog();
    }

    /**
     * Part of the shared NewLoginContract view; this screen does nothing with it.
     */
    @Override
    public void sendPwdResult(SendPwdModel json) {

    }

    @Override
    public void showFail(String msg) {
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void UserRegisteredResult(UserInfoEntity json) {

    }

    @Override
    public void UserLoginResult(UserInfoEntity json) {
        // A status of 1 stores the user info and token through SharedPreferencesUtils and closes
        // the screen. Any other status keeps the screen open and shows json.getMsg().
        if (json.getStatus() == 1) {
            SharedPreferencesUtils.getInstance().putUserInfoModel(json.getUserInfo(), json.getToken());
            Toast.makeText(getApplicationContext(), "登陆成功", Toast.LENGTH_LONG).show();
            Log.v("**", json.getUserInfo().getiPhoto());
            finish();
        } else {
            ToastUtil.show(getApplicationContext(), json.getMsg());
        }
    }

    @Override
    public void UserLogOutResult(String code) {

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
