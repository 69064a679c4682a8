/*
 * Runs backend jobs through AppRunnners, with two APDES rows prepared in SYSCODE before each test.
 * SAMPLE1 must log each row to its own log file and keep a pending thread interrupt. It must also
 * be reachable through the CONSOLE job, which reads a code from standard input and rejects unknown
 * ones. A last test checks that a PIMCT SYSCODE row overrides the settings schedule for one job
 * only.
 */
package com.dalverix.backend.component.backend;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalverix.backend.component.properties.PropertiesJobCodes;
import com.dalverix.backend.component.properties.PropertiesSaveFactory;
import com.dalverix.backend.component.properties.PropertiestJobConfig;

import io.github.h800572003.properties.IProperties;
import io.github.h800572003.properties.IPropertiesRepository;
import io.github.h800572003.properties.IPropertiesService;
import io.github.h800572003.properties.PropertiesServices;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class JobsTest {

	@Autowired
	private AppRunnners appRunnners;
	@Autowired
	private MyLogConfig myLogConfig;
	@Autowired
	private JdbcTemplate jdbcTemplate;
	@Autowired
	private ApplicationContext applicationContext;

	@BeforeEach
	void apdesRows() {
		// Removes any APDES rows first, so SAMPLE1 sees exactly T1 and T2.
		jdbcTemplate.update("delete from PIMCTMGR.SYSCODE where TYPE_ID='APDES'");
		jdbcTemplate.update("insert into PIMCTMGR.SYSCODE(TYPE_ID,CODE_ID) values ('APDES','T1'),('APDES','T2')");
	}

	@Test
	void sample1OnceHandlesEachApdesRowInItsOwnLog() throws Exception {
		File log = myLogConfig.getLog("SAMPLE1", "SAMPLE1");
		// The log may already hold earlier runs, so only the bytes after this length are checked.
		long before = log.length();

		assertEquals("", appRunnners.run("SAMPLE1"));

		String written = appended(log, before);
		// assertAll reports every missing line together instead of stopping at the first.
		assertAll(() -> assertTrue(written.contains("queryForList size :2"), written),
				() -> assertTrue(written.contains("CODE_ID:T1"), written),
				() -> assertTrue(written.contains("CODE_ID:T2"), written));
	}

	@Test
	void sample1KeepsTheInterruptOfItsThread() {
		// The interrupt is set before the run; Thread.interrupted both reads and clears it, so the
		// flag does not leak into later tests.
		Thread.currentThread().interrupt();

		appRunnners.run("SAMPLE1");

		assertTrue(Thread.interrupted());
	}

	@Test
	void consoleRunsTheTypedCodeAndRefusesAnUnknownOne() throws Exception {
		File log = myLogConfig.getLog("SAMPLE1", "SAMPLE1");
		long before = log.length();

		String out = console("SAMPLE1\n");

		// The console prints the job list and a prompt naming the profile before reading the code.
		assertTrue(out.contains("SAMPLE1 功能1"), out);
		assertTrue(out.contains("輸入功能代碼(dev)與參數:"), out);
		assertTrue(appended(log, before).contains("CODE_ID:T2"));

		// The second call feeds an unknown code and expects the unregistered-app error.
		BackendRuntimeException e = assertThrows(BackendRuntimeException.class, () -> console("NOPE\n"));
		assertEquals("服務無註冊 APP:NOPE", e.getMessage());
	}

	@Test
	void syscodeRowOverridesTheSettingsSchedule() {
		// Columns follow SYSCODE's type, code and four data fields, so SAMPLE1 gets LOOP, 5 and 9.
		jdbcTemplate.update("insert into PIMCTMGR.SYSCODE values ('PIMCT','TYPE','SAMPLE1','LOOP','5','9')");
		try {
			// A new service is built on the repository so that the row just inserted is read;
			// PropertiestJobConfig is constructed against it before the lookups.
			IPropertiesService service = PropertiesServices
					.create(applicationContext.getBean(IPropertiesRepository.class));
			new PropertiestJobConfig(service, applicationContext.getBean(PropertiesSaveFactory.class),
					applicationContext);

			IProperties sample1 = service.getValue(PropertiesJobCodes.TYPE.name(), "SAMPLE1");
			IProperties hcp = service.getValue(PropertiesJobCodes.TYPE.name(), "HCP");
			assertEquals("LOOP 5 9", sample1.getValue1() + " " + sample1.getValue2() + " " + sample1.getValue3());
			// HCP has no row and keeps the ONCE 60 30 schedule.
			assertEquals("ONCE 60 30", hcp.getValue1() + " " + hcp.getValue2() + " " + hcp.getValue3());
		} finally {
			// Removes the PIMCT row even on failure, so later tests see the defaults.
			jdbcTemplate.update("delete from PIMCTMGR.SYSCODE where TYPE_ID='PIMCT'");
		}
	}

	private String console(String typed) {
		// Saves System.in and System.out before swapping them, and restores both in finally even
		// when the run throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			appRunnners.run("CONSOLE");
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	static String appended(File log, long before) throws Exception {
		byte[] bytes = Files.readAllBytes(log.toPath());
		// Decodes only the bytes written after before; the int casts limit this to logs under 2
		// GB.
		return new String(bytes, (int) before, bytes.length - (int) before, StandardCharsets.UTF_8);
	}
}
