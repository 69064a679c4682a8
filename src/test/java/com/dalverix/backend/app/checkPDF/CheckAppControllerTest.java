/*
 * Drives the PDF check controller against zip files built in a temp folder. readZip must list
 * every zip,entry pair both in the DTO and in tmp/zip.log, and it must fail with IOException on a
 * file that is not a zip. check must sort PDFs into ok and no folders by whether IM_DUTYINFOD
 * lists the file, replace the service's Hikari pool on a second run, and refuse a blank password.
 * ZipUtils is checked for refusing entries that escape the target and for creating nested folders.
 */
package com.dalverix.backend.app.checkPDF;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

@SpringBootTest
class CheckAppControllerTest {

	@Autowired
	private CheckAppController controller;
	@Autowired
	private CheckAppService service;
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@TempDir
	Path dir;

	@Test
	void readZipListsEveryEntryOfEveryZip() throws Exception {
		CheckAppDTO dto = zips();

		controller.readZip(dto);

		Set<String> lines = Set.of("a.zip,1.pdf", "a.zip,2.pdf", "b.zip,3.pdf");
		// Entry order across zips is not fixed, so the lines are compared as sets.
		assertEquals(lines, new HashSet<>(Arrays.asList(dto.getOutZip().split("\n"))));
		assertEquals(lines, new HashSet<>(Files.readAllLines(dir.resolve("tmp/zip.log"))));

		// Written after the first pass, so the same DTO now points at a folder that also holds a
		// corrupt zip.
		Files.writeString(dir.resolve("zip/c.zip"), "not a zip");
		assertThrows(IOException.class, () -> controller.readZip(dto));
	}

	@Test
	void checkMovesKnownDutyFilesToOkAndOthersToNo() throws Exception {
		jdbcTemplate.update("delete from PIMCTMGR.IM_DUTYINFOD");
		// Only 1.pdf and 3.pdf are registered, so 2.pdf from a.zip is expected in the no folder.
		jdbcTemplate.update("insert into PIMCTMGR.IM_DUTYINFOD(DUTYNO,DUTYFILE) values ('1','1.pdf'),('3','3.pdf')");
		CheckAppDTO dto = zips();
		dto.setPwehuUrl("jdbc:postgresql://127.0.0.1:5432/test?currentSchema=pimctmgr");
		dto.setPwehuId("postgres");
		dto.setPwehuPw("postgres");
		dto.setReportFolderOk(dir.resolve("ok").toString());
		dto.setReportFolderNo(dir.resolve("no").toString());

		controller.check(dto);

		assertEquals(List.of("1.pdf", "3.pdf"), names(dir.resolve("ok")));
		assertEquals(List.of("2.pdf"), names(dir.resolve("no")));

		// Reads the service's private pool before the second run; it must be closed once check
		// builds a new one.
		HikariDataSource first = (HikariDataSource) ReflectionTestUtils.getField(service, "dataSource");
		dto.setReportFolderOk(dir.resolve("ok2").toString());
		dto.setReportFolderNo(dir.resolve("no2").toString());
		controller.check(dto);
		assertTrue(first.isClosed());

		// A blank password must be refused with its own message.
		dto.setPwehuPw("");
		assertEquals("尚未輸入密碼", assertThrows(Exception.class, () -> controller.check(dto)).getMessage());
	}

	@Test
	void unZipRefusesAnEntryOutsideTheTarget() throws Exception {
		// An entry named with ../ would land beside the out folder if it were extracted.
		Path zip = zip(dir.resolve("evil.zip"), "../evil.pdf");

		assertThrows(IOException.class, () -> ZipUtils.unZipFiles(zip.toFile(), dir.resolve("out").toFile()));
		// Confirms that nothing was written outside the target before the exception.
		assertEquals(false, Files.exists(dir.resolve("evil.pdf")));
	}

	@Test
	void unZipCreatesTheFoldersOfNestedEntries() throws Exception {
		// A directory entry followed by a file entry two levels deeper.
		Path zip = zip(dir.resolve("nested.zip"), "tax/", "tax/2022/1.pdf");

		ZipUtils.unZipFiles(zip.toFile(), dir.resolve("out").toFile());

		// The extracted content equals the body that zip() wrote for that entry name.
		assertEquals("%PDF-1.4 tax/2022/1.pdf", Files.readString(dir.resolve("out/tax/2022/1.pdf")));
	}

	private CheckAppDTO zips() throws IOException {
		Files.createDirectories(dir.resolve("zip"));
		zip(dir.resolve("zip/a.zip"), "1.pdf", "2.pdf");
		zip(dir.resolve("zip/b.zip"), "3.pdf");
		CheckAppDTO dto = new CheckAppDTO();
		dto.setZipFolder(dir.resolve("zip").toString());
		dto.setTmpFolder(dir.resolve("tmp").toString());
		return dto;
	}

	/**
	 * Each entry gets a small body of the PDF header plus its own name, so extracted files can be
	 * matched to their entries.
	 */
	private static Path zip(Path zip, String... entries) throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
			for (String entry : entries) {
				out.putNextEntry(new ZipEntry(entry));
				out.write(("%PDF-1.4 " + entry).getBytes(StandardCharsets.UTF_8));
				out.closeEntry();
			}
		}
		return zip;
	}

	private static List<String> names(Path folder) throws IOException {
		// The stream from Files.list must be closed, hence try-with-resources; names are sorted to
		// fix the list order.
		try (var files = Files.list(folder)) {
			return files.map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
		}
	}
}
