/*
 * Holds the single result of a lun-copy-start call, the job UUID, marked with @Output rather than
 * @Input. Its String type and "uuid" tag match the job-uuid input of LunCopyResumeRequest, so the
 * value read here can be passed to withJobUuid there.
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

@Api("lun-copy-start")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class LunCopyStartResponse implements APIResponse<LunCopyStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until setJobUuid or withJobUuid is called.
    private String jobUuid;

    public LunCopyStartResponse() {
    }

    @Output("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return jobUuid;
    }

    public LunCopyStartResponse withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCopyStartResponse)) { return false; }

        LunCopyStartResponse rhs = (LunCopyStartResponse)obj;
        // Two responses are equal when both UUIDs are null or both strings are equal by
        // String.equals, which is case-sensitive.
        return new EqualsBuilder()
            .append(this.jobUuid, rhs.jobUuid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With one field the hash is 17*37 plus the UUID string's hashCode, or exactly 629 when
        // jobUuid is null.
        return new HashCodeBuilder()
            .append(this.jobUuid)
            .toHashCode();
    }
}
