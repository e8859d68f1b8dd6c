/*
 * Mutable holder for the thirteen values of one record: string titles, image, content, nickname
 * and description fields, int fields key, id, uid and pstate, and two longs, ptime and _version_.
 * Each field is private and has one getter and one setter. These only read or write that field,
 * with no checks, so null strings and zero numbers pass through unchanged. toString lists every
 * field in declaration order for logging.
 */
package com.braremex.searchrepaircar.modle;

public class NewsAndPostBean {

    private String nttitle;
    private String ncimg;
    private int key;
    private int id;
    private String ptitle;
    private String pccont;
    private int uid;
    private int pstate;
    private String userPhoto;
    private String inickname;
    private String pdesc;
    /**
     * ptime is kept as a raw long with no conversion or formatting here, so its unit is whatever
     * the caller supplies.
     */
    private long ptime;
    /**
     * The underscores around _version_ are kept in get_version_ and set_version_ too, so callers
     * must use those exact spellings.
     */
    private long _version_;

    @Override
    public String toString() {
        return "NewsAndPostBean{" +
                "nttitle='" + nttitle + '\'' +
                ", ncimg='" + ncimg + '\'' +
                ", key=" + key +
                ", id=" + id +
                ", ptitle='" + ptitle + '\'' +
                ", pccont='" + pccont + '\'' +
                ", uid=" + uid +
                ", pstate=" + pstate +
                ", userPhoto='" + userPhoto + '\'' +
                ", inickname='" + inickname + '\'' +
                ", pdesc='" + pdesc + '\'' +
                ", ptime=" + ptime +
                ", _version_=" + _version_ +
                '}';
    }

    public String getNttitle() {
        return nttitle;
    }

    public void setNttitle(String nttitle) {
        this.nttitle = nttitle;
    }

    public String getNcimg() {
        return ncimg;
    }

    public void setNcimg(String ncimg) {
        this.ncimg = ncimg;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPtitle() {
        return ptitle;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public String getPccont() {
        return pccont;
    }

    public void setPccont(String pccont) {
        this.pccont = pccont;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPstate() {
        return pstate;
    }

    public void setPstate(int pstate) {
        this.pstate = pstate;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getInickname() {
        return inickname;
    }

    public void setInickname(String inickname) {
        this.inickname = inickname;
    }

    public String getPdesc() {
        return pdesc;
    }

    public void setPdesc(String pdesc) {
        this.pdesc = pdesc;
    }

    public long getPtime() {
        return ptime;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }

    public long get_version_() {
        return _version_;
    }

    public void set_version_(long _version_) {
        this._version_ = _version_;
    }
}
