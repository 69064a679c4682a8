/*
 * Each concrete service registers itself with the runner registry under the given Apps value when
 * its constructor runs.
 */
package com.dalverix.backend.app;

import com.dalverix.backend.Apps;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyBackendRunnable;

public abstract class BaseService implements MyBackendRunnable {

	public BaseService(Apps apps, AppRunnners appRunnners) {
		appRunnners.register(apps, this);
	}

}
