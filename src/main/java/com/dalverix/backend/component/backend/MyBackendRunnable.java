/*
 * Callback for a unit of backend work that receives a MyBackendContext.
 */
package com.dalverix.backend.component.backend;

public interface MyBackendRunnable {


    void execute(MyBackendContext context);


}
