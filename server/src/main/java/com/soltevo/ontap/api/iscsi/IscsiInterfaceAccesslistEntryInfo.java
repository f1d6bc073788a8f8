/*
 * Holds one access-list record as the typed element iscsi-interface-accesslist-entry-info: an
 * initiator, an interface name and a vserver. Each field has a plain setter, a getter and a
 * with-method that sets the same field and returns this for chaining. All three fields are marked
 * optional, so any subset may be null. Equality and hashing both use all three fields, in the same
 * order.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-interface-accesslist-entry-info")
public class IscsiInterfaceAccesslistEntryInfo implements Serializable {

	private static final long serialVersionUID = 1L;



	private String initiator;


	@Element("initiator")
	@Type("string")
	@Optional
	@Range(min="1", max="223")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}


	public String getInitiator() {
		return this.initiator;
	}


	public IscsiInterfaceAccesslistEntryInfo withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}


	private String interfaceName;


	@Element("interface-name")
	@Type("string")
	@Optional
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}


	public String getInterfaceName() {
		return this.interfaceName;
	}


	public IscsiInterfaceAccesslistEntryInfo withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}


	private String vserver;


	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}


	public String getVserver() {
		return this.vserver;
	}


	public IscsiInterfaceAccesslistEntryInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceAccesslistEntryInfo)) {
			return false;
		}

		// Fields are compared null-safely with String.equals, so two entries whose fields are all
		// null are equal.
		IscsiInterfaceAccesslistEntryInfo rhs = (IscsiInterfaceAccesslistEntryInfo) o;
		return new EqualsBuilder()
			.append(this.initiator, rhs.initiator)
			.append(this.interfaceName, rhs.interfaceName)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}


	@Override
	public int hashCode() {
		// The hash follows every field, so an entry must not be changed while it sits in a
		// hash-based set or map key.
		return new HashCodeBuilder()
		.append(this.initiator)
		.append(this.interfaceName)
		.append(this.vserver)
		.toHashCode();
	}
}
