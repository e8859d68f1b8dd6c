/*
 * Holds one app version record: content, id, time, state, a version string and an enforce string,
 * with getters, setters and a toString.
 */
package com.braremex.searchrepaircar.modle;

public class GetAppVersion {
    private String vscontent;
    private int vsid;
    private long vstime;
    private int vsstate;
    private String vsersionnum;
    /**
     * enforce is a String, not a boolean, so any flag it carries is read as text, and it is null
     * if never set.
     */
    private String enforce;

    @Override
    public String toString() {
        // toString wraps the three string fields in quotes and prints the int and long fields
        // bare, so a null string shows as vscontent='null'.
        return "GetAppVersion{" +
                "vscontent='" + vscontent + '\'' +
                ", vsid=" + vsid +
                ", vstime=" + vstime +
                ", vsstate=" + vsstate +
                ", vsersionnum='" + vsersionnum + '\'' +
                ", enforce='" + enforce + '\'' +
                '}';
    }

    public String getVscontent() {
        return vscontent;
    }

    public void setVscontent(String vscontent) {
        this.vscontent = vscontent;
    }

    public int getVsid() {
        return vsid;
    }

    public void setVsid(int vsid) {
        this.vsid = vsid;
    }

    public long getVstime() {
        return vstime;
    }

    public void setVstime(long vstime) {
        this.vstime = vstime;
    }

    public int getVsstate() {
        return vsstate;
    }

    public void setVsstate(int vsstate) {
        this.vsstate = vsstate;
    }

    public String getVsersionnum() {
        return vsersionnum;
    }

    public void setVsersionnum(String vsersionnum) {
        this.vsersionnum = vsersionnum;
    }

    public String getEnforce() {
        return enforce;
    }

    public void setEnforce(String enforce) {
        this.enforce = enforce;
    }
}
