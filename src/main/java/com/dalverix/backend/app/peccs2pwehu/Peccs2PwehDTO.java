/*
 * Carries a day range and the Oracle JDBC connection settings for two databases, each field
 * starting from a preset default.
 */
package com.dalverix.backend.app.peccs2pwehu;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field.
 */
@Data
public class Peccs2PwehDTO {

	private String startDay = "20220101";
	private String endDay = "20220801";
	private String peccsPw = "";
	private String peccsUrl = "jdbc:oracle:thin:@203.0.113.21:1553:P33A";
	private String peccsId = "sourceuser";
	private String pwehuPw = "";
	private String pwehuUrl="jdbc:oracle:thin:@203.0.113.7:1548:P28A";
	private String pwehuId = "targetuser";

}
