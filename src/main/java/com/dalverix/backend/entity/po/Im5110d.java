/*
 * Serializable row linking a duty charge to its declaration and master and house waybill numbers;
 * the amount is a Short, and the update time is a 14-character text rather than a Date.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class Im5110d implements Serializable {
    /** 交易識別碼 */
    private String transactionId;

    /** 稅單號碼 */
    private String dutyno;

    /** 報單號碼 */
    private String declno;

    /** 主提單號碼 */
    private String mawbNo;

    /** 分提單號碼 */
    private String hawbNo;

    /** 稅費代碼 */
    private String dutyChargeCode;

    /** 稅費金額 */
    private Short dutyAmt;

    /** 更新時間yyyymmddhh24miss */
    private String updtime;

    private static final long serialVersionUID = 1L;
}
