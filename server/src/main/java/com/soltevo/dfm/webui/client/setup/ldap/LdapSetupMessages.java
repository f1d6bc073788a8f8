/*
 * Supplies localized texts for confirming, adding, modifying and deleting LDAP servers; GWT
 * generates the implementation from this interface.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.google.gwt.i18n.client.Messages;

/**
 * Holds i18n external messages of Ldap
 */
public interface LdapSetupMessages extends Messages {
    String deleteLdapServerDialogTitle();
    String deleteLdapServerDialogMessage();
    /**
     * GWT Messages formats serverName into this message's text.
     */
    String ldapServerAddInfoMessage(String serverName);
    String ldapServerModifyInfoMessage(String serverName);
    String ldapServerDeleteInfoMessage();
}
