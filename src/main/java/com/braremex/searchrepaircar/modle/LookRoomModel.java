/*
 * Holds two strings, room_password and back_password, with getters and setters whose names keep
 * the underscores; both are null until set.
 */
package com.braremex.searchrepaircar.modle;

public class LookRoomModel {
    private String room_password;
    private String back_password;

    public String getRoom_password() {
        return room_password;
    }

    public void setRoom_password(String room_password) {
        this.room_password = room_password;
    }

    public String getBack_password() {
        return back_password;
    }

    public void setBack_password(String back_password) {
        this.back_password = back_password;
    }
}
