/*
 * Getter-only wrapper; data is uninitialized here and reads null until filled.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.NewsCommentModel;

import java.util.List;

/**
 * 资讯评论：一页 NewsCommentModel。
 */
public class NewsCommentEntity {
    private List<NewsCommentModel> data;

    public List<NewsCommentModel> getData() {
        return data;
    }
}
