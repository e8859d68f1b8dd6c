/*
 * Holds a status code plus three separate lists of catalog data, each read and replaced whole
 * through its own getter and setter. Setters store the caller's list reference directly, so later
 * changes to that list show through the getters.
 */
package com.braremex.searchrepaircar.entity;

import com.braremex.searchrepaircar.modle.CatalogFirstModel;
import com.braremex.searchrepaircar.modle.CatalogModel;
import com.braremex.searchrepaircar.modle.ThirdBean;

import java.util.List;

public class CourseDirectorEntity {

    private int status;
    /**
     * AList, BList and CList carry different model types and do not depend on each other; any of
     * them stays null until its setter is called.
     */
    private List<CatalogModel> AList;
    private List<CatalogFirstModel> BList;
    private List<ThirdBean> CList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CatalogModel> getAList() {
        return AList;
    }

    public void setAList(List<CatalogModel> AList) {
        this.AList = AList;
    }

    public List<ThirdBean> getCList() {
        return CList;
    }

    public void setCList(List<ThirdBean> CList) {
        this.CList = CList;
    }

    public List<CatalogFirstModel> getBList() {
        return BList;
    }

    public void setBList(List<CatalogFirstModel> BList) {
        this.BList = BList;
    }

}
