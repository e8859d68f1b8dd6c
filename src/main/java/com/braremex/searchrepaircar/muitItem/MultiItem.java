/*
 * Gives list entries a shared set of view-type constants, returned through getItemType so that a
 * multi-type adapter can pick each row's layout.
 */
package com.braremex.searchrepaircar.muitItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * rv 多条目的大接口，实现 MultiItemEntity
 * 1、新建一个接口，继承MultiItemEntity；
 * 2、写出条目类型的状态值
 */
public interface MultiItem  extends MultiItemEntity{
    /**
     * Values must stay distinct, because the adapter maps each type value to one layout.
     */
    int TYPE_All = 0x1000;
    int TYPE_ONE = 0x1001;
    int TYPE_TWO = 0x1002;
}
