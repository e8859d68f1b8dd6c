/*
 * Holds one string kname and an int num with plain accessors; toString prints both, so kname "a"
 * with num 3 gives SearchHotBean{kname='a', num=3}.
 */
package com.braremex.searchrepaircar.modle;

public class SearchHotBean {

    private String kname;
    private int num;

    @Override
    public String toString() {
        return "SearchHotBean{" +
                "kname='" + kname + '\'' +
                ", num=" + num +
                '}';
    }

    public String getKname() {
        return kname;
    }

    public void setKname(String kname) {
        this.kname = kname;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
