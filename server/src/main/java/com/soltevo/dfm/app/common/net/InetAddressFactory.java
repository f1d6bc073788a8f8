package com.soltevo.dfm.app.common.net;

import com.google.common.base.Throwables;
import com.google.common.net.InetAddresses;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.dfm.app.common.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Factory class for creating InetAddresses.
 */
@Named
@RequestScoped
public class InetAddressFactory
{
	private static final int IPV6_BYTE_LENGTH = 16;

	/**
	 * Create a InetAddress from the given DNS name.
	 * 
	 * @param name
	 *            The DNS name for which IP address requested
	 * @return InetAddress Object
	 */
	public InetAddress fromName(String name)
	{
		try
		{
			// A literal IP string is parsed without lookup; a host name triggers DNS resolution.
			return InetAddress.getByName(name);
		}
		catch (UnknownHostException e)
		{
			throw new UnknownHostRuntimeException(MsgKey.NET_INET_ADDRESS_FACTORY_UNKNOWN_HOST.localize(name), e);
		}
	}

	/**
	 * Same path as fromName, because getByName already accepts literal addresses.
	 */
	public InetAddress fromNameOrAddress(String nameOrAddress)
	{
		return fromName(nameOrAddress);
	}

	/**
	 * Create a InetAddress from the given IP address.
	 * 
	 * @param address
	 *            The IP Address for which InetAddress object requested
	 * @return InetAddress Object
	 */
	public InetAddress fromAddress(String address)
	{
		// Guava parses literals only and never does DNS; bad input throws
		// IllegalArgumentException.
		return InetAddresses.forString(address);
	}

	/**
	 * Check whether the given string is a valid IP address literal.
	 * 
	 * @param address
	 *            The ip string to check
	 * @return true if address is a valid IP address, false otherwise
	 */
	public boolean isInetAddress(String address)
	{
		return InetAddresses.isInetAddress(address);
	}

	/**
	 * Get an IPv6 address in dotted decimal representation into an InetAddress instance.
	 * 
	 * @param ipv6AddressInDottedDecimalFormat
	 *            An IPv6 address in dotted decimal representation, e.g. "203.0.113.13"
	 * @return a corresponding {@code InetAddress} instance
	 * @throws IllegalArgumentException
	 */
	public InetAddress ipv6AddressFromDottedDecimalString(String ipv6AddressInDottedDecimalFormat)
	{
		// Each dot-separated decimal fills one of the 16 bytes in order; missing trailing bytes
		// become zero. For example "1.2" gives bytes 1,2 followed by fourteen zeros. More than 16
		// parts are ignored.
		String[] decimalStrings = ipv6AddressInDottedDecimalFormat.split("\\.");
		byte[] addressParts = new byte[IPV6_BYTE_LENGTH];

		for (int i = 0; i < IPV6_BYTE_LENGTH; i++)
		{
			if (i < decimalStrings.length)
			{
				// Short parsing allows 0..255 before narrowing; 255 becomes byte -1, which is the
				// intended bit pattern.
				addressParts[i] = (byte) Short.parseShort(decimalStrings[i]);
			}
			else
			{
				addressParts[i] = 0;
			}
		}

		try
		{
			// A 16-byte array always yields an Inet6Address, so this does not fail for length
			// reasons.
			return InetAddress.getByAddress(addressParts);
		}
		catch (UnknownHostException e)
		{
			// this should never happen
			throw new IllegalArgumentException("Invalid address " + ipv6AddressInDottedDecimalFormat, e);
		}
	}

	public InetAddress getLocalAddress()
	{
		try
		{
			// Returns the first non-loopback site-local (private range) address found; interface
			// order decides which one wins when there are several.
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
				{
					if (address.isLoopbackAddress())
					{
						continue;
					}
					if (address.isSiteLocalAddress())
					{
						return address;
					}
				}
			}
		}
		catch (SocketException e)
		{
			Throwables.throwIfUnchecked(e);
			throw new RuntimeException(e);
		}

		try
		{
			// Fallback when no private address exists; it may resolve to a public address or to
			// loopback.
			return InetAddress.getLocalHost();
		}
		catch (UnknownHostException e)
		{
			throw new RuntimeException(e);
		}
	}

}
