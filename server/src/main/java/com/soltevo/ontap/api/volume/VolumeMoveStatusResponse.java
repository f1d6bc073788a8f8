/*
 * Carries the reply to "volume-move-status", and the generic parameter pairs it with
 * VolumeMoveStatusRequest. Its single field is a list of VolMoveStatusInfo, and unlike most
 * outputs here it is not marked @Optional. The list can be set from a caller's List or from
 * separate elements, and equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-status")
@Family("ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINVALIDINPUTERROR","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveStatusResponse implements APIResponse<VolumeMoveStatusRequest>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	private java.util.List<VolMoveStatusInfo> status;
	
	/**
	* Move status information about one or more volumes
	*/
	@Output("status")
	@Type("vol-move-status-info[]")
	public void setStatus(java.util.List<VolMoveStatusInfo> status)
	{
    	this.status=status;
    }
    
	/**
	* Move status information about one or more volumes
	*/
    public java.util.List<VolMoveStatusInfo> getStatus()
    {
    	return this.status;
    }
    
	/**
	* Move status information about one or more volumes
	*/
	public VolumeMoveStatusResponse withStatus(java.util.List<VolMoveStatusInfo> status)
	{
		// Stores the caller's list itself, not a copy, so later changes the caller makes to that
		// list show up here.
		this.status=status;
		return this;
	}
    
	/**
	* Move status information about one or more volumes
	*/
	public VolumeMoveStatusResponse withStatus(VolMoveStatusInfo... status)
	{
		// The varargs array is copied into a new ArrayList, so the stored list can grow and does
		// not track the array. A call with no arguments stores an empty list.
		this.status=new java.util.ArrayList<VolMoveStatusInfo>(java.util.Arrays.asList(status));
		return this;
	}
   
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveStatusResponse)) 
		{
			return false;
		}
		VolumeMoveStatusResponse rhs = (VolumeMoveStatusResponse) obj;
		// For lists, equality follows List.equals, so both the order and the equality of each
		// element count.
		return new EqualsBuilder()
		.append(this.status, rhs.status)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(status)
		.toHashCode();
	}
}
