/*
 * Holds the single output of a file copy start call, the UUID of the job it started. It is typed
 * as APIResponse of FileCopyStartRequest, so it pairs with that request class. The UUID is a plain
 * String, set through the setter or the chaining with-method, with no format check.
 */
package com.soltevo.ontap.api.file;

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
 * Start one or more file copy migration sessions between a source volume and a destination volume.
 *
 * This API is UNSUPPORTED.
 */
@Api("file-copy-start")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {
        "EAGGR_MIGRATING",
        "EAGGR_READONLY",
        "EAPITOOMANYENTRIES",
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EMULTIPLEVOLSFOUND",
        "EOD_NOT_READY",
        "EOD_NO_SESSION",
        "EOD_TRANSIENT",
        "EOD_VSERVER_CONTEXT_MISSING",
        "EONTAPI_ENOMEM",
        "EONTAPI_ENOSPC",
        "EONTAPI_EPERM",
        "EOPNOTSUPPORTED",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUMEQUIESCED",
        "EVOLUMEREADONLY",
        "EVOL_IN_NVFAILED_STATE"
})
public class FileCopyStartResponse implements APIResponse<FileCopyStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /** The UUID of the job that was started as a result of this file copy. */
    @Output("job-uuid")
    @Type("uuid")
    public void setJobUuid(final String jobUuid) {
        // Stored as given; no UUID format is checked, and the field stays null until set.
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return jobUuid;
    }
    public FileCopyStartResponse withJobUuid(final String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }
    private String jobUuid;

    // Two responses are equal when their job UUIDs are equal or both null; a non-response
    // argument, or null, gives false.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if ((obj instanceof FileCopyStartResponse) == false) { return false; }
        final FileCopyStartResponse other = (FileCopyStartResponse) obj;
        return new EqualsBuilder()
                .append(this.jobUuid, other.jobUuid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's start value of 17 and multiplier of 37, a null job UUID hashes to
        // 17 × 37 + 0 = 629; a set UUID hashes to 629 plus that string's hashCode.
        return new HashCodeBuilder()
                .append(this.jobUuid)
                .toHashCode();
    }

}
