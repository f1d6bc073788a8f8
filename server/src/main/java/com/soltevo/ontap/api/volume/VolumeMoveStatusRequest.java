package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for volume-move-status, ontap-c family only. Both inputs are optional. It pairs with
 * VolumeMoveStatusResponse, which has the same api name.
 */
@Api("volume-move-status")
@Family("ontap-c")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINVALIDINPUTERROR","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveStatusRequest implements APIRequest<VolumeMoveStatusResponse>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean, so null means the flag is not sent at all, which is not the same as sending
	// false.
	private Boolean verbose;
	private String sourceVolume;
	
	/**
	* Optional property used to generate a more verbose
	* output of the vol move status operations.
	*/
	@Input("is-verbose")
	@Type("boolean")
	@Optional
	public void setVerbose(Boolean verbose)
	{
    	this.verbose=verbose;
    }
    
	/**
	* Optional property used to generate a more verbose
	* output of the vol move status operations.
	*/
    public Boolean isVerbose()
    {
    	// Returns the boxed value, which is null when unset. Unboxing it into a boolean would
    	// throw a NullPointerException.
    	return this.verbose;
    }
    
	/**
	* Optional property used to generate a more verbose
	* output of the vol move status operations.
	*/
	public VolumeMoveStatusRequest withVerbose(Boolean verbose)
	{
		this.verbose=verbose;
		return this;
	}
    
	/**
	* Optional source volume name.
	*/
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume)
	{
    	this.sourceVolume=sourceVolume;
    }
    
	/**
	* Optional source volume name.
	*/
    public String getSourceVolume()
    {
    	return this.sourceVolume;
    }
    
	/**
	* Optional source volume name.
	*/
	public VolumeMoveStatusRequest withSourceVolume(String sourceVolume)
	{
		this.sourceVolume=sourceVolume;
		return this;
	}
   
	// Compares verbose and sourceVolume. A null field equals only a null field.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveStatusRequest)) 
		{
			return false;
		}
		VolumeMoveStatusRequest rhs = (VolumeMoveStatusRequest) obj;
		return new EqualsBuilder()
		.append(this.verbose, rhs.verbose)
		.append(this.sourceVolume, rhs.sourceVolume)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(verbose)
		.append(sourceVolume)
		.toHashCode();
	}
}
