/*
 * Wraps one list of course models. Two accessor pairs, getData/setData and
 * getBfCourseList/setBfCourseList, read and write that same field, so a write through either pair
 * is seen by both.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.CourseModel;

import java.util.List;

public class CourseEntity {
    private List<CourseModel> bfCourseList;

    public List<CourseModel> getData() {
        return bfCourseList;
    }

    public void setData(List<CourseModel> data) {
        this.bfCourseList = data;
    }

    public List<CourseModel> getBfCourseList() {
        return bfCourseList;
    }

    public void setBfCourseList(List<CourseModel> bfCourseList) {
        this.bfCourseList = bfCourseList;
    }
}
