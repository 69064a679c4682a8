/*
 * Turns a duty-info entity into an IRestPath under the tax file type.
 */
package com.dalverix.backend.service.hcp;

import com.dalverix.backend.adapter.entity.po.ImDutyinfodValue;

public class FilePath {

	public enum FileType {
		tax
	}
	
	public static IRestPath toImDutyinfodDo(ImDutyinfodValue imDutyinfodDo) {
		// The entity's fields are read only when toKey runs, so a null or
		// shorter-than-eight-character updtime fails there, not here. Only its first eight
		// characters go into the key.
		return () -> {
			return HCPUtil.toRestPath(imDutyinfodDo.getDutyfile(),
					FileType.tax.name(),
					imDutyinfodDo.getBan(),
					imDutyinfodDo.getBoxno(),
					imDutyinfodDo.getWarehouse(),
					imDutyinfodDo.getUpdtime().substring(0,8));
									
		};
	}
	
	
}
