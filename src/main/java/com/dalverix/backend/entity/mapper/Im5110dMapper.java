/*
 * Gives MyBatis access to the Im5110d table. The abstract methods carry provider annotations that
 * run SQL already rendered into a statement provider. The default methods build that SQL with
 * MyBatis Dynamic SQL from the table and columns statically imported from
 * Im5110dDynamicSqlSupport. Each default method passes its completer or record to MyBatis3Utils,
 * which renders the statement and calls back into the matching abstract method through a method
 * reference. The same eight columns appear in selectList, the result map, both insert mappings and
 * both update helpers, so a new column must be added to all six places together.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.Im5110dDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.Im5110d;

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
public interface Im5110dMapper {
    /**
     * Column list shared by selectOne, select and selectDistinct. Its order sets the SELECT column
     * order, and a property whose column is left out here is not filled on the returned Im5110d.
     */
    BasicColumn[] selectList = BasicColumn.columnList(transactionId, dutyno, declno, mawbNo, hawbNo, dutyChargeCode, dutyAmt, updtime);

    /**
     * SqlProviderAdapter only returns the SQL text held in the provider, so the statement must be
     * fully rendered before this runs.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<Im5110d> insertStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<Im5110d> multipleInsertStatement);

    /**
     * Reuses the result map declared by id on selectMany, so both map rows the same way. MyBatis
     * returns an empty Optional for no row and raises an error for more than one.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("Im5110dResult")
    Optional<Im5110d> selectOne(SelectStatementProvider selectStatement);

    /**
     * DUTY_AMT is read as NUMERIC. The other seven columns, UPDTIME included, are read as VARCHAR.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="Im5110dResult", value = {
        @Result(column="TRANSACTION_ID", property="transactionId", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTYNO", property="dutyno", jdbcType=JdbcType.VARCHAR),
        @Result(column="DECLNO", property="declno", jdbcType=JdbcType.VARCHAR),
        @Result(column="MAWB_NO", property="mawbNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="HAWB_NO", property="hawbNo", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_CHARGE_CODE", property="dutyChargeCode", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTY_AMT", property="dutyAmt", jdbcType=JdbcType.NUMERIC),
        @Result(column="UPDTIME", property="updtime", jdbcType=JdbcType.VARCHAR)
    })
    List<Im5110d> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * Renders SELECT COUNT(*) with whatever where clause the completer adds; a completer that adds
     * none counts every row.
     */
    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, im5110d, completer);
    }

    /**
     * A completer with no where clause renders a DELETE of the whole table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, im5110d, completer);
    }

    /**
     * Binds all eight properties even when null, so a null property stores SQL NULL rather than
     * letting a column default apply.
     */
    default int insert(Im5110d record) {
        return MyBatis3Utils.insert(this::insert, record, im5110d, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(dutyno).toProperty("dutyno")
            .map(declno).toProperty("declno")
            .map(mawbNo).toProperty("mawbNo")
            .map(hawbNo).toProperty("hawbNo")
            .map(dutyChargeCode).toProperty("dutyChargeCode")
            .map(dutyAmt).toProperty("dutyAmt")
            .map(updtime).toProperty("updtime")
        );
    }

    /**
     * Renders one INSERT with a VALUES row per record and runs it as a single statement, with
     * eight bound parameters per record.
     */
    default int insertMultiple(Collection<Im5110d> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, im5110d, c ->
            c.map(transactionId).toProperty("transactionId")
            .map(dutyno).toProperty("dutyno")
            .map(declno).toProperty("declno")
            .map(mawbNo).toProperty("mawbNo")
            .map(hawbNo).toProperty("hawbNo")
            .map(dutyChargeCode).toProperty("dutyChargeCode")
            .map(dutyAmt).toProperty("dutyAmt")
            .map(updtime).toProperty("updtime")
        );
    }

    /**
     * Includes a column only when its getter returns non-null. A record with just transactionId
     * and dutyno set renders an INSERT naming only those two columns.
     */
    default int insertSelective(Im5110d record) {
        return MyBatis3Utils.insert(this::insert, record, im5110d, c ->
            c.map(transactionId).toPropertyWhenPresent("transactionId", record::getTransactionId)
            .map(dutyno).toPropertyWhenPresent("dutyno", record::getDutyno)
            .map(declno).toPropertyWhenPresent("declno", record::getDeclno)
            .map(mawbNo).toPropertyWhenPresent("mawbNo", record::getMawbNo)
            .map(hawbNo).toPropertyWhenPresent("hawbNo", record::getHawbNo)
            .map(dutyChargeCode).toPropertyWhenPresent("dutyChargeCode", record::getDutyChargeCode)
            .map(dutyAmt).toPropertyWhenPresent("dutyAmt", record::getDutyAmt)
            .map(updtime).toPropertyWhenPresent("updtime", record::getUpdtime)
        );
    }

    /**
     * No limit is added, so the completer must narrow the result to at most one row.
     */
    default Optional<Im5110d> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, im5110d, completer);
    }

    default List<Im5110d> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, im5110d, completer);
    }

    /**
     * Rows are merged only when all eight selected columns are equal.
     */
    default List<Im5110d> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, im5110d, completer);
    }

    /**
     * The SET part can come from updateAllColumns or updateSelectiveColumns. Without a where
     * clause, every row is updated.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, im5110d, completer);
    }

    /**
     * Copies every property, nulls included, so a null property clears its column. The caller adds
     * the where clause to the returned DSL.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(Im5110d record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalTo(record::getTransactionId)
                .set(dutyno).equalTo(record::getDutyno)
                .set(declno).equalTo(record::getDeclno)
                .set(mawbNo).equalTo(record::getMawbNo)
                .set(hawbNo).equalTo(record::getHawbNo)
                .set(dutyChargeCode).equalTo(record::getDutyChargeCode)
                .set(dutyAmt).equalTo(record::getDutyAmt)
                .set(updtime).equalTo(record::getUpdtime);
    }

    /**
     * Skips null properties, so a record with only dutyAmt set yields just SET DUTY_AMT = ?.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(Im5110d record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(transactionId).equalToWhenPresent(record::getTransactionId)
                .set(dutyno).equalToWhenPresent(record::getDutyno)
                .set(declno).equalToWhenPresent(record::getDeclno)
                .set(mawbNo).equalToWhenPresent(record::getMawbNo)
                .set(hawbNo).equalToWhenPresent(record::getHawbNo)
                .set(dutyChargeCode).equalToWhenPresent(record::getDutyChargeCode)
                .set(dutyAmt).equalToWhenPresent(record::getDutyAmt)
                .set(updtime).equalToWhenPresent(record::getUpdtime);
    }
}
