/*
 * Holds one evaluation: ids, a state int, two boolean flags, text, a time as a long, a nickname
 * and photo string, and a list of CurrReplyModel replies. Its fields are scattered between their
 * accessors, but each has a getter and setter.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;
import java.util.List;

public class CurrEavlModel implements Serializable {
    private int ceid;

    public int getCeid() {
        return ceid;
    }

    public void setCeid(int ceid) {
        this.ceid = ceid;
    }

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * The boolean fields use is-prefixed getters, isCistate and isAblocked, with set-prefixed
     * setters, which is the usual bean naming for booleans.
     */
    public boolean isCistate() {
        return cistate;
    }

    public void setCistate(boolean cistate) {
        this.cistate = cistate;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    private boolean cistate;
    private int ciid;
    private int cestate;

    public int getCestate() {
        return cestate;
    }

    public void setCestate(int cestate) {
        this.cestate = cestate;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getCeeval() {
        return ceeval;
    }

    public void setCeeval(String ceeval) {
        this.ceeval = ceeval;
    }

    public long getCetime() {
        return cetime;
    }

    public void setCetime(long cetime) {
        this.cetime = cetime;
    }

    public boolean isAblocked() {
        return ablocked;
    }

    public void setAblocked(boolean ablocked) {
        this.ablocked = ablocked;
    }

    public String getInickname() {
        return inickname;
    }

    public void setInickname(String inickname) {
        this.inickname = inickname;
    }

    public String getIphoto() {
        return iphoto;
    }

    public void setIphoto(String iphoto) {
        this.iphoto = iphoto;
    }

    private int aid;
    private String ceeval;
    private long cetime;
    private boolean ablocked;
    private String inickname;
    /**
     * replys stays null until setReplys runs. Because this class is Serializable, a non-null list
     * must itself be serializable, as an ArrayList of CurrReplyModel is.
     */
    private List<CurrReplyModel> replys;

    public List<CurrReplyModel> getReplys() {
        return replys;
    }

    public void setReplys(List<CurrReplyModel> replys) {
        this.replys = replys;
    }

    private String iphoto;
}
