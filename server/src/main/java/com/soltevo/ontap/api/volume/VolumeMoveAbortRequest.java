/*
 * Carries the single input of volume-move-abort, the name of the source volume whose move is to be
 * stopped. The name is set through setSourceVolume or the chaining withSourceVolume. It is the
 * only field that decides equals and hashCode.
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
 * This API aborts the data motion for volume operation while it is in the
 * middle of a data transfer.
 */
@Api("volume-move-abort")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveAbortRequest implements APIRequest<VolumeMoveAbortResponse>,Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Volume or FlexGroup name represented with Directory Name
	 *
	 */
	private String sourceVolume;

	// Unlike optional inputs elsewhere in this package, this setter has no @Optional marker.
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

	// Returns this so the request can be built in one expression.
	public VolumeMoveAbortRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null fails this check, but an instance of a subclass can still pass it.
		if (!(obj instanceof VolumeMoveAbortRequest)) {
			return false;
		}
		VolumeMoveAbortRequest rhs = ((VolumeMoveAbortRequest) obj);
		// Two requests match when their source volume names are equal or both null.
		return new EqualsBuilder()
				.append(sourceVolume, rhs.sourceVolume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field as equals, so the two stay consistent.
		return new HashCodeBuilder()
				.append(sourceVolume)
				.toHashCode();
	}

}
