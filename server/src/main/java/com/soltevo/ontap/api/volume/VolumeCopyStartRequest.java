/*
 * Bundles the four string inputs of a volume-copy-start call (source volume, destination volume,
 * destination aggregate and vserver) and is typed to expect a VolumeCopyStartResponse. Each field
 * has an annotated setter, a getter and a with-method that assigns and returns this. A caller can
 * therefore chain new VolumeCopyStartRequest().withSourceVolume(a).withDestinationVolume(b). No
 * field is checked or required here, and any left unset stays null. equals and hashCode walk all
 * four fields in the same order, so requests that are equal also hash alike.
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
 * Initiate a copy operation of volume.
 *
 */
@Api("volume-copy-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EAGGRNOTONLINE","EINTERNALERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","EOP_DISALLOWED_ON_7MODE_VOL","EOP_DISALLOWED_ON_LOADSHARING_VOL","EVOLUME_DEST_STRIPED_VOL_NAME_NOT_ALLOWED","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCopyStartRequest implements APIRequest<VolumeCopyStartResponse>, Serializable
{
	// The fixed version keeps serialized requests readable after recompiling, provided the four
	// fields stay compatible.
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the destination aggregate for the volume to be created.
	 * Type: string
	 *
	 */
	private String destinationAggregate;

	/**
	 * Name of the destination volume to be created.
	 * Type: string
	 *
	 */
	private String destinationVolume;

	/**
	 * Name of the source volume.
	 * Type: string
	 *
	 */
	private String sourceVolume;

	/**
	 * Vserver of the destination volume.
	 * Type: string
	 *
	 */
	private String vserver;

	// Only the setters carry @Input and @Type; the matching with-methods assign the same field
	// without them.
	@Input("destination-aggregate")
	@Type("string")
	public void setDestinationAggregate(final String destinationAggregate)
	{
		this.destinationAggregate = destinationAggregate;
	}

	public String getDestinationAggregate()
	{
		return this.destinationAggregate;
	}

	// Returns this so that several destination and source values can be set in one chained
	// expression.
	public VolumeCopyStartRequest withDestinationAggregate(final String destinationAggregate)
	{
		this.destinationAggregate = destinationAggregate;
		return this;
	}

	@Input("destination-volume")
	@Type("string")
	public void setDestinationVolume(final String destinationVolume)
	{
		this.destinationVolume = destinationVolume;
	}

	public String getDestinationVolume()
	{
		return this.destinationVolume;
	}

	public VolumeCopyStartRequest withDestinationVolume(final String destinationVolume)
	{
		this.destinationVolume = destinationVolume;
		return this;
	}

	@Input("source-volume")
	@Type("string")
	public void setSourceVolume(final String sourceVolume)
	{
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume()
	{
		return this.sourceVolume;
	}

	public VolumeCopyStartRequest withSourceVolume(final String sourceVolume)
	{
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Input("vserver")
	@Type("string")
	public void setVserver(final String vserver)
	{
		this.vserver = vserver;
	}

	public String getVserver()
	{
		return this.vserver;
	}

	// The vserver is stored as given; an unset vserver simply stays null here.
	public VolumeCopyStartRequest withVserver(final String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The identity and type checks come first, and instanceof returns false for null, so the
		// cast cannot throw.
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeCopyStartRequest))
		{
			return false;
		}
		VolumeCopyStartRequest that = (VolumeCopyStartRequest)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Fields are compared pairwise, and once one pair differs EqualsBuilder skips the rest.
		// Null on both sides counts as equal.
		builder.append(this.destinationAggregate, that.destinationAggregate);
		builder.append(this.destinationVolume, that.destinationVolume);
		builder.append(this.sourceVolume, that.sourceVolume);
		builder.append(this.vserver, that.vserver);
		return builder.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Any field added to equals must be appended here too, or equal requests could hash
		// differently. The order of the appends changes the number but not its agreement with
		// equals.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.destinationAggregate);
		builder.append(this.destinationVolume);
		builder.append(this.sourceVolume);
		builder.append(this.vserver);
		return builder.toHashCode();
	}
}
