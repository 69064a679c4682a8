/*
 * Maps rows of the temporary tax table to TmpPeccs2pwehuTax records through MyBatis, pairing
 * annotated methods that run already-rendered statements with default methods that build those
 * statements. Each default method hands the shared table object and a DSL lambda to MyBatis3Utils,
 * which renders the SQL and calls back into the matching provider-backed method. The selectList
 * array fixes the columns every select returns, and selectOne reuses the result map declared on
 * selectMany by its id. Two static helpers fill an UpdateDSL from a record, with either every
 * column or only the non-null ones.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.TmpPeccs2pwehuTaxDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.TmpPeccs2pwehuTax;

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
public interface TmpPeccs2pwehuTaxMapper {
    /**
     * This array sets the SELECT list order, and it must include every column named in the result
     * map or those properties stay unset.
     */
    BasicColumn[] selectList = BasicColumn.columnList(dutyMemoNo, transactionIdtransactionId, isExist, isDone, updatedate, createdate);

    /**
     * count reuses the select renderer because a count query is rendered as an ordinary SELECT.
     */
    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type = SqlProviderAdapter.class, method = "delete")
    int delete(DeleteStatementProvider deleteStatement);

    @InsertProvider(type = SqlProviderAdapter.class, method = "insert")
    int insert(InsertStatementProvider<TmpPeccs2pwehuTax> insertStatement);

    /**
     * Runs a single INSERT with one VALUES row per record, so the statement grows with the size of
     * the collection.
     */
    @InsertProvider(type = SqlProviderAdapter.class, method = "insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<TmpPeccs2pwehuTax> insertStatement);

    /**
     * Uses the result map declared on selectMany by id; MyBatis yields an empty Optional when no
     * row matches.
     */
    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    @ResultMap("TmpPeccs2pwehuTaxResult")
    Optional<TmpPeccs2pwehuTax> selectOne(SelectStatementProvider selectStatement);

    /**
     * selectOne refers to this id, so renaming it breaks selectOne.
     */
    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    @Results(id = "TmpPeccs2pwehuTaxResult", value = {
        @Result(column = "DUTY_MEMO_NO", property = "dutyMemoNo", jdbcType = JdbcType.VARCHAR),
        @Result(column = "TRANSACTION_IDTRANSACTION_ID", property = "transactionIdtransactionId", jdbcType = JdbcType.VARCHAR),
        @Result(column = "IS_EXIST", property = "isExist", jdbcType = JdbcType.VARCHAR),
        @Result(column = "IS_DONE", property = "isDone", jdbcType = JdbcType.VARCHAR),
        @Result(column = "UPDATEDATE", property = "updatedate", jdbcType = JdbcType.VARCHAR),
        @Result(column = "CREATEDATE", property = "createdate", jdbcType = JdbcType.VARCHAR)
    })
    List<TmpPeccs2pwehuTax> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type = SqlProviderAdapter.class, method = "update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * A completer that adds no where clause counts every row in the table.
     */
    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, tmpPeccs2pwehuTax, completer);
    }

    /**
     * A completer that adds no where clause deletes every row in the table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, tmpPeccs2pwehuTax, completer);
    }

    /**
     * Binds all six columns to the record's properties by name, so null properties are written as
     * NULL.
     */
    default int insert(TmpPeccs2pwehuTax record) {
        return MyBatis3Utils.insert(this::insert, record, tmpPeccs2pwehuTax, c ->
            c.map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(transactionIdtransactionId).toProperty("transactionIdtransactionId")
            .map(isExist).toProperty("isExist")
            .map(isDone).toProperty("isDone")
            .map(updatedate).toProperty("updatedate")
            .map(createdate).toProperty("createdate")
        );
    }

    default int insertMultiple(Collection<TmpPeccs2pwehuTax> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, tmpPeccs2pwehuTax, c ->
            c.map(dutyMemoNo).toProperty("dutyMemoNo")
            .map(transactionIdtransactionId).toProperty("transactionIdtransactionId")
            .map(isExist).toProperty("isExist")
            .map(isDone).toProperty("isDone")
            .map(updatedate).toProperty("updatedate")
            .map(createdate).toProperty("createdate")
        );
    }

    /**
     * A column whose getter returns null is left out of the INSERT; for example, a record with
     * only dutyMemoNo and isDone set inserts just DUTY_MEMO_NO and IS_DONE.
     */
    default int insertSelective(TmpPeccs2pwehuTax record) {
        return MyBatis3Utils.insert(this::insert, record, tmpPeccs2pwehuTax, c ->
            c.map(dutyMemoNo).toPropertyWhenPresent("dutyMemoNo", record::getDutyMemoNo)
            .map(transactionIdtransactionId).toPropertyWhenPresent("transactionIdtransactionId", record::getTransactionIdtransactionId)
            .map(isExist).toPropertyWhenPresent("isExist", record::getIsExist)
            .map(isDone).toPropertyWhenPresent("isDone", record::getIsDone)
            .map(updatedate).toPropertyWhenPresent("updatedate", record::getUpdatedate)
            .map(createdate).toPropertyWhenPresent("createdate", record::getCreatedate)
        );
    }

    /**
     * The rendered query uses selectList plus whatever where clause the completer adds, and the
     * row is mapped through the shared result map.
     */
    default Optional<TmpPeccs2pwehuTax> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, tmpPeccs2pwehuTax, completer);
    }

    default List<TmpPeccs2pwehuTax> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, tmpPeccs2pwehuTax, completer);
    }

    /**
     * Same as select but renders SELECT DISTINCT, so rows equal in all six columns collapse into
     * one.
     */
    default List<TmpPeccs2pwehuTax> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, tmpPeccs2pwehuTax, completer);
    }

    /**
     * The completer supplies both the SET clauses, for example through updateAllColumns or
     * updateSelectiveColumns, and any where clause; with no where clause, every row is updated.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, tmpPeccs2pwehuTax, completer);
    }

    /**
     * Sets all six columns from the record, writing NULL where a property is null; the caller
     * still adds the where clause.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(TmpPeccs2pwehuTax record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyMemoNo).equalTo(record::getDutyMemoNo)
                .set(transactionIdtransactionId).equalTo(record::getTransactionIdtransactionId)
                .set(isExist).equalTo(record::getIsExist)
                .set(isDone).equalTo(record::getIsDone)
                .set(updatedate).equalTo(record::getUpdatedate)
                .set(createdate).equalTo(record::getCreatedate);
    }

    /**
     * Skips each column whose getter returns null, so a record with only isDone set changes just
     * IS_DONE.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(TmpPeccs2pwehuTax record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyMemoNo).equalToWhenPresent(record::getDutyMemoNo)
                .set(transactionIdtransactionId).equalToWhenPresent(record::getTransactionIdtransactionId)
                .set(isExist).equalToWhenPresent(record::getIsExist)
                .set(isDone).equalToWhenPresent(record::getIsDone)
                .set(updatedate).equalToWhenPresent(record::getUpdatedate)
                .set(createdate).equalToWhenPresent(record::getCreatedate);
    }
}
