/*
 * Holds one course entry: ids, state, sc, count, rCRedit and key ints, title, cover and room
 * strings, and start and end times as longs, each behind a getter and setter. It is Serializable,
 * and its fields are only primitives and strings.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class MyCollCurrModel implements Serializable {
    private long cendtime;
    private int sc;
    private String cscover;
    private int cstate;
    private int cid;
    private long cstarttime;
    private String ctitle;
    /**
     * Mixed-case fields such as cNum, rCRedit and cCId get accessors that keep the lowercase first
     * letter (getcNum, getrCRedit, getcCId), unlike getCid and getCkey.
     */
    private int cNum;
    private int rCRedit;
    /**
     * roomId is camel-cased here, while CourseModel and CourseFirstModel spell their room string
     * roomid.
     */
    private String roomId;
    private int ckey;
    private int cCId;

    public int getcCId() {
        return cCId;
    }

    public void setcCId(int cCId) {
        this.cCId = cCId;
    }

    public int getrCRedit() {
        return rCRedit;
    }

    public void setrCRedit(int rCRedit) {
        this.rCRedit = rCRedit;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getCkey() {
        return ckey;
    }

    public void setCkey(int ckey) {
        this.ckey = ckey;
    }

    public int getcNum() {
        return cNum;
    }

    public void setcNum(int cNum) {
        this.cNum = cNum;

    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public long getCendtime() {
        return cendtime;
    }

    public void setCendtime(long cendtime) {
        this.cendtime = cendtime;
    }

    public long getCstarttime() {
        return cstarttime;
    }

    public void setCstarttime(long cstarttime) {
        this.cstarttime = cstarttime;
    }

    public int getCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    /**
     * getCsCover and setCsCover read and write the all-lowercase cscover field, so the accessor
     * casing does not match the field.
     */
    public String getCsCover() {
        return cscover;
    }

    public void setCsCover(String csCover) {
        this.cscover = csCover;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }
}
