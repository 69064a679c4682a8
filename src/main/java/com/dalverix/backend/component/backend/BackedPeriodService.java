/*
 * Runs one registered runnable per app, either as a fixed-delay loop on its own single-thread
 * scheduler or once inline, as chosen by schedule settings read from the properties service. The
 * constructor loads and checks the type, period and close timeout, and adds a JVM shutdown hook
 * that calls `close`. `start` builds the scheduler, marks the shared context up, then loops or
 * runs and closes. `close` marks the context down so the job's `checkUp` can abort. If a loop was
 * scheduled, it then waits up to `closeTimeout` seconds, cancels the task and removes the hook.
 * Exceptions from the runnable go to every registered handler.
 */
package com.dalverix.backend.component.backend;

import com.dalverix.backend.Apps;
import com.dalverix.backend.component.properties.PropertiesJobCodes;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.IPropertiesService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public class BackedPeriodService implements IBackendService {


	/**
	 * 關閉需要的秒數
	 */
	protected long closeTimeout = 3600;

	/**
	 * Seconds used when the third property value is blank.
	 */
	protected static final long DEF_CLOSE_TIMEOUT = 7200;

	private MyBackendRunnable execute;

	private ScheduledExecutorService newSingleThreadExecutor;

	private Future<?> future;

	private final long period;

	private IScheduleProperites scheduleProperites;

	private List<ExceptionHander> exceptionHanders = new ArrayList<>();

	private ApplicationContext applicationContext;

	private MyBackendContextApp context;

	private final Thread stopCommand;

	public void addExceptionHander(ExceptionHander hander) {
		this.exceptionHanders.add(hander);
	}

	interface ExceptionHander {
		void error(Exception e);
	}

	public class DEFExceptionHander implements ExceptionHander {

		BackedPeriodService self;

		public DEFExceptionHander(BackedPeriodService self) {
			this.self = self;
		}

		@Override
		public void error(Exception e) {
			// Passing the exception as the trailing argument makes SLF4J log its stack trace; it
			// reads the outer service's context, not `self`.
			log.info("app:{},args:{}", context.apps, context.args, e);
		}

	}

	private static final Logger log = LoggerFactory.getLogger(BackedPeriodService.class);

	public void deleteLock() {
	}

	public void unLock() {

	}

	public BackedPeriodService(Apps apps, ApplicationContext applicationContext, MyBackendContextApp context) {

		this.context = context;
		this.applicationContext = applicationContext;
		this.exceptionHanders.add(new DEFExceptionHander(this));
		this.scheduleProperites = this.getScheduleProperites(apps.name());
		this.period = this.scheduleProperites.getPeriod();
		// The getters parse on each call, so a non-numeric value throws NumberFormatException
		// here.
		this.closeTimeout = this.scheduleProperites.getCloseTimeout();
		// LOOP 模式下關閉等待時間與週期皆需大於0
		if (this.scheduleProperites.getType().equals(BackendTypes.LOOP)) {

			if (closeTimeout <= 0) {
				throw new BackendRuntimeException("關閉等待時間需大於0");
			}

			if (period <= 0) {
				throw new BackendRuntimeException("週期需大於0");
			}

		}
		this.stopCommand = new Thread("stopCommand") {
			@Override
			public void run() {
				BackedPeriodService.log.info("apps {} get kill command..", apps.name());
				BackedPeriodService.this.close();
			}
		};
		// Registered even if `start` is never called, so the JVM's shutdown always runs `close`.
		Runtime.getRuntime().addShutdownHook(this.stopCommand);

	}

	private IScheduleProperites getScheduleProperites(String name) {
		IPropertiesService propertiesService = applicationContext.getBean(IPropertiesService.class);
		IProperties value = propertiesService.getValue(PropertiesJobCodes.TYPE.name(), name);
		String type = value.getValue1();
		String period = value.getValue2();
		// Example: a blank third value becomes "7200", giving a 7200-second close wait.
		String closeTimeout = StringUtils.defaultIfBlank(value.getValue3(), String.valueOf(DEF_CLOSE_TIMEOUT));
		log.info("loading JOB:{},type:{},period:{},closeTimeout:{}", name, type, period, closeTimeout);
		return new IScheduleProperites() {
			@Override
			public BackendTypes getType() {

				// `valueOf` throws IllegalArgumentException for a type name not in BackendTypes.
				return BackendTypes.valueOf(type);
			}

			@Override
			public int getPeriod() {

				return Integer.parseInt(period);
			}

			@Override
			public int getCloseTimeout() {
				return Integer.parseInt(closeTimeout);
			}
		};

	}

	public void execute() {
		try {
			this.execute.execute(this.context);
		} catch (Exception e) {
			// Catching here keeps the scheduled loop alive, because a task that throws out of
			// `scheduleWithFixedDelay` gets no further runs.
			this.exceptionHanders.forEach(i -> i.error(e));
		}
	}

	@Override
	final public void close() {

		synchronized (this) {
			// Cleared first so a job in progress sees the cancel at its next `checkUp`.
			this.context.isUp = false;
		}

		// `future` is null for non-LOOP types or before `start`, so then only the flag and the
		// hook are handled.
		if (this.future != null) {
			// `shutdown` stops further runs while the current one may finish; `cancel(true)` then
			// interrupts it, and `shutdownNow` runs even if cancel throws.
			this.newSingleThreadExecutor.shutdown();
			callBackend();
			try {
				boolean cancel = this.future.cancel(true);
				log.info("cancel app:{}", cancel);
			} finally {
				this.newSingleThreadExecutor.shutdownNow();
				this.newSingleThreadExecutor = null;
			}
		}
		try {
			// Throws IllegalStateException once JVM shutdown has begun, which is the case when
			// `close` is run by the hook itself.
			Runtime.getRuntime().removeShutdownHook(this.stopCommand);
		} catch (IllegalStateException e) {
			// 關機中, 由 stopCommand 自行關閉
		}
		log.info("apps {} get down ok", context.apps.name());
	}

	/**
	 * 等待排程關閉
	 */
	private void callBackend() {

		log.info("wait closeTimeout :{} job app:{}", closeTimeout, context.apps);

		try {

			// The boolean result is ignored: on timeout the code still proceeds to cancel.
			this.newSingleThreadExecutor.awaitTermination(closeTimeout, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			log.info("timeout close app:{}", context.apps);
		}
	}

	@Override
	public void start(MyBackendRunnable execute, String... args) {
		Objects.requireNonNull(execute);
		Objects.requireNonNull(args);
		// A service can be started only once.
		if (this.execute != null) {
			throw new BackendRuntimeException("服務已啟動");
		}
		this.execute = execute;
		BackendTypes type = this.scheduleProperites.getType();
		this.newSingleThreadExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, BackedPeriodService.this.context.apps.name());
			}
		});

		synchronized (this) {
			this.context.isUp = true;
		}
		if (type == BackendTypes.LOOP) {
			// First run 2 seconds after start, then `period` seconds after each run ends; with
			// period 60, runs follow 60 s after the previous finishes.
			this.future = this.newSingleThreadExecutor.scheduleWithFixedDelay(this::execute, 2, this.period,
					TimeUnit.SECONDS);
		} else {
			// Runs on the caller's thread, then `close` sets `isUp` false, which `runRep` checks.
			this.execute();
			this.close();
		}

	}

}
