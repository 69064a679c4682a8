/*
 * Serializable work-record row that keeps its creation and processing dates as text, along with a
 * completion flag.
 */
package com.dalverix.backend.entity.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class TmpPeccs2pwehu implements Serializable {
    /** 建立日期 */
    private String createdate;

    /** 處理日期 */
    private String updatedate;

    /** 是否完成 */
    private String isDone;

    private static final long serialVersionUID = 1L;
}
