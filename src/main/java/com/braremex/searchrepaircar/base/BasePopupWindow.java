package com.braremex.searchrepaircar.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗基类: a full-screen, focusable PopupWindow whose content is inflated from the given layout.
 * It shows centred over the anchor's window; dismiss(listener) closes it and then tells the listener.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * 隐藏弹窗, then calls listener (may be null) once the popup is gone.
     */
    public void dismiss(OnDismissStatusListener listener) {
        dismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * 隐藏回调
     */
    public interface OnDismissStatusListener {
        void onDismissed();
    }
}
