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
	     * @param ccpConfigDTO
	     */
	    public void doInit(HcpConfigDTO ccpConfigDTO) {

	        this.hcpService.init(ccpConfigDTO);
	    }

	 

		public String doConnect(HcpConfigDTO ccpConfigDTO) throws Exception {
			doInit(ccpConfigDTO);
			String connect = hcpService.connect(ccpConfigDTO);
			return connect;
		}



		public String createFlg(QueryDTO queryDTO, HcpConfigDTO ccpConfigDTO) throws Exception {
			return hcpService.createFlg(queryDTO, ccpConfigDTO);
			
		}



		public String downFromFlg(QueryDTO queryDTO, HcpConfigDTO ccpConfigDTO) throws Exception {
			
			return hcpService.downFromFlg(ccpConfigDTO);
		}



		public String doDownload(QueryDTO queryDTO, HcpConfigDTO ccpConfigDTO) throws Exception {
		
			return hcpService.download(queryDTO, ccpConfigDTO);
			
		}



		public String deleteFlg(QueryDTO queryDTO, HcpConfigDTO hcpDTO) {
		
			return hcpService.deleteFlg(queryDTO, hcpDTO);
		}

	

}
