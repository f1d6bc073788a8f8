/*
 * Holds the output of volume-space-list-info: the whole vol-space-infos list in one object, with
 * no records count or tag. The list can be stored by reference or built from varargs. Equality and
 * hashing depend only on that list.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVOL_RESTRICTED" })
public class VolumeSpaceListInfoResponse implements APIResponse<VolumeSpaceListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. A null list and an empty list are not equal under equals.
	private List<VolSpaceInfo> volSpaceInfos;

	public VolumeSpaceListInfoResponse() {
		super();
	}

	@Output("vol-space-infos")
	@Type("vol-space-info[]")
	public void setVolSpaceInfos(List<VolSpaceInfo> volSpaceInfos) {
		this.volSpaceInfos = volSpaceInfos;
	}

	public List<VolSpaceInfo> getVolSpaceInfos() {
		return volSpaceInfos;
	}

	public VolumeSpaceListInfoResponse withVolSpaceInfos(List<VolSpaceInfo> volSpaceInfos) {
		// Stores the given list itself, not a copy, so the caller's later edits show here.
		this.volSpaceInfos = volSpaceInfos;
		return this;
	}

	public VolumeSpaceListInfoResponse withVolSpaceInfos(VolSpaceInfo... volSpaceInfos) {
		// Copies the varargs into a new ArrayList so the stored list can grow and does not share
		// the array. No arguments give an empty list.
		this.volSpaceInfos = new ArrayList<VolSpaceInfo>(Arrays.asList(volSpaceInfos));
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoResponse) == false) {
			return false;
		}
		VolumeSpaceListInfoResponse that = (VolumeSpaceListInfoResponse) obj;
		// Compares the lists element by element in order, using VolSpaceInfo's equals; a reordered
		// list is not equal.
		return new EqualsBuilder().append(this.volSpaceInfos, that.volSpaceInfos).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(volSpaceInfos).toHashCode();
	}
}
