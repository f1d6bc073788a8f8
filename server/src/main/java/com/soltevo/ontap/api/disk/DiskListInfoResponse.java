/*
 * Holds the output of disk-list-info: a list of DiskDetailInfo records under the disk-details
 * element. The list can be set as given, or built from varargs into a new ArrayList. equals and
 * hashCode depend only on that list.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-list-info")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND" })
public class DiskListInfoResponse implements APIResponse<DiskListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<DiskDetailInfo> diskDetails;

	@Output("disk-details")
	@Type("disk-detail-info[]")
	public void setDiskDetails(List<DiskDetailInfo> diskDetails) { this.diskDetails = diskDetails; }
	// Returns the stored list itself, so changes made through the returned list change this
	// response.
	public List<DiskDetailInfo> getDiskDetails() { return diskDetails; }
	// Keeps the caller's list reference rather than copying it.
	public DiskListInfoResponse withDiskDetails(List<DiskDetailInfo> diskDetails) { this.diskDetails = diskDetails; return this; }
	// Wraps the arguments in a new ArrayList, so the result can grow, unlike the fixed-size view
	// from Arrays.asList. Calling it with no arguments stores an empty list, not null.
	public DiskListInfoResponse withDiskDetails(DiskDetailInfo... diskDetails) { this.diskDetails = new ArrayList<DiskDetailInfo>(Arrays.asList(diskDetails)); return this; }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiskListInfoResponse)) return false;
		DiskListInfoResponse that = (DiskListInfoResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// EqualsBuilder hands the two lists to List.equals, which compares size and then each
		// element in order. The same details in a different order therefore compare unequal.
		equalsBuilder.append(this.diskDetails, that.diskDetails);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.diskDetails);
		return hashCodeBuilder.toHashCode();
	}

}
