/*
 * Callback that decides, one position at a time, whether a tag starts out selected.
 */
package com.braremex.searchrepaircar.flowtag;

/**
 * 用于初始化某些position处于被选择状态
 */

public interface OnInitSelectedPosition {

    boolean isSelectedPosition(int position);

}
