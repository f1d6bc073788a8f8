/*
 * Holds one fcp-adapter-topology-switch-info record as a mutable bean. Each field has a plain
 * setter, a getter, and a with-method that sets the same field and returns this so calls can be
 * chained. The annotations on the setters give element names, type names and ranges, while the
 * method bodies only assign values and never check or convert them. The ports field nests a list
 * of FcpAdapterTopologySwitchPortInfo, and each of those holds its own attached-port records, so
 * one switch record carries the whole tree below it. equals and hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-topology-switch-info")
public class FcpAdapterTopologySwitchInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String adapter;
	/**
	 * The setter declares a range of 1 to 255, but nothing here enforces it, so the field may hold
	 * null or any int.
	 */
	private Integer domain;
	private List<FcpAdapterTopologySwitchPortInfo> fcpAdapterTopologySwitchPorts;
	private String logicalName;
	private String nodeName;
	/**
	 * A Long holds the full declared range of 0 to 2^32-1 (4294967295), which is above
	 * Integer.MAX_VALUE (2147483647).
	 */
	private Long portCount;
	private String release;
	private String vendor;
	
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
	public FcpAdapterTopologySwitchInfo withAdapter(String adapter)
	{
		this.adapter = adapter;
		return this;
	}
	
	@Element("domain")
	@Type("integer")
	@Range(min="1", max="255")
	public void setDomain(Integer domain)
	{
		this.domain = domain;
	}
	public Integer getDomain()
	{
		return this.domain;
	}
	public FcpAdapterTopologySwitchInfo withDomain(Integer domain)
	{
		this.domain = domain;
		return this;
	}
	
	@Element("fcp-adapter-topology-switch-ports")
	@Type("fcp-adapter-topology-switch-port-info[]")
	@Optional
	public void setFcpAdapterTopologySwitchPorts(List<FcpAdapterTopologySwitchPortInfo> fcpAdapterTopologySwitchPorts)
	{
		// Stores the caller's list itself, not a copy, so later changes to that list show up in
		// this record and in its equals and hashCode.
		this.fcpAdapterTopologySwitchPorts = fcpAdapterTopologySwitchPorts;
	}
	public List<FcpAdapterTopologySwitchPortInfo> getFcpAdapterTopologySwitchPorts()
	{
		return this.fcpAdapterTopologySwitchPorts;
	}
	public FcpAdapterTopologySwitchInfo withFcpAdapterTopologySwitchPorts(List<FcpAdapterTopologySwitchPortInfo> fcpAdapterTopologySwitchPorts)
	{
		this.fcpAdapterTopologySwitchPorts = fcpAdapterTopologySwitchPorts;
		return this;
	}
	public FcpAdapterTopologySwitchInfo withFcpAdapterTopologySwitchPorts(FcpAdapterTopologySwitchPortInfo... fcpAdapterTopologySwitchPorts)
	{
		// Arrays.asList only wraps the varargs array in a fixed-size view, so copying it into a
		// new ArrayList gives a resizable list that no longer shares the array. Called with no
		// arguments, it yields an empty list, not null.
		this.fcpAdapterTopologySwitchPorts = new ArrayList<FcpAdapterTopologySwitchPortInfo>(Arrays.asList(fcpAdapterTopologySwitchPorts));
		return this;
	}
	
	@Element("logical-name")
	@Type("string")
	public void setLogicalName(String logicalName)
	{
		this.logicalName = logicalName;
	}
	public String getLogicalName()
	{
		return this.logicalName;
	}
	public FcpAdapterTopologySwitchInfo withLogicalName(String logicalName)
	{
		this.logicalName = logicalName;
		return this;
	}
	
	@Element("node-name")
	@Type("string")
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	public String getNodeName()
	{
		return this.nodeName;
	}
	public FcpAdapterTopologySwitchInfo withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}
	
	@Element("port-count")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setPortCount(Long portCount)
	{
		this.portCount = portCount;
	}
	public Long getPortCount()
	{
		return this.portCount;
	}
	public FcpAdapterTopologySwitchInfo withPortCount(Long portCount)
	{
		this.portCount = portCount;
		return this;
	}
	
	@Element("release")
	@Type("string")
	public void setRelease(String release)
	{
		this.release = release;
	}
	public String getRelease()
	{
		return this.release;
	}
	public FcpAdapterTopologySwitchInfo withRelease(String release)
	{
		this.release = release;
		return this;
	}
	
	@Element("vendor")
	@Type("string")
	public void setVendor(String vendor)
	{
		this.vendor = vendor;
	}
	public String getVendor()
	{
		return this.vendor;
	}
	public FcpAdapterTopologySwitchInfo withVendor(String vendor)
	{
		this.vendor = vendor;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterTopologySwitchInfo))
	    {
	    	return false;
	    }
	    FcpAdapterTopologySwitchInfo rhs = (FcpAdapterTopologySwitchInfo) obj;
	    // EqualsBuilder compares each pair with equals and treats two nulls as equal. The port
	    // lists therefore match only when they hold equal elements in the same order, as
	    // List.equals requires.
	    return new EqualsBuilder()
	    		.append(adapter, rhs.adapter)
	    		.append(domain, rhs.domain)
	    		.append(fcpAdapterTopologySwitchPorts, rhs.fcpAdapterTopologySwitchPorts)
	    		.append(logicalName, rhs.logicalName)
	    		.append(nodeName, rhs.nodeName)
	    		.append(portCount, rhs.portCount)
	    		.append(release, rhs.release)
	    		.append(vendor, rhs.vendor)
	    		.isEquals();
	}
	public int hashCode()
	{
		// Appends the same eight fields that equals compares, so equal records get equal hash
		// codes. A record used as a hash key must not have its fields or its port list changed
		// while it is stored.
		return new HashCodeBuilder()
				.append(this.adapter)
	    		.append(this.domain)
	    		.append(this.fcpAdapterTopologySwitchPorts)
	    		.append(this.logicalName)
	    		.append(this.nodeName)
	    		.append(this.portCount)
	    		.append(this.release)
	    		.append(this.vendor)
	    		.toHashCode();
	}
}
