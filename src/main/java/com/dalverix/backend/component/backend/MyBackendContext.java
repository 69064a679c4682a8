/*
 * What a running job can reach for its app: a cancel check, its args, app-scoped properties, a
 * shared bean and a result message.
 */
package com.dalverix.backend.component.backend;

import com.dalverix.backend.service.BpProperties;

public interface MyBackendContext  {

    void checkUp()  throws BackendCancelException ;

    String[] getArgs();

    String getAppValue(String key);

    BpProperties getBpProperties() ;

    void updateMessage(String message);

    String getMessage();
}
