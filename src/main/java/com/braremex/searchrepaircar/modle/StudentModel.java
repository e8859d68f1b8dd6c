/*
 * Data holder for a student login, with a getter and setter for each of its five fields. Every
 * field is a String, including the id, key and power, so callers compare them as text.
 */
package com.braremex.searchrepaircar.modle;

/**
 * 学生（直播观看端）的登录信息，字段名与 TeacherTModel 的 teac_ 对应。
 */
public class StudentModel {
    private String stu_id;
    private String stu_name;
    private String stu_password;
    private String stu_key;
    private String stu_power;

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getStu_name() {
        return stu_name;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public String getStu_password() {
        return stu_password;
    }

    public void setStu_password(String stu_password) {
        this.stu_password = stu_password;
    }

    public String getStu_key() {
        return stu_key;
    }

    public void setStu_key(String stu_key) {
        this.stu_key = stu_key;
    }

    public String getStu_power() {
        return stu_power;
    }

    public void setStu_power(String stu_power) {
        this.stu_power = stu_power;
    }
}
