/*
 * Carries eight independent lists of the same course model type, each with a plain getter and
 * setter that store or return the reference unchanged. The lists are not linked to each other:
 * setting one never touches the rest, and any list that was never set reads back as null.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.CourseFirstModel;

import java.util.List;

public class CourseFirstEntity {
    /**
     * The fields have no access modifier, so code in the same package can read or replace them
     * directly without going through the accessors.
     */
    List<CourseFirstModel> bfCourseList;
    /**
     * The numbered lists run from 1 to 7 next to the unnumbered one, giving eight lists in all,
     * and each one is handled exactly like the first.
     */
    List<CourseFirstModel> bfCourseList1;
    List<CourseFirstModel> bfCourseList2;
    List<CourseFirstModel> bfCourseList3;
    List<CourseFirstModel> bfCourseList4;
    List<CourseFirstModel> bfCourseList5;
    List<CourseFirstModel> bfCourseList6;
    List<CourseFirstModel> bfCourseList7;

    public List<CourseFirstModel> getBfCourseList() {
        return bfCourseList;
    }

    public void setBfCourseList(List<CourseFirstModel> bfCourseList) {
        this.bfCourseList = bfCourseList;
    }

    public List<CourseFirstModel> getBfCourseList1() {
        return bfCourseList1;
    }

    public void setBfCourseList1(List<CourseFirstModel> bfCourseList1) {
        this.bfCourseList1 = bfCourseList1;
    }

    public List<CourseFirstModel> getBfCourseList2() {
        return bfCourseList2;
    }

    public void setBfCourseList2(List<CourseFirstModel> bfCourseList2) {
        this.bfCourseList2 = bfCourseList2;
    }

    public List<CourseFirstModel> getBfCourseList3() {
        return bfCourseList3;
    }

    public void setBfCourseList3(List<CourseFirstModel> bfCourseList3) {
        this.bfCourseList3 = bfCourseList3;
    }

    public List<CourseFirstModel> getBfCourseList4() {
        return bfCourseList4;
    }

    public void setBfCourseList4(List<CourseFirstModel> bfCourseList4) {
        this.bfCourseList4 = bfCourseList4;
    }

    public List<CourseFirstModel> getBfCourseList5() {
        return bfCourseList5;
    }

    public void setBfCourseList5(List<CourseFirstModel> bfCourseList5) {
        this.bfCourseList5 = bfCourseList5;
    }

    public List<CourseFirstModel> getBfCourseList6() {
        return bfCourseList6;
    }

    public void setBfCourseList6(List<CourseFirstModel> bfCourseList6) {
        this.bfCourseList6 = bfCourseList6;
    }

    public List<CourseFirstModel> getBfCourseList7() {
        return bfCourseList7;
    }

    public void setBfCourseList7(List<CourseFirstModel> bfCourseList7) {
        this.bfCourseList7 = bfCourseList7;
    }
}
