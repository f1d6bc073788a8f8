/*
 * Empty result for the 'net-vlan-delete' call: it holds no fields, and its annotations bind it to
 * its request type, its API families and the one failure code it can report.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A successful response from 'net-vlan-delete'
 * 
 * Possible failure status codes:
 * <ul>
 * <li>EINTERFACENOTFOUND</li>
 * </ul>
 */

@Api("net-vlan-delete")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERFACENOTFOUND")
public class NetVlanDeleteResponse implements APIResponse<NetVlanDeleteRequest>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof NetVlanDeleteResponse))
			return false;

		// Having no state, any two instances of this class compare equal.
		return true;
	}

	@Override
	public int hashCode()
	{
		// No values are appended, so every instance hashes to the builder's fixed starting value,
		// which fits the all-equal rule above.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}
}
