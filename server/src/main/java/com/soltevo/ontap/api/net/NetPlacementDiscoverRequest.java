/*
 * Carries the inputs of the net-placement-discover call: an address, a netmask length, a Vserver
 * name and an optional MAC. Each field has a setter, a with method that returns this for chaining,
 * and a getter; equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Discover the location within the cluster that a given IP address can be hosted
 *
 */
@Api("net-placement-discover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class NetPlacementDiscoverRequest implements APIRequest<NetPlacementDiscoverResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stored as a plain string; nothing in this class checks its format.
	private String address;
	private String mac;
	// Long rather than Integer because the declared range tops out at 2^32-1, which is 4294967295
	// and so above Integer.MAX_VALUE of 2147483647.
	private Long netmaskLength;
	private String vserver;

	/**
	* <p>Purpose: </p>
	*     The IP address to be checked
	*
	* @param address <code>java.lang.String</code>
	*/
	@Input("address")
	@Type("string")
	public void setAddress(java.lang.String address) {
		this.address = address;
	}

	public java.lang.String getAddress() {
		return this.address;
	}

	public NetPlacementDiscoverRequest withAddress(java.lang.String address) {
		this.address = address;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The MAC address associated with the LIF
	*
	* @param mac <code>java.lang.String</code>
	*/
	@Input("mac")
	@Type("string")
	@Optional
	public void setMac(java.lang.String mac) {
		// Only this field carries @Optional; address, netmask length and Vserver have no such
		// mark.
		this.mac = mac;
	}

	public java.lang.String getMac() {
		return this.mac;
	}

	public NetPlacementDiscoverRequest withMac(java.lang.String mac) {
		this.mac = mac;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The length of the netmask associated with this address
	*
	* @param netmaskLength <code>java.lang.Long</code>
	*/
	@Input("netmask-length")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNetmaskLength(java.lang.Long netmaskLength) {
		// The bound in @Range is only declared; this setter stores any value, including null or a
		// negative number.
		this.netmaskLength = netmaskLength;
	}

	public java.lang.Long getNetmaskLength() {
		return this.netmaskLength;
	}

	// Same write as the setter; returning this allows chains such as
	// withAddress(a).withNetmaskLength(24L).withVserver(v).
	public NetPlacementDiscoverRequest withNetmaskLength(java.lang.Long netmaskLength) {
		this.netmaskLength = netmaskLength;
		return this;
	}


   /**
	* <p>Purpose: </p>
	*     The name of the Vserver
	*
	* @param vserver <code>java.lang.String</code>
	*/
	@Input("vserver")
	@Type("string")
	public void setVserver(java.lang.String vserver) {
		this.vserver = vserver;
	}

	public java.lang.String getVserver() {
		return this.vserver;
	}

	public NetPlacementDiscoverRequest withVserver(java.lang.String vserver) {
		this.vserver = vserver;
		return this;
    }
    
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
			return true;
		}
		// Rejects null and any object of another type; subclasses pass.
		if (!(o instanceof NetPlacementDiscoverRequest)) {
			return false;
		}
		NetPlacementDiscoverRequest rhs = ((NetPlacementDiscoverRequest) o);
		// Each field is matched with equals and two nulls count as equal, so a request with no MAC
		// equals another with none when the other three fields agree.
		return new EqualsBuilder().append(this.address, rhs.address).append(this.mac, rhs.mac).append(this.netmaskLength, rhs.netmaskLength).append(this.vserver, rhs.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields in the same order as equals, so equal requests get equal hash codes.
		return new HashCodeBuilder().append(this.address).append(this.mac).append(this.netmaskLength).append(this.vserver).toHashCode();
    }
}
