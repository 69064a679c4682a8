/*
 * Keeps a registry of job runnables keyed by app name and dispatches runs to them. Apps in
 * `exclude` (VIEW and CONSOLE) run once on the caller's thread, with a fresh context marked up,
 * and return the message the runnable leaves. Every other app gets a service object, cached in
 * `services` per app name and started with the runnable and args. That entry is dropped again when
 * the call's context is not up after `start` returns. `register` must come before any run, since
 * unknown names throw.
 */
package com.dalverix.backend.component.backend;

import com.google.common.collect.Lists;
import com.dalverix.backend.Apps;
import com.dalverix.backend.app.view.JobCode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

/**
 * 獨立排程執行緒管理
 */
@Service
public class AppRunnners {


    final ApplicationContext applicationContext;
    final MyLogConfig myLogConfig;


    public AppRunnners(ApplicationContext applicationContext, MyLogConfig myLogConfig) {
        this.applicationContext = applicationContext;
        this.myLogConfig = myLogConfig;
    }

    /**
     * Names listed here are left out of `getCodes` and are routed to `runOnce` by `run`.
     */
    final List<String> exclude = Lists.newArrayList(Apps.VIEW.name(),Apps.CONSOLE.name());

    /**
     * 排程註冊
     */
    private Map<String, MyBackendRunnable> runnners = new ConcurrentHashMap<>();

    /**
     * 執行中的排程服務
     */
    private Map<String, IBackendService> services = new ConcurrentHashMap<>();

    public void register(Apps app, MyBackendRunnable consumer) {
        // Locking on the class makes the check-then-put atomic across instances; a duplicate name
        // throws and keeps the first registration.
        synchronized (AppRunnners.class) {
            if (this.runnners.containsKey(app.name())) {
                throw new BackendRuntimeException("重複註冊" + app.name());
            }
            this.runnners.put(app.name(), consumer);
            this.myLogConfig.register(app, consumer);
        }

    }

    /**
     * Returns one JobCode per Apps constant not in `exclude`, in enum declaration order.
     */
    public List<JobCode> getCodes() {


        return Stream.of(Apps.values())
                .filter(i -> !exclude.contains(i.name()))
                .map(i -> new JobCode(i.name(), i.getText())).collect(Collectors.toList()
                );


    }

    public String runOnce(String app, String... args) {
        var backendRunnable = this.runnners.get(app);
        if (backendRunnable == null) {
            throw new BackendRuntimeException("服務無註冊 APP:" + app);
        }

        var myBackendContextApp = new MyBackendContextApp(this.applicationContext, app, args);
        // Marked up before executing, so `checkUp` inside the runnable does not throw
        // BackendCancelException.
        myBackendContextApp.isUp = true;
        backendRunnable.execute(myBackendContextApp);
        return myBackendContextApp.getMessage();
    }

    public String runRep(String app, String... args) {
        var backendRunnable = this.runnners.get(app);
        if (backendRunnable == null) {
            throw new BackendRuntimeException("服務無註冊 APP:" + app);
        }

        this.myLogConfig.setup();
        var myBackendContextApp = new MyBackendContextApp(this.applicationContext, app, args);
        // A service already cached for this app is reused, and the context built above is then
        // passed to nothing.
        var backendService = this.services.computeIfAbsent(app,
                k -> MyBackeds.newService(Apps.valueOf(app), this.applicationContext, myBackendContextApp));
        backendService.start(backendRunnable, args);
        // Removes the cache entry when this call's context is not up after `start` returns, so a
        // later call builds a new service.
        if (!myBackendContextApp.isUp) {
            this.services.remove(app);
        }
        return "";
    }

    public String run(String app, String... args) {


        // `runRep` always returns an empty string, so only excluded apps yield a message.
        if(exclude.contains(app)) {
            return runOnce(app, args);
        } else {
            return runRep(app,args);
        }
    }


}
