/*
 * Creates a DefaultButton labelled with the given text, which the test LDAP user dialog uses as
 * its start button.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;

/**
 * Default Button styling.
 */
public class TestLdapUserDialogButton extends DefaultButton {

    public TestLdapUserDialogButton(final String buttonText) {

        super(buttonText);
    }
}
