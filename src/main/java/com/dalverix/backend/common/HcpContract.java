/*
 * Spring bean that reads from the injected HcpConfig and returns the rest setting unchanged, the
 * user id through HCPUtil's Base64 helper and the user password through its MD5 helper.
 */
package com.dalverix.backend.common;

import com.dalverix.backend.app.hcp2.HcpConfig;
import com.dalverix.backend.service.hcp.HCPUtil;

import org.springframework.stereotype.Component;

@Component
public class HcpContract {

	HcpConfig hcpConfig;

	public HcpContract(HcpConfig hcpConfig) {
		this.hcpConfig = hcpConfig;
	}

	public String getRest() {
		return hcpConfig.getRest();
	}

	public String getBase64() {
		return HCPUtil.getBase64Value(hcpConfig.getUserId());
	}

	public String getMD5() {
		return HCPUtil.getMD5Value(hcpConfig.getUserPw());
	}

}
