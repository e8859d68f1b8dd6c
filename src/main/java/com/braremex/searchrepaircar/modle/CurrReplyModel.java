/*
 * Holds one reply to an evaluation: ids, a state, text, a time as a long and a nickname, each
 * behind a getter and setter, with nothing derived or checked.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

/**
 * A reply has the same fields as CurrEavlModel minus ablocked, iphoto and replys; it is
 * Serializable so that an evaluation with replies can be serialized.
 */
public class CurrReplyModel implements Serializable {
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
     * cistate is a boolean read through isCistate, while cestate is an int read through
     * getCestate, so the two similar names carry different types.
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

    /**
     * cetime is a long with no unit or range enforced here, and it reads 0 when never set.
     */
    public long getCetime() {
        return cetime;
    }

    public void setCetime(long cetime) {
        this.cetime = cetime;
    }

    public String getInickname() {
        return inickname;
    }

    public void setInickname(String inickname) {
        this.inickname = inickname;
    }

    private int aid;
    private String ceeval;
    private long cetime;
    private String inickname;
}
