package com.soltevo.dfm.webui.client.util;

import com.google.gwt.i18n.client.Messages;

/**
 * Message keys for validator errors; GWT binds each method to a localized string of the same name.
 */
public interface ValidatorMessages extends Messages {

    /**
     * Gets the user message to be displayed in case of invalid email address.
     * 
     * @return - Invalid email address error message
     */
    String invalidEmailAddress();

    /**
     * Gets the user message to be displayed in case of one or more invalid email addresses.
     * 
     * @return - Invalid email addresses error message
     */
    String oneOrMoreInvalidEmailAddresses();
    
    /**
     * Gets the user message to be displayed in case of invalid comma.
     * @return { user message }
     */
    String invalidComma();

    /**
     * Gets the user message to be displayed in case of community string containing any special character.
     * 
     * @return - Invalid community string error message
     */
    String communitySpecialCharErrorMessage();

    String portErrorMessage();

    String invalidIPSetMessage();
    
    String invalidSearchDomainMessage();
}
