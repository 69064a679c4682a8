/*
 * Keeps the JDBC connection settings and a download folder in a Spring bean, with defaults that
 * the setters may replace before the getters are read.
 */
package com.dalverix.backend.app.hcp2;

import org.springframework.stereotype.Component;

/**
 * HcpConfigDTO:
 * 
 *
 */
@Component
public class HcpConfigDTO {
	
	private String jdbcUrl = "jdbc:oracle:thin:@203.0.113.7:1548:P28A";
    private String userId = "dbreader";

	public void setJdbcUrl(String jdbcUrl) {
		this.jdbcUrl = jdbcUrl;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	private String downLoadFolder = "";
	public HcpConfigDTO() {
		// Runs after the field's empty initializer, so a new instance starts with this relative
		// path.
		downLoadFolder ="./downloadTax";
	}
	/**
	 * Stays empty until the setter is called.
	 */
	private String userPw = "";
	public void setUserPw(String userPw) {
		this.userPw = userPw;
	}
	
	public String getJdbcUrl() {
		return jdbcUrl;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserPw() {
		return userPw;
	}
	public String getDownLoadFolder() {
		return downLoadFolder;
	}
	public void setDownLoadFolder(String downLoadFolder) {
		this.downLoadFolder = downLoadFolder;
	}
	
}
