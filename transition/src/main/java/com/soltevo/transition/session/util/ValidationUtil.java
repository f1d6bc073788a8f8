package com.soltevo.transition.session.util;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.session.MsgKey;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Checks of the values users give.
 */
public final class ValidationUtil {

    private ValidationUtil() {
    }

    /**
     * Checks the addresses of a LIF: an IPv4 address, a netmask of contiguous ones, and, when given,
     * a gateway address in the LIF's subnet.
     *
     * @throws TransitionSessionException naming the value that is not valid
     */
    public static void validateIPAddress(final String ipAddress, final String netmask, final String gateway)
            throws TransitionSessionException {
        final Long address = toIpv4(ipAddress);
        if (address == null) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR, MsgKey.SESSION_LIF_IP_ADDRESS_INVALID.localize(ipAddress));
        }
        final Long mask = toIpv4(netmask);
        // a mask is ones, then zeros: its complement plus one is a power of two
        if (mask == null || mask == 0L || (((~mask & 0xFFFFFFFFL) + 1) & (~mask & 0xFFFFFFFFL)) != 0L) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR, MsgKey.SESSION_LIF_NETMASK_INVALID.localize(netmask));
        }
        if (gateway != null && !gateway.trim().isEmpty()) {
            final Long gatewayAddress = toIpv4(gateway);
            if (gatewayAddress == null || (gatewayAddress & mask) != (address & mask)) {
                throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                        MsgKey.SESSION_LIF_GATEWAY_INVALID.localize(gateway, ipAddress, netmask));
            }
        }
    }

    /** @return the dotted IPv4 address as a number; null when it is not one */
    private static Long toIpv4(final String text) {
        if (text == null || !text.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return null;
        }
        long value = 0L;
        for (final String part : text.split("\\.")) {
            final int octet = Integer.parseInt(part);
            if (octet > 255) {
                return null;
            }
            value = (value << 8) | octet;
        }
        return value;
    }

    /**
     * @throws TransitionSessionException unless the value is "true" or "false"
     */
    public static void validatePropertyBooleanValue(final String value) throws TransitionSessionException {
        if (!"true".equals(value) && !"false".equals(value)) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR,
                    MsgKey.SESSION_PROPERTY_VALUE_NOT_BOOLEAN.localize(value));
        }
    }
}
