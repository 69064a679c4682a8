/*
 * Under the ver or pro profile, and preferred over other IMailSenderService beans through
 * @Primary, sends real mail. It loads the group's entries from the repository, takes value1 of
 * each as an address, and passes the list to MailSender.
 */
package com.dalverix.backend.component.mail;

import io.github.h800572003.properties.IProperties;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile({"ver","pro"})
@Component
@Primary
class MailSenderService implements IMailSenderService{

    private final MailSender mailSender;
    private final IMailRepository mailRepository;



    public MailSenderService(MailSender mailSender, IMailRepository mailRepository) {
        this.mailSender = mailSender;
        this.mailRepository = mailRepository;
    }

    @Override
    public void sender(MailGroup mailGroup, String content, String subject){

        List<IProperties> propertie = mailRepository.getMails(mailGroup);
        // Addresses keep the order of the query result, and duplicate rows give duplicate
        // recipients.
        List<String> collect = propertie.stream().map(i -> i.getValue1()).collect(Collectors.toList());
        // The boolean that MailSender returns is not used here, so a failed send shows only in
        // MailSender's log.
        mailSender.sender(content,subject,collect);


    }
}
