package com.soltevo.transition.gui.util;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;

/**
 * Checks of the addresses of storage systems and hosts that the user gives the GUI's server side.
 */
public final class ServerUtils {

    private ServerUtils() {
    }

    /**
     * @return true if the text is an IPv4 or IPv6 address
     */
    public static boolean validateIP(final String address) {
        return address != null && InetAddresses.isInetAddress(address);
    }

    /**
     * @return true if the text is a host name or a fully qualified domain name
     */
    public static boolean validateHostName(final String hostName) {
        return hostName != null && InternetDomainName.isValid(hostName);
    }
}
