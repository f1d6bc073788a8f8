package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <b>Usage:</b>
 * <pre>SnapvaultSecondaryDeleteSnapshotScheduleRequest request = new SnapvaultSecondaryDeleteSnapshotScheduleRequest();
 * request.setDeleteScheduleSoftlock(deleteScheduleSoftlock);
 * request.setScheduleName(scheduleName);
 * request.setVolumeName(volumeName);</pre>
 */
@Api("snapvault-secondary-delete-snapshot-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryDeleteSnapshotScheduleRequest implements APIRequest<SnapvaultSecondaryDeleteSnapshotScheduleResponse>, Serializable {

	// Three fields make up the serialized form; changing them without changing this id keeps the
	// same version.
	private static final long serialVersionUID = 1L;
	/**
     * the tag that defines whether or not to
     * delete the softlock. The value for this element
     * can be "true" or "false".  It is valid
     * only if the <b>schedule-name</b> is specified.
     * <p>This tag is optional.
     * 
     */
    private Boolean deleteScheduleSoftlock;
 
    /**
     * the name of the SnapVault schedule
     * to be removed. If this element
     * is not specified, then all schedules made on the
     * specified volume are removed.
     * <p>This tag is optional.
     * 
     */
    private String scheduleName;
 
    /**
     * the name of the volume where the snapshot schedule
     * will be deleted. This element is required.
     */
    private String volumeName;

    /** the tag that defines whether or not to
     * delete the softlock. The value for this element
     * can be "true" or "false".  It is valid
     * only if the <b>schedule-name</b> is specified.
     * <p>This tag is optional.
     * 
     */
    @Input("delete-schedule-softlock")
    @Type("boolean")
    @Optional
    public void setDeleteScheduleSoftlock(Boolean deleteScheduleSoftlock) {
        // Null leaves the flag out. By the field's own text, a value is only meaningful together
        // with a schedule name, and this class does not check that pairing.
        this.deleteScheduleSoftlock = deleteScheduleSoftlock;
    }
 
    /** the tag that defines whether or not to
     * delete the softlock. The value for this element
     * can be "true" or "false".  It is valid
     * only if the <b>schedule-name</b> is specified.
     * <p>This tag is optional.
     * 
     */
    public Boolean isDeleteScheduleSoftlock() {
        // May return null when the flag was never set.
        return this.deleteScheduleSoftlock;
    }
 
    /** the tag that defines whether or not to
     * delete the softlock. The value for this element
     * can be "true" or "false".  It is valid
     * only if the <b>schedule-name</b> is specified.
     * <p>This tag is optional.
     * 
     */
    public SnapvaultSecondaryDeleteSnapshotScheduleRequest withDeleteScheduleSoftlock(Boolean deleteScheduleSoftlock) {
        this.deleteScheduleSoftlock = deleteScheduleSoftlock;
		return this;
    }

    /** the name of the SnapVault schedule
     * to be removed. If this element
     * is not specified, then all schedules made on the
     * specified volume are removed.
     * <p>This tag is optional.
     * 
     */
    @Input("schedule-name")
    @Type("string")
    @Optional
    public void setScheduleName(String scheduleName) {
        // Null or never set means the whole volume is targeted: by the field text, every schedule
        // on the volume is removed, so leaving this out widens the delete.
        this.scheduleName = scheduleName;
    }
 
    /** the name of the SnapVault schedule
     * to be removed. If this element
     * is not specified, then all schedules made on the
     * specified volume are removed.
     * <p>This tag is optional.
     * 
     */
    public String getScheduleName() {
        return this.scheduleName;
    }
 
    /** the name of the SnapVault schedule
     * to be removed. If this element
     * is not specified, then all schedules made on the
     * specified volume are removed.
     * <p>This tag is optional.
     * 
     */
    public SnapvaultSecondaryDeleteSnapshotScheduleRequest withScheduleName(String scheduleName) {
        // Passing null here clears an earlier name and turns the request into a delete of all
        // schedules on the volume.
        this.scheduleName = scheduleName;
		return this;
    }

    /** the name of the volume where the snapshot schedule
     * will be deleted. This element is required.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        // Required by the field text, but not checked here.
        this.volumeName = volumeName;
    }
 
    /** the name of the volume where the snapshot schedule
     * will be deleted. This element is required.
     */
    public String getVolumeName() {
        return this.volumeName;
    }
 
    /** the name of the volume where the snapshot schedule
     * will be deleted. This element is required.
     */
    public SnapvaultSecondaryDeleteSnapshotScheduleRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
		return this;
    }


	// All three fields are compared with null matching null, so leaving the softlock flag unset
	// differs from setting it to false.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof SnapvaultSecondaryDeleteSnapshotScheduleRequest)) {
			return false;
		}
		
		SnapvaultSecondaryDeleteSnapshotScheduleRequest rhs = (SnapvaultSecondaryDeleteSnapshotScheduleRequest) obj;

		return new EqualsBuilder()
		  .append(this.deleteScheduleSoftlock, rhs.deleteScheduleSoftlock)
		  .append(this.scheduleName, rhs.scheduleName)
		  .append(this.volumeName, rhs.volumeName)
		  .isEquals();
		
	}
	

	// Appends the same three fields as equals, in the same order; keep the two methods in step.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.deleteScheduleSoftlock)
		  .append(this.scheduleName)
		  .append(this.volumeName)
		  .toHashCode();
	}
    
    
}
