/*
 * Describes one fcp-adapter-zone-info entry; this is the element type of the record list in
 * FcpAdapterZoneListIterNextResponse. It is a mutable bean with a setter, getter and chainable
 * with-method per field, and equals and hashCode over all four fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-zone-info")
public class FcpAdapterZoneInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String adapter;
	/**
	 * Holds a single FcpAdapterZoneMemberInfo object, not a list, even though the element name is
	 * plural.
	 */
	private FcpAdapterZoneMemberInfo fcpAdapterZoneMembers;
	private String zoneName;
	private String zoneSetName;
	
	@Element("adapter")
	@Type("string")
	public void setAdapter(String adapter)
	{
		this.adapter = adapter;
	}
	public String getAdapter()
	{
		return this.adapter;
	}
	public FcpAdapterZoneInfo withAdapter(String adapter)
	{
		this.adapter = adapter;
		return this;
	}
	
	@Element("fcp-adapter-zone-members")
	@Type("fcp-adapter-zone-member-info")
	public void setFcpAdapterZoneMembers(FcpAdapterZoneMemberInfo fcpAdapterZoneMembers)
	{
		// Stored by reference, so mutating the member object afterwards changes this zone's
		// equality and hash.
		this.fcpAdapterZoneMembers = fcpAdapterZoneMembers;
	}
	public FcpAdapterZoneMemberInfo getFcpAdapterZoneMembers()
	{
		return this.fcpAdapterZoneMembers;
	}
	public FcpAdapterZoneInfo withFcpAdapterZoneMembers(FcpAdapterZoneMemberInfo fcpAdapterZoneMembers)
	{
		this.fcpAdapterZoneMembers = fcpAdapterZoneMembers;
		return this;
	}
	
	@Element("zone-name")
	@Type("string")
	public void setZoneName(String zoneName)
	{
		this.zoneName = zoneName;
	}
	public String getZoneName()
	{
		return this.zoneName;
	}
	public FcpAdapterZoneInfo withZoneName(String zoneName)
	{
		this.zoneName = zoneName;
		return this;
	}
	
	@Element("zone-set-name")
	@Type("string")
	public void setZoneSetName(String zoneSetName)
	{
		this.zoneSetName = zoneSetName;
	}
	public String getZoneSetName()
	{
		return this.zoneSetName;
	}
	public FcpAdapterZoneInfo withZoneSetName(String zoneSetName)
	{
		this.zoneSetName = zoneSetName;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterZoneInfo))
	    {
	    	return false;
	    }
	    FcpAdapterZoneInfo rhs = (FcpAdapterZoneInfo) obj;
	    // The member object is compared with its own equals, so that class's implementation
	    // decides this part of the result. Two null members count as equal.
	    return new EqualsBuilder()
	    		.append(adapter, rhs.adapter)
	    		.append(fcpAdapterZoneMembers, rhs.fcpAdapterZoneMembers)
	    		.append(zoneName, rhs.zoneName)
	    		.append(zoneSetName, rhs.zoneSetName)
	    		.isEquals();
	}
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.adapter)
	    		.append(this.fcpAdapterZoneMembers)
	    		.append(this.zoneName)
	    		.append(this.zoneSetName)
	    		.toHashCode();
	}
}
