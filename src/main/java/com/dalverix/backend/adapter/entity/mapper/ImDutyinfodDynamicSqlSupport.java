/*
 * Describes the PIMCTMGR.IM_DUTYINFOD table for MyBatis Dynamic SQL. One shared table object
 * defines eight VARCHAR columns, and static fields re-export those same column objects so query
 * code can import them statically.
 */
package com.dalverix.backend.adapter.entity.mapper;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class ImDutyinfodDynamicSqlSupport {
    /**
     * Created at class load before the static column fields, which read from it; moving it below
     * them would leave them reading a null reference and fail initialization.
     */
    public static final ImDutyinfod imDutyinfod = new ImDutyinfod();

    public static final SqlColumn<String> dutyzip = imDutyinfod.dutyzip;

    public static final SqlColumn<String> dutyfile = imDutyinfod.dutyfile;

    public static final SqlColumn<String> dutyno = imDutyinfod.dutyno;

    public static final SqlColumn<String> ban = imDutyinfod.ban;

    public static final SqlColumn<String> boxno = imDutyinfod.boxno;

    public static final SqlColumn<String> warehouse = imDutyinfod.warehouse;

    public static final SqlColumn<String> infoRec = imDutyinfod.infoRec;

    public static final SqlColumn<String> updtime = imDutyinfod.updtime;

    public static final class ImDutyinfod extends SqlTable {
        /**
         * Each column() call pairs a database column name with the JDBC type used when binding its
         * parameters.
         */
        public final SqlColumn<String> dutyzip = column("DUTYZIP", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyfile = column("DUTYFILE", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyno = column("DUTYNO", JDBCType.VARCHAR);

        public final SqlColumn<String> ban = column("BAN", JDBCType.VARCHAR);

        public final SqlColumn<String> boxno = column("BOXNO", JDBCType.VARCHAR);

        public final SqlColumn<String> warehouse = column("WAREHOUSE", JDBCType.VARCHAR);

        public final SqlColumn<String> infoRec = column("INFO_REC", JDBCType.VARCHAR);

        public final SqlColumn<String> updtime = column("UPDTIME", JDBCType.VARCHAR);

        public ImDutyinfod() {
            // Schema-qualified table name, written as is into every rendered statement.
            super("PIMCTMGR.IM_DUTYINFOD");
        }
    }
}
