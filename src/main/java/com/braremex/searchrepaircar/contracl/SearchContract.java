/*
 * Course search: the presenter takes a query string, and the view receives a SearchCourseModel
 * list plus loading and failure callbacks.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.modle.SearchCourseModel;

import java.util.List;

public interface SearchContract {
    interface SearchView extends BaseViewLodding{

        void searchCurrResult(List<SearchCourseModel> models);

    }

    interface SearchPersenter {

        /*
        搜索课程
         */
        void searchCurr(String s);
    }
}
