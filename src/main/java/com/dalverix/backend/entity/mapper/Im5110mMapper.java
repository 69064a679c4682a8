/*
 * Maps the im5110m table to Im5110m records through MyBatis annotations and the MyBatis Dynamic
 * SQL library. SQL runs only through the abstract methods that carry provider annotations. For
 * these, SqlProviderAdapter gives MyBatis the SQL text already rendered inside each statement
 * provider object, and MyBatis binds that provider's parameters. The default methods build those
 * provider objects with MyBatis3Utils. They use the static table and column objects imported from
 * Im5110mDynamicSqlSupport, then pass the result back into the abstract methods by method
 * reference. Two static helpers fill in SET clauses for callers building an update, and the shared
 * selectList fixes which columns every select returns.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.Im5110mDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.Im5110m;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.ResultMap;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;
import org.apache.ibatis.type.JdbcType;
import org.mybatis.dynamic.sql.BasicColumn;
import org.mybatis.dynamic.sql.delete.DeleteDSLCompleter;
import org.mybatis.dynamic.sql.delete.render.DeleteStatementProvider;
import org.mybatis.dynamic.sql.insert.render.InsertStatementProvider;
import org.mybatis.dynamic.sql.insert.render.MultiRowInsertStatementProvider;
import org.mybatis.dynamic.sql.select.CountDSLCompleter;
import org.mybatis.dynamic.sql.select.SelectDSLCompleter;
import org.mybatis.dynamic.sql.select.render.SelectStatementProvider;
import org.mybatis.dynamic.sql.update.UpdateDSL;
import org.mybatis.dynamic.sql.update.UpdateDSLCompleter;
import org.mybatis.dynamic.sql.update.UpdateModel;
import org.mybatis.dynamic.sql.update.render.UpdateStatementProvider;
import org.mybatis.dynamic.sql.util.SqlProviderAdapter;
import org.mybatis.dynamic.sql.util.mybatis3.MyBatis3Utils;

/**
 * MyBatis implements the abstract methods with a runtime proxy. The default and static methods are
 * plain Java that run against that proxy and keep no state of their own, so every call builds and
 * renders a fresh statement.
 */
@Mapper
public interface Im5110mMapper {
    BasicColumn[] selectList = BasicColumn.columnList(
                    transactionId,
            declType,
            dutyno,
            declno,
            mawbNo,
            hawbNo,
            importDate,
            exportDate,
            dutyDueDate,
            boxno,
            goodsStat,
            appType,
            totPackageNumber,
            packageUnit,
            totDutyAmt,
            dutyPayerId,
            dutyPayerIdType,
            dutyPayerNameE,
            dutyPayerNameC,
            issueCode,
            writeoffno,
            collectionType,
            refCaseNo,
            customsBarcode,
            cccCode,
            fobValue,
            taxBasis,
            examStatus,
            asType,
            vesselId,
            voyageFlightNo,
            prtDatm,
            updtime,
            memo,
            setdutyCode,
            setdutyMark1,
            setdutyMark2);

    /**
     * Receives a statement rendered as SELECT COUNT(*) by count(CountDSLCompleter). MyBatis maps
     * the single value of the one returned row onto the long result.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    /**
     * Returns the number of rows the database reports as deleted. The WHERE clause, if there is
     * one, is already rendered inside deleteStatement.
     */
    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    /**
     * Executes a single-row INSERT. The provider carries the record, so the rendered parameter
     * markers are resolved against its properties. The return value is the affected row count,
     * normally 1.
     */
    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<Im5110m> insertStatement);

    /**
     * Executes one INSERT statement with one VALUES group per record, so the statement text and
     * its parameter count grow with the collection. The returned count covers all rows together,
     * not each record.
     */
    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<Im5110m> multipleInsertStatement);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("Im5110mResult")
    Optional<Im5110m> selectOne(SelectStatementProvider selectStatement);

    /**
     * Declares the result map that selectOne also uses. Each entry binds a returned column label
     * to a record property, and its jdbcType helps MyBatis choose the type handler. Only
     * TOT_PACKAGE_NUMBER and TOT_DUTY_AMT are declared NUMERIC. The date-like columns and
     * FOB_VALUE are declared VARCHAR. When no row matches, the method returns an empty list, not
     * null.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="Im5110mResult", value = {
            @Result(column="TRANSACTION_ID", property="transactionId", jdbcType=JdbcType.VARCHAR),
            @Result(column="DECL_TYPE", property="declType", jdbcType=JdbcType.VARCHAR),
            @Result(column="DUTYNO", property="dutyno", jdbcType=JdbcType.VARCHAR),
            @Result(column="DECLNO", property="declno", jdbcType=JdbcType.VARCHAR),
            @Result(column="MAWB_NO", property="mawbNo", jdbcType=JdbcType.VARCHAR),
            @Result(column="HAWB_NO", property="hawbNo", jdbcType=JdbcType.VARCHAR),
            @Result(column="IMPORT_DATE", property="importDate", jdbcType=JdbcType.VARCHAR),
            @Result(column="EXPORT_DATE", property="exportDate", jdbcType=JdbcType.VARCHAR),
            @Result(column="DUTY_DUE_DATE", property="dutyDueDate", jdbcType=JdbcType.VARCHAR),
            @Result(column="BOXNO", property="boxno", jdbcType=JdbcType.VARCHAR),
            @Result(column="GOODS_STAT", property="goodsStat", jdbcType=JdbcType.VARCHAR),
            @Result(column="APP_TYPE", property="appType", jdbcType=JdbcType.VARCHAR),
            @Result(column="TOT_PACKAGE_NUMBER", property="totPackageNumber", jdbcType=JdbcType.NUMERIC),
            @Result(column="PACKAGE_UNIT", property="packageUnit", jdbcType=JdbcType.VARCHAR),
            @Result(column="TOT_DUTY_AMT", property="totDutyAmt", jdbcType=JdbcType.NUMERIC),
            @Result(column="DUTY_PAYER_ID", property="dutyPayerId", jdbcType=JdbcType.VARCHAR),
            @Result(column="DUTY_PAYER_ID_TYPE", property="dutyPayerIdType", jdbcType=JdbcType.VARCHAR),
            @Result(column="DUTY_PAYER_NAME_E", property="dutyPayerNameE", jdbcType=JdbcType.VARCHAR),
            @Result(column="DUTY_PAYER_NAME_C", property="dutyPayerNameC", jdbcType=JdbcType.VARCHAR),
            @Result(column="ISSUE_CODE", property="issueCode", jdbcType=JdbcType.VARCHAR),
            @Result(column="WRITEOFFNO", property="writeoffno", jdbcType=JdbcType.VARCHAR),
            @Result(column="COLLECTION_TYPE", property="collectionType", jdbcType=JdbcType.VARCHAR),
            @Result(column="REF_CASE_NO", property="refCaseNo", jdbcType=JdbcType.VARCHAR),
            @Result(column="CUSTOMS_BARCODE", property="customsBarcode", jdbcType=JdbcType.VARCHAR),
            @Result(column="CCC_CODE", property="cccCode", jdbcType=JdbcType.VARCHAR),
            @Result(column="FOB_VALUE", property="fobValue", jdbcType=JdbcType.VARCHAR),
            @Result(column="TAX_BASIS", property="taxBasis", jdbcType=JdbcType.VARCHAR),
            @Result(column="EXAM_STATUS", property="examStatus", jdbcType=JdbcType.VARCHAR),
            @Result(column="AS_TYPE", property="asType", jdbcType=JdbcType.VARCHAR),
            @Result(column="VESSEL_ID", property="vesselId", jdbcType=JdbcType.VARCHAR),
            @Result(column="VOYAGE_FLIGHT_NO", property="voyageFlightNo", jdbcType=JdbcType.VARCHAR),
            @Result(column="PRT_DATM", property="prtDatm", jdbcType=JdbcType.VARCHAR),
            @Result(column="UPDTIME", property="updtime", jdbcType=JdbcType.VARCHAR),
            @Result(column="MEMO", property="memo", jdbcType=JdbcType.VARCHAR),
            @Result(column="SETDUTY_CODE", property="setdutyCode", jdbcType=JdbcType.VARCHAR),
            @Result(column="SETDUTY_MARK1", property="setdutyMark1", jdbcType=JdbcType.VARCHAR),
            @Result(column="SETDUTY_MARK2", property="setdutyMark2", jdbcType=JdbcType.VARCHAR)
    })
    List<Im5110m> selectMany(SelectStatementProvider selectStatement);

    /**
     * Returns the number of rows the rendered UPDATE touched. Zero means its WHERE clause matched
     * nothing, which callers can use to detect a missing row.
     */
    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * Builds SELECT COUNT(*) FROM im5110m and lets the completer add a WHERE clause. For example,
     * c -> c.where(dutyno, isEqualTo("X")) counts only matching rows, while c -> c counts the
     * whole table. The reference this::count resolves to the abstract overload because
     * MyBatis3Utils expects a function that takes a SelectStatementProvider.
     */
    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, im5110m, completer);
    }

    /**
     * The completer supplies the WHERE clause. A completer that adds none, such as c -> c, renders
     * an unconditional DELETE that removes every row in the table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, im5110m, completer);
    }

    /**
     * Writes every mapped column, including those whose property is null. Null properties are
     * stored as NULL, so database column defaults never apply here. Each
     * map(column).toProperty(name) pair renders a parameter marker naming a record property. The
     * names must match the properties of Im5110m, or MyBatis fails while binding parameters.
     */
    default int insert(Im5110m record) {
        return MyBatis3Utils.insert(this::insert, record, im5110m, c ->
                c.map(transactionId).toProperty("transactionId")
                        .map(declType).toProperty("declType")
                        .map(dutyno).toProperty("dutyno")
                        .map(declno).toProperty("declno")
                        .map(mawbNo).toProperty("mawbNo")
                        .map(hawbNo).toProperty("hawbNo")
                        .map(importDate).toProperty("importDate")
                        .map(exportDate).toProperty("exportDate")
                        .map(dutyDueDate).toProperty("dutyDueDate")
                        .map(boxno).toProperty("boxno")
                        .map(goodsStat).toProperty("goodsStat")
                        .map(appType).toProperty("appType")
                        .map(totPackageNumber).toProperty("totPackageNumber")
                        .map(packageUnit).toProperty("packageUnit")
                        .map(totDutyAmt).toProperty("totDutyAmt")
                        .map(dutyPayerId).toProperty("dutyPayerId")
                        .map(dutyPayerIdType).toProperty("dutyPayerIdType")
                        .map(dutyPayerNameE).toProperty("dutyPayerNameE")
                        .map(dutyPayerNameC).toProperty("dutyPayerNameC")
                        .map(issueCode).toProperty("issueCode")
                        .map(writeoffno).toProperty("writeoffno")
                        .map(collectionType).toProperty("collectionType")
                        .map(refCaseNo).toProperty("refCaseNo")
                        .map(customsBarcode).toProperty("customsBarcode")
                        .map(cccCode).toProperty("cccCode")
                        .map(fobValue).toProperty("fobValue")
                        .map(taxBasis).toProperty("taxBasis")
                        .map(examStatus).toProperty("examStatus")
                        .map(asType).toProperty("asType")
                        .map(vesselId).toProperty("vesselId")
                        .map(voyageFlightNo).toProperty("voyageFlightNo")
                        .map(prtDatm).toProperty("prtDatm")
                        .map(updtime).toProperty("updtime")
                        .map(memo).toProperty("memo")
                        .map(setdutyCode).toProperty("setdutyCode")
                        .map(setdutyMark1).toProperty("setdutyMark1")
                        .map(setdutyMark2).toProperty("setdutyMark2")
        );
    }

    /**
     * Uses the same column-to-property pairs as insert(Im5110m), applied to each element of
     * records. It renders one multi-row statement with indexed parameter names. For example, three
     * records yield three VALUES groups bound to elements 0, 1 and 2 of the collection. Like
     * insert, it writes null properties as NULL rather than skipping them.
     */
    default int insertMultiple(Collection<Im5110m> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, im5110m, c ->
                c.map(transactionId).toProperty("transactionId")
                        .map(declType).toProperty("declType")
                        .map(dutyno).toProperty("dutyno")
                        .map(declno).toProperty("declno")
                        .map(mawbNo).toProperty("mawbNo")
                        .map(hawbNo).toProperty("hawbNo")
                        .map(importDate).toProperty("importDate")
                        .map(exportDate).toProperty("exportDate")
                        .map(dutyDueDate).toProperty("dutyDueDate")
                        .map(boxno).toProperty("boxno")
                        .map(goodsStat).toProperty("goodsStat")
                        .map(appType).toProperty("appType")
                        .map(totPackageNumber).toProperty("totPackageNumber")
                        .map(packageUnit).toProperty("packageUnit")
                        .map(totDutyAmt).toProperty("totDutyAmt")
                        .map(dutyPayerId).toProperty("dutyPayerId")
                        .map(dutyPayerIdType).toProperty("dutyPayerIdType")
                        .map(dutyPayerNameE).toProperty("dutyPayerNameE")
                        .map(dutyPayerNameC).toProperty("dutyPayerNameC")
                        .map(issueCode).toProperty("issueCode")
                        .map(writeoffno).toProperty("writeoffno")
                        .map(collectionType).toProperty("collectionType")
                        .map(refCaseNo).toProperty("refCaseNo")
                        .map(customsBarcode).toProperty("customsBarcode")
                        .map(cccCode).toProperty("cccCode")
                        .map(fobValue).toProperty("fobValue")
                        .map(taxBasis).toProperty("taxBasis")
                        .map(examStatus).toProperty("examStatus")
                        .map(asType).toProperty("asType")
                        .map(vesselId).toProperty("vesselId")
                        .map(voyageFlightNo).toProperty("voyageFlightNo")
                        .map(prtDatm).toProperty("prtDatm")
                        .map(updtime).toProperty("updtime")
                        .map(memo).toProperty("memo")
                        .map(setdutyCode).toProperty("setdutyCode")
                        .map(setdutyMark1).toProperty("setdutyMark1")
                        .map(setdutyMark2).toProperty("setdutyMark2")
        );
    }

    /**
     * Each getter is called while the statement is rendered. A column whose getter returns null is
     * left out of both the column list and the VALUES list, so the database default, or NULL if
     * there is none, applies to it. For example, a record with only transactionId and dutyno set
     * yields an INSERT that names just those two columns. It runs through the same abstract insert
     * as insert(Im5110m).
     */
    default int insertSelective(Im5110m record) {
        return MyBatis3Utils.insert(this::insert, record, im5110m, c ->
                c.map(transactionId).toPropertyWhenPresent("transactionId", record::getTransactionId)
                        .map(declType).toPropertyWhenPresent("declType", record::getDeclType)
                        .map(dutyno).toPropertyWhenPresent("dutyno", record::getDutyno)
                        .map(declno).toPropertyWhenPresent("declno", record::getDeclno)
                        .map(mawbNo).toPropertyWhenPresent("mawbNo", record::getMawbNo)
                        .map(hawbNo).toPropertyWhenPresent("hawbNo", record::getHawbNo)
                        .map(importDate).toPropertyWhenPresent("importDate", record::getImportDate)
                        .map(exportDate).toPropertyWhenPresent("exportDate", record::getExportDate)
                        .map(dutyDueDate).toPropertyWhenPresent("dutyDueDate", record::getDutyDueDate)
                        .map(boxno).toPropertyWhenPresent("boxno", record::getBoxno)
                        .map(goodsStat).toPropertyWhenPresent("goodsStat", record::getGoodsStat)
                        .map(appType).toPropertyWhenPresent("appType", record::getAppType)
                        .map(totPackageNumber).toPropertyWhenPresent("totPackageNumber", record::getTotPackageNumber)
                        .map(packageUnit).toPropertyWhenPresent("packageUnit", record::getPackageUnit)
                        .map(totDutyAmt).toPropertyWhenPresent("totDutyAmt", record::getTotDutyAmt)
                        .map(dutyPayerId).toPropertyWhenPresent("dutyPayerId", record::getDutyPayerId)
                        .map(dutyPayerIdType).toPropertyWhenPresent("dutyPayerIdType", record::getDutyPayerIdType)
                        .map(dutyPayerNameE).toPropertyWhenPresent("dutyPayerNameE", record::getDutyPayerNameE)
                        .map(dutyPayerNameC).toPropertyWhenPresent("dutyPayerNameC", record::getDutyPayerNameC)
                        .map(issueCode).toPropertyWhenPresent("issueCode", record::getIssueCode)
                        .map(writeoffno).toPropertyWhenPresent("writeoffno", record::getWriteoffno)
                        .map(collectionType).toPropertyWhenPresent("collectionType", record::getCollectionType)
                        .map(refCaseNo).toPropertyWhenPresent("refCaseNo", record::getRefCaseNo)
                        .map(customsBarcode).toPropertyWhenPresent("customsBarcode", record::getCustomsBarcode)
                        .map(cccCode).toPropertyWhenPresent("cccCode", record::getCccCode)
                        .map(fobValue).toPropertyWhenPresent("fobValue", record::getFobValue)
                        .map(taxBasis).toPropertyWhenPresent("taxBasis", record::getTaxBasis)
                        .map(examStatus).toPropertyWhenPresent("examStatus", record::getExamStatus)
                        .map(asType).toPropertyWhenPresent("asType", record::getAsType)
                        .map(vesselId).toPropertyWhenPresent("vesselId", record::getVesselId)
                        .map(voyageFlightNo).toPropertyWhenPresent("voyageFlightNo", record::getVoyageFlightNo)
                        .map(prtDatm).toPropertyWhenPresent("prtDatm", record::getPrtDatm)
                        .map(updtime).toPropertyWhenPresent("updtime", record::getUpdtime)
                        .map(memo).toPropertyWhenPresent("memo", record::getMemo)
                        .map(setdutyCode).toPropertyWhenPresent("setdutyCode", record::getSetdutyCode)
                        .map(setdutyMark1).toPropertyWhenPresent("setdutyMark1", record::getSetdutyMark1)
                        .map(setdutyMark2).toPropertyWhenPresent("setdutyMark2", record::getSetdutyMark2)
        );
    }

    /**
     * Renders a select of the selectList columns from im5110m, and the completer adds the WHERE
     * and any other clauses. The abstract selectOne's single-row rule still applies, so a
     * condition that matches two rows throws rather than returning the first.
     */
    default Optional<Im5110m> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, im5110m, completer);
    }

    /**
     * Returns every row that the completer's conditions admit, mapped through the Im5110mResult
     * map. With c -> c that is the whole table, loaded into one list in memory.
     */
    default List<Im5110m> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, im5110m, completer);
    }

    /**
     * Works like select, but renders SELECT DISTINCT over all the columns in selectList. Rows
     * collapse only when every listed column is equal, so a differing value in any one column,
     * such as updtime, keeps both rows.
     */
    default List<Im5110m> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, im5110m, completer);
    }

    /**
     * The completer adds both the SET clauses and the WHERE clause. It is usually combined with
     * one of the static helpers below, as in c -> updateSelectiveColumns(record,
     * c).where(transactionId, isEqualTo(id)). Without a where call, every row in the table is
     * updated.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, im5110m, completer);
    }

    /**
     * Adds a SET for every column, including transactionId, with values taken from record's
     * getters through method references. A null property sets its column to NULL. It adds no WHERE
     * clause, so the caller must append one before the completer returns to limit which rows
     * change.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(Im5110m record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalTo(record::getTransactionId)
                .set(declType).equalTo(record::getDeclType)
                .set(dutyno).equalTo(record::getDutyno)
                .set(declno).equalTo(record::getDeclno)
                .set(mawbNo).equalTo(record::getMawbNo)
                .set(hawbNo).equalTo(record::getHawbNo)
                .set(importDate).equalTo(record::getImportDate)
                .set(exportDate).equalTo(record::getExportDate)
                .set(dutyDueDate).equalTo(record::getDutyDueDate)
                .set(boxno).equalTo(record::getBoxno)
                .set(goodsStat).equalTo(record::getGoodsStat)
                .set(appType).equalTo(record::getAppType)
                .set(totPackageNumber).equalTo(record::getTotPackageNumber)
                .set(packageUnit).equalTo(record::getPackageUnit)
                .set(totDutyAmt).equalTo(record::getTotDutyAmt)
                .set(dutyPayerId).equalTo(record::getDutyPayerId)
                .set(dutyPayerIdType).equalTo(record::getDutyPayerIdType)
                .set(dutyPayerNameE).equalTo(record::getDutyPayerNameE)
                .set(dutyPayerNameC).equalTo(record::getDutyPayerNameC)
                .set(issueCode).equalTo(record::getIssueCode)
                .set(writeoffno).equalTo(record::getWriteoffno)
                .set(collectionType).equalTo(record::getCollectionType)
                .set(refCaseNo).equalTo(record::getRefCaseNo)
                .set(customsBarcode).equalTo(record::getCustomsBarcode)
                .set(cccCode).equalTo(record::getCccCode)
                .set(fobValue).equalTo(record::getFobValue)
                .set(taxBasis).equalTo(record::getTaxBasis)
                .set(examStatus).equalTo(record::getExamStatus)
                .set(asType).equalTo(record::getAsType)
                .set(vesselId).equalTo(record::getVesselId)
                .set(voyageFlightNo).equalTo(record::getVoyageFlightNo)
                .set(prtDatm).equalTo(record::getPrtDatm)
                .set(updtime).equalTo(record::getUpdtime)
                .set(memo).equalTo(record::getMemo)
                .set(setdutyCode).equalTo(record::getSetdutyCode)
                .set(setdutyMark1).equalTo(record::getSetdutyMark1)
                .set(setdutyMark2).equalTo(record::getSetdutyMark2);
    }

    /**
     * Works like updateAllColumns, but any column whose getter returns null at render time is
     * dropped from the SET list. Only non-null properties overwrite stored values. For example, a
     * record with only memo set renders a SET with just the memo column and leaves the other
     * columns unchanged. For this reason it cannot set a column to NULL, and the caller still has
     * to add the WHERE clause.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(Im5110m record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalToWhenPresent(record::getTransactionId)
                .set(declType).equalToWhenPresent(record::getDeclType)
                .set(dutyno).equalToWhenPresent(record::getDutyno)
                .set(declno).equalToWhenPresent(record::getDeclno)
                .set(mawbNo).equalToWhenPresent(record::getMawbNo)
                .set(hawbNo).equalToWhenPresent(record::getHawbNo)
                .set(importDate).equalToWhenPresent(record::getImportDate)
                .set(exportDate).equalToWhenPresent(record::getExportDate)
                .set(dutyDueDate).equalToWhenPresent(record::getDutyDueDate)
                .set(boxno).equalToWhenPresent(record::getBoxno)
                .set(goodsStat).equalToWhenPresent(record::getGoodsStat)
                .set(appType).equalToWhenPresent(record::getAppType)
                .set(totPackageNumber).equalToWhenPresent(record::getTotPackageNumber)
                .set(packageUnit).equalToWhenPresent(record::getPackageUnit)
                .set(totDutyAmt).equalToWhenPresent(record::getTotDutyAmt)
                .set(dutyPayerId).equalToWhenPresent(record::getDutyPayerId)
                .set(dutyPayerIdType).equalToWhenPresent(record::getDutyPayerIdType)
                .set(dutyPayerNameE).equalToWhenPresent(record::getDutyPayerNameE)
                .set(dutyPayerNameC).equalToWhenPresent(record::getDutyPayerNameC)
                .set(issueCode).equalToWhenPresent(record::getIssueCode)
                .set(writeoffno).equalToWhenPresent(record::getWriteoffno)
                .set(collectionType).equalToWhenPresent(record::getCollectionType)
                .set(refCaseNo).equalToWhenPresent(record::getRefCaseNo)
                .set(customsBarcode).equalToWhenPresent(record::getCustomsBarcode)
                .set(cccCode).equalToWhenPresent(record::getCccCode)
                .set(fobValue).equalToWhenPresent(record::getFobValue)
                .set(taxBasis).equalToWhenPresent(record::getTaxBasis)
                .set(examStatus).equalToWhenPresent(record::getExamStatus)
                .set(asType).equalToWhenPresent(record::getAsType)
                .set(vesselId).equalToWhenPresent(record::getVesselId)
                .set(voyageFlightNo).equalToWhenPresent(record::getVoyageFlightNo)
                .set(prtDatm).equalToWhenPresent(record::getPrtDatm)
                .set(updtime).equalToWhenPresent(record::getUpdtime)
                .set(memo).equalToWhenPresent(record::getMemo)
                .set(setdutyCode).equalToWhenPresent(record::getSetdutyCode)
                .set(setdutyMark1).equalToWhenPresent(record::getSetdutyMark1)
                .set(setdutyMark2).equalToWhenPresent(record::getSetdutyMark2);
    }
}
