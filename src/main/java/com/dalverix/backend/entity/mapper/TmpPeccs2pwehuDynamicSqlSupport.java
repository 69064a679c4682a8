/*
 * Describes the PIMCTMGR.TMP_PECCS2PWEHU table for MyBatis Dynamic SQL as three VARCHAR columns on
 * one shared instance, re-exposed as static fields so TmpPeccs2pwehuMapper can import them
 * statically.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class TmpPeccs2pwehuDynamicSqlSupport {
    /**
     * This is declared before the column fields because their initializers read from this instance
     * in textual order.
     */
    public static final TmpPeccs2pwehu tmpPeccs2pwehu = new TmpPeccs2pwehu();

    /**
     * Database Column Remarks: 建立日期
     */
	@ApiModelProperty(value = "建立日期")
    public static final SqlColumn<String> createdate = tmpPeccs2pwehu.createdate;

    /**
     * Database Column Remarks: 處理日期
     */
	@ApiModelProperty(value = "處理日期")
    public static final SqlColumn<String> updatedate = tmpPeccs2pwehu.updatedate;

    /**
     * Database Column Remarks: 是否完成
     */
	@ApiModelProperty(value = "是否完成")
    public static final SqlColumn<String> isDone = tmpPeccs2pwehu.isDone;

    public static final class TmpPeccs2pwehu extends SqlTable {
        /**
         * Both date columns are typed VARCHAR, so their values are bound and compared as strings.
         */
        public final SqlColumn<String> createdate = column("CREATEDATE", JDBCType.VARCHAR);

        public final SqlColumn<String> updatedate = column("UPDATEDATE", JDBCType.VARCHAR);

        public final SqlColumn<String> isDone = column("IS_DONE", JDBCType.VARCHAR);

        public TmpPeccs2pwehu() {
            super("PIMCTMGR.TMP_PECCS2PWEHU");
        }
    }
}
