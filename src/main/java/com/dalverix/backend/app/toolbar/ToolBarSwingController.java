/*
 * Spring service that hands Apps.VIEW and the AppRunnners bean to BaseService, then answers each
 * execute call by calling show on the injected ToolBarApp, ignoring the context it receives.
 */
package com.dalverix.backend.app.toolbar;

import com.dalverix.backend.Apps;
import com.dalverix.backend.app.BaseService;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyBackendContext;
import com.dalverix.backend.component.backend.MyBackendRunnable;

import org.springframework.stereotype.Service;

@Service
public class ToolBarSwingController extends BaseService implements MyBackendRunnable {
	private ToolBarApp toolBarApp;

	public ToolBarSwingController(AppRunnners appRunnners, ToolBarApp toolBarApp) {
		super(Apps.VIEW, appRunnners);
		this.toolBarApp = toolBarApp;
	}

	@Override
	public void execute(MyBackendContext context) {
		toolBarApp.show();
	}
}
