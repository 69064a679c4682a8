/*
 * Describes the PIMCTMGR.CUSTOMS_TAX_AMT table for MyBatis Dynamic SQL. One shared table object
 * holds the typed columns. Static fields re-expose each column so the mapper and other callers can
 * static-import them when they build count, select, insert, update and delete statements.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;
import java.util.Date;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class CustomsTaxAmtDynamicSqlSupport {
    /**
     * This is the only table instance. The static column fields below read their values from it
     * during class initialisation, which runs in source order, so it must stay declared above
     * them.
     */
    public static final CustomsTaxAmt customsTaxAmt = new CustomsTaxAmt();

    /**
     * Database Column Remarks:
     *   交易識別碼
     */
    @ApiModelProperty("交易識別碼")
    public static final SqlColumn<String> transactionId = customsTaxAmt.transactionId;

    /**
     * Database Column Remarks:
     *   稅單號碼
     */
    @ApiModelProperty("稅單號碼")
    public static final SqlColumn<String> dutyMemoNo = customsTaxAmt.dutyMemoNo;

    /**
     * Database Column Remarks:
     *   稅費代碼
     */
    @ApiModelProperty("稅費代碼")
    public static final SqlColumn<String> dutyChargeCode = customsTaxAmt.dutyChargeCode;

    /**
     * Database Column Remarks:
     *   稅費金額
     */
    @ApiModelProperty("稅費金額")
    public static final SqlColumn<Long> dutyAmt = customsTaxAmt.dutyAmt;

    /**
     * Database Column Remarks:
     *   建立日期時間
     */
    @ApiModelProperty("建立日期時間")
    public static final SqlColumn<Date> createDatetime = customsTaxAmt.createDatetime;

    /**
     * Database Column Remarks:
     *   檔案名稱
     */
    @ApiModelProperty("檔案名稱")
    public static final SqlColumn<String> fileName = customsTaxAmt.fileName;

    public static final class CustomsTaxAmt extends SqlTable {
        public final SqlColumn<String> transactionId = column("TRANSACTION_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyMemoNo = column("DUTY_MEMO_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyChargeCode = column("DUTY_CHARGE_CODE", JDBCType.VARCHAR);

        /**
         * The column is bound as NUMERIC in SQL but typed Long in Java, so values pass through
         * this column as whole numbers.
         */
        public final SqlColumn<Long> dutyAmt = column("DUTY_AMT", JDBCType.NUMERIC);

        public final SqlColumn<Date> createDatetime = column("CREATE_DATETIME", JDBCType.TIMESTAMP);

        public final SqlColumn<String> fileName = column("FILE_NAME", JDBCType.VARCHAR);

        public CustomsTaxAmt() {
            // The schema prefix is part of the table name, so every rendered statement names
            // PIMCTMGR.CUSTOMS_TAX_AMT in full.
            super("PIMCTMGR.CUSTOMS_TAX_AMT");
        }
    }
}
