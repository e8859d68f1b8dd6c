/*
 * Holds one catalog entry: ids cTId and aId, a sort number, a type, a title, a date string and a
 * list of ThirdBean children, each reached through a getter and setter.
 */
package com.braremex.searchrepaircar.modle;

import java.util.ArrayList;
import java.util.List;

public class CatalogFirstModel {
    private String dateTime;
    private int aId;
    private int cTId;
    private String cTTitle;
    private int cTSort;
    private int cTType;
    /**
     * child starts as an empty ArrayList, so getChild never returns null on a fresh object.
     * setChild can replace it with any list, null included. getChild hands back that same
     * reference, so a caller that adds to it changes this model's list.
     */
    List<ThirdBean> child = new ArrayList<>();

    public int getaId() {
        return aId;
    }

    public void setaId(int aId) {
        this.aId = aId;
    }

    public int getcTId() {
        return cTId;
    }

    public void setcTId(int cTId) {
        this.cTId = cTId;
    }

    public int getcTSort() {
        return cTSort;
    }

    public void setcTSort(int cTSort) {
        this.cTSort = cTSort;
    }

    public int getcTType() {
        return cTType;
    }

    public void setcTType(int cTType) {
        this.cTType = cTType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getcTTitle() {
        return cTTitle;
    }

    public void setcTTitle(String cTTitle) {
        this.cTTitle = cTTitle;
    }

    public List<ThirdBean> getChild() {
        return child;
    }

    public void setChild(List<ThirdBean> child) {
        this.child = child;
    }

}
