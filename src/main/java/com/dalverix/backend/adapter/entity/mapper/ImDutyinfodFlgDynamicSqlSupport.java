/*
 * Describes the PIMCTMGR.IM_DUTYINFOD_FLG table for MyBatis Dynamic SQL. It has the same eight
 * VARCHAR columns as IM_DUTYINFOD plus a ninth, FLG. One shared table object owns the column
 * objects, and static fields re-export them so the mapper can import them statically.
 */
package com.dalverix.backend.adapter.entity.mapper;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class ImDutyinfodFlgDynamicSqlSupport {
    /**
     * Must be initialised before the static column fields below, since each of them copies a
     * column from this instance.
     */
    public static final ImDutyinfodFlg imDutyinfodFlg = new ImDutyinfodFlg();

    public static final SqlColumn<String> dutyzip = imDutyinfodFlg.dutyzip;

    public static final SqlColumn<String> dutyfile = imDutyinfodFlg.dutyfile;

    public static final SqlColumn<String> dutyno = imDutyinfodFlg.dutyno;

    public static final SqlColumn<String> ban = imDutyinfodFlg.ban;

    public static final SqlColumn<String> boxno = imDutyinfodFlg.boxno;

    public static final SqlColumn<String> warehouse = imDutyinfodFlg.warehouse;

    public static final SqlColumn<String> infoRec = imDutyinfodFlg.infoRec;

    public static final SqlColumn<String> updtime = imDutyinfodFlg.updtime;

    /**
     * The only column absent from the IM_DUTYINFOD support class; the mapper's column list, result
     * map and inserts all include it.
     */
    public static final SqlColumn<String> flg = imDutyinfodFlg.flg;

    public static final class ImDutyinfodFlg extends SqlTable {
        public final SqlColumn<String> dutyzip = column("DUTYZIP", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyfile = column("DUTYFILE", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyno = column("DUTYNO", JDBCType.VARCHAR);

        public final SqlColumn<String> ban = column("BAN", JDBCType.VARCHAR);

        public final SqlColumn<String> boxno = column("BOXNO", JDBCType.VARCHAR);

        public final SqlColumn<String> warehouse = column("WAREHOUSE", JDBCType.VARCHAR);

        public final SqlColumn<String> infoRec = column("INFO_REC", JDBCType.VARCHAR);

        public final SqlColumn<String> updtime = column("UPDTIME", JDBCType.VARCHAR);

        public final SqlColumn<String> flg = column("FLG", JDBCType.VARCHAR);

        public ImDutyinfodFlg() {
            // Schema-qualified name rendered into every statement against this table.
            super("PIMCTMGR.IM_DUTYINFOD_FLG");
        }
    }
}
