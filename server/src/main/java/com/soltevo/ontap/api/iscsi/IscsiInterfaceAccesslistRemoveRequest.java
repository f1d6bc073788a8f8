/*
 * Holds the inputs of the iscsi-interface-accesslist-remove call, an initiator and an interface
 * name, each with a setter, a getter and a chainable with-method. Neither input is marked
 * optional, unlike the matching fields of the entry type, and there is no vserver field.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-interface-accesslist-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiInterfaceAccesslistRemoveRequest implements APIRequest<IscsiInterfaceAccesslistRemoveResponse>, Serializable {

	private static final long serialVersionUID = 1L;



	private String initiator;


	// No range is declared here, unlike the 1 to 223 range on the entry's initiator. The setter
	// stores the value as given, null included.
	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}


	public String getInitiator() {
		return this.initiator;
	}


	public IscsiInterfaceAccesslistRemoveRequest withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}


	private String interfaceName;


	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}


	public String getInterfaceName() {
		return this.interfaceName;
	}


	public IscsiInterfaceAccesslistRemoveRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}


	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceAccesslistRemoveRequest)) {
			return false;
		}

		// Both fields are compared null-safely, so two new requests with nothing set are equal.
		IscsiInterfaceAccesslistRemoveRequest rhs = (IscsiInterfaceAccesslistRemoveRequest) o;
		return new EqualsBuilder()
			.append(this.initiator, rhs.initiator)
			.append(this.interfaceName, rhs.interfaceName)
			.isEquals();
	}


	@Override
	public int hashCode() {
		// Hashes the same two fields in the same order as equals.
		return new HashCodeBuilder()
		.append(this.initiator)
		.append(this.interfaceName)
		.toHashCode();
	}
}
