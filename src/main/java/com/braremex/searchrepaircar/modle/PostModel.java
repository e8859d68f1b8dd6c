/*
 * Serializable holder for the eighteen fields of one record. These are the preformatted date
 * strings dateTime and cDateTime, nickname and photo strings, pTitle, pDesc, pCcont, pCover and
 * pVUrl, the int ids, counters and flags, and a list of PostPhotoModel items. Most accessors just
 * read or write their own field. Two pairs share one field, though: getpTime/setpTime and
 * getDateTime/setDateTime both use dateTime.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;
import java.util.List;

public class PostModel implements Serializable {
    /**
     * dateTime is reached through both accessor pairs, so whichever setter ran last decides what
     * both getters return.
     */
    private String dateTime;
    private int commentCount;
    private String cDateTime;
    private String iNickName;
    private String iPhoto;
    private String pDesc;
    private String pCover;
    private int pVId;
    private int pKey;
    /**
     * This is an ordinary setter placed among the field declarations; it stores the given list
     * reference without copying, so the caller and getPostPhotoList share one list.
     */
    public void setPostPhotoList(List<PostPhotoModel> postPhotoList) {
        this.postPhotoList = postPhotoList;
    }
    private int likeCount;
    private int pComFlag;
    private int pColFlag;
    private int pNum;
    private int pId;
    private String pTitle;
    private String pVUrl;
    private String pCcont;
    /**
     * Serializing a PostModel also writes this list, which works because PostPhotoModel implements
     * Serializable, as long as the list class itself is serializable, as ArrayList is.
     */
    private List<PostPhotoModel> postPhotoList;

    public String getcDateTime() {
        return cDateTime;
    }

    public void setcDateTime(String cDateTime) {
        this.cDateTime = cDateTime;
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

    /**
     * There is no pTime field; this returns dateTime, so after setDateTime("x") getpTime returns
     * "x".
     */
    public String getpTime() {
        return dateTime;
    }

    /**
     * Writes dateTime, overwriting whatever setDateTime stored before.
     */
    public void setpTime(String pTime) {
        this.dateTime = pTime;
    }

    public String getpCcont() {
        return pCcont;
    }

    public void setpCcont(String pCcont) {
        this.pCcont = pCcont;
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

    public int getpVId() {
        return pVId;
    }

    public void setpVId(int pVId) {
        this.pVId = pVId;
    }

    public String getpVUrl() {
        return pVUrl;
    }

    public void setpVUrl(String pVUrl) {
        this.pVUrl = pVUrl;
    }

    public String getpCover() {
        return pCover;
    }

    public void setpCover(String pCover) {
        this.pCover = pCover;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Returns the stored list itself, or null if setPostPhotoList has not run.
     */
    public List<PostPhotoModel> getPostPhotoList() {
        return postPhotoList;
    }

    public int getpComFlag() {
        return pComFlag;
    }

    public void setpComFlag(int pComFlag) {
        this.pComFlag = pComFlag;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getpColFlag() {
        return pColFlag;
    }

    public void setpColFlag(int pColFlag) {
        this.pColFlag = pColFlag;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public int getpKey() {
        return pKey;
    }

    public void setpKey(int pKey) {
        this.pKey = pKey;
    }

    public int getpNum() {
        return pNum;
    }

    public void setpNum(int pNum) {
        this.pNum = pNum;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
