/*
 * Serializable holder of one string, ppurl, reachable both as a public field and through its
 * getter and setter; toString wraps it in single quotes, e.g. PhotoBean{ppurl='a'}.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class PhotoBean implements Serializable {

    public String ppurl;

    @Override
    public String toString() {
        return "PhotoBean{" +
                "ppurl='" + ppurl + '\'' +
                '}';
    }

    public String getPpurl() {
        return ppurl;
    }

    public void setPpurl(String ppurl) {
        this.ppurl = ppurl;
    }
}
