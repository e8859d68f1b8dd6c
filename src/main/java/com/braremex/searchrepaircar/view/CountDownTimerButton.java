/*
 * Makes the button a 60-second resend timer. startCountDown disables it, shows the remaining
 * seconds once a second through a CountDownTimer, and on finish re-enables it with a resend label.
 * Calling it again cancels the running timer first, and detaching from the window cancels it so no
 * tick reaches a removed view.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.braremex.searchrepaircar.R;

/**
 * 获取验证码按钮：startCountDown 后倒计时 60 秒，期间不可点击，结束后显示“重新发送”并恢复点击。
 */
public class CountDownTimerButton extends Button {

    private static final long TOTAL = 60 * 1000;
    private static final long INTERVAL = 1000;

    private CountDownTimer mTimer;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        setClickable(false);
        setEnabled(false);
        // Shows 60 at once rather than keeping the old text until the first tick.
        setText(getResources().getString(R.string.countdown_tick, TOTAL / INTERVAL));
        mTimer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the seconds up, so 58,001 ms left shows 59 rather than 58.
                setText(getResources().getString(R.string.countdown_tick, (millisUntilFinished + 999) / INTERVAL));
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setClickable(true);
                setText(R.string.countdown_resend);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
