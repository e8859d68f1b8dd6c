/*
 * Serializable holder for the twelve fields of one course record, each with a setter and a reader.
 * ckey, cstate and ctype are read through methods named isCkey, isCstate and isCtype, which return
 * the int as it is rather than a boolean. The other fields use ordinary get methods.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class SearchCourseModel implements Serializable{
    private int cid;//课程id
    private int ckey;//课程热度,用于推荐
    private int cstate;//状态
    private int ctype;//视频的类型,有回放和录播
    private String roomid;//查看视频信息的roomid
    private String ctitle;//课程标题
    private String ccover;//封面图片
    private String cvideo;//课程的视频信息
    private int rcredit;//老师信用
    /**
     * cstarttime and cendtime are independent longs; nothing here checks that the end is not
     * before the start or converts their unit.
     */
    private long cstarttime;//直播开始
    private long cendtime;//直播结束
    /**
     * cnum starts at zero and accepts any int, negatives included.
     */
    private int cnum;//观看人数
    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    /**
     * Returns the int ckey unchanged despite the is prefix, so callers compare the number, not a
     * truth value.
     */
    public int isCkey() {
        return ckey;
    }

    public void setCkey(int ckey) {
        this.ckey = ckey;
    }

    /**
     * Same pattern as isCkey: the int cstate comes back as stored.
     */
    public int isCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    /**
     * Returns ctype as an int; this class does not define which numbers mean replay or recorded.
     */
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

    public String getCcover() {
        return ccover;
    }

    public void setCcover(String ccover) {
        this.ccover = ccover;
    }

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
