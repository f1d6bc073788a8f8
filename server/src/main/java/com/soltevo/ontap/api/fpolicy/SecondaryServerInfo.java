/*
 * Holds a single server address as a string under the server-ip element with type ip-address.
 * Equals and hashCode rest on that one field, so two entries with the same text compare equal.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "secondary-server-info")
public class SecondaryServerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text with no parsing here, so two spellings of one address, such as with and without
	 * leading zeros, compare unequal.
	 */
	private String serverIp;

	@Element(value = "server-ip")
	@Type(value = "ip-address")
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public String getServerIp() {
		return serverIp;
	}
	public SecondaryServerInfo withServerIp(String serverIp) {
		this.serverIp = serverIp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof SecondaryServerInfo == false) {
			return false;
		}
		SecondaryServerInfo that = (SecondaryServerInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.serverIp, that.serverIp);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// A null address hashes to 17 * 37 = 629 with the default builder.
		hashCodeBuilder.append(this.serverIp);
		return hashCodeBuilder.toHashCode();
	}

}
