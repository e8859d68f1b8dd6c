/*
 * A user record made of private fields with matching getters and setters and no other logic.
 * Values go in and come out unchanged. The class does not override equals, so two instances
 * holding the same data still compare unequal.
 */
package com.braremex.searchrepaircar.modle;

public class UserInfoModel  {

    private int aBlocked;
    private String bDateTime;
    private String iIntr;
    private String iNickName;
    private String iPhoto;
    private int iState;
    private int uCredit;
    private int uId;
    private String uPhone;
    private String uPwd;
    private int uState;
    private int uStateBf;
    private int uStateSenior;
    private int uStateVip;
    /**
     * uTime is the only long field; the other numeric fields are ints, so it needs long in every
     * caller that copies it.
     */
    private long uTime;
    private String token;

    /**
     * Accessor names keep the field's lowercase first letter, for example getiIntr and getuId, and
     * callers must match that spelling.
     */
    public String getiIntr() {
        return iIntr;
    }

    public void setiIntr(String iIntr) {
        this.iIntr = iIntr;
    }

    public int getaBlocked() {
        return aBlocked;
    }

    public void setaBlocked(int aBlocked) {
        this.aBlocked = aBlocked;
    }

    public String getbDateTime() {
        return bDateTime;
    }

    public void setbDateTime(String bDateTime) {
        this.bDateTime = bDateTime;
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

    public int getiState() {
        return iState;
    }

    public void setiState(int iState) {
        this.iState = iState;
    }

    public int getuCredit() {
        return uCredit;
    }

    public void setuCredit(int uCredit) {
        this.uCredit = uCredit;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public String getuPhone() {
        return uPhone;
    }

    public void setuPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    /**
     * Returns exactly what setuPwd stored, or null if it was never set.
     */
    public String getuPwd() {
        return uPwd;
    }

    public void setuPwd(String uPwd) {
        this.uPwd = uPwd;
    }

    /**
     * The four state fields uState, uStateBf, uStateSenior and uStateVip are separate ints;
     * setting one never changes the others.
     */
    public int getuState() {
        return uState;
    }

    public void setuState(int uState) {
        this.uState = uState;
    }

    public int getuStateBf() {
        return uStateBf;
    }

    public void setuStateBf(int uStateBf) {
        this.uStateBf = uStateBf;
    }

    public int getuStateSenior() {
        return uStateSenior;
    }

    public void setuStateSenior(int uStateSenior) {
        this.uStateSenior = uStateSenior;
    }

    public int getuStateVip() {
        return uStateVip;
    }

    public void setuStateVip(int uStateVip) {
        this.uStateVip = uStateVip;
    }

    public long getuTime() {
        return uTime;
    }

    public void setuTime(long uTime) {
        this.uTime = uTime;
    }

    /**
     * token starts as null and changes only through setToken.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
