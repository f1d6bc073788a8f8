package com.soltevo.transition.file.parsers.util;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Checks of the values found in 7-Mode configuration files.
 */
public final class CommonUtils {

    private static final Pattern IPV4 = Pattern
            .compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]+(%\\w+)?");
    /** RFC 1123 labels of letters, digits and inner hyphens, joined by dots; at most 255 characters. */
    private static final Pattern HOST_NAME = Pattern
            .compile("(?=.{1,255}$)[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*\\.?");

    private CommonUtils() {
    }

    /** @return true for an IPv4 address in dotted form or an IPv6 address */
    public static boolean isValidIpAddress(final String address) {
        if (address == null) {
            return false;
        }
        if (IPV4.matcher(address).matches()) {
            return true;
        }
        return address.indexOf(':') >= 0 && StringUtils.countMatches(address, "::") <= 1
                && IPV6.matcher(address).matches();
    }

    /** @return true for a host name (or a fully qualified domain name) */
    public static boolean isValidHostName(final String hostName) {
        return hostName != null && HOST_NAME.matcher(hostName).matches();
    }

    /** @return true if the file's text has a line that is neither blank nor a comment */
    public static boolean areEntriesAvailable(final String fileContents) {
        if (fileContents == null) {
            return false;
        }
        for (final String line : fileContents.split("\r?\n")) {
            if (!StringUtils.substringBefore(line, "#").trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
