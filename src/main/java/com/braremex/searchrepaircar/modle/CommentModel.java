/*
 * Holds one comment with a nickname and photo string, the text, ids, a state, counters and a list
 * of ReplyModel replies. Each field has a plain getter and setter, and nothing is derived or
 * checked.
 */
package com.braremex.searchrepaircar.modle;

import java.util.List;

public class CommentModel {
    private String dateTime;
    private String iNickName;
    private String iPhoto;
    private String pCComment;
    /**
     * pCId, pCState, postComCount and comFlag are plain ints that read 0 when never set, so a 0
     * cannot be told apart from an absent value.
     */
    private int pCId;
    private int pCState;
    private int postComCount;
    private int comFlag;
    /**
     * replys is never initialized here, so it stays null until setReplys runs; callers that
     * iterate it must handle null.
     */
    private List<ReplyModel> replys;
    private int pId;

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

    public String getpCComment() {
        return pCComment;
    }

    public void setpCComment(String pCComment) {
        this.pCComment = pCComment;
    }

    public int getpCId() {
        return pCId;
    }

    public void setpCId(int pCId) {
        this.pCId = pCId;
    }

    public int getpCState() {
        return pCState;
    }

    public void setpCState(int pCState) {
        this.pCState = pCState;
    }

    public int getPostComCount() {
        return postComCount;
    }

    public void setPostComCount(int postComCount) {
        this.postComCount = postComCount;
    }

    public List<ReplyModel> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyModel> replys) {
        this.replys = replys;
    }

    public int getComFlag() {
        return comFlag;
    }

    public void setComFlag(int comFlag) {
        this.comFlag = comFlag;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }
}
