/*
 * Reads and writes rows of the customs tax table as CustomsTax objects, using MyBatis Dynamic SQL.
 * The abstract methods take statements that are already rendered and let SqlProviderAdapter pass
 * their SQL and parameters to MyBatis. The default methods take DSL lambdas, build a statement
 * against the statically imported customsTax table and its columns, render it, and pass it on to
 * the matching abstract method. The two static helpers fill the SET clause inside an update
 * lambda. The column list constant is the only state the methods share.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.CustomsTaxDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.CustomsTax;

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
 * MyBatis creates the implementation at runtime, so only the annotated abstract methods run SQL;
 * every default method ends in one of them.
 */
@Mapper
public interface CustomsTaxMapper {
    /**
     * As an interface field this is implicitly public static final. selectOne, select and
     * selectDistinct all use it as the SELECT column list, so a column missing here is never read,
     * even though the result map below names it.
     */
    BasicColumn[] selectList = BasicColumn.columnList(transactionId, importDate, brokerBoxNo, brokerSubBoxNo, dutyPayerId, mawbNo, hawbNo, dutyMemoNo, totDutyAmt, createDatetime, dutyPayerName, telNo, memo, status, updateDatetime, fileName, userId, piStatus, initiativeToDeclare);

    /**
     * Used by the count(CountDSLCompleter) overload; the rendered SQL is expected to return a
     * single numeric value.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    /**
     * Returns the number of deleted rows as reported by the driver.
     */
    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    /**
     * The generic type lets the rendered parameter names refer to properties of the wrapped
     * CustomsTax record.
     */
    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<CustomsTax> insertStatement);

    /**
     * A single multi-row INSERT carries parameters for every record, so very large collections
     * produce one long statement.
     */
    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<CustomsTax> multipleInsertStatement);

    /**
     * Reuses the result map whose id is declared on selectMany. Renaming that id breaks this
     * mapping. MyBatis returns an empty Optional for zero rows and throws if more than one row
     * comes back.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("CustomsTaxResult")
    Optional<CustomsTax> selectOne(SelectStatementProvider selectStatement);

    /**
     * Rows map to properties by column name, not by position. TOT_DUTY_AMT is NUMERIC and the two
     * datetime columns are TIMESTAMP. IMPORT_DATE and every other column are read as VARCHAR.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="CustomsTaxResult", value = {
        @Result(column="TRANSACTION_ID", property="transactionId", jdbcType=JdbcType.VARCHAR),
        @Result(column="IMPORT_DATE", property="importDate", jdbcType=JdbcType.VARCHAR),
        @Result(column="BROKER_BOX_NO", property="brokerBoxNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="BROKER_SUB_BOX_NO", property="brokerSubBoxNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_PAYER_ID", property="dutyPayerId", jdbcType=JdbcType.VARCHAR),
        @Result(column="MAWB_NO", property="mawbNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="HAWB_NO", property="hawbNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_MEMO_NO", property="dutyMemoNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="TOT_DUTY_AMT", property="totDutyAmt", jdbcType=JdbcType.NUMERIC),
        @Result(column="CREATE_DATETIME", property="createDatetime", jdbcType=JdbcType.TIMESTAMP),
        @Result(column="DUTY_PAYER_NAME", property="dutyPayerName", jdbcType=JdbcType.VARCHAR),
        @Result(column="TEL_NO", property="telNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="MEMO", property="memo", jdbcType=JdbcType.VARCHAR),
        @Result(column="STATUS", property="status", jdbcType=JdbcType.VARCHAR),
        @Result(column="UPDATE_DATETIME", property="updateDatetime", jdbcType=JdbcType.TIMESTAMP),
        @Result(column="FILE_NAME", property="fileName", jdbcType=JdbcType.VARCHAR),
        @Result(column="USER_ID", property="userId", jdbcType=JdbcType.VARCHAR),
        @Result(column="PI_STATUS", property="piStatus", jdbcType=JdbcType.VARCHAR),
        @Result(column="INITIATIVE_TO_DECLARE", property="initiativeToDeclare", jdbcType=JdbcType.VARCHAR)
    })
    List<CustomsTax> selectMany(SelectStatementProvider selectStatement);

    /**
     * Returns the number of rows the driver reports as changed.
     */
    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * The completer adds only the WHERE part, and countFrom supplies count(*) against customsTax.
     */
    default long count(CountDSLCompleter completer) {
        // Counts every row in the table when the completer adds no WHERE clause, for example c ->
        // c.
        return MyBatis3Utils.countFrom(this::count, customsTax, completer);
    }

    /**
     * The completer adds the conditions. A completer that leaves the WHERE clause empty deletes
     * every row.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, customsTax, completer);
    }

    /**
     * Writes all nineteen columns. Null fields are inserted as NULL rather than falling back to
     * column defaults.
     */
    default int insert(CustomsTax record) {
        // Property names are strings that MyBatis resolves against CustomsTax by reflection. A
        // misspelled name compiles but fails when the statement runs.
        return MyBatis3Utils.insert(this::insert, record, customsTax, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(importDate).toProperty("importDate")
            .map(brokerBoxNo).toProperty("brokerBoxNo")
            .map(brokerSubBoxNo).toProperty("brokerSubBoxNo")
            .map(dutyPayerId).toProperty("dutyPayerId")
            .map(mawbNo).toProperty("mawbNo")
            .map(hawbNo).toProperty("hawbNo")
            .map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(totDutyAmt).toProperty("totDutyAmt")
            .map(createDatetime).toProperty("createDatetime")
            .map(dutyPayerName).toProperty("dutyPayerName")
            .map(telNo).toProperty("telNo")
            .map(memo).toProperty("memo")
            .map(status).toProperty("status")
            .map(updateDatetime).toProperty("updateDatetime")
            .map(fileName).toProperty("fileName")
            .map(userId).toProperty("userId")
            .map(piStatus).toProperty("piStatus")
            .map(initiativeToDeclare).toProperty("initiativeToDeclare")
        );
    }

    /**
     * Uses the same column-to-property mapping as insert, applied to each record in the
     * collection.
     */
    default int insertMultiple(Collection<CustomsTax> records) {
        // The int result is the affected-row count of the whole statement, not a count per record.
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, customsTax, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(importDate).toProperty("importDate")
            .map(brokerBoxNo).toProperty("brokerBoxNo")
            .map(brokerSubBoxNo).toProperty("brokerSubBoxNo")
            .map(dutyPayerId).toProperty("dutyPayerId")
            .map(mawbNo).toProperty("mawbNo")
            .map(hawbNo).toProperty("hawbNo")
            .map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(totDutyAmt).toProperty("totDutyAmt")
            .map(createDatetime).toProperty("createDatetime")
            .map(dutyPayerName).toProperty("dutyPayerName")
            .map(telNo).toProperty("telNo")
            .map(memo).toProperty("memo")
            .map(status).toProperty("status")
            .map(updateDatetime).toProperty("updateDatetime")
            .map(fileName).toProperty("fileName")
            .map(userId).toProperty("userId")
            .map(piStatus).toProperty("piStatus")
            .map(initiativeToDeclare).toProperty("initiativeToDeclare")
        );
    }

    /**
     * Leaves out any column whose getter returns null, so the database default applies to it. For
     * example, a record with only transactionId and status set inserts just those two columns.
     */
    default int insertSelective(CustomsTax record) {
        // Each getter is called while the statement is built, so the set of columns reflects the
        // record's state at that moment.
        return MyBatis3Utils.insert(this::insert, record, customsTax, c ->
            c.map(transactionId).toPropertyWhenPresent("transactionId", record::getTransactionId)
            .map(importDate).toPropertyWhenPresent("importDate", record::getImportDate)
            .map(brokerBoxNo).toPropertyWhenPresent("brokerBoxNo", record::getBrokerBoxNo)
            .map(brokerSubBoxNo).toPropertyWhenPresent("brokerSubBoxNo", record::getBrokerSubBoxNo)
            .map(dutyPayerId).toPropertyWhenPresent("dutyPayerId", record::getDutyPayerId)
            .map(mawbNo).toPropertyWhenPresent("mawbNo", record::getMawbNo)
            .map(hawbNo).toPropertyWhenPresent("hawbNo", record::getHawbNo)
            .map(dutyMemoNo).toPropertyWhenPresent("dutyMemoNo", record::getDutyMemoNo)
            .map(totDutyAmt).toPropertyWhenPresent("totDutyAmt", record::getTotDutyAmt)
            .map(createDatetime).toPropertyWhenPresent("createDatetime", record::getCreateDatetime)
            .map(dutyPayerName).toPropertyWhenPresent("dutyPayerName", record::getDutyPayerName)
            .map(telNo).toPropertyWhenPresent("telNo", record::getTelNo)
            .map(memo).toPropertyWhenPresent("memo", record::getMemo)
            .map(status).toPropertyWhenPresent("status", record::getStatus)
            .map(updateDatetime).toPropertyWhenPresent("updateDatetime", record::getUpdateDatetime)
            .map(fileName).toPropertyWhenPresent("fileName", record::getFileName)
            .map(userId).toPropertyWhenPresent("userId", record::getUserId)
            .map(piStatus).toPropertyWhenPresent("piStatus", record::getPiStatus)
            .map(initiativeToDeclare).toPropertyWhenPresent("initiativeToDeclare", record::getInitiativeToDeclare)
        );
    }

    /**
     * Wraps the caller's conditions in a SELECT of selectList from customsTax, then hands it to
     * the annotated selectOne.
     */
    default Optional<CustomsTax> selectOne(SelectDSLCompleter completer) {
        // Conditions that match several rows make the underlying MyBatis call throw instead of
        // returning the first row.
        return MyBatis3Utils.selectOne(this::selectOne, selectList, customsTax, completer);
    }

    /**
     * Returns an empty list when no rows match. Ordering is whatever the completer adds, for
     * example an orderBy call.
     */
    default List<CustomsTax> select(SelectDSLCompleter completer) {
        // Results are mapped through the CustomsTaxResult map declared on selectMany.
        return MyBatis3Utils.selectList(this::selectMany, selectList, customsTax, completer);
    }

    /**
     * DISTINCT is applied across all nineteen selected columns, so rows collapse only when every
     * column is equal.
     */
    default List<CustomsTax> selectDistinct(SelectDSLCompleter completer) {
        // Uses the same column list and result map as select.
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, customsTax, completer);
    }

    /**
     * The completer must set the columns and add the WHERE clause. The two static helpers below
     * are meant to supply the SET part.
     */
    default int update(UpdateDSLCompleter completer) {
        // Without a WHERE clause in the completer, the update applies to every row of customsTax.
        return MyBatis3Utils.update(this::update, customsTax, completer);
    }

    /**
     * Typical use: mapper.update(c -> updateAllColumns(record, c).where(transactionId,
     * isEqualTo(id))). Because every column is set, null fields overwrite stored values with NULL.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(CustomsTax record, UpdateDSL<UpdateModel> dsl) {
        // Values are taken from the record through getter references when the statement is
        // rendered, and transactionId itself is among the columns assigned.
        return dsl.set(transactionId).equalTo(record::getTransactionId)
                .set(importDate).equalTo(record::getImportDate)
                .set(brokerBoxNo).equalTo(record::getBrokerBoxNo)
                .set(brokerSubBoxNo).equalTo(record::getBrokerSubBoxNo)
                .set(dutyPayerId).equalTo(record::getDutyPayerId)
                .set(mawbNo).equalTo(record::getMawbNo)
                .set(hawbNo).equalTo(record::getHawbNo)
                .set(dutyMemoNo).equalTo(record::getDutyMemoNo)
                .set(totDutyAmt).equalTo(record::getTotDutyAmt)
                .set(createDatetime).equalTo(record::getCreateDatetime)
                .set(dutyPayerName).equalTo(record::getDutyPayerName)
                .set(telNo).equalTo(record::getTelNo)
                .set(memo).equalTo(record::getMemo)
                .set(status).equalTo(record::getStatus)
                .set(updateDatetime).equalTo(record::getUpdateDatetime)
                .set(fileName).equalTo(record::getFileName)
                .set(userId).equalTo(record::getUserId)
                .set(piStatus).equalTo(record::getPiStatus)
                .set(initiativeToDeclare).equalTo(record::getInitiativeToDeclare);
    }

    /**
     * Adds a SET entry only for fields whose getter returns non-null. Fields left null keep their
     * stored values, so a record with only status set changes just STATUS.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(CustomsTax record, UpdateDSL<UpdateModel> dsl) {
        // Like updateAllColumns, this adds no WHERE clause. The caller must chain one onto the
        // returned DSL.
        return dsl.set(transactionId).equalToWhenPresent(record::getTransactionId)
                .set(importDate).equalToWhenPresent(record::getImportDate)
                .set(brokerBoxNo).equalToWhenPresent(record::getBrokerBoxNo)
                .set(brokerSubBoxNo).equalToWhenPresent(record::getBrokerSubBoxNo)
                .set(dutyPayerId).equalToWhenPresent(record::getDutyPayerId)
                .set(mawbNo).equalToWhenPresent(record::getMawbNo)
                .set(hawbNo).equalToWhenPresent(record::getHawbNo)
                .set(dutyMemoNo).equalToWhenPresent(record::getDutyMemoNo)
                .set(totDutyAmt).equalToWhenPresent(record::getTotDutyAmt)
                .set(createDatetime).equalToWhenPresent(record::getCreateDatetime)
                .set(dutyPayerName).equalToWhenPresent(record::getDutyPayerName)
                .set(telNo).equalToWhenPresent(record::getTelNo)
                .set(memo).equalToWhenPresent(record::getMemo)
                .set(status).equalToWhenPresent(record::getStatus)
                .set(updateDatetime).equalToWhenPresent(record::getUpdateDatetime)
                .set(fileName).equalToWhenPresent(record::getFileName)
                .set(userId).equalToWhenPresent(record::getUserId)
                .set(piStatus).equalToWhenPresent(record::getPiStatus)
                .set(initiativeToDeclare).equalToWhenPresent(record::getInitiativeToDeclare);
    }
}
