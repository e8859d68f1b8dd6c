/*
 * Callback that receives the FlowTagLayout, the child view that was clicked and that view's
 * position.
 */
package com.braremex.searchrepaircar.flowtag;

import android.view.View;

public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);

}
