/*
 * Holds one course entry whose start and end dates are strings rather than longs, plus ids, count,
 * key, state and rCRedit ints and title, cover and video strings. Each field has a getter and
 * setter, and nothing is checked.
 */
package com.braremex.searchrepaircar.modle;

public class MyCurrModel {
    /**
     * cEndDateTime and cStartDateTime are strings, so, unlike the long times in CourseModel, they
     * must be parsed before any arithmetic or comparison.
     */
    private String cEndDateTime;
    private String cCover;
    private int cId;
    private int cNum;
    private String cTitle;
    private String cVideo;
    private int classId;
    private String cStartDateTime;
    /**
     * csKey is an int read by getCsKey, matching the int cskey in CourseFirstModel rather than a
     * boolean.
     */
    private int csKey;
    private int rCId;
    private int rCRedit;
    private int rState;

    public String getcEndDateTime() {
        return cEndDateTime;
    }

    public void setcEndDateTime(String cEndDateTime) {
        this.cEndDateTime = cEndDateTime;
    }

    public String getcCover() {
        return cCover;
    }

    public void setcCover(String cCover) {
        this.cCover = cCover;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public int getcNum() {
        return cNum;
    }

    public void setcNum(int cNum) {
        this.cNum = cNum;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getcStartDateTime() {
        return cStartDateTime;
    }

    public void setcStartDateTime(String cStartDateTime) {
        this.cStartDateTime = cStartDateTime;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getCsKey() {
        return csKey;
    }

    public void setCsKey(int csKey) {
        this.csKey = csKey;
    }

    /**
     * Accessors keep the lowercase first letter of the field, as in getrCId and getcVideo, while
     * classId uses the usual getClassId.
     */
    public int getrCId() {
        return rCId;
    }

    public void setrCId(int rCId) {
        this.rCId = rCId;
    }

    public int getrCRedit() {
        return rCRedit;
    }

    public void setrCRedit(int rCRedit) {
        this.rCRedit = rCRedit;
    }

    public int getrState() {
        return rState;
    }

    public void setrState(int rState) {
        this.rState = rState;
    }

    public String getcVideo() {
        return cVideo;
    }

    public void setcVideo(String cVideo) {
        this.cVideo = cVideo;
    }
}
