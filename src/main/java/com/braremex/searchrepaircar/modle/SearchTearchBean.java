/*
 * Holds five values: the strings rname, iphoto and iintr and the int counts helpnum and follownum,
 * each with a plain getter and setter. Unlike TeacherDataModel, rname here is a real field of its
 * own. toString quotes the strings but not the counts, e.g. rname "a" and helpnum 2 print as
 * rname='a' and helpnum=2.
 */
package com.braremex.searchrepaircar.modle;

public class SearchTearchBean {

    private String rname;
    private String iphoto;
    private String iintr;
    /**
     * helpnum and follownum have no range checks; any int, including a negative one, is stored as
     * given.
     */
    private int helpnum;
    private int follownum;

    @Override
    public String toString() {
        return "SearchTearchBean{" +
                "rname='" + rname + '\'' +
                ", iphoto='" + iphoto + '\'' +
                ", iintr='" + iintr + '\'' +
                ", helpnum=" + helpnum +
                ", follownum=" + follownum +
                '}';
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getIphoto() {
        return iphoto;
    }

    public void setIphoto(String iphoto) {
        this.iphoto = iphoto;
    }

    public String getIintr() {
        return iintr;
    }

    public void setIintr(String iintr) {
        this.iintr = iintr;
    }

    public int getHelpnum() {
        return helpnum;
    }

    public void setHelpnum(int helpnum) {
        this.helpnum = helpnum;
    }

    public int getFollownum() {
        return follownum;
    }

    public void setFollownum(int follownum) {
        this.follownum = follownum;
    }
}
