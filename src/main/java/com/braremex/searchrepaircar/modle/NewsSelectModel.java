/*
 * Serializable holder for seventeen values of one record. These are the counts collCount,
 * commCount and likeCount, the flags likeFlag and collFlag, two preformatted date strings, the
 * nCCont text and nCImg image, the iNickName and iPhoto strings, the ids nCId and nId, a state
 * nState, and pDesc and pTitle. Each field has one plain getter and setter. Implementing
 * Serializable lets a whole instance be written out and read back in one step.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change will not read back.
 */
public class NewsSelectModel implements Serializable{
    /**
     * Any int is accepted for lin; nothing here checks it or gives it a default beyond the zero
     * every int field starts with.
     */
    private int lin;//加载类型判断
    private int collCount;//收藏数量
    /**
     * likeFlag and likeCount are separate fields that nothing here links, so a caller that changes
     * one must set the other itself.
     */
    private int likeFlag;//是否点赞
    private String cDateTime;
    private String nCCont;
    private String iPhoto;
    private String iNickName;
    /**
     * cDateTime and dateTime are two independent preformatted strings; setting one leaves the
     * other as it was.
     */
    private String dateTime;
    private int commCount;
    /**
     * collFlag and collCount are likewise independent, so toggling the flag does not adjust the
     * count.
     */
    private int collFlag;
    private int likeCount;
    private int nCId;
    private String nCImg;
    private int nId;
    private int nState;
    private String pDesc;
    private String pTitle;

    public int getLin() {
        return lin;
    }

    public void setLin(int lin) {
        this.lin = lin;
    }

    public int getCollCount() {
        return collCount;
    }

    public void setCollCount(int collCount) {
        this.collCount = collCount;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getcDateTime() {
        return cDateTime;
    }

    public void setcDateTime(String cDateTime) {
        this.cDateTime = cDateTime;
    }

    public String getnCCont() {
        return nCCont;
    }

    public void setnCCont(String nCCont) {
        this.nCCont = nCCont;
    }

    public String getiPhoto() {
        return iPhoto;
    }

    public void setiPhoto(String iPhoto) {
        this.iPhoto = iPhoto;
    }

    public String getiNickName() {
        return iNickName;
    }

    public void setiNickName(String iNickName) {
        this.iNickName = iNickName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getCommCount() {
        return commCount;
    }

    public void setCommCount(int commCount) {
        this.commCount = commCount;
    }

    public int getCollFlag() {
        return collFlag;
    }

    public void setCollFlag(int collFlag) {
        this.collFlag = collFlag;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getnCId() {
        return nCId;
    }

    public void setnCId(int nCId) {
        this.nCId = nCId;
    }

    public String getnCImg() {
        return nCImg;
    }

    public void setnCImg(String nCImg) {
        this.nCImg = nCImg;
    }

    public int getnId() {
        return nId;
    }

    public void setnId(int nId) {
        this.nId = nId;
    }

    public int getnState() {
        return nState;
    }

    public void setnState(int nState) {
        this.nState = nState;
    }

    public String getpDesc() {
        return pDesc;
    }

    public void setpDesc(String pDesc) {
        this.pDesc = pDesc;
    }

    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }
}
