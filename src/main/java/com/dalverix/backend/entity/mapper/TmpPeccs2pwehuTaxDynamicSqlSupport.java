/*
 * Declares the MyBatis Dynamic SQL table and column objects for the PIMCTMGR.TMP_PECCS2PWEHU_TAX
 * table, so that queries can name columns through typed Java objects rather than strings. One
 * shared table instance creates its six VARCHAR columns, and the static fields expose those same
 * column objects so that callers can import them statically.
 */
package com.dalverix.backend.entity.mapper;

import io.swagger.annotations.ApiModelProperty;

import java.sql.JDBCType;

import org.mybatis.dynamic.sql.SqlColumn;
import org.mybatis.dynamic.sql.SqlTable;

public final class TmpPeccs2pwehuTaxDynamicSqlSupport {
    /**
     * This single shared instance feeds every static column below, and Java runs static
     * initialisers in textual order, so it must stay declared before them.
     */
    public static final TmpPeccs2pwehuTax tmpPeccs2pwehuTax = new TmpPeccs2pwehuTax();
  
    @ApiModelProperty(value = "稅單號碼")
    public static final SqlColumn<String> dutyMemoNo = tmpPeccs2pwehuTax.dutyMemoNo;
  
    @ApiModelProperty(value = "交易序號")
    public static final SqlColumn<String> transactionIdtransactionId = tmpPeccs2pwehuTax.transactionIdtransactionId;
  
    @ApiModelProperty(value = "該稅單是否存在")
    public static final SqlColumn<String> isExist = tmpPeccs2pwehuTax.isExist;
  
    @ApiModelProperty(value = "Y:成功 E:異常")
    public static final SqlColumn<String> isDone = tmpPeccs2pwehuTax.isDone;
  
    @ApiModelProperty(value = "更新日期")
    public static final SqlColumn<String> updatedate = tmpPeccs2pwehuTax.updatedate;
  
    @ApiModelProperty(value = "建立日期")
    public static final SqlColumn<String> createdate = tmpPeccs2pwehuTax.createdate;
  
    /**
     * Each column() call registers a column name and JDBC type with this table; all six are
     * VARCHAR, so the two date columns are also read and written as strings.
     */
    public static final class TmpPeccs2pwehuTax extends SqlTable {
        public final SqlColumn<String> dutyMemoNo = column("DUTY_MEMO_NO", JDBCType.VARCHAR);
  
        public final SqlColumn<String> transactionIdtransactionId = column("TRANSACTION_IDTRANSACTION_ID", JDBCType.VARCHAR);
  
        public final SqlColumn<String> isExist = column("IS_EXIST", JDBCType.VARCHAR);
  
        public final SqlColumn<String> isDone = column("IS_DONE", JDBCType.VARCHAR);
  
        public final SqlColumn<String> updatedate = column("UPDATEDATE", JDBCType.VARCHAR);
  
        public final SqlColumn<String> createdate = column("CREATEDATE", JDBCType.VARCHAR);
  
        public TmpPeccs2pwehuTax() {
            // The schema-qualified name makes rendered SQL point at the PIMCTMGR schema whatever
            // the connection's default schema is.
            super("PIMCTMGR.TMP_PECCS2PWEHU_TAX");
        }
    }
}
