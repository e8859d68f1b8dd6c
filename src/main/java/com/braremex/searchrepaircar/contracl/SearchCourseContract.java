/*
 * searchAll takes a query string; the view receives a single AllSourceBean result alongside
 * loading and failure callbacks.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.modle.AllSourceBean;

public interface SearchCourseContract {
    interface SearchPersenter {

        void searchAll(String s);
    }

    interface SearchView extends BaseViewLodding {

        void searchAllResult(AllSourceBean result);

    }
}
