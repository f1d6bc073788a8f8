/*
 * Carries the one optional input of the iscsi-interface-list-info call, an interface name. Its
 * generic parameter names IscsiInterfaceListInfoResponse as the result type. The name is set
 * through the annotated setter or the chaining with-method, and equals and hashCode depend on it
 * alone.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-interface-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiInterfaceListInfoRequest implements APIRequest<IscsiInterfaceListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null means the input is unset; the setter marks it Optional, and two requests that both
	// leave it null compare equal.
	private String interfaceName;

	@Input("interface-name")
	@Type("string")
	@Optional
	public void setInterfaceName(final String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return this.interfaceName;
	}

	public IscsiInterfaceListInfoRequest withInterfaceName(final String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiInterfaceListInfoRequest)) {
			return false;
		}

		IscsiInterfaceListInfoRequest that = (IscsiInterfaceListInfoRequest) obj;
		// Null-safe, so an unset name equals only another unset name.
		return new EqualsBuilder().append(this.interfaceName, that.interfaceName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.interfaceName).toHashCode();
	}

}
