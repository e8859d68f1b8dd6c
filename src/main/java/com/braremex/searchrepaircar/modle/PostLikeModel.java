package com.braremex.searchrepaircar.modle;

/**
 * 点赞、收藏、发贴的结果：status 为 1 成功，0 失败。
 */
public class PostLikeModel {
    private int status;

    public int getStatus() {
        return status;
    }
}
