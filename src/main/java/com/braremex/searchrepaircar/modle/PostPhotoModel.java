/*
 * Serializable holder for one element of PostModel's postPhotoList. It holds the ints pId, pVId
 * and pPId, an int pPSort, and the strings pPCont and pPUrl, each with a plain getter and setter.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class PostPhotoModel implements Serializable{
    private int pId;
    private String pPCont;
    private int pPId;
    /**
     * pPSort is only stored; nothing here orders a list by it, so code that wants that order must
     * sort by it itself.
     */
    private int pPSort;
    private String pPUrl;
    private int pVId;

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getpPCont() {
        return pPCont;
    }

    public void setpPCont(String pPCont) {
        this.pPCont = pPCont;
    }

    public int getpPId() {
        return pPId;
    }

    public void setpPId(int pPId) {
        this.pPId = pPId;
    }

    public int getpPSort() {
        return pPSort;
    }

    public void setpPSort(int pPSort) {
        this.pPSort = pPSort;
    }

    public String getpPUrl() {
        return pPUrl;
    }

    public void setpPUrl(String pPUrl) {
        this.pPUrl = pPUrl;
    }

    public int getpVId() {
        return pVId;
    }

    public void setpVId(int pVId) {
        this.pVId = pVId;
    }
}
