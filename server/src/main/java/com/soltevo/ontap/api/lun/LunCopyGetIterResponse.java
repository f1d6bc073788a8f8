package com.soltevo.ontap.api.lun;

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

@Api("lun-copy-get-iter")
@Family ({ "ontap-cluster", "ontap-vserver" })
@Status (StatusEnum.PUBLIC)
@Errno ("EINTERNALERROR")
public class LunCopyGetIterResponse implements GetIterAPIResponse<LunCopyGetIterRequest, LunCopyInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	// May be null when the page holds no records, since the element is optional; check before
	// iterating.
	private List<LunCopyInfo> attributesList;

	private String nextTag;

	// Required output with range 0 to 2^32-1; zero means the page is empty.
	private Integer numRecords;

	
	/**
	 * Attributes of lun copy information
	 * 
	 */
	@Output ("attributes-list")
	@Type ("lun-copy-info[]")
	@Optional
	public void setAttributesList (List<LunCopyInfo> attributesList)
	{
		this.attributesList = attributesList;
		return;
	}

	public List<LunCopyInfo> getAttributesList ()
	{
		return this.attributesList;
	}
	
	public LunCopyGetIterResponse withAttributesList (List<LunCopyInfo> attributesList)
	{
		this.setAttributesList (attributesList);
		return this;
	}

	
	// Wraps the varargs in a new ArrayList so later add or remove calls work, which the fixed-size
	// Arrays.asList view would reject.
	public LunCopyGetIterResponse withAttributesList (LunCopyInfo... attributesList)
	{
		this.setAttributesList (new ArrayList<LunCopyInfo> (Arrays.asList (attributesList)));
		return this;
	}

	
	/**
	 * Tag for the next iteration. Only used when the option
	 * <max-records> is specified. Clients must not interpret this in
	 * any fashion. If this field is set, then re-issue the call
	 * with this value in the <tag> field to get the next set of records.
	 * Otherwise, there are no more records left.
	 * 
	 */
	@Output ("next-tag")
	@Type ("string")
	@Optional
	public void setNextTag (String nextTag)
	{
		this.nextTag = nextTag;
		return;
	}

	// A null result means paging is complete; otherwise pass it as the next request's tag.
	public String getNextTag ()
	{
		return this.nextTag;
	}
	
	public LunCopyGetIterResponse withNextTag (String nextTag)
	{
		this.setNextTag (nextTag);
		return this;
	}

	
	/**
	 * Number of records returned in this call.
	 * 
	 */
	@Output ("num-records")
	@Type ("integer")
	@Range (min="0", max="2^32-1")
	public void setNumRecords (Integer numRecords)
	{
		this.numRecords = numRecords;
		return;
	}

	public Integer getNumRecords ()
	{
		return this.numRecords;
	}
	
	public LunCopyGetIterResponse withNumRecords (Integer numRecords)
	{
		this.setNumRecords (numRecords);
		return this;
	}

	
	// Compares the list element by element through List.equals, so order matters: the same records
	// in another order are unequal.
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LunCopyGetIterResponse))
		{
			return false;
		}
		LunCopyGetIterResponse rhs = ((LunCopyGetIterResponse) obj);
		return new EqualsBuilder ()
			.append (this.attributesList, rhs.attributesList)
			.append (this.nextTag, rhs.nextTag)
			.append (this.numRecords, rhs.numRecords)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		return new HashCodeBuilder ()
			.append (this.attributesList)
			.append (this.nextTag)
			.append (this.numRecords)
			.toHashCode ();
	}
	
}
