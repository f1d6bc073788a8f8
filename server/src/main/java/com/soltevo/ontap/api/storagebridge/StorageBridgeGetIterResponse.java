/*
 * Holds the reply to the storage-bridge-get-iter call: a list of StorageBridgeInfo records, an
 * optional next-tag string and a record count. Each field has a plain setter, a getter and a
 * chaining with-method that returns this, so calls can be strung together. The annotations on the
 * setters tie each field to its named output element and declared type. Equality and hashing cover
 * all three fields, so two replies with equal lists, tags and counts act as the same key in sets
 * and maps.
 */
package com.soltevo.ontap.api.storagebridge;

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

@Api(value = "storage-bridge-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class StorageBridgeGetIterResponse
	implements GetIterAPIResponse<StorageBridgeGetIterRequest, StorageBridgeInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	// Attributes
	// *List of Storage Bridge properties.
	private List<StorageBridgeInfo> attributesList;
	// String read from the optional next-tag element. It stays null unless a setter or with-method
	// assigns it.
	private String nextTag;
	// *The number of records in the response.
	private Integer numRecords;

	// setters/getters
	// java.util.List<com.soltevo.ontap.api.storagebridge.StorageBridgeInfo> <attributes-list>
	// *List of Storage Bridge properties.
	// Field is optional
	@Output(value = "attributes-list")
	@Type(value = "storage-bridge-info[]")
	@Optional
	public void setAttributesList(List<StorageBridgeInfo> attributesList)
	{
		// Keeps the caller's list by reference, so later changes to that list show up through this
		// response.
		this.attributesList = attributesList;
	}

	public List<StorageBridgeInfo> getAttributesList()
	{
		return this.attributesList;
	}

	public StorageBridgeGetIterResponse withAttributesList(List<StorageBridgeInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	public StorageBridgeGetIterResponse withAttributesList(StorageBridgeInfo... attributesList)
	{
		// Arrays.asList alone would be a fixed-size view over the array. Wrapping it in an
		// ArrayList gives a separate resizable list, so withAttributesList(a, b) yields a size-2
		// list that can still grow. A null array makes Arrays.asList throw NullPointerException.
		this.attributesList = new ArrayList<StorageBridgeInfo>(Arrays.asList(attributesList));
		return this;
	}

	// java.lang.String <next-tag>
	// Field is optional
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag = nextTag;
	}

	public String getNextTag()
	{
		return this.nextTag;
	}

	public StorageBridgeGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	// java.lang.Integer <num-records>
	// *The number of records in the response.
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		// Unlike the other two setters, this one has no @Optional marker, and its @Range declares
		// the count as zero or more.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	public StorageBridgeGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Same-instance check returns early before any field comparison.
		if (obj == this)
		{
			return true;
		}
		// The instanceof test also returns false for null.
		if (!(obj instanceof StorageBridgeGetIterResponse))
		{
			return false;
		}
		StorageBridgeGetIterResponse rhs = ((StorageBridgeGetIterResponse) obj);
		// EqualsBuilder counts two null fields as equal. The lists compare element by element in
		// order.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same fields in the same order as equals, so equal responses give equal hash
		// codes.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
