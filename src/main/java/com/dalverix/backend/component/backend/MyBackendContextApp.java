/*
 * Per-run state for one app: the app constant parsed from its name, the args, an up flag set by
 * the runner or service, and a message the job writes and the runner reads back. `checkUp` turns a
 * cleared flag into BackendCancelException, so jobs can stop cooperatively.
 */
package com.dalverix.backend.component.backend;

import com.dalverix.backend.Apps;
import com.dalverix.backend.service.BpProperties;

import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;

public class MyBackendContextApp implements MyBackendContext {

    protected Apps apps;
    protected String[] args;
    /**
     * Volatile so a flag cleared by the closing thread is seen by the job's thread.
     */
    protected volatile boolean isUp = false;
    final ApplicationContext applicationContext;
    protected String message = "";

    public MyBackendContextApp(ApplicationContext applicationContext, String app, String[] args) {
        this.applicationContext = applicationContext;
        // Throws IllegalArgumentException if the name is not an Apps constant.
        this.apps = Apps.valueOf(app);
        this.args = args;

    }

    @Override
    public void checkUp() throws BackendCancelException {

        synchronized (MyBackendContextApp.class) {
            if (!this.isUp) {
                throw new BackendCancelException("服務中斷");
            }
        }

    }

    @Override
    public String[] getArgs() {
        return args;
    }

    @Override
    public String getAppValue(String key) {
        Environment environment = applicationContext.getEnvironment();
        // For an app named A and key url, reads property job.A.data.url; yields null if it is not
        // defined.
        return environment.getProperty(String.format("job.%s.data.%s", apps.name(), key));
    }

    @Override
    public void updateMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public BpProperties getBpProperties() {
        return applicationContext.getBean(BpProperties.class);
    }
}
