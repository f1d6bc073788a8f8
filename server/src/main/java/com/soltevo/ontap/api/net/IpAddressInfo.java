package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
The ip-address-info element represents IP address information
for an interface.
 */
@Typedef("ip-address-info")
public class IpAddressInfo implements Serializable {
	
/**
 * The serial version is pinned at 1. Changing the field set keeps old streams readable and fills
 * any missing fields with null.
 */
private static final long serialVersionUID = 1L;
//fields
	/**
	 * Address family of the interface's IP
	   address.
	 * 
	 */	
	private String addrFamily;

	

	/**
	 * IP address of the interface.
	 * 
	 */	
	private String address;

	

	/**
	 * IP address used for network broadcast when using
	   DHCP to configure the interface.
	 * 
	 */	
	private String broadcast;

	

	/**
	 * The component that created the interface.
	 * 
	 */	
	private String creator;

	

	/**
	 * Type of LIF to create.
	 * Required for Non-Cifs interfaces.
	 * 
	 */	
	private String lifType;

	

	/**
	 * Netmask length of the interface's ip
	   address.
	 * 
	 */	
	private String netmaskOrPrefix;

	

	/**
	 * When true, no dynamic dns is performed.
	   It is applicable for LIF operations with Cifs interfaces.
	 * 
	 */	
	private Boolean noDdns;

	

	/**
	 * Set the addrFamily
	 * 
	 */	
	@Element("addr-family")
	@Type("string")
	@Internable
	public void setAddrFamily(String addrFamily) {
		// Family and lif type carry the Internable mark, so the binding layer may treat their
		// values as shared strings. This method still stores whatever it is given.
		this.addrFamily = addrFamily;
	}
	
	/**
	 * Get the addrFamily
	 * <p>
	 * 
	 *
	 * @return addrFamily
	 */	
	public String getAddrFamily() {
		return this.addrFamily;
	}

	/**
	 * Set the addrFamily
	 * 
	 */
	public IpAddressInfo withAddrFamily(String addrFamily) {
		this.addrFamily = addrFamily;
		return this;
	}

	
	/**
	 * Set the address
	 * 
	 */	
	@Element("address")
	@Type("ip-address-or-hostname")
	public void setAddress(String address) {
		// The declared wire type is ip-address-or-hostname, yet this field is a plain String with
		// no parsing, so a host name is kept exactly as passed.
		this.address = address;
	}
	
	/**
	 * Get the address
	 * <p>
	 * 
	 *
	 * @return address
	 */	
	public String getAddress() {
		return this.address;
	}

	/**
	 * Set the address
	 * 
	 */
	public IpAddressInfo withAddress(String address) {
		this.address = address;
		return this;
	}

	
	/**
	 * Set the broadcast
	 * 
	 */	
	@Element("broadcast")
	@Type("ip-address")
	@Optional
	public void setBroadcast(String broadcast) {
		this.broadcast = broadcast;
	}
	
	/**
	 * Get the broadcast
	 * <p>
	 * 
	 *
	 * @return broadcast
	 */	
	public String getBroadcast() {
		return this.broadcast;
	}

	/**
	 * Set the broadcast
	 * 
	 */
	public IpAddressInfo withBroadcast(String broadcast) {
		this.broadcast = broadcast;
		return this;
	}

	
	/**
	 * Set the creator
	 * 
	 */	
	@Element("creator")
	@Type("string")
	public void setCreator(String creator) {
		this.creator = creator;
	}
	
	/**
	 * Get the creator
	 * <p>
	 * 
	 *
	 * @return creator
	 */	
	public String getCreator() {
		return this.creator;
	}

	/**
	 * Set the creator
	 * 
	 */
	public IpAddressInfo withCreator(String creator) {
		this.creator = creator;
		return this;
	}

	
	/**
	 * Set the lifType
	 * 
	 */	
	@Element("lif-type")
	@Type("string")
	@Optional
	@Internable
	public void setLifType(String lifType) {
		this.lifType = lifType;
	}
	
	/**
	 * Get the lifType
	 * <p>
	 * 
	 *
	 * @return lifType
	 */	
	public String getLifType() {
		return this.lifType;
	}

	/**
	 * Set the lifType
	 * 
	 */
	public IpAddressInfo withLifType(String lifType) {
		this.lifType = lifType;
		return this;
	}

	
	/**
	 * Set the netmaskOrPrefix
	 * 
	 */	
	@Element("netmask-or-prefix")
	@Type("netmask-or-prefix")
	@Optional
	public void setNetmaskOrPrefix(String netmaskOrPrefix) {
		// The netmask or prefix is held as text. A dotted mask or a prefix length both fit, and
		// neither form is converted.
		this.netmaskOrPrefix = netmaskOrPrefix;
	}
	
	/**
	 * Get the netmaskOrPrefix
	 * <p>
	 * 
	 *
	 * @return netmaskOrPrefix
	 */	
	public String getNetmaskOrPrefix() {
		return this.netmaskOrPrefix;
	}

	/**
	 * Set the netmaskOrPrefix
	 * 
	 */
	public IpAddressInfo withNetmaskOrPrefix(String netmaskOrPrefix) {
		this.netmaskOrPrefix = netmaskOrPrefix;
		return this;
	}

	
	/**
	 * Set the noDdns
	 * 
	 */	
	@Element("no-ddns")
	@Type("boolean")
	@Optional
	public void setNoDdns(Boolean noDdns) {
		// Being a Boolean, the value has three states. Null means the element is left unset, which
		// is not the same as false.
		this.noDdns = noDdns;
	}
	
	/**
	 * Get the noDdns
	 * <p>
	 * 
	 *
	 * @return noDdns
	 */	
	public Boolean isNoDdns() {
		return this.noDdns;
	}

	/**
	 * Set the noDdns
	 * 
	 */
	public IpAddressInfo withNoDdns(Boolean noDdns) {
		this.noDdns = noDdns;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IpAddressInfo)) {
			return false;
		}
		IpAddressInfo rhs = ((IpAddressInfo) obj);
		// All seven fields take part in equality, including the optional ones. An unset broadcast
		// therefore never equals a set one.
		return new EqualsBuilder()
				.append(this.addrFamily, rhs.addrFamily)
				.append(this.address, rhs.address)
				.append(this.broadcast, rhs.broadcast)
				.append(this.creator, rhs.creator)
				.append(this.lifType, rhs.lifType)
				.append(this.netmaskOrPrefix, rhs.netmaskOrPrefix)
				.append(this.noDdns, rhs.noDdns)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The append order matches equals. If a field is added to one method, it must be added to
		// the other as well.
		return new HashCodeBuilder()
				.append(this.addrFamily)
				.append(this.address)
				.append(this.broadcast)
				.append(this.creator)
				.append(this.lifType)
				.append(this.netmaskOrPrefix)
				.append(this.noDdns)
				.toHashCode();
	}

}
