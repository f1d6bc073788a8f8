/*
 * Holds the single input of the iscsi-interface-enable call, the interface name, with a setter, a
 * getter and a chainable with-method. It has the same shape, families and error codes as the
 * disable request, but it is a separate type, so the two never compare equal.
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

@Api("iscsi-interface-enable")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "EINVALIDSTATE"})
public class IscsiInterfaceEnableRequest implements APIRequest<IscsiInterfaceEnableResponse>, Serializable {

	private static final long serialVersionUID = 1L;



	private String interfaceName;


	// The value is not marked optional, yet the setter accepts anything, null included, and stores
	// it unchanged.
	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}


	public String getInterfaceName() {
		return this.interfaceName;
	}


	public IscsiInterfaceEnableRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}


	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceEnableRequest)) {
			return false;
		}

		// Equality compares interfaceName null-safely, so two requests with no name set are equal,
		// and the hash uses that same field.
		IscsiInterfaceEnableRequest rhs = (IscsiInterfaceEnableRequest) o;
		return new EqualsBuilder()
			.append(this.interfaceName, rhs.interfaceName)
			.isEquals();
	}


	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.interfaceName)
		.toHashCode();
	}
}
