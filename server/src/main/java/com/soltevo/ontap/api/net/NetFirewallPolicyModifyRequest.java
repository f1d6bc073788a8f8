/*
 * Holds the inputs of the net-firewall-policy-modify call as a serializable bean: a vserver, a
 * policy, a service and an optional list of address-and-mask strings, bound through APIRequest to
 * NetFirewallPolicyModifyResponse. Each field has three accessors: an annotated setter that names
 * and types the input, a getter, and a with-method that sets the field and returns this so a
 * request can be built in one chain. equals and hashCode read the same four fields in the same
 * order, so requests built from equal values match and hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-firewall-policy-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED" })
public class NetFirewallPolicyModifyRequest implements APIRequest<NetFirewallPolicyModifyResponse>, Serializable
{
	private static final long	serialVersionUID	= 1L;
	private List<String>	allowList;
	private String			policy;
	private String			service;
	private String			vserver;


	@Input("allow-list")
	@Type("ip-and-mask[]")
	@Optional
	public void setAllowList(List<String> allowList)
	{
		// Stores the caller's list itself, not a copy, so later changes to that list show up in
		// this request and in its equals and hashCode.
		this.allowList = allowList;
	}

	public List<String> getAllowList()
	{
		return this.allowList;
	}

	public NetFirewallPolicyModifyRequest withAllowList(List<String> allowList)
	{
		this.allowList = allowList;
		return this;
	}

	public NetFirewallPolicyModifyRequest withAllowList(String... allowList)
	{
		// Copies the arguments into a new ArrayList, so the stored list can grow and no longer
		// follows writes to the varargs array; calling with no arguments stores an empty list, not
		// null.
		this.allowList = new ArrayList<String>(Arrays.asList(allowList));
		return this;
	}

	@Input("policy")
	@Type("string")
	public void setPolicy(String policy)
	{
		this.policy = policy;
	}

	public String getPolicy()
	{
		return this.policy;
	}

	public NetFirewallPolicyModifyRequest withPolicy(String policy)
	{
		this.policy = policy;
		return this;
	}

	@Input("service")
	@Type("fw-service")
	@Internable
	public void setService(String service)
	{
		this.service = service;
	}

	public String getService()
	{
		return this.service;
	}

	public NetFirewallPolicyModifyRequest withService(String service)
	{
		this.service = service;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	public String getVserver()
	{
		return this.vserver;
	}

	public NetFirewallPolicyModifyRequest withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if ( !(obj instanceof NetFirewallPolicyModifyRequest) ) return false;

		NetFirewallPolicyModifyRequest that = (NetFirewallPolicyModifyRequest) obj;
		// EqualsBuilder counts two null fields as equal and compares lists element by element in
		// order, so ["a","b"] and ["b","a"] do not match.
		return new EqualsBuilder().append(this.allowList, that.allowList).append(this.policy, that.policy).append(this.service,
				that.service).append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode()
	{
		// With every field null, each append multiplies the running total by 37 from the start
		// value 17, giving 17 × 37^4 = 31860737.
		return new HashCodeBuilder().append(this.allowList).append(this.policy).append(this.service).append(this.vserver).toHashCode();
	}
}
