/*
 * Describes the PIMCTMGR.SYSCODE table for MyBatis Dynamic SQL. One shared Syscode instance holds
 * six VARCHAR columns, and the top-level static fields re-expose those same column objects so
 * SyscodeMapper can statically import them and write typeId rather than syscode.typeId.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class SyscodeDynamicSqlSupport {
    /**
     * This must stay above the column fields. Static initializers run in textual order, so reading
     * syscode.typeId before this is assigned would fail class initialization.
     */
    public static final Syscode syscode = new Syscode();

    /**
     * Database Column Remarks: 類別代碼
     */
	@ApiModelProperty(value = "類別代碼")
    public static final SqlColumn<String> typeId = syscode.typeId;

    /**
     * Database Column Remarks: 資料代碼
     */
	@ApiModelProperty(value = "資料代碼")
    public static final SqlColumn<String> codeId = syscode.codeId;

    /**
     * Database Column Remarks: 資料欄1
     */
	@ApiModelProperty(value = "資料欄1")
    public static final SqlColumn<String> codeData1 = syscode.codeData1;

    /**
     * Database Column Remarks: 資料欄2
     */
	@ApiModelProperty(value = "資料欄2")
    public static final SqlColumn<String> codeData2 = syscode.codeData2;

    /**
     * Database Column Remarks: 資料欄3
     */
	@ApiModelProperty(value = "資料欄3")
    public static final SqlColumn<String> codeData3 = syscode.codeData3;

    /**
     * Database Column Remarks: 資料欄4
     */
	@ApiModelProperty(value = "資料欄4")
    public static final SqlColumn<String> codeData4 = syscode.codeData4;

    public static final class Syscode extends SqlTable {
        /**
         * column() records the database column name and JDBC type, and the type is written into
         * each parameter placeholder rendered for this column.
         */
        public final SqlColumn<String> typeId = column("TYPE_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> codeId = column("CODE_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> codeData1 = column("CODE_DATA1", JDBCType.VARCHAR);

        public final SqlColumn<String> codeData2 = column("CODE_DATA2", JDBCType.VARCHAR);

        public final SqlColumn<String> codeData3 = column("CODE_DATA3", JDBCType.VARCHAR);

        public final SqlColumn<String> codeData4 = column("CODE_DATA4", JDBCType.VARCHAR);

        public Syscode() {
            // Every statement built from this table renders this schema-qualified name.
            super("PIMCTMGR.SYSCODE");
        }
    }
}
