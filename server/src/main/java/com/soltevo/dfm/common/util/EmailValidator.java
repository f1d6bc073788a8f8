package com.soltevo.dfm.common.util;

import com.soltevo.dfm.common.MsgKey;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

/**
 * An utility class to validate e-mail addresses.
 * 
 */
public class EmailValidator {
    private static final int MAX_EMAIL_ADDRESS_LENGTH = 255;

    private EmailValidator() {

    }

    /**
     * Validates the input email address
     *
     * @param emailAddress The email address to validate
     * @throws AddressException thrown if the email address is not valid.
     */
    @SuppressFBWarnings(value = "SEC_SIDE_EFFECT_CONSTRUCTOR", justification = "All we need is appropriate exception to be thrown that should be handled by calling method")
    public static void validate(final String emailAddress) throws AddressException {
        // A null address throws NullPointerException here before the length check.
        if (emailAddress.length() > MAX_EMAIL_ADDRESS_LENGTH) {
            throw new AddressException(MsgKey.EMAIL_ADDRESS_TOO_LONG.localize(emailAddress));
        }
        // Strict parsing; the constructed object is discarded and only its AddressException
        // matters.
        new InternetAddress(emailAddress, true);
    }
}
