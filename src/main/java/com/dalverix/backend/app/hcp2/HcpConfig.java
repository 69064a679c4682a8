/*
 * Holds the HCP connection settings that Spring binds from properties under the hcp prefix; Lombok
 * generates the getters and setters.
 */
package com.dalverix.backend.app.hcp2;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

/**
 * HCP連線設定(hcp.rest、hcp.user-id、hcp.user-pw)
 */
@Data
@Component
@ConfigurationProperties(prefix = "hcp")
public class HcpConfig {

	/** REST根路徑，例: https://ns.tenant.hcp.example/rest */
	private String rest;
	private String userId;
	private String userPw;

}
