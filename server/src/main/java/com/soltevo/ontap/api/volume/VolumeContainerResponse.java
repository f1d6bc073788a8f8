/*
 * Holds the single output of a volume-container call, the aggregate that contains the queried
 * volume, and is tied by its generic type back to VolumeContainerRequest. The value enters through
 * the annotated setter or the chaining with-method and is read back by the getter. Both equals and
 * hashCode compare only that field, so two responses naming the same aggregate act as the same key
 * in a hash-based collection.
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
public class VolumeContainerResponse implements APIResponse<VolumeContainerRequest>, Serializable
{
	// The explicit version keeps serialized responses compatible across recompiles while the
	// fields stay compatible.
	private static final long serialVersionUID = 1L;

	/**
	 * Containing aggregate for the specified volume.
	 * Type: string
	 *
	 */
	private String containingAggregate;

	@Output("containing-aggregate")
	@Type("string")
	public void setContainingAggregate(final String containingAggregate)
	{
		this.containingAggregate = containingAggregate;
	}

	public String getContainingAggregate()
	{
		return this.containingAggregate;
	}

	// Returns this for chaining; unlike the setter, it carries no @Output or @Type annotation.
	public VolumeContainerResponse withContainingAggregate(final String containingAggregate)
	{
		this.containingAggregate = containingAggregate;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Rejects null as well as unrelated types before the cast.
		if (!(obj instanceof VolumeContainerResponse))
		{
			return false;
		}
		VolumeContainerResponse that = (VolumeContainerResponse)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Two responses whose aggregate is still null compare equal, because EqualsBuilder treats
		// null on both sides as a match.
		builder.append(this.containingAggregate, that.containingAggregate);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		HashCodeBuilder builder = new HashCodeBuilder();
		// Null appends as zero to the seed product, so an unset aggregate hashes to 17*37 = 629.
		builder.append(this.containingAggregate);
		return builder.toHashCode();
	}
}
