/*
 * Holds six values of one record: three strings (ptitle, nttitle and ncimg), a string id, a long
 * ptime and an int key. They are public fields that also have plain getters and setters, so code
 * may use either route and both see the same value.
 */
package com.braremex.searchrepaircar.modle;

public class NewsBean {

    public String ptitle;
    public String nttitle;
    public String ncimg;
    /**
     * id is a String here, while NewsAndPostBean keeps id as an int, so a numeric id must be set
     * as text.
     */
    public String id;
    public long ptime;
    public int key;

    @Override
    public String toString() {
        return "NewsBean{" +
                "ptitle='" + ptitle + '\'' +
                ", nttitle='" + nttitle + '\'' +
                ", ncimg='" + ncimg + '\'' +
                ", id=" + id +
                ", ptime='" + ptime + '\'' +
                ", key=" + key +
                '}';
    }

    public String getPtitle() {
        return ptitle;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPtime() {
        return ptime;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
