/*
 * Single-list holder; with no initializer, getData can return null.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.MyCurrModel;

import java.util.List;

/**
 * 看过的课程：MyCurrModel 列表。
 */
public class MyCurrEntity {
    private List<MyCurrModel> data;

    public List<MyCurrModel> getData() {
        return data;
    }
}
