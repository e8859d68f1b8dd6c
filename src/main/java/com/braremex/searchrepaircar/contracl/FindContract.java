/*
 * Pairs a presenter's no-argument findAll request with a view that receives a FindBean list plus
 * loading and failure callbacks.
 */
package com.braremex.searchrepaircar.contracl;

import com.braremex.searchrepaircar.base.BaseViewLodding;
import com.braremex.searchrepaircar.modle.FindBean;

import java.util.List;

public interface FindContract {
    interface FindView extends BaseViewLodding{

        void findResult(List<FindBean> result);

    }

    interface FindPresenter {

        void findAll();
    }
}
