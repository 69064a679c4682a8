/*
 * Gives CRUD access to the SYSCODE table in two layers. The abstract methods are MyBatis
 * statements that run an already-rendered statement provider through SqlProviderAdapter. The
 * default methods take a lambda that completes a DSL, have MyBatis3Utils build and render it
 * against the shared syscode table, and pass the result to the matching abstract method. Row
 * mapping is declared once on selectMany and reused by selectOne.
 */
package com.dalverix.backend.entity.mapper;

import static com.dalverix.backend.entity.mapper.SyscodeDynamicSqlSupport.*;

import com.dalverix.backend.entity.po.Syscode;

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
public interface SyscodeMapper {
    /**
     * This is the column order for every select here. Result rows map to properties by column
     * name, so a new column needs an entry both here and in SyscodeResult.
     */
    BasicColumn[] selectList = BasicColumn.columnList(typeId, codeId, codeData1, codeData2, codeData3, codeData4);

    /**
     * Counts reuse the select provider because a count is rendered as a SELECT COUNT(*) that
     * returns one numeric value.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    long count(SelectStatementProvider selectStatement);

    @DeleteProvider(type=SqlProviderAdapter.class, method="delete")
    int delete(DeleteStatementProvider deleteStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insert")
    int insert(InsertStatementProvider<Syscode> insertStatement);

    @InsertProvider(type=SqlProviderAdapter.class, method="insertMultiple")
    int insertMultiple(MultiRowInsertStatementProvider<Syscode> multipleInsertStatement);

    /**
     * This borrows the SyscodeResult map declared on selectMany. With the Optional return type, no
     * match gives an empty Optional, and more than one matching row makes MyBatis throw.
     */
    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @ResultMap("SyscodeResult")
    Optional<Syscode> selectOne(SelectStatementProvider selectStatement);

    @SelectProvider(type=SqlProviderAdapter.class, method="select")
    @Results(id="SyscodeResult", value = {
        @Result(column="TYPE_ID", property="typeId", jdbcType=JdbcType.VARCHAR),
        @Result(column="CODE_ID", property="codeId", jdbcType=JdbcType.VARCHAR),
        @Result(column="CODE_DATA1", property="codeData1", jdbcType=JdbcType.VARCHAR),
        @Result(column="CODE_DATA2", property="codeData2", jdbcType=JdbcType.VARCHAR),
        @Result(column="CODE_DATA3", property="codeData3", jdbcType=JdbcType.VARCHAR),
        @Result(column="CODE_DATA4", property="codeData4", jdbcType=JdbcType.VARCHAR)
    })
    List<Syscode> selectMany(SelectStatementProvider selectStatement);

    @UpdateProvider(type=SqlProviderAdapter.class, method="update")
    int update(UpdateStatementProvider updateStatement);

	default long count(CountDSLCompleter completer) {
		return MyBatis3Utils.countFrom(this::count, syscode, completer);
	}

	/**
	 * A completer that adds no where clause deletes every row in the table. The return value is
	 * the affected-row count.
	 */
	default int delete(DeleteDSLCompleter completer) {
		return MyBatis3Utils.deleteFrom(this::delete, syscode, completer);
	}

	/**
	 * All six columns are written, so a null property becomes an explicit NULL in the INSERT
	 * instead of leaving a column default in effect.
	 */
	default int insert(Syscode record) {
		return MyBatis3Utils.insert(this::insert, record, syscode, c ->
			c.map(typeId).toProperty("typeId")
			.map(codeId).toProperty("codeId")
			.map(codeData1).toProperty("codeData1")
			.map(codeData2).toProperty("codeData2")
			.map(codeData3).toProperty("codeData3")
			.map(codeData4).toProperty("codeData4")
		);
	}

	/**
	 * Renders one multi-row INSERT that carries every record, using the same full-column mapping
	 * as insert.
	 */
	default int insertMultiple(Collection<Syscode> records) {
		return MyBatis3Utils.insertMultiple(this::insertMultiple, records, syscode, c ->
			c.map(typeId).toProperty("typeId")
			.map(codeId).toProperty("codeId")
			.map(codeData1).toProperty("codeData1")
			.map(codeData2).toProperty("codeData2")
			.map(codeData3).toProperty("codeData3")
			.map(codeData4).toProperty("codeData4")
		);
	}

	/**
	 * Only columns whose getter returns non-null at render time are included. For a record with
	 * just typeId and codeId set, the INSERT names those two columns and leaves the other four to
	 * the database.
	 */
	default int insertSelective(Syscode record) {
		return MyBatis3Utils.insert(this::insert, record, syscode, c ->
			c.map(typeId).toPropertyWhenPresent("typeId", record::getTypeId)
			.map(codeId).toPropertyWhenPresent("codeId", record::getCodeId)
			.map(codeData1).toPropertyWhenPresent("codeData1", record::getCodeData1)
			.map(codeData2).toPropertyWhenPresent("codeData2", record::getCodeData2)
			.map(codeData3).toPropertyWhenPresent("codeData3", record::getCodeData3)
			.map(codeData4).toPropertyWhenPresent("codeData4", record::getCodeData4)
		);
	}

	default Optional<Syscode> selectOne(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectOne(this::selectOne, selectList, syscode, completer);
	}

	default List<Syscode> select(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectList(this::selectMany, selectList, syscode, completer);
	}

	default List<Syscode> selectDistinct(SelectDSLCompleter completer) {
		return MyBatis3Utils.selectDistinct(this::selectMany, selectList, syscode, completer);
	}

	/**
	 * As with delete, an update whose completer adds no where clause changes every row.
	 */
	default int update(UpdateDSLCompleter completer) {
		return MyBatis3Utils.update(this::update, syscode, completer);
	}

	/**
	 * This helper is meant to be called inside an update completer. It sets all six columns,
	 * including typeId and codeId, and writes nulls as well, so the caller still has to add the
	 * where clause.
	 */
	static UpdateDSL<UpdateModel> updateAllColumns(Syscode record, UpdateDSL<UpdateModel> dsl) {
		return dsl.set(typeId).equalTo(record::getTypeId)
				.set(codeId).equalTo(record::getCodeId)
				.set(codeData1).equalTo(record::getCodeData1)
				.set(codeData2).equalTo(record::getCodeData2)
				.set(codeData3).equalTo(record::getCodeData3)
				.set(codeData4).equalTo(record::getCodeData4);
	}

	/**
	 * Works like updateAllColumns but skips any column whose getter returns null, so those columns
	 * keep their stored values.
	 */
	static UpdateDSL<UpdateModel> updateSelectiveColumns(Syscode record, UpdateDSL<UpdateModel> dsl) {
		return dsl.set(typeId).equalToWhenPresent(record::getTypeId)
				.set(codeId).equalToWhenPresent(record::getCodeId)
				.set(codeData1).equalToWhenPresent(record::getCodeData1)
				.set(codeData2).equalToWhenPresent(record::getCodeData2)
				.set(codeData3).equalToWhenPresent(record::getCodeData3)
				.set(codeData4).equalToWhenPresent(record::getCodeData4);
	}
}
