/*
 * Serializable per-duty-memo work row that records the transaction, whether the memo exists, the
 * outcome flag, and the creation and update dates, all kept as text.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class TmpPeccs2pwehuTax implements Serializable {
    /** 稅單號碼 */
    private String dutyMemoNo;

    /** 交易序號 */
    private String transactionIdtransactionId;

    /** 該稅單是否存在 */
    private String isExist;

    /** Y:成功 E:異常 */
    private String isDone;

    /** 更新日期 */
    private String updatedate;

    /** 建立日期 */
    private String createdate;

    private static final long serialVersionUID = 1L;
}
