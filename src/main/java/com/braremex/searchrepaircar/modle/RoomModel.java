/*
 * Data holder for one live room entry: an id and a name, with no accessors.
 */
package com.braremex.searchrepaircar.modle;

/**
 * 直播间列表（ccvideo/findRoom）的一项。
 */
public class RoomModel {
    private String room_id;
    private String room_name;
}
