/*
 * Holds seven values of one record: the ints uid, ustate_bf, rid and iid and the strings iintr,
 * inickname and iphoto. Each has a plain getter and setter, except that inickname is reached
 * through getRname and setRname.
 */
package com.braremex.searchrepaircar.modle;

public class TeacherDataModel {

    private String iintr;//介绍
    private int uid;//老师的uid
    /**
     * Any int is stored as given; this class does not define which values mean followed or not.
     */
    private int ustate_bf;//老师是否被关注的标记
    private int rid;
    private int iid;
    private String inickname;
    private String iphoto;

    public String getIintr() {
        return iintr;
    }

    public void setIintr(String iintr) {
        this.iintr = iintr;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUstate_bf() {
        return ustate_bf;
    }

    public void setUstate_bf(int ustate_bf) {
        this.ustate_bf = ustate_bf;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getIid() {
        return iid;
    }

    public void setIid(int iid) {
        this.iid = iid;
    }

    /**
     * There is no rname field: getRname returns inickname, so after setRname("x") it returns "x".
     */
    public String getRname() {
        return inickname;
    }

    /**
     * Writes inickname, which has no accessor pair of its own.
     */
    public void setRname(String rname) {
        this.inickname = rname;
    }

    public String getIphoto() {
        return iphoto;
    }

    public void setIphoto(String iphoto) {
        this.iphoto = iphoto;
    }
}
