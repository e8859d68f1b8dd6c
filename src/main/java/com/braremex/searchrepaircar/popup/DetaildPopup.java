/*
 * Wraps a PopupWindow inflated from pop_detaild. Calling show alternately opens the popup below an
 * anchor view and closes it. Every dismissal is reported to the listener set through
 * setPopDismissListener.
 */
package com.braremex.searchrepaircar.popup;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.braremex.searchrepaircar.R;

public class DetaildPopup {

	private PopupWindow mPopupWindow;
	private Context mContext;
	private View mPopContentView;

	public DetaildPopup(Context context) {

		mContext = context;

		mPopContentView = LayoutInflater.from(mContext).inflate(R.layout.pop_detaild, null);
		mPopupWindow = new PopupWindow(mPopContentView,WRAP_CONTENT,WRAP_CONTENT);
		// Focusable means the popup takes key and touch focus while it is open.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Runs on every dismissal, so setPopDismissListener needs to be called before the
				// popup is first closed.
				mPopDismissListener.popDismiss();
			}
		});
	}

	public void show(View view) {
		// Calling show while the popup is visible closes it instead of showing it again.
		if(mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}else {
			// Anchors the popup below the view, shifted 10 pixels down.
			mPopupWindow.showAsDropDown(view,0,10);
		}
	}


	public void setPopDismissListener(PopDismissListener popDismissListener){
		this.mPopDismissListener=popDismissListener;
	}

	public PopDismissListener mPopDismissListener;
	public interface PopDismissListener{
		void popDismiss();
	}


}
