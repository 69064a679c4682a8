/*
 * Thin Spring controller used by the Swing window: each of its three actions passes the form DTO
 * unchanged to Peccs2PwehuService, so any failure reaches the caller only as an exception.
 */
package com.dalverix.backend.app.peccs2pwehu;

import org.springframework.stereotype.Controller;

import lombok.AllArgsConstructor;

@Controller
@AllArgsConstructor
public class Peccs2PwehuController {
	private final Peccs2PwehuService service;

	public void convert(Peccs2PwehDTO peccs2PwehDTO) {
		service.convert(peccs2PwehDTO);
		
	}

	public void makeTmpPeccs2pwehu(Peccs2PwehDTO peccs2PwehDTO) {
		service.makeTmpPeccs2pwehu(peccs2PwehDTO);
	}

	public void updateBox(Peccs2PwehDTO peccs2PwehDTO) {
		service.updateBox(peccs2PwehDTO);
		
	}

}
