/*
 * Backend entry point for the PECCS2PWEH app. The constructor hands that app constant and
 * AppRunnners to BaseService. When the backend runs it, execute ignores the context and only shows
 * the PeccsApp window, which handles all further interaction.
 */
package com.dalverix.backend.app.peccs2pwehu;

import com.dalverix.backend.Apps;
import com.dalverix.backend.app.BaseService;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyBackendContext;
import com.dalverix.backend.component.backend.MyBackendRunnable;

import org.springframework.stereotype.Service;

@Service
public class Peccs2PwehuSwingController extends BaseService implements MyBackendRunnable {

	private PeccsApp peccsApp;

	public Peccs2PwehuSwingController(AppRunnners appRunnners, PeccsApp peccsApp) {
		super(Apps.PECCS2PWEH, appRunnners);
		this.peccsApp = peccsApp;
	}

	@Override
	public void execute(MyBackendContext context) {
		this.peccsApp.show();
		
	}

	

	
}
