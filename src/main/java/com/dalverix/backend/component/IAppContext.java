/*
 * Contract for getting the application id as a string.
 */
package com.dalverix.backend.component;

public interface IAppContext {

	String getApId();
}
