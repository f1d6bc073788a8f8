/*
 * Models one port inside a switch record as a mutable bean: five fields, each with a setter, a
 * getter and a chainable with-method. One field is a nested list of
 * FcpAdapterTopologyAttachedPortInfo records. The setter annotations give element names, types and
 * a range, while the bodies only assign. equals and hashCode are built from all five fields,
 * including the nested list, so equality reaches down through the attached ports.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-adapter-topology-switch-port-info")
public class FcpAdapterTopologySwitchPortInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private List<FcpAdapterTopologyAttachedPortInfo> fcpAdapterTopologyAttachedPorts;
	private String portName;
	private Long portNumber;
	private String portState;
	private String portType;
	
	@Element("fcp-adapter-topology-attached-ports")
	@Type("fcp-adapter-topology-attached-port-info[]")
	public void setFcpAdapterTopologyAttachedPorts(List<FcpAdapterTopologyAttachedPortInfo> fcpAdapterTopologyAttachedPorts)
	{
		// Keeps the caller's list by reference, so the caller's later edits change this port's
		// equality and hash.
		this.fcpAdapterTopologyAttachedPorts = fcpAdapterTopologyAttachedPorts;
	}
	public List<FcpAdapterTopologyAttachedPortInfo> getFcpAdapterTopologyAttachedPorts()
	{
		return this.fcpAdapterTopologyAttachedPorts;
	}
	public FcpAdapterTopologySwitchPortInfo withFcpAdapterTopologyAttachedPorts(List<FcpAdapterTopologyAttachedPortInfo> fcpAdapterTopologyAttachedPorts)
	{
		this.fcpAdapterTopologyAttachedPorts = fcpAdapterTopologyAttachedPorts;
		return this;
	}
	public FcpAdapterTopologySwitchPortInfo withFcpAdapterTopologyAttachedPorts(FcpAdapterTopologyAttachedPortInfo... fcpAdapterTopologyAttachedPorts)
	{
		// Copies the varargs into a new ArrayList, so the result is resizable and independent of
		// the array passed in. No arguments give an empty list.
		this.fcpAdapterTopologyAttachedPorts = new ArrayList<FcpAdapterTopologyAttachedPortInfo>(Arrays.asList(fcpAdapterTopologyAttachedPorts));
		return this;
	}
	
	@Element("port-name")
	@Type("string")
	public void setPortName(String portName)
	{
		this.portName = portName;
	}
	public String getPortName()
	{
		return this.portName;
	}
	public FcpAdapterTopologySwitchPortInfo withPortName(String portName)
	{
		this.portName = portName;
		return this;
	}
	
	@Element("port-number")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setPortNumber(Long portNumber)
	{
		// The Long covers the declared range of 0 to 2^32-1. The setter stores any Long unchecked,
		// including null or a negative value.
		this.portNumber = portNumber;
	}
	public Long getPortNumber()
	{
		return this.portNumber;
	}
	public FcpAdapterTopologySwitchPortInfo withPortNumber(Long portNumber)
	{
		this.portNumber = portNumber;
		return this;
	}
	
	@Element("port-state")
	@Type("string")
	@Internable
	public void setPortState(String portState)
	{
		this.portState = portState;
	}
	public String getPortState()
	{
		return this.portState;
	}
	public FcpAdapterTopologySwitchPortInfo withPortState(String portState)
	{
		this.portState = portState;
		return this;
	}
	
	@Element("port-type")
	@Type("string")
	@Internable
	public void setPortType(String portType)
	{
		this.portType = portType;
	}
	public String getPortType()
	{
		return this.portType;
	}
	public FcpAdapterTopologySwitchPortInfo withPortType(String portType)
	{
		this.portType = portType;
		return this;
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this)
	    {
	    	return true;
	    }
	    if (!(obj instanceof FcpAdapterTopologySwitchPortInfo))
	    {
	    	return false;
	    }
	    FcpAdapterTopologySwitchPortInfo rhs = (FcpAdapterTopologySwitchPortInfo) obj;
	    // Fields are compared in declaration order, and the builder skips the remaining
	    // comparisons once one pair differs. The nested list is compared element by element
	    // through List.equals.
	    return new EqualsBuilder()
	    		.append(fcpAdapterTopologyAttachedPorts, rhs.fcpAdapterTopologyAttachedPorts)
	    		.append(portName, rhs.portName)
	    		.append(portNumber, rhs.portNumber)
	    		.append(portState, rhs.portState)
	    		.append(portType, rhs.portType)
	    		.isEquals();
	}
	public int hashCode()
	{
		// Must use the same fields as equals above. Adding a field to one method but not the other
		// would let equal ports hash differently.
		return new HashCodeBuilder()
				.append(this.fcpAdapterTopologyAttachedPorts)
	    		.append(this.portName)
	    		.append(this.portNumber)
	    		.append(this.portState)
	    		.append(this.portType)
	    		.toHashCode();
	}
}
