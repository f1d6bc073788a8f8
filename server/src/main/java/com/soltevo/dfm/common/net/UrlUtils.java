/*
 * Builds URL strings from a format, host, port and extra arguments, percent-encoding each part
 * with Spring's UriComponentsBuilder. Hosts containing a colon are parsed as IPv6 literals and
 * rendered in compressed, bracketed form with any numeric scope id, while other hosts are
 * path-encoded as they stand.
 */
package com.soltevo.dfm.common.net;

import com.google.common.net.InetAddresses;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.springframework.web.util.UriComponentsBuilder;

public class UrlUtils {
    private static final String EMPTY_STRING = "";
    public static final String UTF_8 = "UTF-8";
    private static final String IPV6_HOST_FORMAT = "[%s]";
    private static final SystemLogger logger = SystemLogger.getLogger(UrlUtils.class);

    private UrlUtils() { }

    public static String checkAndHandleInetAddress(final String host) {
        String encodedIpAddress = host;
        // Any colon sends the host down the IPv6 path; a null host throws NullPointerException
        // here.
        if (!host.matches(".*:.*")) { // it's ipv4 address or host string
            encodedIpAddress = encode(host);
        } else { // it's ipv6 address
            encodedIpAddress = handleIpv6Address(host);
            logger.info("ipv6 host(%s) encoded to %s", host, encodedIpAddress);
        }
        return encodedIpAddress;
    }

    private static String handleIpv6Address(final String host) {
        String encodedIpAddress;
        try {
            final InetAddress address = InetAddress.getByName(host);
            if (address instanceof Inet6Address) {
                Inet6Address inetAddr = (Inet6Address)  address;
                int ipv6ScopeId = inetAddr.getScopeId();

                final String ipv6HostAddress = InetAddresses.toAddrString(inetAddr);
                // A zero scope id means none was given; otherwise it is appended after a literal
                // percent sign before bracketing, e.g. fe80::1 with scope 2 becomes [fe80::1%2].
                if (ipv6ScopeId != 0) {
                    final String ipv6Formatter = "%s%%%s";
                    encodedIpAddress = String.format(ipv6Formatter, encodeString(ipv6HostAddress), encodeString(String.valueOf(ipv6ScopeId)));
                } else {
                    encodedIpAddress = encodeString(ipv6HostAddress);
                }
                encodedIpAddress = String.format(IPV6_HOST_FORMAT, encodedIpAddress);
            } else {
                encodedIpAddress =  encode(host);
            }
        } catch (final UnknownHostException e) {
            // An unresolvable host is returned unchanged and unencoded.
            logger.error("Unable to resolve : %s", host);
            encodedIpAddress = host;
        }
        return encodedIpAddress;
    }

    public static String encode(final String data) {
        return UriComponentsBuilder.fromPath(data).build().encode().toString();
    }

    public static String encode(final int data) {
        return encode(String.valueOf(data));
    }

    public static String encodeAndFormat(final String urlFormat, final String host, final int port, final String... args) {
        final StringBuilder urlBuilder = new StringBuilder();
        for (final String string : args) {
            urlBuilder.append(UrlUtils.encode(string));
            urlBuilder.append(",");
        }
        String hostLocal = host;
        // allows user to specify host in loopback interface format ( [::1]), still works if user specifies the host in simple format ( e.g ::1 )
        if (host.matches("\\[(.*?)\\]")) {
            hostLocal = host.substring(1, host.length() -1);
        }
        return String.format(urlFormat, checkAndHandleInetAddress(hostLocal), UrlUtils.encode(port),
                urlBuilder.length() > 0 ?
                        urlBuilder.substring(0, urlBuilder.length() - 1) : EMPTY_STRING);
    }

    private static String encodeString(final String str) {
        return UriComponentsBuilder.fromUriString(str).build().encode().toString();
    }
}
