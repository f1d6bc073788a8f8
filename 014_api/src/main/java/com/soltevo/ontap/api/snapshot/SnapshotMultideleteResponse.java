/*
 * Holds the result of snapshot-multidelete as an optional list of per-volume errors and nothing
 * else. The list is set through the annotated setter or the chained with* methods and read through
 * the getter. The type parameter links it to SnapshotMultideleteRequest, which shares its @Api
 * name, family list and @Errno list. equals and hashCode depend only on the list.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-multidelete")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_EPERM", "EONTAPI_EROFS", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMultideleteResponse implements APIResponse<SnapshotMultideleteRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    private java.util.List<VolumeError> volumeErrors;

    // Marked @Optional, so a null list is a legal state for this response, and getVolumeErrors can
    // return null.
    @Output("volume-errors")
    @Type("volume-error[]")
    @Optional
    public void setVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
    }
    public java.util.List<VolumeError> getVolumeErrors()
    {
        return this.volumeErrors;
    }
    // Stores the given list reference without copying.
    public SnapshotMultideleteResponse withVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
        return this;
    }
    // Wraps the arguments in a new ArrayList, independent of the array passed in; an empty call
    // yields an empty list.
    public SnapshotMultideleteResponse withVolumeErrors(VolumeError... volumeErrors)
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
        if (!(obj instanceof SnapshotMultideleteResponse))
        {
            return false;
        }
        SnapshotMultideleteResponse rhs = (SnapshotMultideleteResponse) obj;
        // Null and an empty list compare unequal, so code checking for "no errors" has to handle
        // both cases.
        return new EqualsBuilder()
                .append(this.volumeErrors, rhs.volumeErrors)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // A list holding one error whose hash is h has ArrayList hashCode 31 + h, so the result is
        // 17*37 + 31 + h = 660 + h; a null list gives 629.
        return new HashCodeBuilder()
                .append(this.volumeErrors)
                .toHashCode();
    }
}
