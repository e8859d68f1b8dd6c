/*
 * Holds one course record: id, state, type, key and count ints, a title, cover and video strings,
 * a room string, and start and end times as longs, each behind a getter and setter. It is
 * Serializable, and its fields are only primitives and strings.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class CourseModel implements Serializable {
    private int cid;
    private int cstate;
    private int ctype;//"课程类型"
    private String ctitle;//课程标题
    private int rcredit;//"课程价格"
    private long cstarttime;//"课程开始时间"
    private long cendtime;//"课程结束时间"
    private String roomid;
    private int ckey;
    private int cnum;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * isCkey, isCstate and isCtype return ints despite the is prefix, so callers compare them to
     * numbers rather than treat them as booleans. Their setters take ints too.
     */
    public int isCkey() {
        return ckey;
    }

    public void setCkey(int ckey) {
        this.ckey = ckey;
    }

    public int isCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    public int isCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getCtitle() {
        return ctitle;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    /**
     * getCcover and setCcover read and write the cscover field declared further down, so the
     * accessor name and the field name differ by the letter s.
     */
    public String getCcover() {
        return cscover;
    }

    public void setCcover(String ccover) {
        this.cscover = ccover;
    }

    /**
     * cscover and cvideo sit below the accessors but are ordinary instance fields like the rest,
     * and both are null until set.
     */
    private String cscover;//"课程封面"
    private String cvideo;//"课程音频地址"

    public String getCvideo() {
        return cvideo;
    }

    public void setCvideo(String cvideo) {
        this.cvideo = cvideo;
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

    public int getCnum() {
        return cnum;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }
}
