/*
 * Thin layer that the two Swing windows call. Each method forwards to HcpService with the current
 * query and config DTOs and returns the service's result text for display.
 */
package com.dalverix.backend.app.hcp2;

import org.springframework.stereotype.Controller;

/**
 * HcpController: 
 * 
 *
 */
@Controller
public class HcpController {
	    private HcpService hcpService;
	    /**
	     * HcpDownload's constructor sets this to that dialog's QueryDTO, so it points at the same
	     * object the dialog fills in form().
	     */
	    protected QueryDTO dto;

	    /**
	     * HcpController
	     * @param hcpService
	     */
	    public HcpController (HcpService hcpService) {
	        this.hcpService = hcpService;
	    }

	    /**
	     * 初始化設定
	     * void
	     * @param hcpConfigDTO
	     */
	    public void doInit(HcpConfigDTO hcpConfigDTO) {

	        this.hcpService.init(hcpConfigDTO);
	    }

	 

		public String doConnect(HcpConfigDTO hcpConfigDTO) throws Exception {
			// Re-initializes the service with the given config before every connect, so a changed
			// URL or account takes effect on the next click.
			doInit(hcpConfigDTO);
			return hcpService.connect(hcpConfigDTO);
		}



		public String createFlg(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) throws Exception {
			return hcpService.createFlg(queryDTO, hcpConfigDTO);
			
		}



		public String downFromFlg(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) throws Exception {
			
			return hcpService.downFromFlg(hcpConfigDTO);
		}



		public String doDownload(QueryDTO queryDTO, HcpConfigDTO hcpConfigDTO) throws Exception {
		
			return hcpService.download(queryDTO, hcpConfigDTO);
			
		}



		public String deleteFlg(QueryDTO queryDTO, HcpConfigDTO hcpDTO) {
		
			return hcpService.deleteFlg(queryDTO, hcpDTO);
		}

	

}
