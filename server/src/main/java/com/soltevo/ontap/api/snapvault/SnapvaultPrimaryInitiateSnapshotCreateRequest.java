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
* The snapvault-primary-initiate-snapshot-create API is used to 
* request an individual snapvault primary snapshot.  The name and 
* type of snapshot is specified by the schedule name.	
*/
@Api("snapvault-primary-initiate-snapshot-create")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateSnapshotCreateRequest implements APIRequest<SnapvaultPrimaryInitiateSnapshotCreateResponse>, Serializable{
    // Changing this constant breaks reading back instances serialized earlier.
    private static final long serialVersionUID=1L;
    // Only options is marked Optional here; schedule and volume name carry no such marker.
    private SnapvaultSnapcreateOptions options;
    private String scheduleName;
    private String volumeName;

    /**
     * @param options Contains optional snapshot creation options for storage. (Optional)
     */
    @Input("options")
    @Type("snapvault-snapcreate-options")
    @Optional
    public void setOptions(SnapvaultSnapcreateOptions options){
        this.options=options;
    }
    public SnapvaultSnapcreateOptions getOptions(){
        return this.options;
    }
    /**
    * @param options Contains optional snapshot creation options for storage. (Optional)
    */
    public SnapvaultPrimaryInitiateSnapshotCreateRequest withOptions(SnapvaultSnapcreateOptions options){
        this.options=options;
        return this;
    }
    /**
     * @param scheduleName The name of the snapshot schedule to be used for the new snapshot 
     * that is being requested.  If the string 'hourly', 'nightly', or 'weekly', 
     * or 'sv_hourly', 'sv_nightly', or 'sv_weekly' is given as the schedule-name, 
     * the underlying snapshot name will be the string 'hourly.timestamp', 
     * 'nightly.timestamp', or 'weekly.timestamp'.   Otherwise, 
     * 'sv_' will be added to the beginning of the schedule name to form the 
     * final name of the snapshot. 
     */
    @Input("schedule-name")
    @Type("string")
    public void setScheduleName(String scheduleName){
        // Stored as given, with no prefixing; for example "daily" is kept as "daily" and not
        // rewritten to "sv_daily".
        this.scheduleName=scheduleName;
    }
    public String getScheduleName(){
        return this.scheduleName;
    }
    /**
    * @param scheduleName The name of the snapshot schedule to be used for the new snapshot 
    * that is being requested.  If the string 'hourly', 'nightly', or 'weekly', 
    * or 'sv_hourly', 'sv_nightly', or 'sv_weekly' is given as the schedule-name, 
    * the underlying snapshot name will be the string 'hourly.timestamp', 
    * 'nightly.timestamp', or 'weekly.timestamp'.   Otherwise, 
    * 'sv_' will be added to the beginning of the schedule name to form the 
    * final name of the snapshot. 
    */
    public SnapvaultPrimaryInitiateSnapshotCreateRequest withScheduleName(String scheduleName){
        this.scheduleName=scheduleName;
        return this;
    }
    /**
     * @param volumeName The name of the volume that will be snapshotted.	
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName){
        this.volumeName=volumeName;
    }
    public String getVolumeName(){
        return this.volumeName;
    }
    /**
    * @param volumeName The name of the volume that will be snapshotted.	
    */
    public SnapvaultPrimaryInitiateSnapshotCreateRequest withVolumeName(String volumeName){
        this.volumeName=volumeName;
        return this;
    }
    
    // Equality depends on SnapvaultSnapcreateOptions equals as well as on the two names.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        if(!(obj instanceof SnapvaultPrimaryInitiateSnapshotCreateRequest)) return false;
        SnapvaultPrimaryInitiateSnapshotCreateRequest that = (SnapvaultPrimaryInitiateSnapshotCreateRequest) obj;
        return new EqualsBuilder()
            .append(options,that.options)
            .append(scheduleName,that.scheduleName)
            .append(volumeName,that.volumeName)
            .isEquals();
    }
    // Hashes the same three fields as equals, in the same order.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(options)
            .append(scheduleName)
            .append(volumeName)
            .toHashCode();
    }
}
