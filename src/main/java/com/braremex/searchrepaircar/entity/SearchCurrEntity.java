/*
 * Wraps one list of SearchCourseModel entries held in listLike; the setter stores the caller's
 * list and the getter returns that same reference.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.SearchCourseModel;

import java.util.List;

public class SearchCurrEntity {
    List<SearchCourseModel> listLike;

    public List<SearchCourseModel> getListLike() {
        return listLike;
    }

    public void setListLike(List<SearchCourseModel> listLike) {
        this.listLike = listLike;
    }
}
