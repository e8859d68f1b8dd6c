/*
 * Stand-in for the multi-item entity interface of an outside RecyclerView adapter library, which
 * can't be had here. Written from its callers in this app.
 */
package jbaseadapter.entity;

/**
 * An item that tells the adapter which of its registered layouts to use.
 */
public interface MultiItemEntity {
    int getItemType();
}
