/*
 * Contract for sending a body and subject to a mail group.
 */
package com.dalverix.backend.component.mail;

public interface IMailSenderService {

    void sender(MailGroup mailGroup, String content, String subject);
}
