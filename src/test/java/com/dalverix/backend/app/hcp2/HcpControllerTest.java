/*
 * Exercises the HCP controller end to end against a stub HCP server run as a separate JVM and a
 * local PostgreSQL test database. @BeforeAll starts the stub on a free port, points the shared
 * HcpConfig at it and connects once, which writes hcp-config/config.json; @AfterAll restores the
 * REST root and stops the stub. Each test starts from three IM_DUTYINFOD rows and an empty flag
 * table, and only H1's file is placed in the stub store. Tests cover connect validation, pool
 * reuse, single download, the flag list workflow, a wrong HCP password and ReturnCode lookup.
 */
package com.dalverix.backend.app.hcp2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalverix.backend.common.FileSysemExecption;
import com.dalverix.backend.common.HcpContract;
import com.dalverix.backend.service.hcp.FileDownLoadVo;
import com.dalverix.backend.service.hcp.HcpAction;
import com.dalverix.backend.service.hcp.HcpFileSystem;
import com.dalverix.backend.service.hcp.ReturnCode;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class HcpControllerTest {

	static final String LOCAL = "jdbc:postgresql://127.0.0.1:5432/test?currentSchema=pimctmgr";
	static final byte[] PDF = "%PDF-1.4 tax".getBytes(StandardCharsets.UTF_8);

	@Autowired
	private HcpController controller;
	@Autowired
	private HcpConfig hcpConfig;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@TempDir
	Path temp;
	private Path tmp;
	private Path store;
	private Process stub;
	private String rest;
	/**
	 * One DTO shared by all tests: connect fills its login, and each test resets its download
	 * folder.
	 */
	private final HcpConfigDTO config = new HcpConfigDTO();

	@BeforeAll
	void startStubAndConnect(@TempDir Path storeDir) throws Exception {
		store = storeDir;
		int port;
		// Port 0 asks the OS for a free port; the socket is closed right away so the stub can bind
		// to that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// Runs stubs/HcpServer.java in source-file mode with this test's JDK, passing the port,
		// the store folder and the HCP credentials.
		stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/HcpServer.java",
				String.valueOf(port), store.toString(), hcpConfig.getUserId(), hcpConfig.getUserPw()).inheritIO().start();
		// Polls up to 300 times at 100 ms, about 30 seconds, until the stub accepts a connection;
		// if it never does, the loop simply ends.
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				break;
			} catch (Exception notYet) {
				Thread.sleep(100);
			}
		}
		// The REST root is saved so that stopStub can put it back for other tests sharing the
		// context.
		rest = hcpConfig.getRest();
		hcpConfig.setRest("http://127.0.0.1:" + port + "/rest");

		// Deleting the file first makes the isFile check prove that doConnect wrote it.
		new File("hcp-config/config.json").delete();
		config.setJdbcUrl(LOCAL);
		config.setUserId("postgres");
		config.setUserPw("postgres");
		assertEquals("連線成功", controller.doConnect(config));
		assertTrue(new File("hcp-config/config.json").isFile());
	}

	@AfterAll
	void stopStub() {
		hcpConfig.setRest(rest);
		stub.destroy();
	}

	@BeforeEach
	void rows() throws Exception {
		// A fresh download folder per test, so files from earlier tests cannot satisfy the checks.
		tmp = Files.createTempDirectory(temp, "download");
		config.setDownLoadFolder(tmp.toString());
		jdbcTemplate.update("delete from PIMCTMGR.IM_DUTYINFOD");
		jdbcTemplate.update("delete from PIMCTMGR.IM_DUTYINFOD_FLG");
		// H1 and H2 are 2022 rows and H3 is a 2023 row, all sharing the same BAN, box and
		// warehouse.
		jdbcTemplate.update("insert into PIMCTMGR.IM_DUTYINFOD(DUTYZIP,DUTYFILE,DUTYNO,BAN,BOXNO,WAREHOUSE,UPDTIME) values "
				+ "('z.zip','H1.pdf','H1','12345678','455','C2','20220105093000'),"
				+ "('z.zip','H2.pdf','H2','12345678','455','C2','20220106093000'),"
				+ "('z.zip','H3.pdf','H3','12345678','455','C2','20230101000000')");
		// Only H1 gets a stored object, placed under tax/BAN/BOXNO/WAREHOUSE/day of UPDTIME.
		Path object = store.resolve("tax/12345678/455/C2/20220105/H1.pdf");
		Files.createDirectories(object.getParent());
		Files.write(object, PDF);
	}

	@Test
	void connectNeedsPasswordUrlAndUser() {
		// Each case leaves exactly one field blank, and the message names that field.
		assertEquals("請輸入密碼", connectError(LOCAL, "postgres", ""));
		assertEquals("請輸入URL", connectError("", "postgres", "postgres"));
		assertEquals("請輸入帳號", connectError(LOCAL, "", "postgres"));
	}

	@Test
	void reconnectingLeavesNoPoolOrConnectionOpenBehind() throws Exception {
		HcpConfigDTO dto = new HcpConfigDTO();
		// A distinct ApplicationName lets pg_stat_activity count only this test's connections.
		dto.setJdbcUrl(LOCAL + "&ApplicationName=hcp-connects");
		dto.setUserId("postgres");
		dto.setUserPw("postgres");
		controller.doConnect(dto);
		String count = "select count(*) from pg_stat_activity where application_name='hcp-connects'";
		int first = jdbcTemplate.queryForObject(count, Integer.class);

		controller.doConnect(dto);
		controller.doConnect(dto);

		// Connecting twice more must not add connections beyond the first count.
		assertTrue(jdbcTemplate.queryForObject(count, Integer.class) <= first, "connections after one connect " + first);
	}

	@Test
	void downloadWritesTheTaxFileUnderItsDay() throws Exception {
		// The file lands under its UPDTIME day, 20220105 for H1, inside the download folder.
		assertEquals("H1下載成功，WEB路徑:tax/12345678/455/C2/20220105/H1.pdf", controller.doDownload(query("H1"), config));
		assertArrayEquals(PDF, Files.readAllBytes(tmp.resolve("20220105/H1.pdf")));

		// H9 has no row, H2 has a row but no stored object, and a blank number is refused with its
		// own message.
		assertEquals("不存在於IM_DUTYINFOD", assertThrows(Exception.class, () -> controller.doDownload(query("H9"), config)).getMessage());
		assertEquals("不存在於HCP", assertThrows(Exception.class, () -> controller.doDownload(query("H2"), config)).getMessage());
		assertEquals("請輸入稅單號碼", assertThrows(Exception.class, () -> controller.doDownload(query(" "), config)).getMessage());
	}

	@Test
	void listIsCreatedDownloadedAndCleared() throws Exception {
		QueryDTO range = query("");
		range.setStart("20220101000000");
		range.setEnd("20221231235959");
		assertEquals("處理成功", controller.createFlg(range, config));
		// Only H1 and H2 fall inside the 2022 range, so two N flags are created and H3 is left
		// out.
		assertEquals(List.of("H1N", "H2N"), flags());

		assertEquals("執行完成", controller.downFromFlg(range, config));
		// After the run H1 is Y and its file exists, while H2 ends as X because its object is not
		// in the store.
		assertEquals(List.of("H1Y", "H2X"), flags());
		assertTrue(tmp.resolve("20220105/H1.pdf").toFile().isFile());

		controller.createFlg(range, config);
		// Recreating the list adds two pending rows, and deleteFlg reports clearing exactly two,
		// leaving the Y and X flags as before.
		assertEquals("清除尚未執行註記數量2筆", controller.deleteFlg(range, config));
		assertEquals(List.of("H1Y", "H2X"), flags());

		range.setBox("");
		// With the box blank the range is refused, and the message requires the box and both
		// times.
		assertEquals("報關箱號、起訖時間皆不得空白", assertThrows(Exception.class, () -> controller.createFlg(range, config)).getMessage());
	}

	@Test
	void wrongHcpPasswordIsAnError() {
		// Built outside Spring with the stub's root and user but a wrong password, so the stub
		// answers 403.
		HcpConfig wrong = new HcpConfig();
		wrong.setRest(hcpConfig.getRest());
		wrong.setUserId(hcpConfig.getUserId());
		wrong.setUserPw("wrong");
		HcpFileSystem fileSystem = new HcpFileSystem(new HcpContract(wrong));
		FileDownLoadVo file = new FileDownLoadVo(() -> "tax/12345678/455/C2/20220105/H1.pdf", tmp.resolve("x.pdf").toFile());

		// Download has no 403 entry, so the message falls back to the unknown text with the real
		// status.
		assertEquals("CODE:403 MES:UNKNOW ERROR", assertThrows(FileSysemExecption.class, () -> fileSystem.download(file)).getMessage());
	}

	@Test
	void returnCodeLookupFallsBackToUnknown() {
		assertEquals(ReturnCode.UPLOAD_E_409, ReturnCode.lookup(HcpAction.UPLOAD, 409));
		assertEquals(ReturnCode.DELETE_E_403, ReturnCode.lookup(HcpAction.DELETE, 403));
		// DONWLOAD has no 403 code, so lookup falls back to NONO_E_999.
		assertEquals(ReturnCode.NONO_E_999, ReturnCode.lookup(HcpAction.DONWLOAD, 403));
	}

	private String connectError(String url, String user, String password) {
		HcpConfigDTO dto = new HcpConfigDTO();
		dto.setJdbcUrl(url);
		dto.setUserId(user);
		dto.setUserPw(password);
		return assertThrows(Exception.class, () -> controller.doConnect(dto)).getMessage();
	}

	private List<String> flags() {
		// Each row is read as number plus flag, sorted, e.g. H1Y.
		return jdbcTemplate.queryForList("select DUTYNO||FLG from PIMCTMGR.IM_DUTYINFOD_FLG order by 1", String.class);
	}

	private static QueryDTO query(String dutyNo) {
		QueryDTO query = new QueryDTO();
		query.setDutyNo(dutyNo);
		return query;
	}
}
