/*
 * Gives CRUD access to the TMP_PECCS2PWEHU table in the same two layers as SyscodeMapper. Abstract
 * MyBatis statements run a pre-rendered provider, and default methods build that provider from a
 * DSL lambda through MyBatis3Utils. CREATEDATE serves as the key: the result map flags it as the
 * id, and the ByPrimaryKey methods match rows on it with an equality condition.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.TmpPeccs2pwehuDynamicSqlSupport.*;
import static org.mybatis.dynamic.sql.SqlBuilder.*;

import com.dalverix.backend.entity.po.TmpPeccs2pwehu;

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
public interface TmpPeccs2pwehuMapper {
    /**
     * This is the fixed column order for every select. Results map to properties by column name
     * through TmpPeccs2pwehuResult.
     */
    BasicColumn[] selectList = BasicColumn.columnList(createdate, updatedate, isDone);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<TmpPeccs2pwehu> insertStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<TmpPeccs2pwehu> multipleInsertStatement);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("TmpPeccs2pwehuResult")
    Optional<TmpPeccs2pwehu> selectOne(SelectStatementProvider selectStatement);

    /**
     * id=true marks CREATEDATE as the row identity MyBatis uses when it needs to tell result rows
     * apart.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="TmpPeccs2pwehuResult", value = {
        @Result(column="CREATEDATE", property="createdate", jdbcType=JdbcType.VARCHAR, id=true),
        @Result(column="UPDATEDATE", property="updatedate", jdbcType=JdbcType.VARCHAR),
        @Result(column="IS_DONE", property="isDone", jdbcType=JdbcType.VARCHAR)
    })
    List<TmpPeccs2pwehu> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

	default long count(CountDSLCompleter completer) {
		return MyBatis3Utils.countFrom(this::count, tmpPeccs2pwehu, completer);
	}

	/**
	 * A completer with no where clause removes every row.
	 */
	default int delete(DeleteDSLCompleter completer) {
		return MyBatis3Utils.deleteFrom(this::delete, tmpPeccs2pwehu, completer);
	}

	/**
	 * The trailing underscore keeps the parameter from shadowing the statically imported
	 * createdate column. Every row whose CREATEDATE equals the argument is deleted, and the method
	 * returns 0 when none match.
	 */
	default int deleteByPrimaryKey(String createdate_) {
		return delete(c -> 
			c.where(createdate, isEqualTo(createdate_))
		);
	}

	/**
	 * All three columns are written, so null properties are inserted as NULL.
	 */
	default int insert(TmpPeccs2pwehu record) {
		return MyBatis3Utils.insert(this::insert, record, tmpPeccs2pwehu, c ->
			c.map(createdate).toProperty("createdate")
			.map(updatedate).toProperty("updatedate")
			.map(isDone).toProperty("isDone")
		);
	}

	default int insertMultiple(Collection<TmpPeccs2pwehu> records) {
		return MyBatis3Utils.insertMultiple(this::insertMultiple, records, tmpPeccs2pwehu, c ->
			c.map(createdate).toProperty("createdate")
			.map(updatedate).toProperty("updatedate")
			.map(isDone).toProperty("isDone")
		);
	}

	/**
	 * Columns whose getter returns null are left out. A record with only createdate set inserts
	 * just that column.
	 */
	default int insertSelective(TmpPeccs2pwehu record) {
		return MyBatis3Utils.insert(this::insert, record, tmpPeccs2pwehu, c ->
			c.map(createdate).toPropertyWhenPresent("createdate", record::getCreatedate)
			.map(updatedate).toPropertyWhenPresent("updatedate", record::getUpdatedate)
			.map(isDone).toPropertyWhenPresent("isDone", record::getIsDone)
		);
	}

	default Optional<TmpPeccs2pwehu> selectOne(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectOne(this::selectOne, selectList, tmpPeccs2pwehu, completer);
	}

	default List<TmpPeccs2pwehu> select(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectList(this::selectMany, selectList, tmpPeccs2pwehu, completer);
	}

	default List<TmpPeccs2pwehu> selectDistinct(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectDistinct(this::selectMany, selectList, tmpPeccs2pwehu, completer);
	}

	/**
	 * Returns empty when no row has this CREATEDATE; MyBatis throws if more than one does.
	 */
	default Optional<TmpPeccs2pwehu> selectByPrimaryKey(String createdate_) {
		return selectOne(c ->
			c.where(createdate, isEqualTo(createdate_))
		);
	}

	default int update(UpdateDSLCompleter completer) {
		return MyBatis3Utils.update(this::update, tmpPeccs2pwehu, completer);
	}

	/**
	 * This also sets createdate, so combining it with a where clause on createdate can change a
	 * row's key. The caller supplies the where clause.
	 */
	static UpdateDSL<UpdateModel> updateAllColumns(TmpPeccs2pwehu record, UpdateDSL<UpdateModel> dsl) {
		return dsl.set(createdate).equalTo(record::getCreatedate)
				.set(updatedate).equalTo(record::getUpdatedate)
				.set(isDone).equalTo(record::getIsDone);
	}

	/**
	 * Null properties are skipped, which leaves those columns unchanged.
	 */
	static UpdateDSL<UpdateModel> updateSelectiveColumns(TmpPeccs2pwehu record, UpdateDSL<UpdateModel> dsl) {
		return dsl.set(createdate).equalToWhenPresent(record::getCreatedate)
				.set(updatedate).equalToWhenPresent(record::getUpdatedate)
				.set(isDone).equalToWhenPresent(record::getIsDone);
	}

	/**
	 * Overwrites updatedate and isDone with the record's values, nulls included, on rows whose
	 * CREATEDATE equals record.getCreatedate(). The key column itself is never written. For
	 * example, a record with createdate set and isDone null sets IS_DONE to NULL on the matching
	 * row.
	 */
	default int updateByPrimaryKey(TmpPeccs2pwehu record) {
		return update(c ->
			c.set(updatedate).equalTo(record::getUpdatedate)
			.set(isDone).equalTo(record::getIsDone)
			.where(createdate, isEqualTo(record::getCreatedate))
		);
	}

	/**
	 * Matches rows the same way as updateByPrimaryKey, but a null updatedate or isDone leaves that
	 * column as stored.
	 */
	default int updateByPrimaryKeySelective(TmpPeccs2pwehu record) {
		return update(c ->
			c.set(updatedate).equalToWhenPresent(record::getUpdatedate)
			.set(isDone).equalToWhenPresent(record::getIsDone)
			.where(createdate, isEqualTo(record::getCreatedate))
		);
	}
}
