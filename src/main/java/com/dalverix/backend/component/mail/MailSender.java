/*
 * Builds one plain-text UTF-8 mail and sends it over SMTP with JavaMail. The two shorter overloads
 * turn the recipients into an array and use DEFAULT_MAIL as the sender, then delegate to the
 * four-argument method. The subject is prefixed with the configured mail.startwith value. Any
 * failure is logged and reported as false instead of being thrown.
 */
package com.dalverix.backend.component.mail;

import java.util.Collection;
import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
class MailSender {

    private final Logger log = LoggerFactory.getLogger(MailSender.class);

    /**
     * Sender address used by both shorter overloads.
     */
    public static final String DEFAULT_MAIL = "noreply@mail.example";

    /**
     * Put in square brackets in front of every subject.
     */
    @Value("${mail.startwith}")
    private String mailStartWith;

    public boolean sender(String content, String subject, Collection<String> mailAddrs) {

        // The array is sized to the collection so toArray fills it directly; a null collection
        // throws here, before any try block.
        String[] mailTo = mailAddrs.toArray(new String[mailAddrs.size()]);
        return this.sender(content, subject, mailTo, DEFAULT_MAIL);
    }

    public boolean sender(String content, String subject, String[] mailAddrs) {
        return this.sender(content, subject, mailAddrs, DEFAULT_MAIL);
    }

    public boolean sender(String content, String subject, String[] toEMAIL, String fromEMAIL) {

        // Two newlines are appended after the body, so "Hi" is sent as "Hi\n\n".
        String msgText = new StringBuilder().append(content).append('\n').append('\n').toString();

        String smtpHost = "10.88.17.158";
        //取SesstionDefaultInstance
        Properties properties = new Properties();
        properties.put("mail.smtp.host", smtpHost);
        // getDefaultInstance returns one session shared by the whole JVM, so the properties given
        // on the first call are the ones later calls use.
        Session mailsession = Session.getDefaultInstance(properties, null);

        try {
            //新建信
            MimeMessage msg = new MimeMessage(mailsession);
            //取得寄件者之Email位址
            InternetAddress from = new InternetAddress(fromEMAIL); //寄件者
            msg.setFrom(from);
            //取得主旨
            msg.setSubject("[" + mailStartWith + "]" + subject, "utf-8");
            //寄信日期
            msg.setSentDate(new Date());

            msg.setHeader("DalveRixService", "PIMCT");
            //設定內容
            msg.setText(msgText, "utf-8");
            InternetAddress[] address = new InternetAddress[toEMAIL.length];

            for (int i = 0; i < toEMAIL.length; i++) {
                // Each string is set as the raw address, without the parsing that the String
                // constructor of InternetAddress would apply.
                address[i] = new InternetAddress();
                address[i].setAddress(toEMAIL[i]);
            }
            msg.setRecipients(Message.RecipientType.TO, address);
            //已設定之資訊來送出
            Transport.send(msg);
            log.info("信件已寄出");
            // true only means Transport.send returned without an exception.
            return true;
        } catch (MessagingException mex) {

            // Neither catch rethrows; both log the stack trace and fall through to return false.
            log.error("信件寄出失敗:" + ExceptionUtils.getStackTrace(mex));
        } catch (Exception e) {

            log.error("信件寄出失敗:" + ExceptionUtils.getStackTrace(e));
        }
        return false;
    }


}
