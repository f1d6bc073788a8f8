/*
 * Stands for the result of net-vlan-create, which carries no output fields, so all instances are
 * alike. equals returns true for any NetVlanCreateResponse, and hashCode returns the same value
 * for each one.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-vlan-create")
@Family({"ontap-c", "ontap-cluster"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDTAG", "EVLANEXISTS"})
public class NetVlanCreateResponse implements APIResponse<NetVlanCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof NetVlanCreateResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so this returns HashCodeBuilder's starting value, 17, for every
		// instance, which keeps it consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
