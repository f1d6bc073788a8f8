package com.soltevo.ipc.services.common.validators;

import com.google.common.net.InetAddresses;

/**
 * Checks that a value is an IP address (IPv4 or IPv6) written as a literal; a host name is not one.
 */
public final class IpAddressValidation {

	private IpAddressValidation() {
	}

	/**
	 * @param ipAddress the value to check
	 * @return true if the value is an IPv4 or IPv6 address literal
	 */
	public static boolean isValid(final String ipAddress) {
		return InetAddresses.isInetAddress(ipAddress);
	}
}
