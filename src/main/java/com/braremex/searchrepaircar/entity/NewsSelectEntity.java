/*
 * One list behind a getter; the field has no initializer, so it reads null until filled.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.NewsSelectModel;

import java.util.List;

/**
 * 资讯列表（资讯分页、收藏的资讯）：一页 NewsSelectModel。
 */
public class NewsSelectEntity {
    private List<NewsSelectModel> data;

    public List<NewsSelectModel> getData() {
        return data;
    }
}
