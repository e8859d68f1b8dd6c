/*
 * Holds a single list exposed through getItmes; it reads null until something fills it.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.PostModel;

import java.util.List;

/**
 * 贴子列表（贴子分页、我的贴子、收藏的贴子）：一页 PostModel。
 */
public class PostEntity {
    private List<PostModel> itmes;

    public List<PostModel> getItmes() {
        return itmes;
    }
}
