/*
 * Holds the result of the snapshot-multicreate call as a mutable bean with an optional Boolean
 * status, a list of per-volume errors and a list of VolumeIsSnapcreated entries. Each field has an
 * annotated setter carrying its wire name and type, a getter, and fluent with* methods that assign
 * the same field and return this, so chained calls all act on one instance. The type parameter
 * ties the response to SnapshotMulticreateRequest. equals and hashCode read the same three fields
 * in the same order, so two responses that compare equal always hash alike.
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

@Api("snapshot-multicreate")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINVALIDINPUTERROR", "ENOMORESNAPS", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_ENOSPCSNAP", "EONTAPI_EPERM", "EONTAPI_EROFS", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMPERIOD", "EOPNOTSUPPORTED", "ESNAPSHOTEXISTS", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMulticreateResponse implements APIResponse<SnapshotMulticreateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    private Boolean status;
    private java.util.List<VolumeError> volumeErrors;
    private java.util.List<VolumeIsSnapcreated> volumeIsSnapcreatedList;

    // status and volume-errors are both tagged for the ontap-vserver family only, while
    // volume-is-snapcreated-list carries no field-level family and so has only the class-level
    // list.
    @Output("status")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setStatus(Boolean status)
    {
        this.status = status;
    }
    // Returns the Boolean as stored, which is null until a setter runs; unboxing that into a
    // primitive boolean throws NullPointerException.
    public Boolean isStatus()
    {
        return this.status;
    }
    public SnapshotMulticreateResponse withStatus(Boolean status)
    {
        this.status = status;
        return this;
    }

    @Output("volume-errors")
    @Type("volume-error[]")
    @Optional
    @Family("ontap-vserver")
    public void setVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
    }
    public java.util.List<VolumeError> getVolumeErrors()
    {
        return this.volumeErrors;
    }
    // Keeps the caller's list itself rather than a copy, so later edits to that list show through
    // getVolumeErrors and change equals and hashCode results.
    public SnapshotMulticreateResponse withVolumeErrors(java.util.List<VolumeError> volumeErrors)
    {
        this.volumeErrors = volumeErrors;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the stored list can be changed without
    // touching the array; a call with no arguments stores an empty list, which equals treats as
    // different from the null left when the field is never set.
    public SnapshotMulticreateResponse withVolumeErrors(VolumeError... volumeErrors)
    {
        this.volumeErrors = new java.util.ArrayList<VolumeError>(java.util.Arrays.asList(volumeErrors));
        return this;
    }

    @Output("volume-is-snapcreated-list")
    @Type("volume-is-snapcreated[]")
    @Optional
    public void setVolumeIsSnapcreatedList(java.util.List<VolumeIsSnapcreated> volumeIsSnapcreatedList)
    {
        this.volumeIsSnapcreatedList = volumeIsSnapcreatedList;
    }
    public java.util.List<VolumeIsSnapcreated> getVolumeIsSnapcreatedList()
    {
        return this.volumeIsSnapcreatedList;
    }
    public SnapshotMulticreateResponse withVolumeIsSnapcreatedList(java.util.List<VolumeIsSnapcreated> volumeIsSnapcreatedList)
    {
        this.volumeIsSnapcreatedList = volumeIsSnapcreatedList;
        return this;
    }
    // Same copying rule as the varargs volume-error method: the result is a fresh, changeable
    // ArrayList, empty when no entries are passed.
    public SnapshotMulticreateResponse withVolumeIsSnapcreatedList(VolumeIsSnapcreated... volumeIsSnapcreatedList)
    {
        this.volumeIsSnapcreatedList = new java.util.ArrayList<VolumeIsSnapcreated>(java.util.Arrays.asList(volumeIsSnapcreatedList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SnapshotMulticreateResponse))
        {
            return false;
        }
        SnapshotMulticreateResponse rhs = (SnapshotMulticreateResponse) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so the lists
        // match only element by element in the same order, and Boolean.FALSE does not match null.
        return new EqualsBuilder()
                .append(this.status, rhs.status)
                .append(this.volumeErrors, rhs.volumeErrors)
                .append(this.volumeIsSnapcreatedList, rhs.volumeIsSnapcreatedList)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // HashCodeBuilder starts at 17 and multiplies the total by 37 before adding each field's
        // hash, a null adding nothing; with status true (hash 1231) and both lists null this gives
        // ((17*37+1231)*37)*37 = 2546340.
        return new HashCodeBuilder()
                .append(this.status)
                .append(this.volumeErrors)
                .append(this.volumeIsSnapcreatedList)
                .toHashCode();
    }
}
