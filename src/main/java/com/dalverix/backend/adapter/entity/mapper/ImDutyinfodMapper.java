/*
 * Reads and writes rows of the imDutyinfod table through MyBatis Dynamic SQL. The annotated
 * abstract methods run statements that are already rendered, through SqlProviderAdapter. The
 * default methods build those statements from a caller's completer lambda or a record, then pass
 * them to the matching abstract method through MyBatis3Utils. The same eight columns appear in
 * selectList, the result map, the insert mappings and the two static update helpers, so adding or
 * renaming a column means changing every one of those places.
 */
package com.dalverix.backend.adapter.entity.mapper;

import static com.dalverix.backend.adapter.entity.mapper.ImDutyinfodDynamicSqlSupport.*;

import com.dalverix.backend.adapter.entity.po.ImDutyinfod;
import com.dalverix.backend.adapter.entity.po.ImDutyinfodValue;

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
public interface ImDutyinfodMapper {
    /**
     * Column list used by selectOne, select and selectDistinct; the result map matches values by
     * column name, so the order here does not decide which property a value lands in.
     */
    BasicColumn[] selectList = BasicColumn.columnList(ImDutyinfodDynamicSqlSupport.dutyzip, ImDutyinfodDynamicSqlSupport.dutyfile, ImDutyinfodDynamicSqlSupport.dutyno, ImDutyinfodDynamicSqlSupport.ban, ImDutyinfodDynamicSqlSupport.boxno, ImDutyinfodDynamicSqlSupport.warehouse, ImDutyinfodDynamicSqlSupport.infoRec, ImDutyinfodDynamicSqlSupport.updtime);

    /**
     * Runs a rendered count statement and returns its single number; count(CountDSLCompleter)
     * builds the statement.
     */
    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    long count(SelectStatementProvider selectStatement);

    /**
     * Returns the number of rows the database reports as removed.
     */
    @DeleteProvider(type = SqlProviderAdapter.class, method = "delete")
    int delete(DeleteStatementProvider deleteStatement);

    /**
     * Property names in the insert mappings must match ImDutyinfod properties, since the rendered
     * parameters resolve against the record.
     */
    @InsertProvider(type = SqlProviderAdapter.class, method = "insert")
    int insert(InsertStatementProvider<ImDutyinfod> insertStatement);

    /**
     * All records go into one multi-row VALUES statement, so a large collection produces one large
     * statement.
     */
    @InsertProvider(type = SqlProviderAdapter.class, method = "insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<ImDutyinfod> insertStatement);

    /**
     * Reuses the result map declared on selectMany by its id; MyBatis returns an empty Optional
     * when no row matches and throws when more than one does.
     */
    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    @ResultMap("ImDutyinfodResult")
    Optional<ImDutyinfod> selectOne(SelectStatementProvider selectStatement);

    @SelectProvider(type = SqlProviderAdapter.class, method = "select")
    @Results(id = "ImDutyinfodResult", value = {
        @Result(column = "DUTYZIP", property = "dutyzip", jdbcType = JdbcType.VARCHAR),
        @Result(column = "DUTYFILE", property = "dutyfile", jdbcType = JdbcType.VARCHAR),
        @Result(column = "DUTYNO", property = "dutyno", jdbcType = JdbcType.VARCHAR),
        @Result(column = "BAN", property = "ban", jdbcType = JdbcType.VARCHAR),
        @Result(column = "BOXNO", property = "boxno", jdbcType = JdbcType.VARCHAR),
        @Result(column = "WAREHOUSE", property = "warehouse", jdbcType = JdbcType.VARCHAR),
        @Result(column = "INFO_REC", property = "infoRec", jdbcType = JdbcType.VARCHAR),
        @Result(column = "UPDTIME", property = "updtime", jdbcType = JdbcType.VARCHAR)
    })
    List<ImDutyinfod> selectMany(SelectStatementProvider selectStatement);

    /**
     * Returns the number of rows the database reports as changed.
     */
    @UpdateProvider(type = SqlProviderAdapter.class, method = "update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * Renders select count(*) from the table with whatever where clause the completer adds; a
     * completer that adds nothing counts every row.
     */
    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, imDutyinfod, completer);
    }

    /**
     * A completer that adds no where clause deletes every row in the table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, imDutyinfod, completer);
    }

    /**
     * Writes all eight columns, and binds null properties as SQL NULL instead of leaving them to
     * column defaults.
     */
    default int insert(ImDutyinfod record) {
        return MyBatis3Utils.insert(this::insert, record, imDutyinfod, c ->
            c.map(dutyzip).toProperty("dutyzip")
            .map(dutyfile).toProperty("dutyfile")
            .map(dutyno).toProperty("dutyno")
            .map(ban).toProperty("ban")
            .map(boxno).toProperty("boxno")
            .map(warehouse).toProperty("warehouse")
            .map(infoRec).toProperty("infoRec")
            .map(updtime).toProperty("updtime")
        );
    }

    /**
     * Applies the same eight-column mapping as insert(ImDutyinfod) to each record, and returns the
     * count the database reports for the whole statement.
     */
    default int insertMultiple(Collection<ImDutyinfod> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, imDutyinfod, c ->
            c.map(dutyzip).toProperty("dutyzip")
            .map(dutyfile).toProperty("dutyfile")
            .map(dutyno).toProperty("dutyno")
            .map(ban).toProperty("ban")
            .map(boxno).toProperty("boxno")
            .map(warehouse).toProperty("warehouse")
            .map(infoRec).toProperty("infoRec")
            .map(updtime).toProperty("updtime")
        );
    }

    /**
     * Leaves out each column whose getter returns null, so the database default applies; for
     * example, a record with only dutyno and dutyfile set inserts just those two columns.
     */
    default int insertSelective(ImDutyinfod record) {
        return MyBatis3Utils.insert(this::insert, record, imDutyinfod, c ->
            c.map(dutyzip).toPropertyWhenPresent("dutyzip", record::getDutyzip)
            .map(dutyfile).toPropertyWhenPresent("dutyfile", record::getDutyfile)
            .map(dutyno).toPropertyWhenPresent("dutyno", record::getDutyno)
            .map(ban).toPropertyWhenPresent("ban", record::getBan)
            .map(boxno).toPropertyWhenPresent("boxno", record::getBoxno)
            .map(warehouse).toPropertyWhenPresent("warehouse", record::getWarehouse)
            .map(infoRec).toPropertyWhenPresent("infoRec", record::getInfoRec)
            .map(updtime).toPropertyWhenPresent("updtime", record::getUpdtime)
        );
    }

    /**
     * Selects the selectList columns and passes the rendered statement to the annotated selectOne.
     */
    default Optional<ImDutyinfod> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, imDutyinfod, completer);
    }

    /**
     * Returns an empty list when nothing matches; row order is not fixed unless the completer adds
     * an order by.
     */
    default List<ImDutyinfod> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, imDutyinfod, completer);
    }

    /**
     * DISTINCT covers all eight columns, so only rows that match in every column collapse into
     * one.
     */
    default List<ImDutyinfod> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, imDutyinfod, completer);
    }

    /**
     * The completer supplies both the SET and WHERE parts, which it can take from updateAllColumns
     * or updateSelectiveColumns; without a where clause every row is updated.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, imDutyinfod, completer);
    }

    /**
     * Sets all eight columns from any ImDutyinfodValue, including ImDutyinfodFlg, whose flg has no
     * column here; a null property overwrites the stored value with NULL, and the caller must add
     * the where clause to the returned dsl.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(ImDutyinfodValue record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyzip).equalTo(record::getDutyzip)
                .set(dutyfile).equalTo(record::getDutyfile)
                .set(dutyno).equalTo(record::getDutyno)
                .set(ban).equalTo(record::getBan)
                .set(boxno).equalTo(record::getBoxno)
                .set(warehouse).equalTo(record::getWarehouse)
                .set(infoRec).equalTo(record::getInfoRec)
                .set(updtime).equalTo(record::getUpdtime);
    }

    /**
     * Works like updateAllColumns but skips each SET whose getter returns null, so those columns
     * keep their stored values.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(ImDutyinfodValue record, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyzip).equalToWhenPresent(record::getDutyzip)
                .set(dutyfile).equalToWhenPresent(record::getDutyfile)
                .set(dutyno).equalToWhenPresent(record::getDutyno)
                .set(ban).equalToWhenPresent(record::getBan)
                .set(boxno).equalToWhenPresent(record::getBoxno)
                .set(warehouse).equalToWhenPresent(record::getWarehouse)
                .set(infoRec).equalToWhenPresent(record::getInfoRec)
                .set(updtime).equalToWhenPresent(record::getUpdtime);
    }
}
