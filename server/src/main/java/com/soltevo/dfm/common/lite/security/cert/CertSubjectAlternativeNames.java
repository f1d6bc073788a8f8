package com.soltevo.dfm.common.lite.security.cert;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.GeneralName;

/**
 * The subject alternative names of a certificate to generate: host names and IP addresses, each
 * kept once, in the order added.
 */
public class CertSubjectAlternativeNames {

    private final Set<GeneralName> names = new LinkedHashSet<GeneralName>();

    /**
     * Adds this host's names and the addresses of its network interfaces, leaving out loopback and
     * link-local addresses.
     *
     * @throws SocketException when the network interfaces cannot be listed
     */
    public CertSubjectAlternativeNames addLocalHostNamesAndIpAddresses() throws SocketException {
        try {
            InetAddress localHost = InetAddress.getLocalHost();
            add(localHost.getHostName());
            add(localHost.getCanonicalHostName());
        } catch (UnknownHostException e) {
            // a host without a resolvable name is named by its addresses only
        }
        for (InetAddress address : localAddresses()) {
            add(address.getHostAddress());
        }
        return this;
    }

    /**
     * Adds the names a user gave, each a host name or an IP address; blank ones are skipped.
     */
    public CertSubjectAlternativeNames addCustomValuesToCertificate(List<String> values) {
        if (values != null) {
            for (String value : values) {
                if (value != null && !value.trim().isEmpty()) {
                    add(value.trim());
                }
            }
        }
        return this;
    }

    /**
     * Adds the names a user gave as one comma-separated text (a certificate form's field).
     */
    public CertSubjectAlternativeNames addCustomValuesToCertificate(String values) {
        return addCustomValuesToCertificate(values == null ? null : Arrays.asList(values.split(",")));
    }

    public boolean isEmpty() {
        return names.isEmpty();
    }

    public DERSequence toDERSequence() {
        return new DERSequence(names.toArray(new GeneralName[0]));
    }

    /**
     * The name this host is best reached by: its fully qualified name when asked for a host name
     * and it has one, else its first IPv4 (then IPv6) address that is neither loopback nor
     * link-local; the loopback address when there is none.
     */
    public static String getValidAddress(boolean preferHostName) {
        if (preferHostName) {
            try {
                String hostName = InetAddress.getLocalHost().getCanonicalHostName();
                if (!isIpAddress(hostName)) {
                    return hostName;
                }
            } catch (UnknownHostException e) {
                // fall back to an address
            }
        }
        List<InetAddress> addresses;
        try {
            addresses = localAddresses();
        } catch (SocketException e) {
            addresses = Collections.emptyList();
        }
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                return address.getHostAddress();
            }
        }
        return addresses.isEmpty() ? InetAddress.getLoopbackAddress().getHostAddress()
                : addresses.get(0).getHostAddress();
    }

    private void add(String value) {
        int scope = value.indexOf('%');
        String name = scope < 0 ? value : value.substring(0, scope);
        names.add(new GeneralName(isIpAddress(name) ? GeneralName.iPAddress : GeneralName.dNSName, name));
    }

    private static boolean isIpAddress(String value) {
        return value.matches("[0-9.]+") || value.contains(":");
    }

    private static List<InetAddress> localAddresses() throws SocketException {
        List<InetAddress> addresses = new ArrayList<InetAddress>();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                    addresses.add(address);
                }
            }
        }
        return addresses;
    }
}
