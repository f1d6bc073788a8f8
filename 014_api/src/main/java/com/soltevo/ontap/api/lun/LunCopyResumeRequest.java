/*
 * Holds the two inputs for a lun-copy-resume call, a destination path and a job UUID, as a mutable
 * bean whose setters carry @Input names and @Type tags. Values can be set through plain setters or
 * through chained with* methods. equals and hashCode compare both fields, so two requests with the
 * same inputs match.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-copy-resume")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class LunCopyResumeRequest implements APIRequest<LunCopyResumeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String destinationPath;
    private String jobUuid;

    public LunCopyResumeRequest() {
    }

    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }
    public String getDestinationPath() {
        return destinationPath;
    }

    // Sets the field on this same object and returns it, so calls chain; no copy is made.
    public LunCopyResumeRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return jobUuid;
    }

    public LunCopyResumeRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCopyResumeRequest)) { return false; }

        LunCopyResumeRequest rhs = (LunCopyResumeRequest)obj;
        // EqualsBuilder compares field by field with equals, counting two nulls as equal and one
        // null against a value as unequal.
        return new EqualsBuilder()
            .append(this.destinationPath, rhs.destinationPath)
            .append(this.jobUuid, rhs.jobUuid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals so equal requests hash alike; reordering the
        // appends changes every hash value.
        return new HashCodeBuilder()
            .append(this.destinationPath)
            .append(this.jobUuid)
            .toHashCode();
    }
}
