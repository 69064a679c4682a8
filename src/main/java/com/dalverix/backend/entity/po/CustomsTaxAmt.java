/*
 * Serializable row holding one customs duty charge amount for a transaction and duty memo,
 * together with its creation time and source file name; Lombok supplies accessors, equals and
 * hashCode.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CustomsTaxAmt implements Serializable {
    /** 交易識別碼 */
    private String transactionId;

    /** 稅單號碼 */
    private String dutyMemoNo;

    /** 稅費代碼 */
    private String dutyChargeCode;

    /** 稅費金額 */
    private Long dutyAmt;

    /** 建立日期時間 */
    private Date createDatetime;

    /** 檔案名稱 */
    private String fileName;

    private static final long serialVersionUID = 1L;
}
