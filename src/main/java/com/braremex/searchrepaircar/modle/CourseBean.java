/*
 * Holds one course record in public string fields plus an int cskey, and prints them all through
 * toString.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class CourseBean implements Serializable{
    public String id;
    public String cscover;
    public int cskey;
    public String cstitle;
    public String csnum;
    public String _version_;

    @Override
    public String toString() {
        // cskey is an int but is printed inside quotes like the string fields, for example
        // cskey='3'.
        return "CourseBean{" +
                "id='" + id + '\'' +
                ", cscover='" + cscover + '\'' +
                ", cskey='" + cskey + '\'' +
                ", cstitle='" + cstitle + '\'' +
                ", csnum='" + csnum + '\'' +
                ", _version_='" + _version_ + '\'' +
                '}';
    }

}
