/*
 * Spring service behind the view controller that splits space-separated argument strings for the
 * AppRunnners job runner, exposes its job code list, reads the log base directory from
 * MyLogConfig, and reports the first active Spring profile.
 */
package com.dalverix.backend.app.view;

import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyLogConfig;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
public class ViewService {
	private static final String TMP_LOG = "tmp.log";
	private AppRunnners appRunnners;
	final MyLogConfig myLogConfig;
	private ApplicationContext applicationContext;

	private final Logger log = LoggerFactory.getLogger(ViewService.class);

	public ViewService(AppRunnners appRunnners, ApplicationContext applicationContext, MyLogConfig myLogConfig) {
		this.appRunnners = appRunnners;
		this.myLogConfig = myLogConfig;
		this.applicationContext = applicationContext;
	}

	String execute(String jobId, String args) throws InterruptedException, IOException {
		// StringUtils.split merges adjacent spaces, so "a  b" becomes [a, b]; a null args gives
		// null and an empty one gives an empty array.
		return appRunnners.runOnce(jobId,StringUtils.split(args," "));
	}

	void start(String jobId, String args) throws InterruptedException, IOException {
		appRunnners.run(jobId,StringUtils.split(args, " "));
	}

	public List<JobCode> getCodes() {
		return appRunnners.getCodes();
	}

	public String getLogBase() {
		return myLogConfig.getLogBase();
	}

	public String getProfile() {
		String[] activeProfiles = applicationContext.getEnvironment().getActiveProfiles();
		// With no active profile the array is empty and this throws
		// ArrayIndexOutOfBoundsException; with several, only the first is returned.
		return activeProfiles[0];
	}

}
