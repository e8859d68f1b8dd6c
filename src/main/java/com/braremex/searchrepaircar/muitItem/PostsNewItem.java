/*
 * Pairs a PostsNewsBean with a view type so a multi-type list adapter can choose the row layout.
 */
package com.braremex.searchrepaircar.muitItem;

import com.braremex.searchrepaircar.modle.PostsNewsBean;

public class PostsNewItem implements MultiItem {

    /**
     * Not checked against the MultiItem constants; getItemType returns whatever value the
     * constructor was given.
     */
    public int type;
    public PostsNewsBean item;

    public PostsNewItem(int type, PostsNewsBean item) {
        this.item = item;
        this.type = type;
    }



    @Override
    public int getItemType() {
        return type;
    }
}
