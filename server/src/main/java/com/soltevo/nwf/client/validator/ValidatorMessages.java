/*
 * GWT generates the implementation of this Messages interface at compile time, and each method
 * returns the text of its @DefaultMessage unless a localized properties file for the current
 * locale gives another; callers get the one instance through ValidatorMessagesUtil.
 */
package com.soltevo.nwf.client.validator;

import com.google.gwt.i18n.client.Messages;

/**
 * Error texts of the host name, address and number validators.
 */
public interface ValidatorMessages extends Messages {

    @DefaultMessage("The first character is not valid.")
    String invalidFirstCharacterErrorString();

    @DefaultMessage("Special characters are not allowed.")
    String specialCharacterErrorString();

    @DefaultMessage("A dot is not allowed here.")
    String specialCharacterDotErrorString();

    /**
     * A single text covers two cases: a space inside the value and an empty value.
     */
    @DefaultMessage("Spaces are not allowed, and the value cannot be empty.")
    String spaceCharacterErrorString();

    @DefaultMessage("A hyphen is not allowed here.")
    String specialCharacterHyphenErrorString();

    /**
     * Covers the length of the whole host name.
     */
    @DefaultMessage("The host name has too many characters.")
    String maximumCharacterErrorString();

    /**
     * Covers one dot-separated part of the host name, not the whole name as
     * maximumCharacterErrorString does.
     */
    @DefaultMessage("A part of the host name has too many characters.")
    String maximumCharatersErrorString();

    @DefaultMessage("The IP address is not valid.")
    String invalidIPAddress();

    @DefaultMessage("The value is not a valid IPv4 address.")
    String ipv4AddressErrorString();

    @DefaultMessage("The value is not a valid IPv6 address.")
    String ipv6AddressErrorString();

    @DefaultMessage("The value is not a whole number.")
    String integerErrorString();

    @DefaultMessage("The passwords do not match.")
    String repeatPasswordErrorString();
}
