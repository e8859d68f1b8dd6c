/*
 * Data holder for one replay entry: an id and a title, with no accessors.
 */
package com.braremex.searchrepaircar.modle;

/**
 * 回看列表（ccvideo/findBack 的 list）的一项。
 */
public class FindBackModel {
    private String back_id;
    private String back_title;
}
