/*
 * Holds the top part of a CurrDetailsModel: an id, a title, rcredit, start and end times, and the
 * gouke and sc ints, each with a getter and setter.
 */
package com.braremex.searchrepaircar.modle;

public class CurrTopModel  {

    /**
     * csid, rcredit, gouke and sc are ints and the times are longs, so none of them can be null
     * and each reads 0 until set.
     */
    private int csid;
    private String cstitle;
    private int rcredit;
    private long cstarttime;
    private long cendtime;
    private int gouke;

    public int getCsid() {
        return csid;
    }

    public void setCsid(int csid) {
        this.csid = csid;
    }

    public String getCstitle() {
        return cstitle;
    }

    public void setCstitle(String cstitle) {
        this.cstitle = cstitle;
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

    public int getGouke() {
        return gouke;
    }

    public void setGouke(int gouke) {
        this.gouke = gouke;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    private int sc;
}
