/*
 * Binds the main database settings from the xdao prefix and exposes a DataSource bean by passing
 * this bound instance to XdaoDataSourceConfig, which builds the source from these fields.
 */
package com.dalverix.backend.component.db;

import javax.sql.DataSource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import lombok.Data;

/**
 * 主資料庫設定(xdao.*)，並由此建立主DataSource
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "xdao")
public class XdaoDataSourceProperties implements XdaoDataSource {

	/**
	 * Defaults are encrypted on, JNDI off, and an empty auth user and file; the remaining fields
	 * stay null unless configured.
	 */
	private boolean encrypted = true;
	private String jndiName;
	private String jndiUrl;
	private String authUser = "";
	private String authFile = "";
	private boolean useJndi = false;
	private String url;
	private String key;

	@Bean
	public DataSource dataSource() {
		// The source is built from whatever this instance holds when the bean is created.
		return new XdaoDataSourceConfig(this).create();
	}
}
