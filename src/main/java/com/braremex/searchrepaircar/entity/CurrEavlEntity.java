/*
 * Read-only wrapper of one list; data is null until something fills it.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.CurrEavlModel;

import java.util.List;

/**
 * 课程评价：该课程的评价 CurrEavlModel。
 */
public class CurrEavlEntity {
    private List<CurrEavlModel> data;

    public List<CurrEavlModel> getData() {
        return data;
    }
}
