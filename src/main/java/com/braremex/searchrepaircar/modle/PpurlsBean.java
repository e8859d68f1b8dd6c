/*
 * Serializable holder of one public string, ppurl; unlike PhotoBean, toString prints it without
 * quotes, as in PpurlsBean{ppurl=a}.
 */
package com.braremex.searchrepaircar.modle;

import java.io.Serializable;

public class PpurlsBean implements Serializable{

    public String ppurl;

    @Override
    public String toString() {
        return "PpurlsBean{" +
                "ppurl=" + ppurl +
                '}';
    }
}
