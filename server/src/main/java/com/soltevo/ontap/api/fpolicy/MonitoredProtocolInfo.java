/*
 * Wraps one protocol string as an entry of PolicyInfo's monitored-protocols list. Equality and
 * hashing rest on that string alone, so two lists holding the same protocols in the same order
 * compare equal.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "monitored-protocol-info")
public class MonitoredProtocolInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String protocol;

	@Element(value = "protocol")
	@Type(value = "string")
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getProtocol() {
		return protocol;
	}
	/**
	 * Sets the field and returns this. The value is kept as given, with no trimming or case
	 * folding, so entries holding "x" and "X" are unequal.
	 */
	public MonitoredProtocolInfo withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof MonitoredProtocolInfo == false) {
			return false;
		}
		MonitoredProtocolInfo that = (MonitoredProtocolInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.protocol, that.protocol);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// A null protocol hashes to 17 * 37 = 629 under the default builder.
		hashCodeBuilder.append(this.protocol);
		return hashCodeBuilder.toHashCode();
	}

}
