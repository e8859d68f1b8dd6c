/*
 * Groups a course detail: a MapssMap, a CurrTopModel top part and a list of TeacherDataModel
 * entries.
 */
package com.braremex.searchrepaircar.modle;

import java.util.List;

public class CurrDetailsModel {
    private MapssMap mapssMap;
    private CurrTopModel top;
    private List<TeacherDataModel> result;

    public CurrTopModel getTop() {
        return top;
    }

    public void setTop(CurrTopModel top) {
        this.top = top;
    }

    /**
     * getTeacherDatas/setTeacherDatas and getTeacherData/setTeacherData all share the result
     * field, so a value set through one pair is read back through the other.
     */
    public List<TeacherDataModel> getTeacherDatas() {
        return result;
    }

    public void setTeacherDatas(List<TeacherDataModel> teacherDatas) {
        this.result = teacherDatas;
    }


    public List<TeacherDataModel> getTeacherData() {
        return result;
    }

    public void setTeacherData(List<TeacherDataModel> teacherData) {
        this.result = teacherData;
    }

    public MapssMap getMapssMap() {
        return mapssMap;
    }

    public void setMapssMap(MapssMap mapssMap) {
        this.mapssMap = mapssMap;
    }
}
