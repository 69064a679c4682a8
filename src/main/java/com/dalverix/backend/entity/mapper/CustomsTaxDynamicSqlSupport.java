/*
 * Describes the PIMCTMGR.CUSTOMS_TAX table for MyBatis Dynamic SQL in the same way as the
 * tax-amount support class. A single CustomsTax object owns the columns, and static fields alias
 * them for static import into statement builders. The fields transactionId, dutyMemoNo,
 * createDatetime and fileName share names with fields in CustomsTaxAmtDynamicSqlSupport. Code that
 * static-imports both classes must therefore refer to those columns through customsTax or
 * customsTaxAmt.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;
import java.util.Date;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class CustomsTaxDynamicSqlSupport {
    /**
     * Every static column below is read from this instance during class initialisation, so it must
     * stay declared first.
     */
    public static final CustomsTax customsTax = new CustomsTax();

    /**
     * Database Column Remarks:
     *   交易識別碼
     */
    @ApiModelProperty("交易識別碼")
    public static final SqlColumn<String> transactionId = customsTax.transactionId;

    /**
     * Database Column Remarks:
     *   進口日期
     */
    @ApiModelProperty("進口日期")
    public static final SqlColumn<String> importDate = customsTax.importDate;

    /**
     * Database Column Remarks:
     *   報關行箱號
     */
    @ApiModelProperty("報關行箱號")
    public static final SqlColumn<String> brokerBoxNo = customsTax.brokerBoxNo;

    /**
     * Database Column Remarks:
     *   報關行箱號附碼
     */
    @ApiModelProperty("報關行箱號附碼")
    public static final SqlColumn<String> brokerSubBoxNo = customsTax.brokerSubBoxNo;

    /**
     * Database Column Remarks:
     *   納稅義務人身分證號
     */
    @ApiModelProperty("納稅義務人身分證號")
    public static final SqlColumn<String> dutyPayerId = customsTax.dutyPayerId;

    /**
     * Database Column Remarks:
     *   主提單號碼
     */
    @ApiModelProperty("主提單號碼")
    public static final SqlColumn<String> mawbNo = customsTax.mawbNo;

    /**
     * Database Column Remarks:
     *   分提單號碼
     */
    @ApiModelProperty("分提單號碼")
    public static final SqlColumn<String> hawbNo = customsTax.hawbNo;

    /**
     * Database Column Remarks:
     *   稅單號碼
     */
    @ApiModelProperty("稅單號碼")
    public static final SqlColumn<String> dutyMemoNo = customsTax.dutyMemoNo;

    /**
     * Database Column Remarks:
     *   稅費合計
     */
    @ApiModelProperty("稅費合計")
    public static final SqlColumn<Long> totDutyAmt = customsTax.totDutyAmt;

    /**
     * Database Column Remarks:
     *   建立日期時間
     */
    @ApiModelProperty("建立日期時間")
    public static final SqlColumn<Date> createDatetime = customsTax.createDatetime;

    /**
     * Database Column Remarks:
     *   納稅義務人名稱
     */
    @ApiModelProperty("納稅義務人名稱")
    public static final SqlColumn<String> dutyPayerName = customsTax.dutyPayerName;

    /**
     * Database Column Remarks:
     *   納稅義務人電話號碼
     */
    @ApiModelProperty("納稅義務人電話號碼")
    public static final SqlColumn<String> telNo = customsTax.telNo;

    /**
     * Database Column Remarks:
     *   備註
     */
    @ApiModelProperty("備註")
    public static final SqlColumn<String> memo = customsTax.memo;

    /**
     * Database Column Remarks:
     *   狀態
     */
    @ApiModelProperty("狀態")
    public static final SqlColumn<String> status = customsTax.status;

    /**
     * Database Column Remarks:
     *   更新日期時間
     */
    @ApiModelProperty("更新日期時間")
    public static final SqlColumn<Date> updateDatetime = customsTax.updateDatetime;

    /**
     * Database Column Remarks:
     *   檔案名稱
     */
    @ApiModelProperty("檔案名稱")
    public static final SqlColumn<String> fileName = customsTax.fileName;

    /**
     * Database Column Remarks:
     *   使用者代碼
     */
    @ApiModelProperty("使用者代碼")
    public static final SqlColumn<String> userId = customsTax.userId;

    /**
     * Unlike the columns above, this field and initiativeToDeclare carry neither a column remark
     * nor an ApiModelProperty annotation, so Swagger shows no description for them.
     */
    public static final SqlColumn<String> piStatus = customsTax.piStatus;

    public static final SqlColumn<String> initiativeToDeclare = customsTax.initiativeToDeclare;

    /**
     * Each column() call binds a column name and JDBC type to this table. The alias fields above,
     * and every statement built from them, therefore render against PIMCTMGR.CUSTOMS_TAX.
     */
    public static final class CustomsTax extends SqlTable {
        public final SqlColumn<String> transactionId = column("TRANSACTION_ID", JDBCType.VARCHAR);

        /**
         * The import date is stored and typed as text, not as a date. Comparisons and sorts on it
         * are string comparisons, so they depend on the format the stored values use.
         */
        public final SqlColumn<String> importDate = column("IMPORT_DATE", JDBCType.VARCHAR);

        public final SqlColumn<String> brokerBoxNo = column("BROKER_BOX_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> brokerSubBoxNo = column("BROKER_SUB_BOX_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyPayerId = column("DUTY_PAYER_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> mawbNo = column("MAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> hawbNo = column("HAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyMemoNo = column("DUTY_MEMO_NO", JDBCType.VARCHAR);

        /**
         * Like DUTY_AMT in the amount table, this column is bound as NUMERIC but typed Long, so it
         * carries whole numbers only.
         */
        public final SqlColumn<Long> totDutyAmt = column("TOT_DUTY_AMT", JDBCType.NUMERIC);

        public final SqlColumn<Date> createDatetime = column("CREATE_DATETIME", JDBCType.TIMESTAMP);

        public final SqlColumn<String> dutyPayerName = column("DUTY_PAYER_NAME", JDBCType.VARCHAR);

        public final SqlColumn<String> telNo = column("TEL_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> memo = column("MEMO", JDBCType.VARCHAR);

        public final SqlColumn<String> status = column("STATUS", JDBCType.VARCHAR);

        /**
         * Both timestamp columns map to java.util.Date with TIMESTAMP binding, so the time of day
         * is kept along with the date.
         */
        public final SqlColumn<Date> updateDatetime = column("UPDATE_DATETIME", JDBCType.TIMESTAMP);

        public final SqlColumn<String> fileName = column("FILE_NAME", JDBCType.VARCHAR);

        public final SqlColumn<String> userId = column("USER_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> piStatus = column("PI_STATUS", JDBCType.VARCHAR);

        public final SqlColumn<String> initiativeToDeclare = column("INITIATIVE_TO_DECLARE", JDBCType.VARCHAR);

        public CustomsTax() {
            // The schema-qualified name appears in every statement rendered against this table.
            super("PIMCTMGR.CUSTOMS_TAX");
        }
    }
}
