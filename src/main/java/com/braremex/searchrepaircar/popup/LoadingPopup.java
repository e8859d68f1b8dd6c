package com.braremex.searchrepaircar.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.base.BasePopupWindow;
import com.braremex.searchrepaircar.view.DotsTextView;

/**
 * 加载弹窗: the tip from pop_loading with dots that run while it shows. LoadingPopup_ViewBinding
 * fills mTip and mDots.
 */
public class LoadingPopup extends BasePopupWindow {

    TextView mTip;
    DotsTextView mDots;

    public LoadingPopup(Context context) {
        super(context, R.layout.pop_loading);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        mDots.start();
    }

    @Override
    public void dismiss() {
        mDots.stop();
        super.dismiss();
    }
}
