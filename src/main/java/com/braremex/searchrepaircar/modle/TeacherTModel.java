/*
 * Holds five strings, teac_id, teac_key, teac_password, teac_name and fail, each with a plain
 * getter and setter that store values as given, null included. Accessor names keep the
 * underscores, as in getTeac_id, so callers must use those exact spellings.
 */
package com.braremex.searchrepaircar.modle;

public class TeacherTModel {
    private String teac_id;
    private String teac_key;
    private String teac_password;
    private String teac_name;
    /**
     * fail stays null until setFail runs; nothing else in this class reads or writes it.
     */
    private String fail;

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public String getTeac_name() {
        return teac_name;
    }

    public void setTeac_name(String teac_name) {
        this.teac_name = teac_name;
    }

    public String getTeac_id() {
        return teac_id;
    }

    public void setTeac_id(String teac_id) {
        this.teac_id = teac_id;
    }

    public String getTeac_key() {
        return teac_key;
    }

    public void setTeac_key(String teac_key) {
        this.teac_key = teac_key;
    }

    public String getTeac_password() {
        return teac_password;
    }

    public void setTeac_password(String teac_password) {
        this.teac_password = teac_password;
    }
}
