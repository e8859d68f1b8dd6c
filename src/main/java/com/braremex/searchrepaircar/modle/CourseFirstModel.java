/*
 * Holds one course entry with int ids and counters, title, video, cover, room and live strings,
 * and start and end times as longs, each reached through a getter and setter. It is Serializable,
 * and every field is a primitive or a String, so instances serialize as a whole.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class CourseFirstModel implements Serializable {
    private int cid;
    private int cskey;
    private String ctitle;
    private String cvideo;
    private String cscover;
    private int rcredit;
    /**
     * cstarttime and cendtime are longs with no check that the start comes before the end; both
     * read 0 when unset.
     */
    private long cstarttime;
    private long cendtime;
    /**
     * ablocked is an int here, whereas CurrEavlModel holds a boolean of the same name, so values
     * need converting between the two types.
     */
    private int ablocked;
    private int cnum;
    private int uid;
    private String roomid;

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    private String live;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    /**
     * isCskey and getCskey both return the same int cskey, so either can be read; only setCskey
     * writes it.
     */
    public int isCskey() {
        return cskey;
    }

    public void setCskey(int cskey) {
        this.cskey = cskey;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCscover() {
        return cscover;
    }

    public void setCscover(String cscover) {
        this.cscover = cscover;
    }

    public int getRcredit() {
        return rcredit;
    }

    public void setRcredit(int rcredit) {
        this.rcredit = rcredit;
    }

    public long getCstarttime() {
        return cstarttime;
    }

    public void setCstarttime(long cstarttime) {
        this.cstarttime = cstarttime;
    }

    public long getCendtime() {
        return cendtime;
    }

    public void setCendtime(long cendtime) {
        this.cendtime = cendtime;
    }

    public int getAblocked() {
        return ablocked;
    }

    public void setAblocked(int ablocked) {
        this.ablocked = ablocked;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCskey() {
        return cskey;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public String getCvideo() {
        return cvideo;
    }

    public void setCvideo(String cvideo) {
        this.cvideo = cvideo;
    }
}
