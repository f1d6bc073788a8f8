/*
 * Response for fcp-adapter-zone-list-iter-next, holding a list of FcpAdapterZoneInfo records and a
 * separate records count. Both have setters, getters and chainable with-methods. getRecordList and
 * setRecordList read and write the same zone list under generic names. equals and hashCode cover
 * both the list and the count.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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

@Api("fcp-adapter-zone-list-iter-next")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterZoneListIterNextResponse implements IterNextAPIResponse<FcpAdapterZoneListIterNextRequest, FcpAdapterZoneInfo>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	private List<FcpAdapterZoneInfo> fcpAdapterZones;
	// Nothing in this class keeps this count in step with the list's size, so a list of 3 zones
	// may sit beside any records value.
	private Integer records;
	
	@Output("fcp-adapter-zones")
	@Type("fcp-adapter-zone-info[]")
	public void setFcpAdapterZones(List<FcpAdapterZoneInfo> fcpAdapterZones)
	{
		// Stores the caller's list by reference rather than copying it.
		this.fcpAdapterZones = fcpAdapterZones;
	}
	public List<FcpAdapterZoneInfo> getFcpAdapterZones()
	{
		return this.fcpAdapterZones;
	}
	public FcpAdapterZoneListIterNextResponse withFcpAdapterZones(List<FcpAdapterZoneInfo> fcpAdapterZones)
	{
		this.fcpAdapterZones = fcpAdapterZones;
		return this;
	}
	public FcpAdapterZoneListIterNextResponse withFcpAdapterZones(FcpAdapterZoneInfo... fcpAdapterZones)
	{
		// Copies the varargs into a new resizable ArrayList that does not share the array. No
		// arguments give an empty list.
		this.fcpAdapterZones = new ArrayList<FcpAdapterZoneInfo>(Arrays.asList(fcpAdapterZones));
		return this;
	}
	
	@Output("records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setRecords(Integer records)
	{
		this.records = records;
	}
	public Integer getRecords()
	{
		return this.records;
	}
	public FcpAdapterZoneListIterNextResponse withRecords(Integer records)
	{
		this.records = records;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterZoneListIterNextResponse))
	    {
	    	return false;
	    }
	    FcpAdapterZoneListIterNextResponse rhs = (FcpAdapterZoneListIterNextResponse) obj;
	    return new EqualsBuilder()
	    		.append(fcpAdapterZones, rhs.fcpAdapterZones)
	    		.append(records, rhs.records)
	    		.isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.fcpAdapterZones)
	    		.append(this.records)
	    		.toHashCode();
	}
	
	// Alias for getFcpAdapterZones; both return the same stored list object.
	public List<FcpAdapterZoneInfo> getRecordList()
	{
		return getFcpAdapterZones();
	}
	// The parameter is the zone list despite its name. It replaces fcpAdapterZones and leaves the
	// records count unchanged.
	public void setRecordList(List<FcpAdapterZoneInfo> records)
	{
		setFcpAdapterZones(records);
	}
}
