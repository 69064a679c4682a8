/*
 * Query parameters whose constructor fills a default time window spanning the two months before
 * the current one.
 */
package com.dalverix.backend.app.hcp2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lombok.Data;

@Data
public class QueryDTO {
    String dutyNo;
    String start = "";
    String end;
    String box = "455";

    public QueryDTO() {
        LocalDateTime now = LocalDateTime.now();
        box = "455";
        // Both bounds are 14-character strings: start is the first day of two months back at
        // midnight, and end is day 31 of last month at 23:59:59.
        end = DateTimeFormatter.ofPattern("yyyyMM").format(now.minusMonths(1)) + "31235959";
        start = DateTimeFormatter.ofPattern("yyyyMM").format(now.minusMonths(2)) + "01000000";

    }

}
