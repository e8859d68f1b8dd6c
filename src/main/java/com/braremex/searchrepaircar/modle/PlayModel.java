/*
 * Holds four strings, back_id, room_id, back_password and live_id, each with a plain getter and
 * setter. All start as null and nothing is checked when they are set. Accessor names keep the
 * underscores, as in getBack_id and setRoom_id, so callers must use those exact spellings.
 */
package com.braremex.searchrepaircar.modle;

public class PlayModel {
    private String back_id;
    private String room_id;
    private String back_password;
    private String live_id;

    public String getBack_id() {
        return back_id;
    }

    public void setBack_id(String back_id) {
        this.back_id = back_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getBack_password() {
        return back_password;
    }

    public void setBack_password(String back_password) {
        this.back_password = back_password;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
}
