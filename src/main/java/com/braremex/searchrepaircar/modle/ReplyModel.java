/*
 * Holds the five values of one element of NewsCommentModel's replys list: an int pCId and the
 * strings nCComment, iNickName, iNickNames and pCComment, each with a plain getter and setter.
 */
package com.braremex.searchrepaircar.modle;

public class ReplyModel {
    private String nCComment;
    private int pCId;
    private String iNickName;
    /**
     * iNickNames is a separate field from iNickName, differing only by the final s, so
     * getiNickName and getiNickNames return different values and must not be mixed up.
     */
    private String iNickNames;
    private String pCComment;

    public String getnCComment() {
        return nCComment;
    }

    public void setnCComment(String nCComment) {
        this.nCComment = nCComment;
    }

    public int getpCId() {
        return pCId;
    }

    public void setpCId(int pCId) {
        this.pCId = pCId;
    }

    public String getiNickName() {
        return iNickName;
    }

    public void setiNickName(String iNickName) {
        this.iNickName = iNickName;
    }

    public String getiNickNames() {
        return iNickNames;
    }

    public void setiNickNames(String iNickNames) {
        this.iNickNames = iNickNames;
    }

    public String getpCComment() {
        return pCComment;
    }

    public void setpCComment(String pCComment) {
        this.pCComment = pCComment;
    }
}
