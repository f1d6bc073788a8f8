/*
 * Carries the input of the virtual-machine-provider-proxy-modify-iter call as a plain bean. It
 * holds two VmProviderProxy values, query and attributes, plus optional fields for failure
 * handling, record count, tag and which result lists come back. Each field has a setter carrying
 * the wire annotations, a getter, and a with-method that routes through the setter and returns
 * this, so calls chain in any order. The generic parameter ties the request to
 * VirtualMachineProviderProxyModifyIterResponse. equals and hashCode cover all eight fields, so
 * requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("virtual-machine-provider-proxy-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderProxyModifyIterRequest implements APIRequest<VirtualMachineProviderProxyModifyIterResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

	// Same VmProviderProxy type as query but not marked @Optional, though the setter still accepts
	// null.
	private VmProviderProxy attributes;
	// Boolean wrappers here and below keep null apart from false, so null means the field was left
	// unset; unboxing a null isContinueOnFailure() result in a condition throws
	// NullPointerException.
	private Boolean continueOnFailure;
	private Long maxFailureCount;
	private Integer maxRecords;
	private VmProviderProxy query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;


	@Input("attributes")
	@Type("vm-provider-proxy")
	public void setAttributes(VmProviderProxy attributes)
	{
		this.attributes = attributes;
	}
	public VmProviderProxy getAttributes()
	{
		return this.attributes;
	}
	// Delegates to the setter rather than assigning the field, so a rule added to setAttributes
	// also reaches chained calls such as new
	// VirtualMachineProviderProxyModifyIterRequest().withQuery(q).withAttributes(a).
	public VirtualMachineProviderProxyModifyIterRequest withAttributes(VmProviderProxy attributes)
	{
		setAttributes(attributes);
		return this;
	}


	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure)
	{
		this.continueOnFailure = continueOnFailure;
	}
	public Boolean isContinueOnFailure()
	{
		return this.continueOnFailure;
	}
	public VirtualMachineProviderProxyModifyIterRequest withContinueOnFailure(Boolean continueOnFailure)
	{
		setContinueOnFailure(continueOnFailure);
		return this;
	}


	// The range 1 to 2^32-1 is declared only in the annotation; the setter itself checks nothing
	// and stores any Long, including zero, negatives or null.
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount)
	{
		this.maxFailureCount = maxFailureCount;
	}
	public Long getMaxFailureCount()
	{
		return this.maxFailureCount;
	}
	public VirtualMachineProviderProxyModifyIterRequest withMaxFailureCount(Long maxFailureCount)
	{
		setMaxFailureCount(maxFailureCount);
		return this;
	}


	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}
	public VirtualMachineProviderProxyModifyIterRequest withMaxRecords(Integer maxRecords)
	{
		setMaxRecords(maxRecords);
		return this;
	}


	// Query and attributes share the vm-provider-proxy type, so the same node and server pair can
	// describe either side.
	@Input("query")
	@Type("vm-provider-proxy")
	public void setQuery(VmProviderProxy query)
	{
		this.query = query;
	}
	public VmProviderProxy getQuery()
	{
		return this.query;
	}
	public VirtualMachineProviderProxyModifyIterRequest withQuery(VmProviderProxy query)
	{
		setQuery(query);
		return this;
	}


	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList)
	{
		this.returnFailureList = returnFailureList;
	}
	public Boolean isReturnFailureList()
	{
		return this.returnFailureList;
	}
	public VirtualMachineProviderProxyModifyIterRequest withReturnFailureList(Boolean returnFailureList)
	{
		setReturnFailureList(returnFailureList);
		return this;
	}


	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList)
	{
		this.returnSuccessList = returnSuccessList;
	}
	public Boolean isReturnSuccessList()
	{
		return this.returnSuccessList;
	}
	public VirtualMachineProviderProxyModifyIterRequest withReturnSuccessList(Boolean returnSuccessList)
	{
		setReturnSuccessList(returnSuccessList);
		return this;
	}


	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		this.tag = tag;
	}
	public String getTag()
	{
		return this.tag;
	}
	public VirtualMachineProviderProxyModifyIterRequest withTag(String tag)
	{
		setTag(tag);
		return this;
	}



	// EqualsBuilder compares each field pair with equals and treats two nulls as equal, so a
	// request with every field unset equals any other such request; query and attributes compare
	// through VmProviderProxy.equals.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderProxyModifyIterRequest)) {
			return false;
		}
		VirtualMachineProviderProxyModifyIterRequest rhs = (VirtualMachineProviderProxyModifyIterRequest)obj;
		return new EqualsBuilder()
			.append(this.attributes, rhs.attributes)
			.append(this.continueOnFailure, rhs.continueOnFailure)
			.append(this.maxFailureCount, rhs.maxFailureCount)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.returnFailureList, rhs.returnFailureList)
			.append(this.returnSuccessList, rhs.returnSuccessList)
			.append(this.tag, rhs.tag)
			.isEquals();
	}


	// Appends the same eight fields as equals, so equal requests get equal hash codes; changing
	// one method without the other breaks their use as HashMap keys.
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(attributes)
			.append(continueOnFailure)
			.append(maxFailureCount)
			.append(maxRecords)
			.append(query)
			.append(returnFailureList)
			.append(returnSuccessList)
			.append(tag)
			.toHashCode();
	}


}
