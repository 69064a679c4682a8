/*
 * Reads and writes PIMCTMGR.CUSTOMS_TAX_AMT rows through MyBatis Dynamic SQL. The annotated
 * abstract methods take an already rendered statement provider, and SqlProviderAdapter gives
 * MyBatis the SQL text to run. The default methods build those providers through MyBatis3Utils,
 * from a completer lambda or a record, and pass the matching abstract method as a method
 * reference. Overloads are picked by parameter type. Rows map to CustomsTaxAmt through the result
 * map declared on selectMany.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.CustomsTaxAmtDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.CustomsTaxAmt;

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

@Mapper
public interface CustomsTaxAmtMapper {
    /**
     * Every select built here uses this column order. Any column dropped from it leaves the
     * matching CustomsTaxAmt property unset.
     */
    BasicColumn[] selectList = BasicColumn.columnList(transactionId, dutyMemoNo, dutyChargeCode, dutyAmt, createDatetime, fileName);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<CustomsTaxAmt> insertStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<CustomsTaxAmt> insertStatement);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("CustomsTaxAmtResult")
    Optional<CustomsTaxAmt> selectOne(SelectStatementProvider selectStatement);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="CustomsTaxAmtResult", value = {
        @Result(column="TRANSACTION_ID", property="transactionId", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_MEMO_NO", property="dutyMemoNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_CHARGE_CODE", property="dutyChargeCode", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_AMT", property="dutyAmt", jdbcType=JdbcType.NUMERIC),
        @Result(column="CREATE_DATETIME", property="createDatetime", jdbcType=JdbcType.TIMESTAMP),
        @Result(column="FILE_NAME", property="fileName", jdbcType=JdbcType.VARCHAR)
    })
    List<CustomsTaxAmt> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, customsTaxAmt, completer);
    }

    /**
     * The completer supplies the where clause. A completer that adds none renders an unfiltered
     * DELETE, which removes every row of the table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, customsTaxAmt, completer);
    }

    /**
     * Writes all six columns, nulls included. The property names are plain strings and must match
     * the getters of CustomsTaxAmt.
     */
    default int insert(CustomsTaxAmt record) {
        return MyBatis3Utils.insert(this::insert, record, customsTaxAmt, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(dutyChargeCode).toProperty("dutyChargeCode")
            .map(dutyAmt).toProperty("dutyAmt")
            .map(createDatetime).toProperty("createDatetime")
            .map(fileName).toProperty("fileName")
        );
    }

    default int insertMultiple(Collection<CustomsTaxAmt> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, customsTaxAmt, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(dutyChargeCode).toProperty("dutyChargeCode")
            .map(dutyAmt).toProperty("dutyAmt")
            .map(createDatetime).toProperty("createDatetime")
            .map(fileName).toProperty("fileName")
        );
    }

    /**
     * Columns whose getter returns null are left out of the statement. For example, a record with
     * only transactionId and dutyAmt set renders INSERT INTO PIMCTMGR.CUSTOMS_TAX_AMT
     * (TRANSACTION_ID, DUTY_AMT) with two values, and the table's defaults fill the other columns.
     */
    default int insertSelective(CustomsTaxAmt record) {
        return MyBatis3Utils.insert(this::insert, record, customsTaxAmt, c ->
            c.map(transactionId).toPropertyWhenPresent("transactionId", record::getTransactionId)
            .map(dutyMemoNo).toPropertyWhenPresent("dutyMemoNo", record::getDutyMemoNo)
            .map(dutyChargeCode).toPropertyWhenPresent("dutyChargeCode", record::getDutyChargeCode)
            .map(dutyAmt).toPropertyWhenPresent("dutyAmt", record::getDutyAmt)
            .map(createDatetime).toPropertyWhenPresent("createDatetime", record::getCreateDatetime)
            .map(fileName).toPropertyWhenPresent("fileName", record::getFileName)
        );
    }

    default Optional<CustomsTaxAmt> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, customsTaxAmt, completer);
    }

    default List<CustomsTaxAmt> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, customsTaxAmt, completer);
    }

    /**
     * Works like select but uses SELECT DISTINCT over all six columns, so only rows equal in every
     * column collapse into one.
     */
    default List<CustomsTaxAmt> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, customsTaxAmt, completer);
    }

    /**
     * The completer sets the columns and the where clause. The two static helpers below fit it,
     * because each takes the UpdateDSL that the completer receives. As with delete, an update with
     * no where clause changes every row.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, customsTaxAmt, completer);
    }

    /**
     * Sets all six columns, TRANSACTION_ID included, to the record's values even when they are
     * null. For example, a record whose fileName is null writes FILE_NAME = null. No where clause
     * is added, so the caller must chain one.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(CustomsTaxAmt record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalTo(record::getTransactionId)
                .set(dutyMemoNo).equalTo(record::getDutyMemoNo)
                .set(dutyChargeCode).equalTo(record::getDutyChargeCode)
                .set(dutyAmt).equalTo(record::getDutyAmt)
                .set(createDatetime).equalTo(record::getCreateDatetime)
                .set(fileName).equalTo(record::getFileName);
    }

    /**
     * Sets only the columns whose getter returns non-null. For example, a record holding just
     * dutyAmt = 500 renders SET DUTY_AMT = 500 and leaves the other five columns as they were.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(CustomsTaxAmt record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalToWhenPresent(record::getTransactionId)
                .set(dutyMemoNo).equalToWhenPresent(record::getDutyMemoNo)
                .set(dutyChargeCode).equalToWhenPresent(record::getDutyChargeCode)
                .set(dutyAmt).equalToWhenPresent(record::getDutyAmt)
                .set(createDatetime).equalToWhenPresent(record::getCreateDatetime)
                .set(fileName).equalToWhenPresent(record::getFileName);
    }
}
