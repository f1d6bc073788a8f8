package com.soltevo.ontap.api.snapvault;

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
 * 
 * <b>Usage:</b>
 * <pre>SnapvaultSecondaryAbortSnapshotCreateRequest request = new SnapvaultSecondaryAbortSnapshotCreateRequest();
 * request.setScheduleName(scheduleName);
 * request.setVolumeName(volumeName);</pre>
 */
@Api("snapvault-secondary-abort-snapshot-create")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryAbortSnapshotCreateRequest implements APIRequest<SnapvaultSecondaryAbortSnapshotCreateResponse>, Serializable {

	// Changing the field set of this serializable request without changing this id leaves old and
	// new forms claiming the same version.
	private static final long serialVersionUID = 1L;
	/**
     * the name of the SnapVault schedule
     * to be aborted. This element is required.
     */
    private String scheduleName;
 
    /**
     * the name of the volume to be aborted. This element is
     * required.
     */
    private String volumeName;
 
    /** the name of the SnapVault schedule
     * to be aborted. This element is required.
     */
    @Input("schedule-name")
    @Type("string")
    public void setScheduleName(String scheduleName) {
        // No check is made here, so a null or empty schedule name is stored as given even though
        // the element is documented as required.
        this.scheduleName = scheduleName;
    }
 
    /** the name of the SnapVault schedule
     * to be aborted. This element is required.
     */
    public String getScheduleName() {
        return this.scheduleName;
    }
 
    /** the name of the SnapVault schedule
     * to be aborted. This element is required.
     */
    public SnapvaultSecondaryAbortSnapshotCreateRequest withScheduleName(String scheduleName) {
        // Same store as the setter, but returns this so calls can be chained when building the
        // request.
        this.scheduleName = scheduleName;
		return this;
    }

    /** the name of the volume to be aborted. This element is
     * required.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
 
    /** the name of the volume to be aborted. This element is
     * required.
     */
    public String getVolumeName() {
        return this.volumeName;
    }
 
    /** the name of the volume to be aborted. This element is
     * required.
     */
    public SnapvaultSecondaryAbortSnapshotCreateRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
		return this;
    }


	// Two requests are equal only when both schedule name and volume name match, and two nulls in
	// the same field count as equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		// The instanceof test also rejects null, so equals(null) returns false without a separate
		// check.
		if(!(obj instanceof SnapvaultSecondaryAbortSnapshotCreateRequest)) {
			return false;
		}
		
		SnapvaultSecondaryAbortSnapshotCreateRequest rhs = (SnapvaultSecondaryAbortSnapshotCreateRequest) obj;

		return new EqualsBuilder()
		  .append(this.scheduleName, rhs.scheduleName)
		  .append(this.volumeName, rhs.volumeName)
		  .isEquals();
		
	}
	

	// Built from the same two fields as equals, so equal requests always give equal hash codes;
	// keep the two lists in step.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.scheduleName)
		  .append(this.volumeName)
		  .toHashCode();
	}
    
    
}
