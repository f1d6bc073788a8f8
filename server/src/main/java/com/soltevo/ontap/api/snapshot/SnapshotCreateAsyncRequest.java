/*
 * Builds the input for the snapshot-create-async call, whose family list names only ontap-vserver:
 * a volume, the name for the new snapshot, and an optional comment. Each value has an annotated
 * setter and a with-method that returns this, so a request can be written as one chain. Equality
 * and hashing take in all three fields, the comment included, so two requests that differ only by
 * comment are not equal.
 */
package com.soltevo.ontap.api.snapshot;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"ENOMORESNAPS",
	"EONTAPI_EINVAL",
	"EONTAPI_ENOMEM",
	"EONTAPI_ETIMEDOUT",
	"ESNAPDBNOTINITED",
	"ESNAPSHOTDOESNOTEXIST",
	"ESNAPSHOTEXISTS",
	"ESNAPSHOTNOSPACE",
	"ESNAPSHOTTAGSNOSPACE",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST",
	"EVOLUMEMOUNTING",
	"EVOLUMEOFFLINE",
	"EVOLUME_TYPE_NOT_SUPPORTED",
	"EVSERVERNOTFOUND"
})
public class SnapshotCreateAsyncRequest implements APIRequest<SnapshotCreateAsyncResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
	// The only input marked optional, so it may stay null; snapshot and volume carry no optional
	// marker.
	private String comment;
	private String snapshot;
	private String volume;
	
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	
	public String getComment()
	{
		return comment;		
	}
	
	public SnapshotCreateAsyncRequest withComment(String comment)
	{
		this.comment = comment;
		
		return this;
	}

	@Input("snapshot")
	@Type("string")
	public void setSnapshot(String snapshot)
	{
		this.snapshot = snapshot;
	}
	
	public String getSnapshot()
	{
		return snapshot;		
	}
	
	public SnapshotCreateAsyncRequest withSnapshot(String snapshot)
	{
		this.snapshot = snapshot;
		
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
	
	public SnapshotCreateAsyncRequest withVolume(String volume)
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
		
		if ((obj instanceof SnapshotCreateAsyncRequest) == false)
		{
			return false;			
		}
		
		SnapshotCreateAsyncRequest rhs = ((SnapshotCreateAsyncRequest) obj);
		
		// Compares comment, snapshot and volume. Nulls on both sides match, but a null against any
		// string does not.
		return new EqualsBuilder()
			.append(comment, rhs.comment)
			.append(snapshot, rhs.snapshot)
			.append(volume, rhs.volume)
			.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Follows the field order used in equals, so equal requests share a hash.
		return new HashCodeBuilder()
			.append(comment)
			.append(snapshot)
			.append(volume)
			.toHashCode();
	}	
}
