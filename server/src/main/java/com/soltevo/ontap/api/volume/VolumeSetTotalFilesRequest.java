/*
 * Carries the inputs for setting how many files a volume may hold: the volume name, the requested
 * count and an optional force flag. The class is typed to the response class that returns the
 * resulting count. Each field has a plain setter, a getter and a chaining with-method, and all
 * three decide equality and hashing.
 */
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
 * Modify the total number of files that can be created on the specified volume.
 */
@Api("volume-set-total-files")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUMEBUSY","EVSERVERNOTFOUND","EVSERVEROPNOTALLOWED"})
public class VolumeSetTotalFilesRequest implements APIRequest<VolumeSetTotalFilesResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Force flag.
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		// The optional flag is kept as a nullable Boolean. An unset flag stays null rather than
		// false, and isForce returns it as is.
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	public VolumeSetTotalFilesRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	/**
	 * The total number of files requested (max is 2^31-1).
	 */
	@Input("requested-total-files")
	@Type("integer")
	@Range(min="0",max="2^31-1")
	public void setRequestedTotalFiles(Integer requestedTotalFiles) {
		// Integer cannot exceed 2^31-1, so the annotation's upper bound always holds. A negative
		// value, however, is stored without any check.
		this.requestedTotalFiles = requestedTotalFiles;
	}
	public Integer getRequestedTotalFiles() {
		return requestedTotalFiles;
	}
	// Example chain: new
	// VolumeSetTotalFilesRequest().withVolume(name).withRequestedTotalFiles(1000) sets two inputs
	// and leaves force null.
	public VolumeSetTotalFilesRequest withRequestedTotalFiles(Integer requestedTotalFiles) {
		this.requestedTotalFiles = requestedTotalFiles;
		return this;
	}
		
	/**
	 * The name of the volume.
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getVolume() {
		return volume;
	}
	public VolumeSetTotalFilesRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	private Boolean force;
	private Integer requestedTotalFiles;
	private String volume;

    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
        if (!(obj instanceof VolumeSetTotalFilesRequest)) return false;
        VolumeSetTotalFilesRequest that = (VolumeSetTotalFilesRequest) obj;
        // Null-safe comparison of the flag, the count and the volume. A request whose force is
        // null is not equal to one whose force is false.
        return new EqualsBuilder()
            .append(this.force,that.force)
	            .append(this.requestedTotalFiles,that.requestedTotalFiles)
	            .append(this.volume,that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked case with only force set to true: 17 times 37 plus 1231, the hash of
        // Boolean.TRUE, gives 1860. Then 1860 times 37 gives 68820, and times 37 again gives
        // 2546340.
        return new HashCodeBuilder()
            .append(this.force)
	            .append(this.requestedTotalFiles)
	            .append(this.volume)
            .toHashCode();
    }

}
