/*
 * Holds a top-level catalog entry with the same id, sort, type, title and date fields as
 * CatalogFirstModel, plus a list of CatalogFirstModel children. Together the two types form a tree
 * whose leaves are ThirdBean items.
 */
package com.braremex.searchrepaircar.modle;

import java.util.List;

public class CatalogModel {
    private int cTId;
    private int aId;
    private int cTSort;
    /**
     * Unlike CatalogFirstModel, child has no initial list, so getChild returns null until setChild
     * or setModelList is called.
     */
    private List<CatalogFirstModel> child;
    private String cTTitle;
    private int cTType;
    private String dateTime;

    public int getcTId() {
        return cTId;
    }

    public void setcTId(int cTId) {
        this.cTId = cTId;
    }

    public int getaId() {
        return aId;
    }

    public void setaId(int aId) {
        this.aId = aId;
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

    public String getcTTitle() {
        return cTTitle;
    }

    public void setcTTitle(String cTTitle) {
        this.cTTitle = cTTitle;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public List<CatalogFirstModel> getChild() {
        return child;
    }

    public void setChild(List<CatalogFirstModel> child) {
        this.child = child;
    }

    /**
     * setModelList writes the same child field as setChild, so the two setters are interchangeable
     * and whichever runs last wins.
     */
    public void setModelList(List<CatalogFirstModel> modelList) {
        this.child = modelList;
    }
}
