/*
 * Carries the result of the disk-physical-summary-get call as two optional parts, a disk summary
 * and a LUN summary. APIResponse ties it back to its request class. Its @Api name and error codes
 * match those on the request.
 */
package com.soltevo.dfm.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-physical-summary-get")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "ENODISKSFOUND", "EOBJECTNOTFOUND" })
public class DiskPhysicalSummaryGetResponse
		implements
		APIResponse<DiskPhysicalSummaryGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Both outputs are optional, so either field may be null in a response, and a reader must
	// handle that before reading counts from it.
	private DiskPhysicalSummaryDiskInfo diskInfo;
	private DiskPhysicalSummaryLunInfo lunInfo;

	@Output("disk-info")
	@Type("disk-physical-summary-disk-info")
	@Optional
	public void setDiskInfo(DiskPhysicalSummaryDiskInfo diskInfo) {
		this.diskInfo = diskInfo;
	}

	public DiskPhysicalSummaryDiskInfo getDiskInfo() {
		return this.diskInfo;
	}

	// Mutates and returns this response rather than a copy, so one object can be filled in a chain
	// such as withDiskInfo(d).withLunInfo(l).
	public DiskPhysicalSummaryGetResponse withDiskInfo(
			DiskPhysicalSummaryDiskInfo diskInfo) {
		this.diskInfo = diskInfo;
		return this;
	}

	@Output("lun-info")
	@Type("disk-physical-summary-lun-info")
	@Optional
	public void setLunInfo(DiskPhysicalSummaryLunInfo lunInfo) {
		this.lunInfo = lunInfo;
	}

	public DiskPhysicalSummaryLunInfo getLunInfo() {
		return this.lunInfo;
	}

	public DiskPhysicalSummaryGetResponse withLunInfo(
			DiskPhysicalSummaryLunInfo lunInfo) {
		this.lunInfo = lunInfo;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof DiskPhysicalSummaryGetResponse))
			return false;

		DiskPhysicalSummaryGetResponse that = (DiskPhysicalSummaryGetResponse) obj;

		// Delegates to the nested classes' own equals, which compare every field. Two responses
		// therefore match only when each summary matches field by field or is null on both sides.
		return new EqualsBuilder().append(this.diskInfo, that.diskInfo).append(
				this.lunInfo, that.lunInfo).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.diskInfo).append(this.lunInfo)
				.toHashCode();
	}
}
