/*
 * Looks up the recipient entries registered for one mail group.
 */
package com.dalverix.backend.component.mail;

import io.github.h800572003.properties.IProperties;

import java.util.List;

public interface IMailRepository {

    List<IProperties> getMails(MailGroup mailGroup);
}
