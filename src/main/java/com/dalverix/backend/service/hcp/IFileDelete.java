/*
 * A delete request that supplies only the remote path to remove.
 */
package com.dalverix.backend.service.hcp;

public interface IFileDelete {
	
	public IRestPath getPaths();

}
