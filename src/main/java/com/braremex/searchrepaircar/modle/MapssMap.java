/*
 * Wraps a single string, cidesc, which is read and written through one getter and setter.
 */
package com.braremex.searchrepaircar.modle;

public class MapssMap {
    private String cidesc;

    public String getCidesc() {
        return cidesc;
    }

    public void setCidesc(String cidesc) {
        this.cidesc = cidesc;
    }
}
