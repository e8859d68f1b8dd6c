package com.braremex.searchrepaircar.base;

/**
 * description: Presenter基类
 */
public interface BasePresenter {
}
