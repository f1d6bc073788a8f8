/*
 * Carries the input for snapshot-multidelete as one snapshot string and a list of volume names.
 * Fields are set through annotated setters or chained with* methods that return this, and read
 * back through getters. The class-level family list includes ontap-d, but the volume-names input
 * is tagged only for ontap-c and ontap-vserver, so ontap-d has just the snapshot input marked for
 * it. equals and hashCode both cover the two fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-multidelete")
@Family({"ontap-c", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ENOMEM", "EONTAPI_EPERM", "EONTAPI_EROFS", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMultideleteRequest implements APIRequest<SnapshotMultideleteResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String snapshot;
    private java.util.List<String> volumeNames;

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot)
    {
        this.snapshot = snapshot;
    }
    public String getSnapshot()
    {
        return this.snapshot;
    }
    public SnapshotMultideleteRequest withSnapshot(String snapshot)
    {
        this.snapshot = snapshot;
        return this;
    }

    // This field-level family list overrides the wider class-level one for volume-names alone.
    @Input("volume-names")
    @Type("volume-name[]")
    @Family({"ontap-c", "ontap-vserver"})
    public void setVolumeNames(java.util.List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
    }
    public java.util.List<String> getVolumeNames()
    {
        return this.volumeNames;
    }
    // Keeps the passed list by reference, so the caller and this request share one list.
    public SnapshotMultideleteRequest withVolumeNames(java.util.List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
        return this;
    }
    // Copies into a new ArrayList; with no arguments the field becomes an empty list, which equals
    // treats as unlike a null field.
    public SnapshotMultideleteRequest withVolumeNames(String... volumeNames)
    {
        this.volumeNames = new java.util.ArrayList<String>(java.util.Arrays.asList(volumeNames));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof SnapshotMultideleteRequest))
        {
            return false;
        }
        SnapshotMultideleteRequest rhs = (SnapshotMultideleteRequest) obj;
        // A request for snapshot "s" on ["v1"] equals another built the same way, even when one
        // used the varargs method and the other a List, because only list contents and order are
        // compared.
        return new EqualsBuilder()
                .append(this.snapshot, rhs.snapshot)
                .append(this.volumeNames, rhs.volumeNames)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Field order feeds the hash: snapshot is folded in first and the list second, each step
        // multiplying the running total by 37.
        return new HashCodeBuilder()
                .append(this.snapshot)
                .append(this.volumeNames)
                .toHashCode();
    }
}
