/*
 * Describes the table and its columns for MyBatis Dynamic SQL. The nested Im5110m class is a
 * SqlTable whose fields each create one typed SqlColumn bound to a database column name and JDBC
 * type. The outer class keeps one shared table instance and exposes each of its columns as a
 * static field, so mappers and query code can use them through a static import. The
 * ApiModelProperty labels give each static column a Swagger description. Java initializes static
 * fields in textual order, so im5110m must stay above the column fields that read from it, or they
 * would read null during class initialization.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class Im5110mDynamicSqlSupport {
    /**
     * Every static column below is taken from this one instance, so queries built from them all
     * refer to the same table object.
     */
    public static final Im5110m im5110m = new Im5110m();

    @ApiModelProperty(value="交易識別碼")
    public static final SqlColumn<String> transactionId = im5110m.transactionId;

    @ApiModelProperty(value="進出口轉運別")
    public static final SqlColumn<String> declType = im5110m.declType;

    @ApiModelProperty(value="稅單號碼(稅費繳納證號碼)")
    public static final SqlColumn<String> dutyno = im5110m.dutyno;

    @ApiModelProperty(value="報單號碼")
    public static final SqlColumn<String> declno = im5110m.declno;

    @ApiModelProperty(value="主提單號碼")
    public static final SqlColumn<String> mawbNo = im5110m.mawbNo;

    @ApiModelProperty(value="分提單號碼")
    public static final SqlColumn<String> hawbNo = im5110m.hawbNo;

    /**
     * importDate, exportDate and dutyDueDate are VARCHAR strings, so a date range filter on them
     * compares text. It orders correctly only while every value uses the same fixed-width digit
     * format.
     */
    @ApiModelProperty(value="進口日期")
    public static final SqlColumn<String> importDate = im5110m.importDate;

    @ApiModelProperty(value="出口收單日期")
    public static final SqlColumn<String> exportDate = im5110m.exportDate;

    @ApiModelProperty(value="繳款截止日")
    public static final SqlColumn<String> dutyDueDate = im5110m.dutyDueDate;

    @ApiModelProperty(value="報關行箱號(合併附碼)")
    public static final SqlColumn<String> boxno = im5110m.boxno;

    @ApiModelProperty(value="通關方式")
    public static final SqlColumn<String> goodsStat = im5110m.goodsStat;

    @ApiModelProperty(value="報單類別(原decltype)")
    public static final SqlColumn<String> appType = im5110m.appType;

    /**
     * This column is typed Short over a NUMERIC database column, so values set or compared through
     * it are limited to -32768 to 32767.
     */
    @ApiModelProperty(value="總件數")
    public static final SqlColumn<Short> totPackageNumber = im5110m.totPackageNumber;

    @ApiModelProperty(value="件數單位")
    public static final SqlColumn<String> packageUnit = im5110m.packageUnit;

    /**
     * Also typed Short over NUMERIC, with the same range as totPackageNumber. A total of 40000
     * cannot be expressed as a Short value for this column's typed conditions.
     */
    @ApiModelProperty(value="稅單合計")
    public static final SqlColumn<Short> totDutyAmt = im5110m.totDutyAmt;

    @ApiModelProperty(value="納稅義務人身分證號")
    public static final SqlColumn<String> dutyPayerId = im5110m.dutyPayerId;

    @ApiModelProperty(value="納稅義務人代碼類別")
    public static final SqlColumn<String> dutyPayerIdType = im5110m.dutyPayerIdType;

    @ApiModelProperty(value="納稅義務人名稱(英文)")
    public static final SqlColumn<String> dutyPayerNameE = im5110m.dutyPayerNameE;

    @ApiModelProperty(value="納稅義務人名稱(中文)")
    public static final SqlColumn<String> dutyPayerNameC = im5110m.dutyPayerNameC;

    @ApiModelProperty(value="核發原因代碼")
    public static final SqlColumn<String> issueCode = im5110m.issueCode;

    @ApiModelProperty(value="銷帳編號")
    public static final SqlColumn<String> writeoffno = im5110m.writeoffno;

    @ApiModelProperty(value="代收項目")
    public static final SqlColumn<String> collectionType = im5110m.collectionType;

    @ApiModelProperty(value="案號")
    public static final SqlColumn<String> refCaseNo = im5110m.refCaseNo;

    @ApiModelProperty(value="條碼機關別代碼")
    public static final SqlColumn<String> customsBarcode = im5110m.customsBarcode;

    @ApiModelProperty(value="商品分類號列")
    public static final SqlColumn<String> cccCode = im5110m.cccCode;

    /**
     * fobValue and taxBasis are typed String over VARCHAR, so ordering or comparing them is
     * textual: '900' sorts after '1000'.
     */
    @ApiModelProperty(value="出口離岸價格")
    public static final SqlColumn<String> fobValue = im5110m.fobValue;

    @ApiModelProperty(value="營業稅稅基")
    public static final SqlColumn<String> taxBasis = im5110m.taxBasis;

    @ApiModelProperty(value="查驗註記")
    public static final SqlColumn<String> examStatus = im5110m.examStatus;

    @ApiModelProperty(value="海空運別")
    public static final SqlColumn<String> asType = im5110m.asType;

    @ApiModelProperty(value="船(機)代碼")
    public static final SqlColumn<String> vesselId = im5110m.vesselId;

    @ApiModelProperty(value="船舶航次(海)/航機班次(空)")
    public static final SqlColumn<String> voyageFlightNo = im5110m.voyageFlightNo;

    @ApiModelProperty(value="稅費列印時間")
    public static final SqlColumn<String> prtDatm = im5110m.prtDatm;

    /**
     * As a fixed-width fourteen-digit string in the format the label gives, this value sorts in
     * time order. String comparisons such as isGreaterThan therefore act as time comparisons only
     * while every stored value keeps all fourteen digits.
     */
    @ApiModelProperty(value="更新時間yyyymmddhh24miss")
    public static final SqlColumn<String> updtime = im5110m.updtime;

    @ApiModelProperty(value="其他(例：頻繁進口扣稅")
    public static final SqlColumn<String> memo = im5110m.memo;

    @ApiModelProperty(value="授權稅單查閱者")
    public static final SqlColumn<String> setdutyCode = im5110m.setdutyCode;

    @ApiModelProperty(value="自定義欄位1")
    public static final SqlColumn<String> setdutyMark1 = im5110m.setdutyMark1;

    @ApiModelProperty(value="自定義欄位2")
    public static final SqlColumn<String> setdutyMark2 = im5110m.setdutyMark2;

    /**
     * Each field calls SqlTable.column while the table is constructed, binding the quoted database
     * column name and JDBC type to this table. The quoted names must match the column names in the
     * mappers' result maps, or selected values will not reach their properties.
     */
    public static final class Im5110m extends SqlTable {
        public final SqlColumn<String> transactionId = column("TRANSACTION_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> declType = column("DECL_TYPE", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyno = column("DUTYNO", JDBCType.VARCHAR);

        public final SqlColumn<String> declno = column("DECLNO", JDBCType.VARCHAR);

        public final SqlColumn<String> mawbNo = column("MAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> hawbNo = column("HAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> importDate = column("IMPORT_DATE", JDBCType.VARCHAR);

        public final SqlColumn<String> exportDate = column("EXPORT_DATE", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyDueDate = column("DUTY_DUE_DATE", JDBCType.VARCHAR);

        public final SqlColumn<String> boxno = column("BOXNO", JDBCType.VARCHAR);

        public final SqlColumn<String> goodsStat = column("GOODS_STAT", JDBCType.VARCHAR);

        public final SqlColumn<String> appType = column("APP_TYPE", JDBCType.VARCHAR);

        /**
         * NUMERIC here and on TOT_DUTY_AMT is the type sent to the driver for bound parameters.
         * The Java side of both columns is Short.
         */
        public final SqlColumn<Short> totPackageNumber = column("TOT_PACKAGE_NUMBER", JDBCType.NUMERIC);

        public final SqlColumn<String> packageUnit = column("PACKAGE_UNIT", JDBCType.VARCHAR);

        public final SqlColumn<Short> totDutyAmt = column("TOT_DUTY_AMT", JDBCType.NUMERIC);

        public final SqlColumn<String> dutyPayerId = column("DUTY_PAYER_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyPayerIdType = column("DUTY_PAYER_ID_TYPE", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyPayerNameE = column("DUTY_PAYER_NAME_E", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyPayerNameC = column("DUTY_PAYER_NAME_C", JDBCType.VARCHAR);

        public final SqlColumn<String> issueCode = column("ISSUE_CODE", JDBCType.VARCHAR);

        public final SqlColumn<String> writeoffno = column("WRITEOFFNO", JDBCType.VARCHAR);

        public final SqlColumn<String> collectionType = column("COLLECTION_TYPE", JDBCType.VARCHAR);

        public final SqlColumn<String> refCaseNo = column("REF_CASE_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> customsBarcode = column("CUSTOMS_BARCODE", JDBCType.VARCHAR);

        public final SqlColumn<String> cccCode = column("CCC_CODE", JDBCType.VARCHAR);

        public final SqlColumn<String> fobValue = column("FOB_VALUE", JDBCType.VARCHAR);

        public final SqlColumn<String> taxBasis = column("TAX_BASIS", JDBCType.VARCHAR);

        public final SqlColumn<String> examStatus = column("EXAM_STATUS", JDBCType.VARCHAR);

        public final SqlColumn<String> asType = column("AS_TYPE", JDBCType.VARCHAR);

        public final SqlColumn<String> vesselId = column("VESSEL_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> voyageFlightNo = column("VOYAGE_FLIGHT_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> prtDatm = column("PRT_DATM", JDBCType.VARCHAR);

        public final SqlColumn<String> updtime = column("UPDTIME", JDBCType.VARCHAR);

        public final SqlColumn<String> memo = column("MEMO", JDBCType.VARCHAR);

        public final SqlColumn<String> setdutyCode = column("SETDUTY_CODE", JDBCType.VARCHAR);

        public final SqlColumn<String> setdutyMark1 = column("SETDUTY_MARK1", JDBCType.VARCHAR);

        public final SqlColumn<String> setdutyMark2 = column("SETDUTY_MARK2", JDBCType.VARCHAR);

        /**
         * The name is schema-qualified, so rendered SQL always names the table with its schema
         * rather than relying on the connection's default schema.
         */
        public Im5110m() {
            super("PIMCTMGR.IM_5110M");
        }
    }
}
