/*
 * Holds two strings, redian and zhishu, each with a getter and setter; both stay null until set.
 */
package com.braremex.searchrepaircar.modle;

public class HotspotModel {
    private String redian;
    private String zhishu;

    public String getRedian() {
        return redian;
    }

    public String getZhishu() {
        return zhishu;
    }

    public void setRedian(String redian) {
        this.redian = redian;
    }

    public void setZhishu(String zhishu) {
        this.zhishu = zhishu;
    }

}
