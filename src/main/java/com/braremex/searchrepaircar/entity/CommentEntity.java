/*
 * Read-only holder of two comment lists. Neither field is initialized here, so a getter returns
 * null until something fills it.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.CommentModel;

import java.util.List;

/**
 * 贴子评论：全部评论 data，当前用户自己的评论 wComment。
 */
public class CommentEntity {
    private List<CommentModel> data;
    private List<CommentModel> wComment;

    public List<CommentModel> getData() {
        return data;
    }

    public List<CommentModel> getwComment() {
        return wComment;
    }
}
