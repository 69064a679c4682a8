/*
 * Under the dev or test profile, mail is never sent: sender only logs that nothing is sent,
 * followed by the subject and the body, and it ignores the mail group.
 */
package com.dalverix.backend.component.mail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Profile({"dev", "test"})
@Configuration
class DevMailSenderService implements IMailSenderService {

    private final Logger log = LoggerFactory.getLogger(DevMailSenderService.class);

    @Override
    public void sender(MailGroup mailGroup, String content, String subject) {
        //不發信

        log.info("本機不發信");
        log.info("send tile:" + subject);
        log.info("send body:" + content);
    }
}
