/*
 * Carries the single input of a volume-container call, the volume name, as a mutable bean whose
 * generic type pairs it with VolumeContainerResponse. The name is set through the annotated setter
 * or the chaining with-method. Both equals and hashCode depend only on that one field.
 */
package com.soltevo.ontap.api.volume;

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

/**
 * Performs volume Container operation.
 *
 */
@Api("volume-container")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EONTAPI_ENOENT","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeContainerRequest implements APIRequest<VolumeContainerResponse>, Serializable
{
	// Fixing the version keeps serialized requests readable after a recompile, as long as the
	// field set stays compatible.
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the volume.
	 * Type: string
	 *
	 */
	private String volume;

	@Input("volume")
	@Type("string")
	public void setVolume(final String volume)
	{
		this.volume = volume;
	}

	public String getVolume()
	{
		return this.volume;
	}

	// Makes the same assignment as the setter but returns this, so a request can be built in one
	// expression, and it carries no @Input or @Type annotation.
	public VolumeContainerRequest withVolume(final String volume)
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
		// instanceof also returns false for null, so the cast below cannot fail. A subclass
		// instance with the same volume also compares equal.
		if (!(obj instanceof VolumeContainerRequest))
		{
			return false;
		}
		VolumeContainerRequest that = (VolumeContainerRequest)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// EqualsBuilder treats two null volumes as equal.
		builder.append(this.volume, that.volume);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		// With the default seeds 17 and 37, the result is 17*37 plus the name's hash, so a null
		// volume gives 629 and "a" gives 629+97=726.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.volume);
		return builder.toHashCode();
	}
}
