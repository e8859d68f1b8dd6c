/*
 * A plain data holder with one private field and one getter and setter pair per value, and no
 * other behaviour. The setters do no validation and convert nothing. Until a setter runs, each int
 * field reads 0 and each String field reads null.
 */
package com.braremex.searchrepaircar.modle;

/**
 * 精选 课程的Bean类
 */
public class ThirdBean  {
    private  String cCover;
    private  String cEndDateTime;
    private  int cId;
    private  int cKey;
    private  int cMaxId;
    private  int cMinId;
    private  int cNum;
    private  String cStartDateTime;
    private  int cState;
    private  String cTitle;
    private  int cType;
    private  String cVideo;
    private  int rCRedit;
    private  String  roomId;

    /**
     * Accessor names keep the field's lowercase first letter, as in getcCover rather than
     * getCCover, so callers must use these exact spellings.
     */
    public String getcCover() {
        return cCover;
    }

    public void setcCover(String cCover) {
        this.cCover = cCover;
    }

    /**
     * Start and end times are stored as given; nothing parses them or checks that the start comes
     * before the end.
     */
    public String getcEndDateTime() {
        return cEndDateTime;
    }

    public void setcEndDateTime(String cEndDateTime) {
        this.cEndDateTime = cEndDateTime;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public int getcKey() {
        return cKey;
    }

    public void setcKey(int cKey) {
        this.cKey = cKey;
    }

    public int getcMaxId() {
        return cMaxId;
    }

    public void setcMaxId(int cMaxId) {
        this.cMaxId = cMaxId;
    }

    /**
     * cMinId and cMaxId are independent; nothing keeps one below the other.
     */
    public int getcMinId() {
        return cMinId;
    }

    public void setcMinId(int cMinId) {
        this.cMinId = cMinId;
    }

    public int getcNum() {
        return cNum;
    }

    public void setcNum(int cNum) {
        this.cNum = cNum;
    }

    public String getcStartDateTime() {
        return cStartDateTime;
    }

    public void setcStartDateTime(String cStartDateTime) {
        this.cStartDateTime = cStartDateTime;
    }

    public int getcState() {
        return cState;
    }

    public void setcState(int cState) {
        this.cState = cState;
    }

    public String getcTitle() {
        return cTitle;
    }

    public void setcTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public int getcType() {
        return cType;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }

    public String getcVideo() {
        return cVideo;
    }

    public void setcVideo(String cVideo) {
        this.cVideo = cVideo;
    }

    public int getrCRedit() {
        return rCRedit;
    }

    public void setrCRedit(int rCRedit) {
        this.rCRedit = rCRedit;
    }

    /**
     * roomId is a String while the other identifiers are ints, so callers read it as text.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
