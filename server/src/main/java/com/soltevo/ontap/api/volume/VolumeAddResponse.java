/*
 * Holds the output of the "volume-add" call: an optional list of DiskInfo under "bad-disks". It is
 * tied to VolumeAddRequest through the APIResponse type parameter and declares the same @Api name
 * and the same error list as the request.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="volume-add")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EDISKTYPEWRONGFORVOL", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDISKDUP", "EVOLUMEDISKSIZEINVALID", "EVOLUMERGINVALID"})
public class VolumeAddResponse implements APIResponse<VolumeAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null when no bad-disks list was set. equals treats null as different from an empty
	// list.
	private List<DiskInfo> badDisks;

	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	public void setBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
	}

	public List<DiskInfo> getBadDisks() {
		return this.badDisks;
	}

	// Keeps a reference to the caller's list, so later edits to that list change this response.
	public VolumeAddResponse withBadDisks(List<DiskInfo> badDisks) {
		this.badDisks = badDisks;
		return this;
	}

	// Copies the arguments into a new, resizable ArrayList. A call with no arguments yields an
	// empty list.
	public VolumeAddResponse withBadDisks(DiskInfo... badDisks) {
		this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}

	// Lists compare element by element in order, so the same disks in a different order make two
	// responses unequal.
	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAddResponse)) {
			return false;
		}

		VolumeAddResponse that = (VolumeAddResponse) obj;

		return new EqualsBuilder().append(this.badDisks, that.badDisks).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.badDisks).toHashCode();
	}
}
