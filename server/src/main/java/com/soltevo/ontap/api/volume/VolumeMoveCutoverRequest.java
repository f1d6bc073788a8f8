package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API ends the data motion for volume move operation by disconnecting
 * the hosts from the source volume and reconnecting it to the new destination
 * volume.
 */
@Api("volume-move-cutover")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveCutoverRequest implements APIRequest<VolumeMoveCutoverResponse>,Serializable {
	// The serial version is fixed at 1 for serialized-form compatibility.
	private static final long serialVersionUID = 1L;

	/**
	 * Duration in seconds to wait for cutover to finish.
	 *
	 */
	private Integer cutoverWindow;

	/**
	 * Volume or FlexGroup name represented with Directory Name
	 *
	 */
	private String sourceVolume;

	// Optional window in seconds, declared as 30 to 300, for example 60 for one minute. The setter
	// does not enforce the range, and null leaves the server default.
	@Input("cutover-window")
	@Type("integer")
	@Optional
	@Range(min = "30", max = "300")
	public void setCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}

	/**
	 * Duration in seconds to wait for cutover to finish.
	 *
	 */
	public Integer getCutoverWindow() {
		return cutoverWindow;
	}

	public VolumeMoveCutoverRequest withCutoverWindow(Integer cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
		return this;
	}

	// Required input naming the volume being cut over; it is stored unchecked.
	@Input("source-volume")
	@Type("string")
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	/**
	 * Volume or FlexGroup name represented with Directory Name
	 *
	 */
	public String getSourceVolume() {
		return sourceVolume;
	}

	public VolumeMoveCutoverRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	// Both fields take part, so requests that differ only in window length are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveCutoverRequest)) {
			return false;
		}
		VolumeMoveCutoverRequest rhs = ((VolumeMoveCutoverRequest) obj);
		return new EqualsBuilder()
				.append(cutoverWindow, rhs.cutoverWindow)
				.append(sourceVolume, rhs.sourceVolume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(cutoverWindow)
				.append(sourceVolume)
				.toHashCode();
	}

}
