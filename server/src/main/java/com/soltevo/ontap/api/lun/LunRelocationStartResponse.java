/*
 * Carries the result of starting a LUN relocation job, which is the UUID string of the started
 * job, mapped to the job-uuid output. It has a getter, an annotated setter and a fluent
 * with-method that returns this. Equals and hashCode depend only on that UUID, so two responses
 * naming the same job compare equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * Initiates a lun relocation job.
 */
@Api("lun-relocation-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_SFOD_CANNOT_START_LUN_RELOCATION","EVDISK_ERROR_SFOD_DEST_VOLUME_NOT_FOUND","EVDISK_ERROR_SFOD_LUN_NUM_VIOLATION_OVERSIZE","EVDISK_ERROR_SFOD_LUN_NUM_VIOLATION_UNPAIR","EVDISK_ERROR_SFOD_SOURCE_PATH_NOT_FOUND"})
public class LunRelocationStartResponse implements APIResponse<LunRelocationStartRequest>, Serializable {

    // Fixed serial version; changing it breaks deserialization of older serialized responses.
    private static final long serialVersionUID = 1L;

    // Null until set; the uuid type is only declared by the annotation, and the setter accepts any
    // string.
    private String jobUuid;
    public String getJobUuid() {
        return jobUuid;
    }

    /**
     * 
     * The UUID of the relocation job that has been started.
     * 
     */
    @Output("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    /**
     * 
     * The UUID of the relocation job that has been started.
     * 
     */
    public LunRelocationStartResponse withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    /**
     *{@inheritDoc}
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunRelocationStartResponse)) {
            return false;
        }
        LunRelocationStartResponse rhs = ((LunRelocationStartResponse) obj);
        // Only jobUuid decides equality; two responses whose jobUuid are both null are equal.
        return new EqualsBuilder().append(jobUuid, rhs.jobUuid).isEquals();
    }

    /**
     *{@inheritDoc}
     *
     */
    @Override
    public int hashCode() {
        // Hashes jobUuid alone, matching equals, so equal responses give equal hashes.
        return new HashCodeBuilder().append(jobUuid).toHashCode();
    }

}
