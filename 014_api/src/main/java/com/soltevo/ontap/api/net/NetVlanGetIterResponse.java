/*
 * Output bean for the paged 'net-vlan-get-iter' call: the @Output annotations map
 * 'attributes-list', 'next-tag' and 'num-records' onto three fields, which are filled through
 * setters or chainable with-methods. The record list and next tag are marked optional, while the
 * record count has no @Optional mark and is declared in the range 0 to 100. Equality and hashing
 * cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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

/**
 * A successful response from 'net-vlan-get-iter'
 * 
 * Possible failure status codes:
 * <ul>
 * <li>EINTERNALERROR</li>
 * <li>EINVALIDINPUTERROR</li>
 * <li>EOBJECTNOTFOUND</li>
 * </ul>
 */

@Api("net-vlan-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class NetVlanGetIterResponse implements GetIterAPIResponse<NetVlanGetIterRequest, VlanInfo>, Serializable
{
	private static final long	serialVersionUID	= 1L;

	// Holds whatever list is passed to the setter or the List overload, not a copy, so later
	// changes to that list show through here.
	private List<VlanInfo>		attributesList;
	private String				nextTag;
	// Boxed Integer declared between 0 and 100 by the @Range on its setter; it is null until set.
	private Integer				numRecords;

	// Using 'org.apache.commons.lang.builder.*' helper methods for equals and hashCode

	@Output("attributes-list")
	@Type("vlan-info[]")
	@Optional
	public void setAttributesList(List<VlanInfo> attributesList)
	{
		this.attributesList = attributesList;
	}

	public List<VlanInfo> getAttributesList()
	{
		return this.attributesList;
	}

	public NetVlanGetIterResponse withAttributesList(List<VlanInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	// Varargs form: the array is copied into a new ArrayList, so the stored list can grow and is
	// not tied to the caller's array; called with no arguments it stores an empty list.
	public NetVlanGetIterResponse withAttributesList(VlanInfo... attributesList)
	{
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

	public NetVlanGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
	}

	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	public NetVlanGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof NetVlanGetIterResponse))
			return false;

		NetVlanGetIterResponse that = (NetVlanGetIterResponse) obj;

		EqualsBuilder eb = new EqualsBuilder();
		// List equality goes element by element in order, so two responses holding the same
		// records in a different order are not equal.
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		return eb.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributesList);
		hcb.append(this.nextTag);
		hcb.append(this.numRecords);
		return hcb.toHashCode();
	}
}
