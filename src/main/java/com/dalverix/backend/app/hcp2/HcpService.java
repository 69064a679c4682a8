/*
 * Copies duty records from an external database that is configured at runtime and downloads their
 * files from an HCP file store into a local folder. connect must run first, because it builds the
 * shared dataSource that download and createFlg query through a new JdbcTemplate each time.
 * createFlg copies rows that match a box number and time range into a flag table with status N.
 * downFromFlg then works through those rows in batches, downloads each one and marks it Y, X or E.
 * deleteFlg removes rows still pending, and init makes sure a JSON config file exists.
 */
package com.dalverix.backend.app.hcp2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalverix.backend.adapter.entity.mapper.ImDutyinfodDynamicSqlSupport;
import com.dalverix.backend.adapter.entity.mapper.ImDutyinfodFlgDynamicSqlSupport;
import com.dalverix.backend.adapter.entity.mapper.ImDutyinfodFlgMapper;
import com.dalverix.backend.adapter.entity.po.ImDutyinfod;
import com.dalverix.backend.adapter.entity.po.ImDutyinfodFlg;
import com.dalverix.backend.adapter.entity.po.ImDutyinfodValue;
import com.dalverix.backend.service.hcp.FileSystem;
import com.dalverix.backend.service.hcp.HcpFileService;

import io.github.h800572003.exception.ApBusinessException;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import javax.sql.DataSource;
import javax.transaction.Transactional;

import org.apache.commons.lang3.StringUtils;
import org.mybatis.dynamic.sql.SqlBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HcpService {

	/**
	 * Replaced on each successful connect; stays null until then, so the queries that wrap it need
	 * connect to have run first.
	 */
	private DataSource dataSource;

	private final Logger log = LoggerFactory.getLogger(HcpService.class);

	/**
	 * Hands out HcpFileService sessions, which callers open in try-with-resources so each one is
	 * closed when the work ends.
	 */
	private final FileSystem fileSystem;

	private ImDutyinfodFlgMapper imDutyinfodFlgMapper;

	private DataSource mainDataSource;

	public HcpService(FileSystem fileSystem, DataSource mainDataSource, ImDutyinfodFlgMapper imDutyinfodFlgMapper) {
		this.fileSystem = fileSystem;
		this.mainDataSource = mainDataSource;
		this.imDutyinfodFlgMapper = imDutyinfodFlgMapper;
	}

	/**
	 * Checks password, then URL, then account, and throws on the first blank one; the database
	 * connection is only reached after all three pass.
	 */
	@Transactional
	public String connect(HcpConfigDTO hcpConfigDTO) throws Exception {
		if (StringUtils.isBlank(hcpConfigDTO.getUserPw())) {
			throw new ApBusinessException("請輸入密碼");
		}
		if (StringUtils.isBlank(hcpConfigDTO.getJdbcUrl())) {
			throw new ApBusinessException("請輸入URL");
		}
		if (StringUtils.isBlank(hcpConfigDTO.getUserId())) {
			throw new ApBusinessException("請輸入帳號");
		}
		// the placeholder password skips opening a database connection
		if (hcpConfigDTO.getUserPw().equals("XXX")) {
			return "跳過資料庫連線";
		} else {
			// Closes the previous data source before replacing it so that its pooled connections
			// are released.
			if (this.dataSource instanceof Closeable) {
				((Closeable) this.dataSource).close();
			}
			this.dataSource = getDataSource(hcpConfigDTO);
			// Opening and at once closing one connection proves that the URL and credentials work;
			// any failure propagates to the caller.
			this.dataSource.getConnection().close();
			return "連線成功";
		}

	}

	/**
	 * Looks up the duty number in the external database and throws if it is not found, then
	 * downloads its file; the success message holds the web path key built by MyDownload.
	 */
	public String download(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) throws Exception {
		if (StringUtils.isBlank(queryDTO.getDutyNo())) {
			throw new ApBusinessException("請輸入稅單號碼");
		}
		JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
		Optional<ImDutyinfod> imDutyinfod = select(jdbcTemplate, queryDTO.getDutyNo());
		if (!imDutyinfod.isPresent()) {
			throw new ApBusinessException("不存在於IM_DUTYINFOD");
		}

		try (HcpFileService filesService = fileSystem.getFileSystem()) {
			MyDownload myDownload = new MyDownload(imDutyinfod.get(), hcpConfigDTO.getDownLoadFolder());
			Optional<File> downloadFile = filesService.download(myDownload);
			if (!downloadFile.isPresent()) {
				throw new ApBusinessException("不存在於HCP");
			}
			return queryDTO.getDutyNo() + "下載成功，WEB路徑:" + myDownload.getPaths().toKey();
		}

	}

	/**
	 * If several rows share the DUTYNO, only the first one returned is used; no rows gives an
	 * empty Optional.
	 */
	private Optional<ImDutyinfod> select(JdbcTemplate jdbcTemplate, String dutyno) {
		String sql = "select * from IM_DUTYINFOD WHERE DUTYNO=?";
		List<ImDutyinfod> query = jdbcTemplate.query(sql, ROW_MAPPER, dutyno);
		return query.size() > 0 ? Optional.of(query.get(0)) : Optional.empty();
	}

	/**
	 * Reads each column by the name of its DynamicSqlSupport column, and holds no state, so select
	 * and getImDutyinfods share it.
	 */
	static RowMapper<ImDutyinfod> ROW_MAPPER = new RowMapper<ImDutyinfod>() {

		@Override
		public ImDutyinfod mapRow(ResultSet rs, int rowNum) throws SQLException {

			ImDutyinfod imDutyinfod = new ImDutyinfod();
			imDutyinfod.setDutyzip(rs.getString(ImDutyinfodDynamicSqlSupport.dutyzip.name()));
			imDutyinfod.setDutyfile(rs.getString(ImDutyinfodDynamicSqlSupport.dutyfile.name()));
			imDutyinfod.setDutyno(rs.getString(ImDutyinfodDynamicSqlSupport.dutyno.name()));
			imDutyinfod.setBan(rs.getString(ImDutyinfodDynamicSqlSupport.ban.name()));
			imDutyinfod.setBoxno(rs.getString(ImDutyinfodDynamicSqlSupport.boxno.name()));
			imDutyinfod.setWarehouse(rs.getString(ImDutyinfodDynamicSqlSupport.warehouse.name()));
			imDutyinfod.setInfoRec(rs.getString(ImDutyinfodDynamicSqlSupport.infoRec.name()));
			imDutyinfod.setUpdtime(rs.getString(ImDutyinfodDynamicSqlSupport.updtime.name()));
			return imDutyinfod;
		}

	};

	/**
	 * Spring Boot's DataSourceProperties builder uses the given URL, user and password and chooses
	 * the DataSource implementation found on the classpath.
	 */
	public DataSource getDataSource(HcpConfigDTO hcpConfigDTO) throws Exception {
		DataSourceProperties dataSourceProperties = new DataSourceProperties();
		dataSourceProperties.setUrl(hcpConfigDTO.getJdbcUrl());
		dataSourceProperties.setUsername(hcpConfigDTO.getUserId());
		dataSourceProperties.setPassword(hcpConfigDTO.getUserPw());
		return dataSourceProperties.initializeDataSourceBuilder().build();
	}

	/**
	 * Reads hcp-config/config.json, relative to the working directory; any IOException, such as a
	 * missing or malformed file, leads to writing a default config.
	 */
	public void init(HcpConfigDTO hcpConfigDTO) {
		try {
			loadJson();
		} catch (IOException e1) {
			HcpConfig hcpConfig = new HcpConfig();
			saveNewConfig(hcpConfig);
		}

	}

	/**
	 * mkdirs creates hcp-config first so that FileWriter does not fail on a missing directory; an
	 * existing file is overwritten, and errors are printed rather than thrown.
	 */
	private void saveNewConfig(HcpConfig hcpConfig) {
		ObjectMapper objectMapper = new ObjectMapper();
		File file = new File("hcp-config/config.json");
		file.getParentFile().mkdirs();

		try {
			String hcpConfigJson = objectMapper.writeValueAsString(hcpConfig);
			try (FileWriter os = new FileWriter(file);) {
				os.write(hcpConfigJson);
				os.flush();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private HcpConfig loadJson() throws IOException {
		ObjectMapper objectMapper = new ObjectMapper();
		File file = new File("hcp-config/config.json");
		return objectMapper.readValue(file, HcpConfig.class);
	}

	/**
	 * Box, start and end are all required; the start and end strings go straight into the updtime
	 * comparison.
	 */
	public String createFlg(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) {
		if (StringUtils.isBlank(queryDTO.getBox()) || StringUtils.isBlank(queryDTO.getStart())
				|| StringUtils.isBlank(queryDTO.getEnd())) {
			throw new ApBusinessException("報關箱號、起訖時間皆不得空白");
		}
		List<ImDutyinfod> imDutyinfods = getImDutyinfods(queryDTO);
		insertFlg(imDutyinfods);
		return "處理成功";
	}

	private long getFlgCount() {
		return imDutyinfodFlgMapper
				.count(s -> s.where(ImDutyinfodFlgDynamicSqlSupport.flg, SqlBuilder.isIn(Flg.Y.name())));
	}

	/**
	 * Each row becomes a flag row with the same fields, marked N so that downFromFlg will pick it
	 * up.
	 */
	private void insertFlg(List<ImDutyinfod> imDutyinfods) {
		for (ImDutyinfodValue imDutyinfod : imDutyinfods) {

			log.info("imDutyinfod:{}", imDutyinfod);
			ImDutyinfodFlg imDutyinfodFlg = new ImDutyinfodFlg();
			imDutyinfodFlg.setBan(imDutyinfod.getBan());
			imDutyinfodFlg.setBoxno(imDutyinfod.getBoxno());
			imDutyinfodFlg.setDutyfile(imDutyinfod.getDutyfile());
			imDutyinfodFlg.setDutyno(imDutyinfod.getDutyno());
			imDutyinfodFlg.setDutyzip(imDutyinfod.getDutyzip());
			imDutyinfodFlg.setFlg("N");
			imDutyinfodFlg.setInfoRec(imDutyinfod.getInfoRec());
			imDutyinfodFlg.setUpdtime(imDutyinfod.getUpdtime());
			imDutyinfodFlg.setWarehouse(imDutyinfod.getWarehouse());
			imDutyinfodFlgMapper.insert(imDutyinfodFlg);
		}
	}

	private List<ImDutyinfod> getImDutyinfods(QueryDTO queryDTO) {

		JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
		// Both time bounds are inclusive: start 0101 and end 0131 match updtime values from 0101
		// through 0131.
		String sql = "select * from IM_DUTYINFOD WHERE BOXNO=?    and updtime >=?      and updtime <=?";
		return jdbcTemplate.query(sql, ROW_MAPPER, queryDTO.getBox(), queryDTO.getStart(), queryDTO.getEnd());

	}

	/**
	 * The loop ends only when getFlgs returns nothing, and relies on downloadFile moving each row
	 * out of N. For example, 2500 pending rows are fetched as 1000, 1000, 500 and then an empty
	 * batch. Exceptions are logged and their message returned instead of thrown.
	 */
	public String downFromFlg(HcpConfigDTO hcpConfigDTO) {
		try {
			try (HcpFileService filesService = fileSystem.getFileSystem()) {
				log.info("start..");
				boolean isQuery = true;
				while (isQuery) {
					List<ImDutyinfodFlg> imDutyinfodFlgs = getFlgs(1000);
					log.info("get Size:{}", imDutyinfodFlgs.size());
					isQuery = !CollectionUtils.isEmpty(imDutyinfodFlgs);
					for (ImDutyinfodFlg imDutyinfodFlg : imDutyinfodFlgs) {

						log.info("down imDutyinfodFlg:{}", imDutyinfodFlg);
						downloadFile(filesService, imDutyinfodFlg, hcpConfigDTO);
					}
				}
				return "執行完成";
			}
		} catch (Exception e) {

			log.info("error", e);
			return e.getMessage();
		} finally {
			log.info("end..");
		}

	}

	/**
	 * A file found gives Y, no file gives X, and any exception gives E; catching here keeps one
	 * bad row from stopping the batch.
	 */
	private void downloadFile(HcpFileService filesService, ImDutyinfodFlg imDutyinfodFlg, HcpConfigDTO config) {
		try {

			MyDownload myDownload = new MyDownload(imDutyinfodFlg, config.getDownLoadFolder());

			Optional<File> downloadFile = filesService.download(myDownload);

			if (downloadFile.isPresent()) {
				updateFlg(Flg.Y, imDutyinfodFlg);
			} else {
				updateFlg(Flg.X, imDutyinfodFlg);
			}

		} catch (Exception e) {
			log.error("imDutyinfodFlg:{}", imDutyinfodFlg, e);
			updateFlg(Flg.E, imDutyinfodFlg);
		}
	}

	/**
	 * Matches on dutyno and only rows still N, so rows already marked keep their status while
	 * every pending row with that dutyno gets the new one.
	 */
	private void updateFlg(Flg flg, ImDutyinfodFlg imDutyinfodFlg) {
		imDutyinfodFlgMapper.update(u -> u.set(ImDutyinfodFlgDynamicSqlSupport.flg).equalTo(flg.name())
				.where(ImDutyinfodFlgDynamicSqlSupport.dutyno, SqlBuilder.isEqualTo(imDutyinfodFlg.getDutyno()))
				.and(ImDutyinfodFlgDynamicSqlSupport.flg, SqlBuilder.isEqualTo("N")));
	}

	/**
	 * Uses FETCH FIRST n ROWS ONLY with no ordering, so which pending rows come back in a batch is
	 * not fixed.
	 */
	private List<ImDutyinfodFlg> getFlgs(int fetchFirst) {
		return imDutyinfodFlgMapper.select(s -> s.where(ImDutyinfodFlgDynamicSqlSupport.flg, SqlBuilder.isEqualTo("N"))
				.fetchFirst(fetchFirst).rowsOnly());
	}

	/**
	 * Deletes only pending N rows; rows marked Y, X or E stay, and the message reports how many
	 * rows were removed.
	 */
	public String deleteFlg(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) {
		int delete = imDutyinfodFlgMapper
				.delete(d -> d.where(ImDutyinfodFlgDynamicSqlSupport.flg, SqlBuilder.isEqualTo(Flg.N.name())));
		return String.format("清除尚未執行註記數量%d筆", delete);

	}

	/** N: pending, Y: downloaded, X: not found on HCP, E: download error */
	enum Flg {
		N, Y, X, E
	}
}
