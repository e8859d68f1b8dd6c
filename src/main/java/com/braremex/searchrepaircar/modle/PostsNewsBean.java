/*
 * Serializable holder with fourteen public fields and no accessors, so all reading and writing is
 * direct field access. Unlike NewsAndPostBean, id, uid and _version_ are Strings here, and ppurls
 * holds a list of PpurlsBean.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;
import java.util.List;

public class PostsNewsBean implements Serializable{

    public String id;
    public String ptitle;
    public long ptime;
    public String ncimg;
    public String nttitle;
    public int key;
    public String _version_;
    public String uid;
    public int pstate;
    public String userPhoto;
    public String inickname;
    public String pdesc;
    public String pcover;
    public List<PpurlsBean> ppurls;

    @Override
    public String toString() {
        return "PostsNewsBean{" +
                "id='" + id + '\'' +
                ", ptitle='" + ptitle + '\'' +
                ", ptime='" + ptime + '\'' +
                ", ncimg='" + ncimg + '\'' +
                ", nttitle='" + nttitle + '\'' +
                ", key=" + key +
                ", _version_='" + _version_ + '\'' +
                ", uid='" + uid + '\'' +
                ", pstate='" + pstate + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", inickname='" + inickname + '\'' +
                ", ppurls=" + ppurls +
                '}';
    }
}
