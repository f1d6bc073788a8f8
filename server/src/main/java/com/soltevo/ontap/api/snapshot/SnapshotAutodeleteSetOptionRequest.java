/*
 * Builds the input for the snapshot-autodelete-set-option call: the volume to change, the option
 * name, and the value to give it, all strings and none marked optional. Each value has a setter
 * carrying its input name and a with-method that returns this for chaining. Equality and hashing
 * use all three fields, so requests that set the same option to different values on one volume are
 * distinct.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-autodelete-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGRRELOCATING",
	"EAPIMISSINGARGUMENT",
	"EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRIGGER",
	"EINTERNALERROR",
	"EONTAPI_EVOLOPNOTSUPP",
	"EOPNOTSUPPORTED",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMEOFFLINE",
	"EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED"
})
public class SnapshotAutodeleteSetOptionRequest implements APIRequest<SnapshotAutodeleteSetOptionResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// The only input annotated Internable; the value and the volume are not.
	private String optionName;
	// Sent as a string whatever the option is; this class does no parsing or checking of the
	// value.
	private String optionValue;
	private String volume;
	
	@Input("option-name")
	@Type("string")
	@Internable
	public void setOptionName(String optionName)
	{
		this.optionName = optionName;
	}
	
	public String getOptionName()
	{
		return optionName;		
	}
	
	public SnapshotAutodeleteSetOptionRequest withOptionName(String optionName)
	{
		this.optionName = optionName;
		
		return this;
	}

	@Input("option-value")
	@Type("string")
	public void setOptionValue(String optionValue)
	{
		this.optionValue = optionValue;
	}
	
	public String getOptionValue()
	{
		return optionValue;		
	}
	
	public SnapshotAutodeleteSetOptionRequest withOptionValue(String optionValue)
	{
		this.optionValue = optionValue;
		
		return this;
	}

	@Input("volume")
	@Type("string")
	public void setVolume(String volume)
	{
		this.volume = volume;
	}
	
	public String getVolume()
	{
		return volume;		
	}
	
	public SnapshotAutodeleteSetOptionRequest withVolume(String volume)
	{
		this.volume = volume;
		
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if ((obj instanceof SnapshotAutodeleteSetOptionRequest) == false)
		{
			return false;			
		}
		
		SnapshotAutodeleteSetOptionRequest rhs = ((SnapshotAutodeleteSetOptionRequest) obj);
		
		// Fields are compared in the order name, value, volume. The first mismatch settles the
		// result as false.
		return new EqualsBuilder()
			.append(optionName, rhs.optionName)
			.append(optionValue, rhs.optionValue)
			.append(volume, rhs.volume)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields, in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(optionName)
			.append(optionValue)
			.append(volume)
			.toHashCode();
	}	
}
