/*
 * Result of net-firewall-policy-modify, which carries no fields, so every instance is
 * interchangeable for equality and hashing.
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

@Api("net-firewall-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetFirewallPolicyModifyResponse implements APIResponse<NetFirewallPolicyModifyRequest>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetFirewallPolicyModifyResponse) ) return false;
		// Any other instance of this class is equal because there is no state to compare; null
		// fails the instanceof test and gives false.
		return true;
	}

	@Override
	public int hashCode()
	{
		// Nothing is appended, so every instance returns HashCodeBuilder's start value 17, which
		// matches equals above.
		return new HashCodeBuilder().toHashCode();
	}
}
