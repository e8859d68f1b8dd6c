/*
 * Data holder for one post. All fields are public and have setters but no getters, so code that
 * reads a post uses the fields directly.
 */
package com.braremex.searchrepaircar.modle;

import java.util.List;

/**
 * A post (key 0) taken out of a search answer's postsNews list.
 */
public class PostBean {

    public String id;
    public String inickname;
    public int key;
    public String pcover;
    public String pdesc;
    /**
     * The post's image entries, one PpurlsBean each; null until set.
     */
    public List<PpurlsBean> ppurls;
    public int pstate;
    /**
     * Held as a long, so a millisecond timestamp fits without overflow.
     */
    public long ptime;
    public String ptitle;
    public String uid;
    public String userPhoto;

    public void setId(String id) {
        this.id = id;
    }

    public void setInickname(String inickname) {
        this.inickname = inickname;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setPcover(String pcover) {
        this.pcover = pcover;
    }

    public void setPdesc(String pdesc) {
        this.pdesc = pdesc;
    }

    public void setPpurls(List<PpurlsBean> ppurls) {
        this.ppurls = ppurls;
    }

    public void setPstate(int pstate) {
        this.pstate = pstate;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
