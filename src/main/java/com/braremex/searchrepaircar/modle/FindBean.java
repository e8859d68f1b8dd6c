/*
 * Holds one result with an int id, a title, a long time, an image string, a second title, an int
 * key and a long _version_, each with a getter and setter.
 */
package com.braremex.searchrepaircar.modle;

public class FindBean {
    private int id;
    private String ptitle;
    private long ptime;
    private String ncimg;
    private String nttitle;
    private int key;
    private long _version_;

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setPtitle(String ptitle){
        this.ptitle = ptitle;
    }
    public String getPtitle(){
        return this.ptitle;
    }
    public void setPtime(long ptime){
        this.ptime = ptime;
    }
    public long getPtime(){
        return this.ptime;
    }
    public void setNcimg(String ncimg){
        this.ncimg = ncimg;
    }
    public String getNcimg(){
        return this.ncimg;
    }
    public void setNttitle(String nttitle){
        this.nttitle = nttitle;
    }
    public String getNttitle(){
        return this.nttitle;
    }
    public void setKey(int key){
        this.key = key;
    }
    public int getKey(){
        return this.key;
    }
    /**
     * set_version_ and get_version_ keep the field's underscores, so the accessor names mirror
     * _version_ exactly. Here the field is a long, while CourseBean keeps its _version_ as a
     * String.
     */
    public void set_version_(long _version_){
        this._version_ = _version_;
    }
    public long get_version_(){
        return this._version_;
    }
}
