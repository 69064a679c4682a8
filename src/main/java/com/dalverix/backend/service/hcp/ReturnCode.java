/*
 * Describes HCP upload, download and delete outcomes as constants whose action, success-or-error
 * flag and numeric code the constructor parses from each constant's own name. A static index,
 * grouped by action and then by code, lets lookup turn an action and a status code into its
 * constant, falling back to NONO_E_999.
 */
package com.dalverix.backend.service.hcp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public enum ReturnCode {
	
	UPLOAD_S_201("Created"), UPLOAD_E_403("Forbidden"), UPLOAD_E_409("Conflict"), UPLOAD_E_413("File Too Large"),

	DONWLOAD_S_200("OK"), DONWLOAD_E_404("Not found"), DONWLOAD_E_503("Service Unavailable"),

	DELETE_S_200("OK"), DELETE_E_403("Forbidden"), DELETE_E_404("Not Found"),
	
	NONO_E_999("UNKNOW ERROR");

	boolean isError;
	int code;
	HcpAction hcpAction;
	
	final String message;
	
	static Map<HcpAction, Map<Integer, ReturnCode>> MAP;
	static{
		Map<HcpAction, Map<Integer, ReturnCode>> map = new HashMap<>();	
		for (ReturnCode e : ReturnCode.values()) {
			Map<Integer, ReturnCode> returnCodeMap;
			if(!map.containsKey(e.hcpAction)){
				returnCodeMap = new HashMap<Integer,ReturnCode>();
			}else{
				returnCodeMap = map.get(e.hcpAction);
			}
			returnCodeMap.put(e.code, e);
			map.put(e.hcpAction, returnCodeMap);
		}
		
		MAP = Collections.unmodifiableMap(map);
	}
	
	
	public boolean isError() {
		return isError;
	}

	public void setError(boolean isError) {
		this.isError = isError;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public HcpAction getHcpAction() {
		return hcpAction;
	}

	public void setHcpAction(HcpAction hcpAction) {
		this.hcpAction = hcpAction;
	}

	ReturnCode(final String message) {
		// Names follow ACTION_S-or-E_CODE: UPLOAD_E_409 splits into UPLOAD, E and 409, giving
		// isError true and code 409.
		String[] split = StringUtils.split(ReturnCode.this.name(),"_");
		this.isError=StringUtils.equals(split[1],"E");
		this.code=Integer.valueOf(split[2]);
		this.hcpAction = HcpAction.valueOf(split[0]);
		this.message=message;
	}

	public static ReturnCode lookup(HcpAction action,int code) {
		Map<Integer, ReturnCode> map = MAP.get(action);
		// An unlisted code, such as DELETE with 409, yields NONO_E_999.
		if(!map.containsKey(code))
			return NONO_E_999;
		return map.get(code);
	}
	
}
