/*
 * Contract for a logging setup step that takes no arguments and returns nothing.
 */
package com.dalverix.backend.component.backend;

public interface IMyLogConfig {


    /**
     * setup config
     */
    void setup();

}
