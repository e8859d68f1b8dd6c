/*
 * Wraps one list with a getter only; data starts null, so check before iterating.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.MyCollCurrModel;

import java.util.List;

/**
 * 收藏的课程：一页 MyCollCurrModel。
 */
public class MyCollCurrEntity {
    private List<MyCollCurrModel> data;

    public List<MyCollCurrModel> getData() {
        return data;
    }
}
