/*
 * Carries the single volume name sent as input to the snapshot-autodelete-list-info call; the
 * matching response class is named in its APIRequest type argument. The name is written by the
 * annotated setter or by the chaining withVolume. Equality and hashing depend on the volume alone,
 * so two requests for the same volume are interchangeable as map keys.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-autodelete-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGRRELOCATING",
	"EAPIMISSINGARGUMENT",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EMULTIPLEVOLSFOUND",
	"EOBJECTNOTFOUND",
	"EOPNOTSUPPORTED",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMENOTONLINE",
	"EVOLUMEOFFLINE",
	"EVSERVERNOTFOUND"
})
public class SnapshotAutodeleteListInfoRequest implements APIRequest<SnapshotAutodeleteListInfoResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// Has no optional marker, unlike the rule fields, and stays null until set.
	private String volume;
	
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
	
	public SnapshotAutodeleteListInfoRequest withVolume(String volume)
	{
		this.volume = volume;
		
		return this;
	}

	// Null fails the instanceof check, so equals(null) returns false. Otherwise the two volume
	// strings are compared, with two nulls counted as equal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if ((obj instanceof SnapshotAutodeleteListInfoRequest) == false)
		{
			return false;			
		}
		
		SnapshotAutodeleteListInfoRequest rhs = ((SnapshotAutodeleteListInfoRequest) obj);
		
		return new EqualsBuilder()
			.append(volume, rhs.volume)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(volume)
			.toHashCode();
	}	
}
