/*
 * Mail groups; each constant's name is the group code queried in the database.
 */
package com.dalverix.backend.component.mail;

public enum MailGroup {

    IMCT;
}
