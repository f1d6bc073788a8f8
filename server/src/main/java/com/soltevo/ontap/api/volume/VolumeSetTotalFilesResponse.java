/*
 * Carries the single result of a total-files change, the number of files the volume now allows,
 * and is typed back to its request class. The count is set through a plain or chaining setter, and
 * it alone decides equality and hashing.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify the total number of files that can be created on the specified volume.
 */
@Api("volume-set-total-files")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUMEBUSY","EVSERVERNOTFOUND","EVSERVEROPNOTALLOWED"})
public class VolumeSetTotalFilesResponse implements APIResponse<VolumeSetTotalFilesRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 *  The total number of files that can be created on the volume.
	 */
	@Output("resulting-total-files")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setResultingTotalFiles(Integer resultingTotalFiles) {
		// Stored as given, null included. The 0 to 2^31-1 range is annotation only, and the setter
		// does not check it.
		this.resultingTotalFiles = resultingTotalFiles;
	}
	public Integer getResultingTotalFiles() {
		return resultingTotalFiles;
	}
	public VolumeSetTotalFilesResponse withResultingTotalFiles(Integer resultingTotalFiles) {
		this.resultingTotalFiles = resultingTotalFiles;
		return this;
	}
	
	private Integer resultingTotalFiles;

    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
        if (!(obj instanceof VolumeSetTotalFilesResponse)) return false;
        VolumeSetTotalFilesResponse that = (VolumeSetTotalFilesResponse) obj;
        // Two replies are equal when both counts are equal or both are null. For example, two
        // replies that each report 500 match.
        return new EqualsBuilder()
            .append(this.resultingTotalFiles,that.resultingTotalFiles)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A null count hashes to 629, which is 17 times 37. A count of 500 hashes to 629 plus 500,
        // which is 1129.
        return new HashCodeBuilder()
            .append(this.resultingTotalFiles)
            .toHashCode();
    }

}
