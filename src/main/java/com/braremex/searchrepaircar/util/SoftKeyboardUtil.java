/*
 * Looks up the InputMethodManager once, at construction, and hides the soft keyboard for a view's
 * window.
 */
package com.braremex.searchrepaircar.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class SoftKeyboardUtil {

    private final InputMethodManager imm;

    public SoftKeyboardUtil(Context context) {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public void hideKeyboard(View view) {
        // The view must be attached to a window; a detached view has a null window token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
