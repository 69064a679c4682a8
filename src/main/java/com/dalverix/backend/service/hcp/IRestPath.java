/*
 * Has a single abstract method, so a lambda can supply the key, as FilePath does.
 */
package com.dalverix.backend.service.hcp;

public interface IRestPath {
	
	
	public String toKey();
	

}
