/*
 * Holds the result of snapshot-multicreate-validate, which is a single list of per-volume errors.
 * Its setter names the volume-errors output and, unlike the same field in the multicreate and
 * multidelete responses, carries no @Optional mark. The with* methods assign that list and return
 * this, and equals and hashCode depend on it alone.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-multicreate-validate")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMulticreateValidateResponse implements APIResponse<SnapshotMulticreateValidateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    private java.util.List<VolumeError> volumeErrors;

    @Output("volume-errors")
    @Type("volume-error[]")
    public void setVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
    }
    public java.util.List<VolumeError> getVolumeErrors()
    {
        return this.volumeErrors;
    }
    // Shares the caller's list instead of copying it, so changes made through either reference are
    // seen by both.
    public SnapshotMulticreateValidateResponse withVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
        return this;
    }
    // Builds a fresh ArrayList from the arguments; withVolumeErrors() with none stores an empty
    // list, not null.
    public SnapshotMulticreateValidateResponse withVolumeErrors(VolumeError... volumeErrors)
    {
        this.volumeErrors = new java.util.ArrayList<VolumeError>(java.util.Arrays.asList(volumeErrors));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SnapshotMulticreateValidateResponse))
        {
            return false;
        }
        SnapshotMulticreateValidateResponse rhs = (SnapshotMulticreateValidateResponse) obj;
        // True only when both lists are null, or both hold equal VolumeError elements in the same
        // order.
        return new EqualsBuilder()
                .append(this.volumeErrors, rhs.volumeErrors)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // With a null list the hash is 17*37 = 629; an empty ArrayList has hashCode 1, giving 630.
        return new HashCodeBuilder()
                .append(this.volumeErrors)
                .toHashCode();
    }
}
