/*
 * Serializable data object for one customs tax record, with one field per stored column and Lombok
 * @Data generating getters, setters, equals, hashCode and toString.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CustomsTax implements Serializable {
    /** 交易識別碼 */
    private String transactionId;

    /** 進口日期 */
    private String importDate;

    /** 報關行箱號 */
    private String brokerBoxNo;

    /** 報關行箱號附碼 */
    private String brokerSubBoxNo;

    /** 納稅義務人身分證號 */
    private String dutyPayerId;

    /** 主提單號碼 */
    private String mawbNo;

    /** 分提單號碼 */
    private String hawbNo;

    /** 稅單號碼 */
    private String dutyMemoNo;

    /** 稅費合計 */
    private Long totDutyAmt;

    /** 建立日期時間 */
    private Date createDatetime;

    /** 納稅義務人名稱 */
    private String dutyPayerName;

    /** 納稅義務人電話號碼 */
    private String telNo;

    /** 備註 */
    private String memo;

    /** 狀態 */
    private String status;

    /** 更新日期時間 */
    private Date updateDatetime;

    /** 檔案名稱 */
    private String fileName;

    /** 使用者代碼 */
    private String userId;

    private String piStatus;

    private String initiativeToDeclare;

    /**
     * A fixed serial version stops the JVM from computing one from the class shape, so adding a
     * field does not by itself break reading older serialized records.
     */
    private static final long serialVersionUID = 1L;
}
