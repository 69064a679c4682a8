/*
 * Implements the application id contract by returning the spring.application.name property, which
 * Spring injects into the field.
 */
package com.dalverix.backend.component;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SpringAppContext implements IAppContext{

	@Value("${spring.application.name}")
	private String apId;

	@Override
	public String getApId() {

		return apId;
	}
	
}
