/*
 * Factory for the backend service; each call builds a new BackedPeriodService from the given apps,
 * Spring context and backend context app.
 */
package com.dalverix.backend.component.backend;

import com.dalverix.backend.Apps;

import org.springframework.context.ApplicationContext;

public class MyBackeds {

	public static IBackendService newService(Apps apps, ApplicationContext applicationContext,
			MyBackendContextApp myBackendContextApp) {

		return new BackedPeriodService(apps, applicationContext, myBackendContextApp);
	}
}
