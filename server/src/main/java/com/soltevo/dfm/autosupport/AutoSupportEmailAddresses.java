/*
 * Parses a comma-separated list of email addresses into a set of InternetAddress objects, and
 * fails the whole parse on the first invalid entry.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.util.Set;

class AutoSupportEmailAddresses {
    private static final SystemLogger logger = SystemLogger
            .getLogger(AutoSupportEmailAddresses.class);

    private AutoSupportEmailAddresses() {}

    static Set<InternetAddress> parseEmailAddresses(String emailAddressList)
            throws AddressException {
        Set<InternetAddress> destinationEmailAddresses = Sets.newHashSet();

        // A null list yields an empty set rather than an exception.
        if (emailAddressList == null) {
            return destinationEmailAddresses;
        }

        String[] emailAddressArray = Strings.nullToEmpty(emailAddressList).replaceAll(
                " ", "").split(",");
        for (String email : emailAddressArray) {
            try {
                // Passing true makes the constructor apply the stricter address syntax checks.
                destinationEmailAddresses.add(new InternetAddress(email, true));
            } catch (AddressException addressException) {
                // The bad entry is logged at error level and its stack trace only at debug. The
                // same exception is then rethrown, so any addresses parsed earlier are discarded.
                logger.error(MsgKey.AUTOSUPPORT_INVALID_EMAIL, email);
                logger.debug(MsgKey.AUTOSUPPORT_INVALID_EMAIL,
                        addressException, email);
                throw addressException;
            }
        }

        return destinationEmailAddresses;
    }
}
