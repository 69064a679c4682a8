/*
 * Declares the MyBatis mapper for the flag table. Abstract methods run statements already rendered
 * by MyBatis Dynamic SQL through SqlProviderAdapter. Default methods take DSL lambdas, render them
 * against the shared imDutyinfodFlg table and pass the result to those abstract methods. Rows come
 * back through the ImDutyinfodFlgResult mapping. Inserts and the static update helpers each come
 * in a full form and a selective form, and the selective form skips null properties.
 */
package com.dalverix.backend.adapter.entity.mapper;

import static com.dalverix.backend.adapter.entity.mapper.ImDutyinfodFlgDynamicSqlSupport.*;

import com.dalverix.backend.adapter.entity.po.ImDutyinfodFlg;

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
public interface ImDutyinfodFlgMapper {
    /**
     * Column order for generated SELECTs. The result map matches by column name, so order does not
     * affect mapping, but a column left out here comes back null on every selected row.
     */
    BasicColumn[] selectList = BasicColumn.columnList(dutyzip, dutyfile, dutyno, ban, boxno, warehouse, infoRec, updtime, flg);

    /**
     * Runs a rendered SELECT COUNT and returns its single numeric result as a long.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    /**
     * Executes an already-rendered single-row INSERT and returns the affected-row count.
     */
    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<ImDutyinfodFlg> insertStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<ImDutyinfodFlg> multipleInsertStatement);

    /**
     * Reuses the ImDutyinfodFlgResult mapping declared on selectMany, so that id must not change.
     * MyBatis throws if the query yields more than one row, and the method returns an empty
     * Optional when it yields none.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("ImDutyinfodFlgResult")
    Optional<ImDutyinfodFlg> selectOne(SelectStatementProvider selectStatement);

    /**
     * Declares the result mapping by id; each entry maps an upper-case column from the rendered
     * SELECT to a bean property.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="ImDutyinfodFlgResult", value = {
        @Result(column="DUTYZIP", property="dutyzip", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTYFILE", property="dutyfile", jdbcType=JdbcType.VARCHAR),
        @Result(column="DUTYNO", property="dutyno", jdbcType=JdbcType.VARCHAR),
        @Result(column="BAN", property="ban", jdbcType=JdbcType.VARCHAR),
        @Result(column="BOXNO", property="boxno", jdbcType=JdbcType.VARCHAR),
        @Result(column="WAREHOUSE", property="warehouse", jdbcType=JdbcType.VARCHAR),
        @Result(column="INFO_REC", property="infoRec", jdbcType=JdbcType.VARCHAR),
        @Result(column="UPDTIME", property="updtime", jdbcType=JdbcType.VARCHAR),
        @Result(column="FLG", property="flg", jdbcType=JdbcType.VARCHAR)
    })
    List<ImDutyinfodFlg> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

    /**
     * Wraps the completer's WHERE clause in a count over the table; a completer that adds no
     * condition, such as c -> c, counts every row.
     */
    default long count(CountDSLCompleter completer) {
        return MyBatis3Utils.countFrom(this::count, imDutyinfodFlg, completer);
    }

    /**
     * Uses the same rendering path as count; a completer with no where clause deletes every row in
     * the table.
     */
    default int delete(DeleteDSLCompleter completer) {
        return MyBatis3Utils.deleteFrom(this::delete, imDutyinfodFlg, completer);
    }

    /**
     * Writes all nine columns and sends NULL for null properties. The property strings are
     * resolved against the row bean, so they must match its getter names.
     */
    default int insert(ImDutyinfodFlg row) {
        return MyBatis3Utils.insert(this::insert, row, imDutyinfodFlg, c ->
            c.map(dutyzip).toProperty("dutyzip")
            .map(dutyfile).toProperty("dutyfile")
            .map(dutyno).toProperty("dutyno")
            .map(ban).toProperty("ban")
            .map(boxno).toProperty("boxno")
            .map(warehouse).toProperty("warehouse")
            .map(infoRec).toProperty("infoRec")
            .map(updtime).toProperty("updtime")
            .map(flg).toProperty("flg")
        );
    }

    /**
     * Renders one multi-row INSERT that holds every record in the collection, mapping the same
     * nine properties for each record.
     */
    default int insertMultiple(Collection<ImDutyinfodFlg> records) {
        return MyBatis3Utils.insertMultiple(this::insertMultiple, records, imDutyinfodFlg, c ->
            c.map(dutyzip).toProperty("dutyzip")
            .map(dutyfile).toProperty("dutyfile")
            .map(dutyno).toProperty("dutyno")
            .map(ban).toProperty("ban")
            .map(boxno).toProperty("boxno")
            .map(warehouse).toProperty("warehouse")
            .map(infoRec).toProperty("infoRec")
            .map(updtime).toProperty("updtime")
            .map(flg).toProperty("flg")
        );
    }

    /**
     * Lists only columns whose getter returns non-null. For example, a row with just dutyzip and
     * flg set renders INSERT with the columns DUTYZIP and FLG, and the other seven columns are
     * left out of the statement.
     */
    default int insertSelective(ImDutyinfodFlg row) {
        return MyBatis3Utils.insert(this::insert, row, imDutyinfodFlg, c ->
            c.map(dutyzip).toPropertyWhenPresent("dutyzip", row::getDutyzip)
            .map(dutyfile).toPropertyWhenPresent("dutyfile", row::getDutyfile)
            .map(dutyno).toPropertyWhenPresent("dutyno", row::getDutyno)
            .map(ban).toPropertyWhenPresent("ban", row::getBan)
            .map(boxno).toPropertyWhenPresent("boxno", row::getBoxno)
            .map(warehouse).toPropertyWhenPresent("warehouse", row::getWarehouse)
            .map(infoRec).toPropertyWhenPresent("infoRec", row::getInfoRec)
            .map(updtime).toPropertyWhenPresent("updtime", row::getUpdtime)
            .map(flg).toPropertyWhenPresent("flg", row::getFlg)
        );
    }

    /**
     * Selects the selectList columns under the completer's conditions and delegates to the
     * abstract selectOne above.
     */
    default Optional<ImDutyinfodFlg> selectOne(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectOne(this::selectOne, selectList, imDutyinfodFlg, completer);
    }

    default List<ImDutyinfodFlg> select(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectList(this::selectMany, selectList, imDutyinfodFlg, completer);
    }

    /**
     * Like select, but rendered as SELECT DISTINCT over all nine columns, so only rows identical
     * in every column collapse.
     */
    default List<ImDutyinfodFlg> selectDistinct(SelectDSLCompleter completer) {
        return MyBatis3Utils.selectDistinct(this::selectMany, selectList, imDutyinfodFlg, completer);
    }

    /**
     * Renders an UPDATE for the table from the completer; without a where clause every row is
     * changed.
     */
    default int update(UpdateDSLCompleter completer) {
        return MyBatis3Utils.update(this::update, imDutyinfodFlg, completer);
    }

    /**
     * Meant for use inside update(c -> updateAllColumns(row, c).where(...)); it sets all nine
     * columns and writes NULL for any null property.
     */
    static UpdateDSL<UpdateModel> updateAllColumns(ImDutyinfodFlg row, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyzip).equalTo(row::getDutyzip)
                .set(dutyfile).equalTo(row::getDutyfile)
                .set(dutyno).equalTo(row::getDutyno)
                .set(ban).equalTo(row::getBan)
                .set(boxno).equalTo(row::getBoxno)
                .set(warehouse).equalTo(row::getWarehouse)
                .set(infoRec).equalTo(row::getInfoRec)
                .set(updtime).equalTo(row::getUpdtime)
                .set(flg).equalTo(row::getFlg);
    }

    /**
     * Selective counterpart: a null getter result drops that SET clause, so the column keeps its
     * stored value.
     */
    static UpdateDSL<UpdateModel> updateSelectiveColumns(ImDutyinfodFlg row, UpdateDSL<UpdateModel> dsl) {
        return dsl.set(dutyzip).equalToWhenPresent(row::getDutyzip)
                .set(dutyfile).equalToWhenPresent(row::getDutyfile)
                .set(dutyno).equalToWhenPresent(row::getDutyno)
                .set(ban).equalToWhenPresent(row::getBan)
                .set(boxno).equalToWhenPresent(row::getBoxno)
                .set(warehouse).equalToWhenPresent(row::getWarehouse)
                .set(infoRec).equalToWhenPresent(row::getInfoRec)
                .set(updtime).equalToWhenPresent(row::getUpdtime)
                .set(flg).equalToWhenPresent(row::getFlg);
    }
}
