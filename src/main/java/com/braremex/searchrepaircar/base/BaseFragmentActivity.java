package com.braremex.searchrepaircar.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Activity 基类：onCreate 里先 setLayout 设置布局，再用 ButterKnife 绑定 @BindView 字段，最后 initViews。
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout();
        // 绑定要在布局设置之后、initViews 之前
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 设置布局（调用 setContentView）
     */
    public abstract void setLayout();

    /**
     * 初始化控件与数据
     */
    public abstract void initViews();
}
