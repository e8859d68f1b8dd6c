/*
 * Hot search tags: the presenter's no-argument request pairs with a view callback that takes a raw
 * result string.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;

public interface SearchHotContracl {
    interface SearchHotView extends BaseViewLodding{

        void searchHotResult(String result);

    }

    interface SearchHotPresenter {
        /*
        热搜标签
         */
        void searchHot();
    }
}
