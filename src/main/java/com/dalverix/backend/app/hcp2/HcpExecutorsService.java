/*
 * Spring service that opens the HCP connection window when the backend runner calls execute. It
 * passes Apps.HCP and the runners to BaseService.
 */
package com.dalverix.backend.app.hcp2;

import com.dalverix.backend.Apps;
import com.dalverix.backend.app.BaseService;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.MyBackendContext;
import com.dalverix.backend.component.backend.MyBackendRunnable;

import org.springframework.stereotype.Service;

@Service
public class HcpExecutorsService extends BaseService implements MyBackendRunnable {
	private HcpApp hcpApp;//HCP檔案下載UI


	/**
	 * HcpExecutorsService
	 * 
	 * @param appRunnners	執行工作Runner
	 * @param hcpApp	HCP檔案下載UI
	 */
	public HcpExecutorsService(AppRunnners appRunnners, HcpApp hcpApp) {
		super(Apps.HCP, appRunnners);// App各項參數
		this.hcpApp = hcpApp;
	}

	/**
	 * 執行HCP檔案下載功能
	 */
	@Override
	public void execute(MyBackendContext context) {
		// Only makes the window visible; the frame and its download dialog already exist from when
		// the HcpApp bean was constructed.
		hcpApp.show();// 顯示HCP檔案下載視窗
	}


}
