/*
 * Sorts extracted PDFs by whether their file names appear in a database table, and separately
 * lists what each zip archive holds. Both paths take the files ending in "zip" in the zip folder.
 * For each archive they empty and recreate the temp folder, unzip into it, and then work on its
 * top-level entries. check builds a new DataSource from the DTO's URL, account and password on
 * every call and keeps it and its JdbcTemplate in fields that later calls replace. readZip gathers
 * archive-to-files mappings in the DTO's map and turns them into a comma-separated listing.
 */
package com.dalverix.backend.app.checkPDF;

import io.github.h800572003.exception.ApBusinessException;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class CheckAppService {

	private static final Logger LOG = LoggerFactory.getLogger(CheckAppService.class);
	private DataSource dataSource;
	private JdbcTemplate jdbcTemplate;

	public void check(CheckAppDTO dto) throws Exception {
		if (StringUtils.isBlank(dto.getPwehuPw())) {
			throw new ApBusinessException("尚未輸入密碼");
		}
		final File tmp = new File(dto.getTmpFolder());
		// The previous pool is closed before being replaced, so repeated checks don't leave
		// earlier connections open.
		if (this.dataSource instanceof Closeable) {
			((Closeable) this.dataSource).close();
		}
		this.dataSource = getDataSource(dto);
		// Opening and closing one connection makes a bad URL or bad credentials fail here, before
		// any file is moved.
		this.dataSource.getConnection().close();
		this.jdbcTemplate = new JdbcTemplate(this.dataSource);

		String sql =  "select count(0) from IM_DUTYINFOD  where DUTYFILE=?";

		String zipFolder = dto.getZipFolder();
		File[] listFiles = new File(zipFolder).listFiles((pathname) -> pathname.getName().endsWith("zip"));
		List<File> zipFiles = Arrays.asList(listFiles);
		for (File zip : zipFiles) {
			// The temp folder is wiped before each archive, so files from the previous archive are
			// not queried again.
			deleteTmpFold(dto);
			LOG.info("zip:{}", zip);
			ZipUtils.unZipFiles(zip, tmp);
			List<File> asList = Arrays.asList(tmp.listFiles());
			for (File file : asList) {
				// Matches the exact file name, so for a file "a.pdf" the DUTYFILE value must also
				// be "a.pdf".
				Integer count = jdbcTemplate.queryForObject(sql, new Object[] { file.getName() }, Integer.class);
				LOG.info("file :{} count:{}", file, count);
				if (count > 0) {
					LOG.info("file ok", file);
					// FileUtils.moveFile throws if the destination file already exists, which
					// stops the whole run.
					FileUtils.moveFile(file, new File(dto.getReportFolderOk(), file.getName()));
				} else {
					LOG.info("move no found...{}", file);
					FileUtils.moveFile(file, new File(dto.getReportFolderNo(), file.getName()));
				}
			}
		}
	}

	public void readZip(CheckAppDTO dto) throws IOException {
		String zipFolder = dto.getZipFolder();
		File[] listFiles = new File(zipFolder).listFiles((pathname) -> pathname.getName().endsWith("zip"));
		List<File> zipFiles = Arrays.asList(listFiles);
		LOG.info("total zip size:" + zipFiles.size());
		final File tmp = new File(dto.getTmpFolder());
		for (File file : zipFiles) {
			deleteTmpFold(dto);
			LOG.info("zip:{}", file);
			ZipUtils.unZipFiles(file, tmp);
			// This is a snapshot taken right after extraction; the next archive deletes these
			// files, so later only their names are used.
			List<File> asList = Arrays.asList(tmp.listFiles());
			LOG.info("pdf:{}", asList.size());
			// The map is not cleared here, so it keeps growing across calls made with the same
			// DTO.
			dto.getMapFiles().put(file, asList);
		}

		Map<File, List<File>> mapFiles = dto.getMapFiles();
		List<String> lines = new ArrayList<>();
		for (Map.Entry<File, List<File>> entrySet : mapFiles.entrySet()) {
			List<File> value = entrySet.getValue();
			for (File file : value) {

				// For example, archive "a.zip" holding "b.pdf" gives the line "a.zip,b.pdf".
				lines.add(String.format("%s,%s", entrySet.getKey().getName(), file.getName()));

			}
		}

		dto.setOutZip(StringUtils.join(lines, "\n"));
		// The log lands in the temp folder beside the last archive's files and is deleted by the
		// next run.
		FileUtils.writeLines(new File(tmp, "zip.log"), lines);
		LOG.info("ok");

	}

	/**
	 * Spring Boot's DataSourceProperties picks the driver and pool from the URL and the classpath.
	 */
	public DataSource getDataSource(CheckAppDTO dto) throws Exception {

		DataSourceProperties dataSourceProperties = new DataSourceProperties();

		dataSourceProperties.setUrl(dto.getPwehuUrl());
		dataSourceProperties.setUsername(dto.getPwehuId());
		dataSourceProperties.setPassword(dto.getPwehuPw());

		return dataSourceProperties.initializeDataSourceBuilder().build();

	}

	private void deleteTmpFold(CheckAppDTO dto) throws IOException {
		final File tmp = new File(dto.getTmpFolder());
		// deleteDirectory returns quietly when the folder is absent, so mkdirs always leaves an
		// empty folder.
		FileUtils.deleteDirectory(tmp);
		tmp.mkdirs();
	}

}
