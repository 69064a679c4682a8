/*
 * Connects the console prompt to the backend's runnable contract: the base service registers it
 * under the console app identifier with the shared runner registry, and each execute call opens
 * one prompt.
 */
package com.dalverix.backend.app.console;

import com.dalverix.backend.Apps;
import com.dalverix.backend.app.BaseService;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyBackendContext;
import com.dalverix.backend.component.backend.MyBackendRunnable;

import org.springframework.stereotype.Service;

@Service
public class ConsoleService extends BaseService implements MyBackendRunnable {
    private ConsoleApp consoleApp;//console UI

    /**
     * ConsoleService
     * 
     * @param appRunnners	執行工作Runner
     * @param consoleApp	console UI
     */
    public ConsoleService(AppRunnners appRunnners, ConsoleApp consoleApp) {
        super(Apps.CONSOLE, appRunnners);// App各項參數
        this.consoleApp = consoleApp;
    }

    /**
     * 執行console功能
     */
    @Override
    public void execute(MyBackendContext context) {
        // Ignores the context; each call prompts once and blocks until a line is read.
        consoleApp.show();// 顯示console功能報表
    }

}
