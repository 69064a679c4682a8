/*
 * Wraps a single LogbackConfig instance: it registers each app by name, text and runnable class,
 * runs its setup, and looks up log files. It also resolves the logPath variable.
 */
package com.dalverix.backend.component.backend;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.core.util.OptionHelper;

import com.dalverix.backend.Apps;

import io.github.h800572003.log.LogbackConfig;

import java.io.File;

import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *  設定log
 */
@Component
public class MyLogConfig implements IMyLogConfig {


    private  LogbackConfig logbackConfig = new LogbackConfig();

    public  void register(Apps app, MyBackendRunnable backendRunnable) {
        logbackConfig.register(app.name(), app.getText(), true, backendRunnable.getClass());
    }

    @Override
    public void setup() {
        logbackConfig.setup();
    }


    public File getLog(String category, String name) {
        return logbackConfig.getLog(category,name);
    }

    public String getLogBase() {
        Logger log = (Logger) LoggerFactory.getLogger(MyLogConfig.class);
        // Resolves ${logPath} from the logback logger context; the cast requires logback to be the
        // SLF4J binding.
        return OptionHelper.substVars("${logPath}", log.getLoggerContext());
    }
}
