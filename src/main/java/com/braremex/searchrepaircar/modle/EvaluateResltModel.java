/*
 * Holds a comment record with ids pCId, pId and uId, a state int, the comment text and a date
 * string, each behind a getter and setter.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

/**
 * Its fields are the dateTime, pCState, pCComment, pCId and pId of CommentModel plus uId. It has
 * none of CommentModel's nickname, photo, counters or replies.
 */
public class EvaluateResltModel implements Serializable{
    private String dateTime;
    private int pCState;
    private String pCComment;
    private int pCId;
    private int pId;
    private int uId;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getpCState() {
        return pCState;
    }

    public void setpCState(int pCState) {
        this.pCState = pCState;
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

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }
}
