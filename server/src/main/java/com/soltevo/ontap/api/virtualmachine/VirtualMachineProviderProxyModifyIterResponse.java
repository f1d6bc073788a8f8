/*
 * Holds the result of the virtual-machine-provider-proxy-modify-iter call: optional per-record
 * info lists for successes and failures, a count of each, and a next-tag string. Every field
 * follows the setter, getter and with-method pattern, and each list field adds a varargs
 * with-method that builds a fresh list. The generic parameter links back to
 * VirtualMachineProviderProxyModifyIterRequest. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-proxy-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderProxyModifyIterResponse implements APIResponse<VirtualMachineProviderProxyModifyIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

	// Null until set, so getFailureList returns null rather than an empty list when the element
	// was absent; callers check for null before iterating.
	private List<VirtualMachineProviderProxyModifyIterInfo> failureList;
	private String nextTag;
	private Long numFailed;
	private Long numSucceeded;
	private List<VirtualMachineProviderProxyModifyIterInfo> successList;


	@Output("failure-list")
	@Type("virtual-machine-provider-proxy-modify-iter-info[]")
	@Optional
	public void setFailureList(List<VirtualMachineProviderProxyModifyIterInfo> failureList)
	{
		this.failureList = failureList;
	}
	public List<VirtualMachineProviderProxyModifyIterInfo> getFailureList()
	{
		return this.failureList;
	}
	public VirtualMachineProviderProxyModifyIterResponse withFailureList(List<VirtualMachineProviderProxyModifyIterInfo> failureList)
	{
		setFailureList(failureList);
		return this;
	}

	// Wraps Arrays.asList in a new ArrayList so the stored list can grow and no longer writes
	// through to the argument array. Called with no arguments, it stores an empty list rather than
	// null; a null array makes Arrays.asList throw NullPointerException.
	public VirtualMachineProviderProxyModifyIterResponse withFailureList(VirtualMachineProviderProxyModifyIterInfo... failureList)
	{
		this.failureList = new ArrayList<VirtualMachineProviderProxyModifyIterInfo>(Arrays.asList(failureList));
		return this;
	}


	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag = nextTag;
	}
	public String getNextTag()
	{
		return this.nextTag;
	}
	public VirtualMachineProviderProxyModifyIterResponse withNextTag(String nextTag)
	{
		setNextTag(nextTag);
		return this;
	}


	// Unlike the request's max-failure-count, which starts at 1, both counts allow 0 in their
	// declared range; both are Long and null when absent.
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed)
	{
		this.numFailed = numFailed;
	}
	public Long getNumFailed()
	{
		return this.numFailed;
	}
	public VirtualMachineProviderProxyModifyIterResponse withNumFailed(Long numFailed)
	{
		setNumFailed(numFailed);
		return this;
	}


	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded)
	{
		this.numSucceeded = numSucceeded;
	}
	public Long getNumSucceeded()
	{
		return this.numSucceeded;
	}
	public VirtualMachineProviderProxyModifyIterResponse withNumSucceeded(Long numSucceeded)
	{
		setNumSucceeded(numSucceeded);
		return this;
	}


	@Output("success-list")
	@Type("virtual-machine-provider-proxy-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<VirtualMachineProviderProxyModifyIterInfo> successList)
	{
		this.successList = successList;
	}
	public List<VirtualMachineProviderProxyModifyIterInfo> getSuccessList()
	{
		return this.successList;
	}
	public VirtualMachineProviderProxyModifyIterResponse withSuccessList(List<VirtualMachineProviderProxyModifyIterInfo> successList)
	{
		setSuccessList(successList);
		return this;
	}

	// Copies the same way as the varargs withFailureList; for example, withSuccessList(a, b)
	// stores a two-element ArrayList [a, b].
	public VirtualMachineProviderProxyModifyIterResponse withSuccessList(VirtualMachineProviderProxyModifyIterInfo... successList)
	{
		this.successList = new ArrayList<VirtualMachineProviderProxyModifyIterInfo>(Arrays.asList(successList));
		return this;
	}



	// The list fields compare with List.equals, which is order-sensitive: [a, b] and [b, a] make
	// two responses unequal even when their counts match.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderProxyModifyIterResponse)) {
			return false;
		}
		VirtualMachineProviderProxyModifyIterResponse rhs = (VirtualMachineProviderProxyModifyIterResponse)obj;
		return new EqualsBuilder()
			.append(this.failureList, rhs.failureList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numFailed, rhs.numFailed)
			.append(this.numSucceeded, rhs.numSucceeded)
			.append(this.successList, rhs.successList)
			.isEquals();
	}


	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(failureList)
			.append(nextTag)
			.append(numFailed)
			.append(numSucceeded)
			.append(successList)
			.toHashCode();
	}


}
