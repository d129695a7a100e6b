/*
 * Tracks a single static, zero-based page counter that callers advance and reset. Every user of
 * this class shares the same counter.
 */
package com.fendato.sanshiapp.utils;

public class PageInfo {
    public static int page = 0;

    public static void nextPage() {
        page++;
    }

    public static void resetPage() {
        page = 0;
    }

    //判断是否是第一页
    boolean isFirstPage() {
        return page == 0;
    }

}
