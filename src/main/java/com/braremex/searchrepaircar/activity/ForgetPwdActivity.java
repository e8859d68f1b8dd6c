/*
 * Runs a two-step password screen that is used either to recover or to change a password. Step one
 * takes a phone number and requests a verification code through UserInfoPresenter. Step two takes
 * the new password twice and submits its hash with the code and phone. The presenter reports back
 * through the UserInfoView callbacks. A successful reset clears the stored login and closes the
 * screen.
 */
package com.braremex.searchrepaircar.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.contracl.UserInfoContract;
import com.braremex.searchrepaircar.dialog.NetLoadDialog;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.presenter.UserInfoPresenter;
import com.braremex.searchrepaircar.util.CheckUtils;
import com.braremex.searchrepaircar.util.MD5;
import com.braremex.searchrepaircar.util.SharedPreferencesUtils;
import com.braremex.searchrepaircar.util.SoftKeyboardUtil;
import com.braremex.searchrepaircar.util.ToastUtil;
import com.braremex.searchrepaircar.util.Utils;
import com.braremex.searchrepaircar.view.CountDownTimerButton;
import com.umeng.analytics.MobclickAgent;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends SupportActivity implements View.OnClickListener, UserInfoContract.UserInfoView {

    @BindView(R.id.layout_first)
    LinearLayout layout_first;
    @BindView(R.id.layout_submit)
    LinearLayout layout_submit;
    @BindView(R.id.tv_forget_pwd_next)
    TextView tv_forget_pwd_next;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_forget_pwd_phone)
    EditText et_forget_pwd_phone;
    @BindView(R.id.tv_title_content)
    TextView tv_title_content;
    @BindView(R.id.forget_pwd_check)
    CountDownTimerButton forget_pwd_check;
    @BindView(R.id.et_forget_check)
    EditText et_forget_check;
    @BindView(R.id.et_forgetpwd_new_pwd)
    EditText et_forgetpwd_new_pwd;
    @BindView(R.id.et_forgetpwd_new_cpwd)
    EditText et_forgetpwd_new_cpwd;
    @BindView(R.id.tv_forget_pwd_submit)
    TextView tv_forget_pwd_submit;
    /**
     * A value of 0, which is also the default when the extra is absent, selects the recovery
     * title; any other value selects the change-password title.
     */
    int updateState = 0;
    private NetLoadDialog netLoadDialog;
    private UserInfoPresenter userInfoPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarTransparent(this);
        setContentView(R.layout.activity_forgetpwd);
        // ButterKnife.bind must come after setContentView, so that the required @BindView lookups
        // find views in the inflated layout.
        ButterKnife.bind(this);
        updateState=getIntent().getIntExtra("updateState",0);
        netLoadDialog = new NetLoadDialog(this, "正在找回");
        // The presenter gets this activity as both its context and its view, and delivers results
        // to the callbacks below.
        userInfoPresenter=new UserInfoPresenter(this,this);
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
        if(updateState==0){
            tv_title_content.setText("找回密码");
        }else{
            tv_title_content.setText("修改密码");
        }

        // Listeners are set again on every resume, each time replacing the earlier ones with this
        // same handler.
        tv_forget_pwd_next.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_forget_pwd_submit.setOnClickListener(this);
        forget_pwd_check.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All four inputs are read on every click, whichever view was tapped. Only the passwords
        // are trimmed, so spaces around the phone or code are sent exactly as typed.
        String check =et_forget_check.getText().toString();
        String phone = et_forget_pwd_phone.getText().toString();
        String pwd = et_forgetpwd_new_pwd.getText().toString().trim();
        String pwd_check = et_forgetpwd_new_cpwd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.forget_pwd_check:
                if (checkPhone(phone)) {
                    // The code request uses the type string "2", and the countdown starts at once,
                    // before the server replies.
                    userInfoPresenter.sendPwd(phone,"2");
                    forget_pwd_check.startCountDown();
                }
                break;
            case R.id.iv_back:
                // Back steps from the submit page to the phone page; the activity closes only when
                // the phone page is already showing.
                if (layout_first.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    layout_first.setVisibility(View.VISIBLE);
                    layout_submit.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_forget_pwd_next:
                // Going to step two checks neither the phone nor the code; both are read again at
                // submit time from the now-hidden first-page fields.
                layout_first.setVisibility(View.GONE);
                layout_submit.setVisibility(View.VISIBLE);
                SoftKeyboardUtil softKeyboardUtil = new SoftKeyboardUtil(getApplicationContext());
                softKeyboardUtil.hideKeyboard(et_forget_pwd_phone);
                break;
            case R.id.tv_forget_pwd_submit:
                // The empty check uses the trimmed password, so input made only of spaces is
                // refused; the confirmation is also compared after trimming.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(getApplicationContext(), "密码不能为空");
                    return;
                }
                if (!TextUtils.equals(pwd, pwd_check)) {
                    ToastUtil.show(getApplicationContext(), "两次密码不一致");
                    return;
                }

                // Only a hash of the new password, from MD5.encryptToSHA, is sent, together with
                // the code and phone as entered.
                userInfoPresenter.bfUserRetrievePwd(check,phone, MD5.encryptToSHA(pwd));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void updateUserPhotoResult(String json) {

    }

    @Override
    public void showFail(String message) {

    }

    @Override
    public void updateUserInfoResult(String json) {

    }

    @Override
    public void addSchoolVipResult(String json) {

    }

    @Override
    public void bfUserRetrievePwdResult(String json) {
        // The server's msg is shown in every parsed reply. Status 1 means success, which clears
        // the stored login and finishes the activity. A missing status reads as 0 through optInt
        // and keeps the user on the form. Unparsable JSON shows a generic error string instead.
        try {
            JSONObject jsonObject = new JSONObject(json);
            ToastUtil.show(getApplicationContext(),jsonObject.getString("msg"));
            if (jsonObject.optInt("status") == 1) {
                SharedPreferencesUtils.getInstance().clearLogout();
                finish();
            }

        } catch (JSONException e) {
            ToastUtil.show(getApplicationContext(), getString(R.string.json_error));
        }
    }

    @Override
    public void sendPwdResult(SendPwdModel json) {
        // Status "2" counts as failure and only shows the server message. Any other status counts
        // as success and stores the returned cookie under the key "COOKIE".
        if(TextUtils.equals("2",json.getStatus())){
            ToastUtil.show(getApplicationContext(),json.getMsg());
        }else{
            SharedPreferencesUtils.getInstance().putString("COOKIE",json.getCookie());
            ToastUtil.show(getApplicationContext(),"发送验证码成功");
        }
    }

    /**
     * Returns true only for a non-empty number that CheckUtils.isMobileNO accepts; each kind of
     * failure shows its own toast and returns false.
     */
    public boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入手机号");
            return false;
        }
        if (!CheckUtils.isMobileNO(phone)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
