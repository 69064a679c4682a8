/*
 * Enumerates the selectable functions, each constant holding a fixed display label that getText
 * returns.
 */
package com.dalverix.backend;

/**
 * 功能列舉
 */
public enum Apps {
    SAMPLE1("功能1"),
    SAMPLE2("功能2"),
    VIEW("功能選擇器"),
    PECCS2PWEH("轉檔"),
    CONSOLE("CONSOLE應用"),
    HCP("雲端稅費檔案下載"),
    ;


    final String text;

    Apps(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
