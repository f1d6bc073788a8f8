package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.net.InetAddresses;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("serial")
@Embeddable
public class NetworkAddress {

    @Basic
    private String address;

    @Basic
    private Integer prefixLength;

    NetworkAddress() {
    }

    /**
     * Constructor supplying the ip address for network address.
     *
     * @param inetAddress ip address
     */
    public NetworkAddress(InetAddress inetAddress) {
        // A non-null address is required; the textual host form is what gets persisted.
        this.address = inetAddress.getHostAddress();
    }

    /**
     * Constructor supplying ip address and it's prefix length.
     *
     * @param inetAddress  ip address
     * @param prefixLength prefix length
     */
    public NetworkAddress(InetAddress inetAddress, Integer prefixLength) {
        this(inetAddress);
        this.prefixLength = prefixLength;
    }

    /**
     * This parses the stored text each time, so a stored string that is not an IP literal throws
     * IllegalArgumentException.
     */
    public InetAddress getAddress() {
        return InetAddresses.forString(this.address);
    }

    /** Checks if {@link #getAddress()} is an IPv4 address.
     */
    public boolean isIpV4Address() {
        return getAddress() instanceof Inet4Address;
    }

    /** Checks if {@link #getAddress()} is an IPv6 address.
     */
    public boolean isIpV6Address() {
        return getAddress() instanceof Inet6Address;
    }

    public Integer getPrefixLength() {
        return prefixLength;
    }

    /**
     * Returns the netmask based on the prefixLength, which was originally, a CIDR notation.
     * If the prefixLength is not set, or if the address is IPV6 address, then netmask will not exist.
     *
     * @return Netmask string.
     */
    public String getNetmask() {
        String netmask = null;

        if (prefixLength != null && !isIpV6Address()) {
            int mask = (int) ~(0xFFFFFFFFL >>> prefixLength);
            netmask = InetAddresses.fromInteger(mask).getHostAddress();
        }

        return netmask;
    }

    /**
     * This returns null for a null or empty mask. The mask must be an IP literal, otherwise
     * parsing throws.
     */
    public static Integer getPrefixLengthFromMask(String mask) {
        if (StringUtils.isEmpty(mask)) {
            return null;
        }

        int prefix = 0;
        InetAddress addr = InetAddresses.forString(mask);
        // Bytes are sign-extended, so a byte with its high bit set counts 24 extra bits
        for(byte bite : addr.getAddress()) {
            prefix += Integer.bitCount(bite) - 24 < 0 ? 0 : Integer.bitCount(bite) - 24;
        }
        return prefix;
    }

    /**
     * This maps each entry to its parsed InetAddress, and so throws on an unparsable stored
     * address.
     */
    public static final Function<NetworkAddress, InetAddress> ADDRESS_SELECTOR = new Function<NetworkAddress, InetAddress>() {
        @Override
        public InetAddress apply(NetworkAddress networkAddress) {
            return networkAddress.getAddress();
        }
    };

    /**
     * Returns a Predicate that can be used to filter out lists of network addresses by a certain IP address.
     *
     * @param ipAddress Ip address.
     * @return Predicate which returns true if the network address equals the ip address.
     */
    public static Predicate<NetworkAddress> hasIpAddress(final InetAddress ipAddress) {
        return new Predicate<NetworkAddress>() {
            @Override
            public boolean apply(NetworkAddress input) {
                // This compares parsed addresses, so different text spellings of the same IP still
                // match.
                return input.getAddress().equals(ipAddress);
            }
        };
    }

}
