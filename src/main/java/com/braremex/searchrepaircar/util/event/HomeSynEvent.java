package com.braremex.searchrepaircar.util.event;

/**
 * 同步首页数据
 * */

public class HomeSynEvent {
}
