/*
 * Mutable holder for the twelve fields of one record. These are int ids, flags and counts, a long
 * nCTime beside a String dateTime, the iNickName and iPhoto strings, the nCComment text, and a
 * list of ReplyModel items. Each field has one getter and setter that only read or write it.
 * Accessor names keep the field's leading lower-case letter, as in getaBlocked and getnCId, so
 * callers must use those exact spellings.
 */
package com.braremex.searchrepaircar.modle;

import java.util.List;

public class NewsCommentModel {
    private int aBlocked;
    /**
     * dateTime and nCTime are stored independently; nothing here derives one from the other, so a
     * caller that changes one must update the other itself if both are shown.
     */
    private String dateTime;
    private String iNickName;
    private String iPhoto;
    private int likeFlag;
    private String nCComment;
    private int nCId;
    private int nCState;
    private long nCTime;
    private int nComCount;
    /**
     * replys stays null until setReplys runs; a new instance has no empty list.
     */
    private List<ReplyModel> replys;//评论的回复集合
    private int uId;

    public int getaBlocked() {
        return aBlocked;
    }

    public void setaBlocked(int aBlocked) {
        this.aBlocked = aBlocked;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getiNickName() {
        return iNickName;
    }

    public void setiNickName(String iNickName) {
        this.iNickName = iNickName;
    }

    public String getiPhoto() {
        return iPhoto;
    }

    public void setiPhoto(String iPhoto) {
        this.iPhoto = iPhoto;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public int getnCId() {
        return nCId;
    }

    public void setnCId(int nCId) {
        this.nCId = nCId;
    }

    public int getnCState() {
        return nCState;
    }

    public void setnCState(int nCState) {
        this.nCState = nCState;
    }

    public long getnCTime() {
        return nCTime;
    }

    public void setnCTime(long nCTime) {
        this.nCTime = nCTime;
    }

    public int getnComCount() {
        return nComCount;
    }

    public void setnComCount(int nComCount) {
        this.nComCount = nComCount;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object's replies.
     */
    public List<ReplyModel> getReplys() {
        return replys;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and getReplys then share
     * one list.
     */
    public void setReplys(List<ReplyModel> replys) {
        this.replys = replys;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public String getnCComment() {
        return nCComment;
    }

    public void setnCComment(String nCComment) {
        this.nCComment = nCComment;
    }
}
