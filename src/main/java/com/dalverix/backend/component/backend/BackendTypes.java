/*
 * Lists the run modes a backend task can be given.
 */
package com.dalverix.backend.component.backend;

public enum BackendTypes {

    /**
     * 執行一次
     */
    ONCE,
    /**
     * 長期執行
     */
    LOOP
}
