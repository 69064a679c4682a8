/*
 * Runs a backend job that loads the system-code rows of type APDES and handles them one at a time.
 * execute(context) logs its settings, then walks the rows. Before each row it checks the context
 * for cancellation, then passes the row to the per-row overload through the injected self
 * reference. A BackendCancelException stops the loop early, and the closing log line is written
 * either way.
 */
package com.dalverix.backend.app.sample1;

import com.dalverix.backend.Apps;
import com.dalverix.backend.app.BaseService;
import com.dalverix.backend.component.backend.AppRunnners;
import com.dalverix.backend.component.backend.BackendCancelException;
import com.dalverix.backend.component.backend.MyBackendContext;
import com.dalverix.backend.component.backend.MyBackendRunnable;
import com.dalverix.backend.component.mail.IMailSenderService;
import com.dalverix.backend.entity.repository.SyscodeRepository;
import com.dalverix.backend.service.BpProperties;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TARGET_CLASS makes Spring hand out class-based proxies, so calls through self can reach the
 * public per-row overload, which is not part of the MyBackendRunnable interface.
 */
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS)
@Service
class Sample1Service extends BaseService implements MyBackendRunnable {
	private final Logger log = LoggerFactory.getLogger(Sample1Service.class);
	private final SyscodeRepository syscodeRepository;
	private final IMailSenderService mailSenderService;
	private final Sample1Service self;

	public Sample1Service(AppRunnners appRunnners, SyscodeRepository syscodeRepository, IMailSenderService mailSenderService, Sample1Service self) {
		super(Apps.SAMPLE1, appRunnners);
		this.syscodeRepository = syscodeRepository;
		this.mailSenderService = mailSenderService;
		this.self = self;
	}

	@Override
	public void execute(MyBackendContext context) {
		String value = context.getAppValue("value1");
		BpProperties bpProperties = context.getBpProperties();
		log.info("in sample value :{}", value);
		log.info("in bpProperties value :{}", bpProperties.getAccsdriver());

		// 撈待排程資料
		List<Map<String, Object>> queryForList = syscodeRepository.queryByTypeId("APDES");
		try{
			log.info("queryForList size :{}", queryForList.size());
			for (Map<String, Object> map : queryForList) {
				try{
					// A cancellation from checkUp or from the row call lands in the catch below.
					// Any other exception escapes, ending the whole run after the finally log.
					context.checkUp();
					// 透過代理呼叫以套用交易設定
					self.execute(map,context);
				}  catch (BackendCancelException e) {
					log.info("服務中斷e:", e);
					break;
				}
			}
		} finally {
			log.info("end");
		}
	}

	/**
	 * Rolls back on checked exceptions as well as runtime ones. When no transaction is already
	 * open, each row call starts and commits its own.
	 */
	@Transactional(rollbackFor = Exception.class)
	public void execute(Map<String, Object> map, MyBackendContext context) {
		try {
			log.info("CODE_ID:{}", map.get("CODE_ID"));
			log.info("doing...");
			TimeUnit.MICROSECONDS.sleep(10);
		} catch (InterruptedException e) {
			log.info("call InterruptedException", e);
			// Restores the interrupt flag that the exception cleared, so later checks on this
			// thread still see it.
			Thread.currentThread().interrupt();
		} finally {
			log.info("done...");
		}

	}

}
