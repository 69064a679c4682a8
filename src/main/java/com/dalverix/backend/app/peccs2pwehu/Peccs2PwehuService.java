package com.dalverix.backend.app.peccs2pwehu;

import com.dalverix.backend.entity.mapper.CustomsTaxAmtDynamicSqlSupport;
import com.dalverix.backend.entity.mapper.Im5110dDynamicSqlSupport;
import com.dalverix.backend.entity.mapper.Im5110mDynamicSqlSupport;
import com.dalverix.backend.entity.mapper.TmpPeccs2pwehuDynamicSqlSupport;
import com.dalverix.backend.entity.mapper.TmpPeccs2pwehuMapper;
import com.dalverix.backend.entity.mapper.TmpPeccs2pwehuTaxMapper;
import com.dalverix.backend.entity.po.CustomsTax;
import com.dalverix.backend.entity.po.CustomsTaxAmt;
import com.dalverix.backend.entity.po.Im5110d;
import com.dalverix.backend.entity.po.Im5110m;
import com.dalverix.backend.entity.po.TmpPeccs2pwehu;
import com.dalverix.backend.entity.po.TmpPeccs2pwehuTax;

import io.github.h800572003.exception.ApBusinessException;

import java.io.Closeable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.mybatis.dynamic.sql.SqlBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcOperations;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;

/**
 * Copies customs tax records from the PECCS database into IM_5110M and IM_5110D on PWEHU, one day
 * at a time. Days are queued as TmpPeccs2pwehu rows and every processed tax record is logged as a
 * TmpPeccs2pwehuTax row. Both data sources are built from credentials passed in on each run, held
 * in fields and replaced at the start of every convert or updateBox call.
 */
@Service
public class Peccs2PwehuService {

    private static final Logger log = LoggerFactory.getLogger(Peccs2PwehuService.class);
    private static final BeanPropertyRowMapper<CustomsTaxAmt> TAX_AMT_ROW_MAPPER = new BeanPropertyRowMapper<>(CustomsTaxAmt.class);
    private static final BeanPropertyRowMapper<CustomsTax> TAX_ROW_MAPPER = new BeanPropertyRowMapper<>(CustomsTax.class);

    private final TmpPeccs2pwehuMapper tmpPeccs2pwehuMapper;
    private DataSource peccsDataSource;
    private DataSource pwehuDataSource;
    String tax ="select * from CUSTOMS_TAX c where to_char(create_datetime,'yyyymmdd')=:create_datetime";
    String taxAmt = "select * from CUSTOMS_TAX_AMT c where DUTY_MEMO_NO=:DUTY_MEMO_NO";
    private final TmpPeccs2pwehuTaxMapper tmpPeccs2pwehuTaxMapper;

    void convert(Peccs2PwehDTO dto) {
        check(dto);
        checkPECCS(dto);
        checkPWEHU(dto);
        List<TmpPeccs2pwehu> tmpPeccs2pwehus = selectMain();

        tmpPeccs2pwehus.forEach(this::proc);
    }

    /**
     * The queue is every row still at N, oldest day first. convert and updateBox share this flag,
     * so a day marked Y by one is skipped by the other.
     */
    private List<TmpPeccs2pwehu> selectMain() {
        return tmpPeccs2pwehuMapper.select((s) -> s
                .where(TmpPeccs2pwehuDynamicSqlSupport.isDone, SqlBuilder.isEqualTo("N"))
                .orderBy(TmpPeccs2pwehuDynamicSqlSupport.createdate));
    }

    /**
     * All six login fields must be non-blank. Otherwise ApBusinessException is thrown before any
     * connection is attempted.
     */
    private void check(Peccs2PwehDTO dto) {
        if (StringUtils.isBlank(dto.getPeccsId())
                || StringUtils.isBlank(dto.getPeccsUrl())
                || StringUtils.isBlank(dto.getPeccsPw())
                || StringUtils.isBlank(dto.getPwehuId())
                || StringUtils.isBlank(dto.getPwehuUrl())
                || StringUtils.isBlank(dto.getPwehuPw())
        ) {
            throw new ApBusinessException("登入資訊需必填");
        }
    }


    /**
     * Any earlier pool that can be closed is closed before it is replaced, so repeated runs do not
     * pile up pools. Opening and closing one connection makes bad credentials fail here, before
     * any queue row is touched.
     */
    private void checkPWEHU(Peccs2PwehDTO dto) {
        try {
            if (this.pwehuDataSource instanceof Closeable) {
                ((Closeable) this.pwehuDataSource).close();
            }
            this.pwehuDataSource = getDataSourcePwehu(dto);
            this.pwehuDataSource.getConnection().close();
        } catch (Exception e) {
            throw new RuntimeException("PWEHU連線異常", e);
        }
    }

    /**
     * Same replace-and-probe sequence as checkPWEHU, for the PECCS source. Tax records are read
     * through this source.
     */
    private void checkPECCS(Peccs2PwehDTO dto) {
        try {
            if (this.peccsDataSource instanceof Closeable) {
                ((Closeable) this.peccsDataSource).close();
            }
            this.peccsDataSource = getDataSourcePeccs(dto);
            this.peccsDataSource.getConnection().close();
        } catch (Exception e) {
            throw new RuntimeException("PECCS連線異常", e);
        }
    }

    public DataSource getDataSourcePeccs(
            Peccs2PwehDTO dto
    ) throws Exception {

        DataSourceProperties dataSourceProperties = new DataSourceProperties();
        dataSourceProperties.setUrl(dto.getPeccsUrl());
        dataSourceProperties.setUsername(dto.getPeccsId());
        dataSourceProperties.setPassword(dto.getPeccsPw());
        return dataSourceProperties.initializeDataSourceBuilder().build();
    }

    public DataSource getDataSourcePwehu(
            Peccs2PwehDTO dto
    ) throws Exception {


        DataSourceProperties dataSourceProperties = new DataSourceProperties();
        dataSourceProperties.setUrl(dto.getPwehuUrl());
        dataSourceProperties.setUsername(dto.getPwehuId());
        dataSourceProperties.setPassword(dto.getPwehuPw());
        return dataSourceProperties.initializeDataSourceBuilder().build();
    }

    private void proc(TmpPeccs2pwehu tmpPeccs2pwehu) {
        try {


            insertIm5110m(tmpPeccs2pwehu);

            // Per-record failures are caught inside insertIm5110m, so the day is still marked Y.
            // Only an exception escaping it, such as a failed CUSTOMS_TAX read, leaves the day at
            // N for the next run. The update matches on createdate, so every pending row for that
            // day is marked at once.
            tmpPeccs2pwehuMapper.update((u) -> u.set(TmpPeccs2pwehuDynamicSqlSupport.isDone)
                    .equalTo("Y")
                    .set(TmpPeccs2pwehuDynamicSqlSupport.updatedate).equalTo(YYYYMMDDHHMMSSUtils.getText())
                    .where(TmpPeccs2pwehuDynamicSqlSupport.createdate, SqlBuilder.isEqualTo(tmpPeccs2pwehu.getCreatedate())));
        } catch (Exception e) {
            log.error("error yyyy:{}", tmpPeccs2pwehu.getCreatedate(), e);
        }

    }

    /**
     * The master supplies the mawb, decl and hawb numbers. The remaining fields come from the
     * CUSTOMS_TAX_AMT row.
     */
    private Im5110d to(CustomsTaxAmt oneTax, Im5110m im5110m) {
        Im5110d im5110d = new Im5110d();
        im5110d.setTransactionId(oneTax.getTransactionId());
        im5110d.setDutyno(oneTax.getDutyMemoNo());
        im5110d.setDutyChargeCode(oneTax.getDutyChargeCode());
        im5110d.setDutyAmt(toShort(oneTax.getDutyAmt()));
        im5110d.setUpdtime(toYYYYMMDDHHMMSS(oneTax.getCreateDatetime()));
        im5110d.setMawbNo(im5110m.getMawbNo());
        im5110d.setDeclno(im5110m.getDeclno());
        im5110d.setHawbNo(im5110m.getHawbNo());

        return im5110d;
    }

    /**
     * A null date, or one the formatter rejects, becomes an empty string instead of failing the
     * record.
     */
    private String toYYYYMMDDHHMMSS(Date date) {

        if (date == null) {
            return "";
        }
        try {
            return YYYYMMDDHHMMSSUtils.getText(date);
        } catch (Exception e) {
            log.error("data:{}", date, e);
        }
        return "";
    }

    /**
     * Goes through the decimal string, so a value outside -32768..32767 throws
     * NumberFormatException. In insertIm5110m that marks the record E, and inside the transaction
     * it also rolls back the master.
     */
    private Short toShort(Long value) {

        return value == null ? null : Short.valueOf(value + "");
    }

    private void insertIm5110m(TmpPeccs2pwehu tmpPeccs2pwehu) {


        List<CustomsTax> customsTaxs = this.selectTaxByCreateDate(tmpPeccs2pwehu);

        log.info("Createdate={} customsTaxs size:{}", tmpPeccs2pwehu.getCreatedate(), customsTaxs.size());

        for (CustomsTax oneTax : customsTaxs) {
            log.info("tax:{}", oneTax);


            TmpPeccs2pwehuTax tmpPeccs2pwehuTax = new TmpPeccs2pwehuTax();

            try {
                tmpPeccs2pwehuTax.setTransactionIdtransactionId(oneTax.getTransactionId());
                tmpPeccs2pwehuTax.setDutyMemoNo(oneTax.getDutyMemoNo());
                tmpPeccs2pwehuTax.setUpdatedate(YYYYMMDDHHMMSSUtils.getText());
                tmpPeccs2pwehuTax.setCreatedate(tmpPeccs2pwehu.getCreatedate());
                Im5110m im5110m = to(oneTax);
                Optional<Im5110m> optionIm5110m = optionIm5110m(im5110m);
                // Y means the master row already existed, so nothing is written for this record;
                // its details are not checked in that case.
                tmpPeccs2pwehuTax.setIsExist(optionIm5110m.isPresent()?"Y":"N");
                if (!optionIm5110m.isPresent()) {
                    // Master and detail inserts share one PWEHU transaction.
                    // NamedParameterJdbcTemplate on the same DataSource joins the bound
                    // connection, so a failing detail insert also rolls back its master and the
                    // catch below records E. The CustomsTaxAmt read goes to PECCS and is not part
                    // of this transaction.
                    new TransactionTemplate(new DataSourceTransactionManager(pwehuDataSource)).executeWithoutResult(s -> {
                    insert(im5110m);
                    List<CustomsTaxAmt> customsTaxAmts = select(im5110m);
                    for (CustomsTaxAmt amt : customsTaxAmts) {
                        Im5110d im5110d = to(amt, im5110m);

                        Optional<Im5110d> optionIm5110d = optionIm5110d(im5110d);

                        if (!optionIm5110d.isPresent()) {
                            insert(im5110d);
                        }
                    }
                    });
                }
                tmpPeccs2pwehuTax.setIsDone("Y");
                tmpPeccs2pwehuTax.setUpdatedate(YYYYMMDDHHMMSSUtils.getText());
            } catch (Exception e) {
                log.info("tmpPeccs2pwehuTax dutyno:{}", oneTax.getDutyMemoNo(), e);
                tmpPeccs2pwehuTax.setIsDone("E");
            } finally {
                // Exactly one log row is written per CUSTOMS_TAX row on every run, whether it
                // succeeded or failed. A rerun of the same day adds another set of rows.
                tmpPeccs2pwehuTaxMapper.insert(tmpPeccs2pwehuTax);

            }
        }
    }

    private void insert(Im5110d im5110d) {

        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(pwehuDataSource);

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.transactionId.name(), im5110d.getTransactionId());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.dutyno.name(), im5110d.getDutyno());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.dutyChargeCode.name(), im5110d.getDutyChargeCode());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.dutyAmt.name(), im5110d.getDutyAmt());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.updtime.name(), im5110d.getUpdtime());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.mawbNo.name(), im5110d.getMawbNo());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.declno.name(), im5110d.getDeclno());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.hawbNo.name(), im5110d.getHawbNo());

        String sql = insertTableSql(mapSqlParameterSource, "IM_5110D");
        log.info(sql);
        namedParameterJdbcOperations.update(sql, mapSqlParameterSource);

    }


    private void insert(Im5110m im5110m) {

        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(pwehuDataSource);

        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.transactionId.name(), im5110m.getTransactionId());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.boxno.name(), im5110m.getBoxno());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.importDate.name(), im5110m.getImportDate());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.mawbNo.name(), im5110m.getMawbNo());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.hawbNo.name(), im5110m.getHawbNo());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.dutyPayerId.name(), im5110m.getDutyPayerId());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.memo.name(), im5110m.getMemo());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.dutyno.name(), im5110m.getDutyno());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.updtime.name(), im5110m.getUpdtime());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.dutyPayerNameC.name(), im5110m.getDutyPayerNameC());
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.totDutyAmt.name(), im5110m.getTotDutyAmt());

        String sql = insertTableSql(mapSqlParameterSource, "IM_5110M");
        log.info(sql);
        int update = namedParameterJdbcOperations.update(sql, mapSqlParameterSource);
        log.info("insert {} im5110m dutyno:{}", update, im5110m.getDutyno());


    }

    /**
     * Columns and placeholders both come from the same keySet, so they stay in step. Keys dutyno
     * and updtime give "Insert into IM_5110D (dutyno,updtime) values (:dutyno,:updtime)". Every
     * key must name a real column of the target table, and null values are still inserted as
     * columns.
     */
    private String insertTableSql(MapSqlParameterSource mapSqlParameterSource, String tableName) {
        Map<String, Object> values = mapSqlParameterSource.getValues();
        String sql = "Insert into %s (%s) values (%s)";
        String columns = values.keySet().stream().collect(Collectors.joining(","));
        String params = values.keySet().stream().map(i -> ":" + i).collect(Collectors.joining(","));
        String format = String.format(sql, tableName, columns, params);
        log.info("insert sql:{}", format);
        return format;
    }

    public static void main(String[] args) {
        Peccs2PwehuService peccs2PwehuService = new Peccs2PwehuService(null,null);
        peccs2PwehuService.insert(new Im5110m());
    }

    /**
     * Matches CUSTOMS_TAX rows whose create_datetime, rendered as yyyymmdd, equals the day string.
     * That day string is the 8-digit yyyyMMdd text written by makeTmpPeccs2pwehu.
     */
    private List<CustomsTax> selectTaxByCreateDate(TmpPeccs2pwehu tmpPeccs2pwehu) {

        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(peccsDataSource);
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue("create_datetime", tmpPeccs2pwehu.getCreatedate());

        return namedParameterJdbcOperations.query(tax, mapSqlParameterSource, TAX_ROW_MAPPER);
    }

    private List<CustomsTaxAmt> select(Im5110m im5110m) {

        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(peccsDataSource);
        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue(CustomsTaxAmtDynamicSqlSupport.dutyMemoNo.name(), im5110m.getDutyno());

        return namedParameterJdbcOperations.query(taxAmt, mapSqlParameterSource, TAX_AMT_ROW_MAPPER);
    }

    /**
     * A master counts as existing when any IM_5110M row has the same dutyno; only the first match
     * is returned.
     */
    private Optional<Im5110m> optionIm5110m(Im5110m im5110m) {


        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue(Im5110mDynamicSqlSupport.dutyno.name(), im5110m.getDutyno());


        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(pwehuDataSource);
        BeanPropertyRowMapper<Im5110m> rowMapper = new BeanPropertyRowMapper<>(Im5110m.class);
        List<Im5110m> im5110ms = namedParameterJdbcOperations.query(select("IM_5110M", mapSqlParameterSource), mapSqlParameterSource, rowMapper);
        if (CollectionUtils.isEmpty(im5110ms)) {
            return Optional.empty();
        }
        return Optional.of(im5110ms.get(0));

    }


    /**
     * A detail counts as existing when dutyno and dutyChargeCode both match.
     */
    private Optional<Im5110d> optionIm5110d(Im5110d im5110d) {


        MapSqlParameterSource mapSqlParameterSource = new MapSqlParameterSource();
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.dutyno.name(), im5110d.getDutyno());
        mapSqlParameterSource.addValue(Im5110dDynamicSqlSupport.dutyChargeCode.name(), im5110d.getDutyChargeCode());

        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(pwehuDataSource);
        BeanPropertyRowMapper<Im5110d> rowMapper = new BeanPropertyRowMapper<>(Im5110d.class);
        List<Im5110d> im5110ds = namedParameterJdbcOperations.query(select("IM_5110D", mapSqlParameterSource), mapSqlParameterSource, rowMapper);
        if (CollectionUtils.isEmpty(im5110ds)) {
            return Optional.empty();
        }
        return Optional.of(im5110ds.get(0));

    }

    /**
     * Every parameter becomes an equality, joined with AND: dutyno plus dutyChargeCode gives
     * "dutyno=:dutyno AND dutyChargeCode=:dutyChargeCode". A null value binds as col = NULL, which
     * matches no row, so the lookup reports the row as absent.
     */
    private String select(String table, MapSqlParameterSource mapSqlParameterSource) {

        String sql = "select * from  %s where %s";

        Map<String, Object> values = mapSqlParameterSource.getValues();
        String collect = values.keySet().stream().map(i -> i + "=:" + i).collect(Collectors.joining(" AND "));
        String out = String.format(sql, table, collect);
        log.info("out:{}", out);
        return out;
    }


    public Im5110m to(CustomsTax entity) {
        if (entity == null) {
            return null;
        }

        Im5110m im5110m = new Im5110m();
        // Broker box and sub-box are joined with nulls treated as empty: "A1" and "02" give
        // "A102", and both null give "".
        im5110m.setBoxno(StringUtils.defaultString(entity.getBrokerBoxNo()) + StringUtils.defaultString(entity.getBrokerSubBoxNo()));
        im5110m.setImportDate(entity.getImportDate());
        im5110m.setTransactionId(entity.getTransactionId());
        im5110m.setMawbNo(entity.getMawbNo());
        im5110m.setHawbNo(entity.getHawbNo());
        im5110m.setDutyPayerId(entity.getDutyPayerId());
        im5110m.setMemo(entity.getMemo());
        im5110m.setDutyno(entity.getDutyMemoNo());
        im5110m.setUpdtime(toYYYYMMDDHHMMSS(entity.getCreateDatetime()));
        im5110m.setDutyPayerNameC(entity.getDutyPayerName());
        im5110m.setTotDutyAmt(toShort(entity.getTotDutyAmt()));
        return im5110m;
    }

    /**
     * Both ends are parsed before anything is inserted, so a day not in yyyyMMdd form throws
     * DateTimeParseException with no rows written. The range is inclusive: equal start and end
     * give one row, and a start after the end gives none.
     */
    public void makeTmpPeccs2pwehu(Peccs2PwehDTO peccs2PwehDTO) {

        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyyMMdd");
        LocalDate startDate = LocalDate.parse(peccs2PwehDTO.getStartDay(), fmt);
        LocalDate endDate = LocalDate.parse(peccs2PwehDTO.getEndDay(), fmt);
        while (startDate.compareTo(endDate) <= 0) {

            log.info("startDate:{}", startDate.format(fmt));

            TmpPeccs2pwehu peccs2pwehu = new TmpPeccs2pwehu();
            peccs2pwehu.setIsDone("N");
            peccs2pwehu.setCreatedate(startDate.format(fmt));
            peccs2pwehu.setUpdatedate("");
            startDate = startDate.plusDays(1);
            tmpPeccs2pwehuMapper.insert(peccs2pwehu);
        }
    }

    public void updateBox(Peccs2PwehDTO dto) {
        check(dto);
        checkPECCS(dto);
        checkPWEHU(dto);
        List<TmpPeccs2pwehu> tmpPeccs2pwehus = selectMain();

        tmpPeccs2pwehus.forEach(this::updateBox);
    }

    private void updateBox(TmpPeccs2pwehu tmpPeccs2pwehu) {
        try {

            updateIm5110m(tmpPeccs2pwehu);

            tmpPeccs2pwehuMapper.update((u) -> u.set(TmpPeccs2pwehuDynamicSqlSupport.isDone)
                    .equalTo("Y")
                    .set(TmpPeccs2pwehuDynamicSqlSupport.updatedate).equalTo(YYYYMMDDHHMMSSUtils.getText())
                    .where(TmpPeccs2pwehuDynamicSqlSupport.createdate, SqlBuilder.isEqualTo(tmpPeccs2pwehu.getCreatedate())));
        } catch (Exception e) {
            log.error("error yyyy:{}", tmpPeccs2pwehu.getCreatedate(), e);
        }
    }

    private void updateIm5110m(TmpPeccs2pwehu tmpPeccs2pwehu) {


        List<CustomsTax> customsTaxs = this.selectTaxByCreateDate(tmpPeccs2pwehu);

        log.info("Createdate={} customsTaxs size:{}", tmpPeccs2pwehu.getCreatedate(), customsTaxs.size());

        for (CustomsTax oneTax : customsTaxs) {
            log.info("tax:{}", oneTax);


            TmpPeccs2pwehuTax tmpPeccs2pwehuTax = new TmpPeccs2pwehuTax();

            try {
                tmpPeccs2pwehuTax.setTransactionIdtransactionId(oneTax.getTransactionId());
                tmpPeccs2pwehuTax.setDutyMemoNo(oneTax.getDutyMemoNo());
                tmpPeccs2pwehuTax.setUpdatedate(YYYYMMDDHHMMSSUtils.getText());
                tmpPeccs2pwehuTax.setCreatedate(tmpPeccs2pwehu.getCreatedate());
                Im5110m im5110m = to(oneTax);
                Optional<Im5110m> optionIm5110m = optionIm5110m(im5110m);
                tmpPeccs2pwehuTax.setIsExist(optionIm5110m.isPresent()?"Y":"N");
                // Only masters already in PWEHU are updated. Absent ones are logged with isExist N
                // and left alone, but the record is still marked Y.
                if (optionIm5110m.isPresent()) {
                    updateBox(im5110m);

                }
                tmpPeccs2pwehuTax.setIsDone("Y");
                tmpPeccs2pwehuTax.setUpdatedate(YYYYMMDDHHMMSSUtils.getText());
            } catch (Exception e) {
                log.info("tmpPeccs2pwehuTax dutyno:{}", oneTax.getDutyMemoNo(), e);
                tmpPeccs2pwehuTax.setIsDone("E");
            } finally {
                tmpPeccs2pwehuTaxMapper.insert(tmpPeccs2pwehuTax);

            }
        }

    }

    /**
     * Overwrites boxno on IM_5110M and boxno1 on im_dutyinfoD for every row with this dutyno. The
     * second update runs even when the first matched no rows.
     */
    private void updateBox(Im5110m im5110m) {


        NamedParameterJdbcOperations namedParameterJdbcOperations = new NamedParameterJdbcTemplate(pwehuDataSource);


        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("boxno", im5110m.getBoxno());
        paramMap.put("dutyno", im5110m.getDutyno());
        int update = namedParameterJdbcOperations.update("update im_5110m set boxno=:boxno where dutyno=:dutyno", paramMap);
        log.info("update im5110m dutyno:{} size:{} ", im5110m.getDutyno(), update);
        int updateDutyinfod = namedParameterJdbcOperations.update("update im_dutyinfoD set boxno1=:boxno where dutyno=:dutyno", paramMap);
        log.info("update dutyinfd dutyno:{} size:{} ", im5110m.getDutyno(), updateDutyinfod);

    }

    public Peccs2PwehuService(final TmpPeccs2pwehuMapper tmpPeccs2pwehuMapper, final TmpPeccs2pwehuTaxMapper tmpPeccs2pwehuTaxMapper) {
        this.tmpPeccs2pwehuMapper = tmpPeccs2pwehuMapper;
        this.tmpPeccs2pwehuTaxMapper = tmpPeccs2pwehuTaxMapper;
    }
}
