/*
 * Holds the input of volume-space-list-info-iter-start, which opens an iteration whose records are
 * VolSpaceInfo entries. Its only input is a volume name, which the setter's @Optional marks as
 * optional. The @Errno list names the error codes declared for this call. The paired
 * VolumeSpaceListInfoIterStartResponse supplies the tag that the next and end requests carry.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info-iter-start")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOL_RESTRICTED" })
public class VolumeSpaceListInfoIterStartRequest implements IterStartAPIRequest<VolumeSpaceListInfoIterStartResponse, VolSpaceInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; equals and hashCode treat null as an ordinary value.
	private String volume;

	public VolumeSpaceListInfoIterStartRequest() {
		super();
	}

	@Input("volume")
	@Type("string")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public VolumeSpaceListInfoIterStartRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoIterStartRequest) == false) {
			return false;
		}
		VolumeSpaceListInfoIterStartRequest that = (VolumeSpaceListInfoIterStartRequest) obj;
		// Only volume takes part, so two requests naming the same volume, or both leaving it null,
		// are equal.
		return new EqualsBuilder().append(this.volume, that.volume).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(volume).toHashCode();
	}
}
