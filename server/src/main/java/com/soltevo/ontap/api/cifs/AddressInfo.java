/*
 * Describes one address of a CIFS server: a hostname, an IP address string and four Boolean flags.
 * Each field has a setter carrying its element name, a getter and a with method that returns this.
 * The flag getters use the is prefix but return boxed Boolean, so they yield null when the value
 * was never set. A caller that unboxes one, as in if (info.isPrimary()), then gets a
 * NullPointerException.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS server address info 
 */
@Typedef("address-info")
public class AddressInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean hasNossl;
	private String hostname;
	private String ipAddress;
	private Boolean broken;
	private Boolean multihomed;
	private Boolean primary;

	/**
	 * The elements is-broken, is-multihomed and is-primary map to fields without the is- prefix,
	 * while has-nossl keeps its prefix in both the element and the field.
	 */
	@Element("has-nossl")
	@Type("boolean")
	@Optional
	public void setHasNossl(Boolean hasNossl) {
		this.hasNossl = hasNossl;
	}
	public Boolean isHasNossl() {
		return this.hasNossl;
	}
	public AddressInfo withHasNossl(Boolean hasNossl) {
		this.hasNossl = hasNossl;
		return this;
	}

	@Element("hostname")
	@Type("string")
	@Optional
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public String getHostname() {
		return this.hostname;
	}
	public AddressInfo withHostname(String hostname) {
		this.hostname = hostname;
		return this;
	}

	/**
	 * Kept as a plain string; nothing here parses or checks its form.
	 */
	@Element("ip-address")
	@Type("string")
	@Optional
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getIpAddress() {
		return this.ipAddress;
	}
	public AddressInfo withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	@Element("is-broken")
	@Type("boolean")
	@Optional
	public void setBroken(Boolean broken) {
		this.broken = broken;
	}
	public Boolean isBroken() {
		return this.broken;
	}
	public AddressInfo withBroken(Boolean broken) {
		this.broken = broken;
		return this;
	}

	@Element("is-multihomed")
	@Type("boolean")
	@Optional
	public void setMultihomed(Boolean multihomed) {
		this.multihomed = multihomed;
	}
	public Boolean isMultihomed() {
		return this.multihomed;
	}
	public AddressInfo withMultihomed(Boolean multihomed) {
		this.multihomed = multihomed;
		return this;
	}

	@Element("is-primary")
	@Type("boolean")
	@Optional
	public void setPrimary(Boolean primary) {
		this.primary = primary;
	}
	public Boolean isPrimary() {
		return this.primary;
	}
	public AddressInfo withPrimary(Boolean primary) {
		this.primary = primary;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AddressInfo)) {
			return false;
		}
		AddressInfo that = (AddressInfo)obj;
		// All six fields count, so two entries with the same address but a different flag, for
		// example primary true versus null, are unequal.
		return new EqualsBuilder()
			.append(this.hasNossl, that.hasNossl)
			.append(this.hostname, that.hostname)
			.append(this.ipAddress, that.ipAddress)
			.append(this.broken, that.broken)
			.append(this.multihomed, that.multihomed)
			.append(this.primary, that.primary)
			.isEquals();
	}

	/**
	 * Appends the fields in the same order as equals, so equal objects always get equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.hasNossl)
			.append(this.hostname)
			.append(this.ipAddress)
			.append(this.broken)
			.append(this.multihomed)
			.append(this.primary)
			.toHashCode();
	}
}
