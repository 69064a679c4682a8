/*
 * Thin Spring component that forwards the window's check and zip-reading requests to the service;
 * readZip logs an IOException before rethrowing it, while check lets exceptions pass through
 * without logging.
 */
package com.dalverix.backend.app.checkPDF;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import lombok.RequiredArgsConstructor;

@Component
@RequiredArgsConstructor
public class CheckAppController {

  private static final Logger LOG = LoggerFactory.getLogger(CheckAppController.class);
  private final CheckAppService service;

  public void check(CheckAppDTO dto) throws Exception {
    this.service.check(dto);
  }

  public void readZip(CheckAppDTO dto) throws IOException {
    try {
      this.service.readZip(dto);
    } catch (IOException e) {
      LOG.error("error:{}", e);
      throw e;
    }

  }

}
