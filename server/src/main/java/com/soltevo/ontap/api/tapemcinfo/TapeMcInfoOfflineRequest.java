/*
 * Carries the inputs for the tape-mc-info-offline call, with the call name, family, status and
 * error codes on the class. Its type argument pairs it with TapeMcInfoOfflineResponse. A device
 * can be picked by id, by name or both, on the given node. equals and hashCode compare all three
 * inputs.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

@Api("tape-mc-info-offline")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoOfflineRequest implements APIRequest<TapeMcInfoOfflineResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// All three start null. The device id and device name are both optional, so this class allows
	// a request naming neither.
	private String deviceId;
	private String deviceName;
	private String nodeName;


	// Optional, as is device-name below, so nothing here forces one of the two to be present.
	@Input("device-id")
	@Type("string")
	@Optional
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
	
	public String getDeviceId()
	{
		return deviceId;
	}
	
	public TapeMcInfoOfflineRequest withDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
		return this;
	}
	

	@Input("device-name")
	@Type("string")
	@Optional
	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}
	
	public String getDeviceName()
	{
		return deviceName;
	}
	
	public TapeMcInfoOfflineRequest withDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
		return this;
	}
	

	// The only required input in this request. It has the node-name type, though any String is
	// accepted here.
	@Input("node-name")
	@Type("node-name")
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public TapeMcInfoOfflineRequest withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}
	

   // Equal only to another instance of this class with the same id, name and node, with nulls
   // matching nulls.
   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfoOfflineRequest)) 
        {   
	        return false;   
        }  
		    
        TapeMcInfoOfflineRequest that = (TapeMcInfoOfflineRequest) obj;
	
        return new org.apache.commons.lang.builder.EqualsBuilder()
	    	.append(this.deviceId, that.deviceId)
	    	.append(this.deviceName, that.deviceName)
	    	.append(this.nodeName, that.nodeName)
		.isEquals();
    }    
 
    @Override 
    public int hashCode() 
    {   
        // Uses the same three fields as equals, so equal requests hash alike.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
	    	.append(deviceId)
	    	.append(deviceName)
	    	.append(nodeName)
		.toHashCode();
    }    
    
}
