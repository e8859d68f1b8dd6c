/*
 * Wraps one list of FindBackModel items; the setter stores the given reference as is and the
 * getter returns it.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.FindBackModel;

import java.util.List;

public class FindBackEntity {
    List<FindBackModel> list;

    public List<FindBackModel> getList() {
        return list;
    }

    public void setList(List<FindBackModel> list) {
        this.list = list;
    }
}
