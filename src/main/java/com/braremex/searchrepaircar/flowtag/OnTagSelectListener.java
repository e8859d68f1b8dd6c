/*
 * Callback that receives the FlowTagLayout together with a list of selected positions.
 */
package com.braremex.searchrepaircar.flowtag;

import java.util.List;

public interface OnTagSelectListener {

    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);

}
