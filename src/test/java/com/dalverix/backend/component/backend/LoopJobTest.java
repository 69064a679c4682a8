/*
 * Tests loop-scheduled backend services inside a Spring Boot context. A service started for
 * SAMPLE1 repeats its task until it is closed. Closing lets the running pass finish and removes
 * the service's shutdown hook. Running the same job twice, or a loop whose period is zero, is
 * refused with a BackendRuntimeException.
 */
package com.dalverix.backend.component.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalverix.backend.Apps;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * SAMPLE1 loops with period 1 and timeout 5, so passes come quickly. HCP gets period 0 so that the
 * last test can check the refusal.
 */
@SpringBootTest(properties = { "job.SAMPLE1.schedule-type=LOOP", "job.SAMPLE1.schedule-period=1",
		"job.SAMPLE1.schedule-timeout=5", "job.HCP.schedule-type=LOOP", "job.HCP.schedule-period=0" })
class LoopJobTest {

	@Autowired
	private AppRunnners appRunnners;
	@Autowired
	private ApplicationContext applicationContext;

	@Test
	void loopRepeatsSample1UntilClosed() throws Exception {
		AtomicInteger passes = new AtomicInteger();
		MyBackendContextApp context = new MyBackendContextApp(applicationContext, "SAMPLE1", new String[0]);
		IBackendService service = MyBackeds.newService(Apps.SAMPLE1, applicationContext, context);
		// Each pass counts itself and then calls runOnce for SAMPLE1, so the loop body is the
		// job's real single run.
		service.start(c -> {
			passes.incrementAndGet();
			appRunnners.runOnce("SAMPLE1");
		});
		context.checkUp();
		// Polls up to 100 times at 100 ms, about 10 seconds in all. It stops once two passes are
		// seen, which proves the task repeated and did not just run once.
		for (int i = 0; i < 100 && passes.get() < 2; i++) {
			Thread.sleep(100);
		}
		assertTrue(passes.get() >= 2, "passes " + passes);

		service.close();
		// If no pass is added during the 1.5 second wait after close, the loop has stopped.
		int closedAt = passes.get();
		Thread.sleep(1500);
		assertEquals(closedAt, passes.get());
		assertThrows(BackendCancelException.class, context::checkUp);
	}

	@Test
	void closeLetsTheRunningPassFinishAndDropsTheShutdownHook() throws Exception {
		CountDownLatch running = new CountDownLatch(1);
		AtomicBoolean finished = new AtomicBoolean();
		MyBackendContextApp context = new MyBackendContextApp(applicationContext, "SAMPLE1", new String[0]);
		IBackendService service = MyBackeds.newService(Apps.SAMPLE1, applicationContext, context);
		service.start(c -> {
			running.countDown();
			try {
				Thread.sleep(500);
				finished.set(true);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		// Waits until the pass is inside its 500 ms sleep, so close is called in the middle of a
		// pass.
		running.await();

		service.close();

		assertTrue(finished.get());
		// removeShutdownHook returns false for a hook that is not registered, so false shows close
		// already removed the stopCommand hook.
		assertFalse(Runtime.getRuntime().removeShutdownHook((Thread) ReflectionTestUtils.getField(service, "stopCommand")));
	}

	@Test
	void aStartedLoopIsNotStartedTwice() {
		appRunnners.run("SAMPLE1");

		BackendRuntimeException e = assertThrows(BackendRuntimeException.class, () -> appRunnners.run("SAMPLE1"));
		assertEquals("服務已啟動", e.getMessage());
	}

	@Test
	void loopWithZeroPeriodIsRefused() {
		BackendRuntimeException e = assertThrows(BackendRuntimeException.class, () -> appRunnners.run("HCP"));
		assertEquals("週期需大於0", e.getMessage());
	}
}
