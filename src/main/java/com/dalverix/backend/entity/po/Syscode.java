/*
 * Serializable data object for one system code row: a type and code key with four free data
 * columns, and accessors from Lombok @Data.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class Syscode implements Serializable {
    /** 類別代碼 */
    private String typeId;

    /** 資料代碼 */
    private String codeId;

    /** 資料欄1 */
    private String codeData1;

    /** 資料欄2 */
    private String codeData2;

    /** 資料欄3 */
    private String codeData3;

    /** 資料欄4 */
    private String codeData4;

    private static final long serialVersionUID = 1L;
}
