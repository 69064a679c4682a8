/*
 * Spring controller whose public methods delegate to ViewService to list job codes, run a job once
 * and return its string result, start a job, report the active profile, and resolve the log
 * directory to a canonical path.
 */
package com.dalverix.backend.app.view;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.springframework.stereotype.Controller;

@Controller
public class ViewController {
	private ViewService viewService;

	public ViewController(ViewService viewService) {
		this.viewService = viewService;
	}

	public List<JobCode> getJobs() {
		return viewService.getCodes();
	}

	public String doExecute(String jobId, String args) throws InterruptedException, IOException {
		return viewService.execute(jobId, args);
	}

	public void doStart(String jobId, String args) throws InterruptedException, IOException {
		viewService.start(jobId, args);
	}

	public String doGetBasePath() {
		try {
			// Any IOException from canonicalization falls through to the empty string below.
			return new File(viewService.getLogBase()).getCanonicalPath();
		} catch (IOException e) {
			// 無法取得路徑時回傳空字串
		}
		return "";
	}

	public String doGetProfile() {
		return viewService.getProfile();
	}

}
