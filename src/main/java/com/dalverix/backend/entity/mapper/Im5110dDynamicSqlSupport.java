package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class Im5110dDynamicSqlSupport {
    public static final Im5110d im5110d = new Im5110d();

    /**
     * Database Column Remarks:
     *   交易識別碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.TRANSACTION_ID
     */
    @ApiModelProperty(value="交易識別碼 ")
    public static final SqlColumn<String> transactionId = im5110d.transactionId;

    /**
     * Database Column Remarks:
     *   稅單號碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.DUTYNO
     */
    @ApiModelProperty(value="稅單號碼 ")
    public static final SqlColumn<String> dutyno = im5110d.dutyno;

    /**
     * Database Column Remarks:
     *   報單號碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.DECLNO
     */
    @ApiModelProperty(value="報單號碼 ")
    public static final SqlColumn<String> declno = im5110d.declno;

    /**
     * Database Column Remarks:
     *   主提單號碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.MAWB_NO
     */
    @ApiModelProperty(value="主提單號碼 ")
    public static final SqlColumn<String> mawbNo = im5110d.mawbNo;

    /**
     * Database Column Remarks:
     *   分提單號碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.HAWB_NO
     */
    @ApiModelProperty(value="分提單號碼 ")
    public static final SqlColumn<String> hawbNo = im5110d.hawbNo;

    /**
     * Database Column Remarks:
     *   稅費代碼
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.DUTY_CHARGE_CODE
     */
    @ApiModelProperty(value="稅費代碼 ")
    public static final SqlColumn<String> dutyChargeCode = im5110d.dutyChargeCode;

    /**
     * Database Column Remarks:
     *   稅費金額
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.DUTY_AMT
     */
    @ApiModelProperty(value="稅費金額 ")
    public static final SqlColumn<Short> dutyAmt = im5110d.dutyAmt;

    /**
     * Database Column Remarks:
     *   更新時間yyyymmddhh24miss
     *
     * This field corresponds to the database column PIMCTMGR.IM_5110D.UPDTIME
     */
    @ApiModelProperty(value="更新時間yyyymmddhh24miss")
    public static final SqlColumn<String> updtime = im5110d.updtime;

    public static final class Im5110d extends SqlTable {
        public final SqlColumn<String> transactionId = column("TRANSACTION_ID", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyno = column("DUTYNO", JDBCType.VARCHAR);

        public final SqlColumn<String> declno = column("DECLNO", JDBCType.VARCHAR);

        public final SqlColumn<String> mawbNo = column("MAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> hawbNo = column("HAWB_NO", JDBCType.VARCHAR);

        public final SqlColumn<String> dutyChargeCode = column("DUTY_CHARGE_CODE", JDBCType.VARCHAR);

        public final SqlColumn<Short> dutyAmt = column("DUTY_AMT", JDBCType.NUMERIC);

        public final SqlColumn<String> updtime = column("UPDTIME", JDBCType.VARCHAR);

        public Im5110d() {
            super("PIMCTMGR.IM_5110D");
        }
    }
}
