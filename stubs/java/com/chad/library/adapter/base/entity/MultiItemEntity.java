/*
 * Stand-in for the multi-item entity interface of BaseRecyclerViewAdapterHelper (2.x, on
 * the support library), which can't be had here. Written from its callers in this app.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item that tells the adapter which of its registered layouts to use.
 */
public interface MultiItemEntity {
    int getItemType();
}
