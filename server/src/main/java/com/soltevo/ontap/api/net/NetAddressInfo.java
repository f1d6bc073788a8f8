package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class holds one result of a host-name lookup: family, flags, socket type, protocol,
 * canonical name and address. Only ipAddress lacks the Optional mark.
 */
@Typedef("net-address-info")
public class NetAddressInfo implements Serializable {
	
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Address family of the host; either 'inet' or
	   'inet6'.
	 * 
	 */	
	private String addressInfoFamily;

	

	/**
	 * Flags indicating desired errors or host name simulation.
	 * 
	 */	
	private List<String> addressInfoFlags;

	

	/**
	 * Type of socket; either 'datagram' or 'stream'.
	 * 
	 */	
	private String addressInfoSocketType;

	

	/**
	 * Transport protocol wanted; <i>e.g.</i>, 'tcp' or
	   'udp', or the empty string for any.
	 * 
	 */	
	private String addressInfoTransportProtocol;

	

	/**
	 * Canonical name of the host.
	 * 
	 */	
	private String canonicalName;

	

	/**
	 * IP address of the host; the string representation of the binary IPv4 or
	   IPv6 address.
	 * 
	 */	
	private String ipAddress;

	

	/**
	 * Set the addressInfoFamily
	 * 
	 */	
	@Element("address-info-family")
	@Type("address-info-family")
	@Optional
	public void setAddressInfoFamily(String addressInfoFamily) {
		this.addressInfoFamily = addressInfoFamily;
	}
	
	/**
	 * Get the addressInfoFamily
	 * <p>
	 * 
	 *
	 * @return addressInfoFamily
	 */	
	public String getAddressInfoFamily() {
		return this.addressInfoFamily;
	}

	/**
	 * Set the addressInfoFamily
	 * 
	 */
	public NetAddressInfo withAddressInfoFamily(String addressInfoFamily) {
		this.addressInfoFamily = addressInfoFamily;
		return this;
	}

	
	/**
	 * Set the addressInfoFlags
	 * 
	 */	
	@Element("address-info-flags")
	@Type("address-info-flag[]")
	@Optional
	public void setAddressInfoFlags(List<String> addressInfoFlags) {
		// The flags list is kept by reference, the same as the list argument of the chained
		// setter.
		this.addressInfoFlags = addressInfoFlags;
	}
	
	/**
	 * Get the addressInfoFlags
	 * <p>
	 * 
	 *
	 * @return addressInfoFlags
	 */
	public List<String> getAddressInfoFlags() {
		return this.addressInfoFlags;
	}

	/**
	 * Set the addressInfoFlags
	 *  
	 */
	public NetAddressInfo withAddressInfoFlags(List<String> addressInfoFlags) {
		this.addressInfoFlags = addressInfoFlags;
		return this;
	}
	
	/**
	 * Set the addressInfoFlags
	 *  
	 */
	public NetAddressInfo withAddressInfoFlags(String... addressInfoFlags) {
		// The array is copied into a new ArrayList, so adding flags later does not touch the
		// caller's array. Passing no flags stores an empty list.
		this.addressInfoFlags = new ArrayList<String>(Arrays.asList(addressInfoFlags));
		return this;
	}
	

	
	/**
	 * Set the addressInfoSocketType
	 * 
	 */	
	@Element("address-info-socket-type")
	@Type("address-info-socket-type")
	@Optional
	public void setAddressInfoSocketType(String addressInfoSocketType) {
		this.addressInfoSocketType = addressInfoSocketType;
	}
	
	/**
	 * Get the addressInfoSocketType
	 * <p>
	 * 
	 *
	 * @return addressInfoSocketType
	 */	
	public String getAddressInfoSocketType() {
		return this.addressInfoSocketType;
	}

	/**
	 * Set the addressInfoSocketType
	 * 
	 */
	public NetAddressInfo withAddressInfoSocketType(String addressInfoSocketType) {
		this.addressInfoSocketType = addressInfoSocketType;
		return this;
	}

	
	/**
	 * Set the addressInfoTransportProtocol
	 * 
	 */	
	@Element("address-info-transport-protocol")
	@Type("address-info-transport-protocol")
	@Optional
	public void setAddressInfoTransportProtocol(String addressInfoTransportProtocol) {
		// The empty string is a meaningful value here, standing for any protocol. It is different
		// from null, which leaves the element unset.
		this.addressInfoTransportProtocol = addressInfoTransportProtocol;
	}
	
	/**
	 * Get the addressInfoTransportProtocol
	 * <p>
	 * 
	 *
	 * @return addressInfoTransportProtocol
	 */	
	public String getAddressInfoTransportProtocol() {
		return this.addressInfoTransportProtocol;
	}

	/**
	 * Set the addressInfoTransportProtocol
	 * 
	 */
	public NetAddressInfo withAddressInfoTransportProtocol(String addressInfoTransportProtocol) {
		this.addressInfoTransportProtocol = addressInfoTransportProtocol;
		return this;
	}

	
	/**
	 * Set the canonicalName
	 * 
	 */	
	@Element("canonical-name")
	@Type("string")
	@Optional
	public void setCanonicalName(String canonicalName) {
		this.canonicalName = canonicalName;
	}
	
	/**
	 * Get the canonicalName
	 * <p>
	 * 
	 *
	 * @return canonicalName
	 */	
	public String getCanonicalName() {
		return this.canonicalName;
	}

	/**
	 * Set the canonicalName
	 * 
	 */
	public NetAddressInfo withCanonicalName(String canonicalName) {
		this.canonicalName = canonicalName;
		return this;
	}

	
	/**
	 * Set the ipAddress
	 * 
	 */	
	@Element("ip-address")
	@Type("string")
	public void setIpAddress(String ipAddress) {
		// The address is stored as text with no format check. The declared type is plain string,
		// not ip-address.
		this.ipAddress = ipAddress;
	}
	
	/**
	 * Get the ipAddress
	 * <p>
	 * 
	 *
	 * @return ipAddress
	 */	
	public String getIpAddress() {
		return this.ipAddress;
	}

	/**
	 * Set the ipAddress
	 * 
	 */
	public NetAddressInfo withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetAddressInfo)) {
			return false;
		}
		NetAddressInfo rhs = ((NetAddressInfo) obj);
		// Flag lists compare by order, so the same flags listed in a different order make two
		// results unequal.
		return new EqualsBuilder()
				.append(this.addressInfoFamily, rhs.addressInfoFamily)
				.append(this.addressInfoFlags, rhs.addressInfoFlags)
				.append(this.addressInfoSocketType, rhs.addressInfoSocketType)
				.append(this.addressInfoTransportProtocol, rhs.addressInfoTransportProtocol)
				.append(this.canonicalName, rhs.canonicalName)
				.append(this.ipAddress, rhs.ipAddress)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.addressInfoFamily)
				.append(this.addressInfoFlags)
				.append(this.addressInfoSocketType)
				.append(this.addressInfoTransportProtocol)
				.append(this.canonicalName)
				.append(this.ipAddress)
				.toHashCode();
	}

}
