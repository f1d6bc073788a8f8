/*
 * Carries the input for snapshot-multirename as two snapshot-id strings, snapshot-name and
 * new-snapshot-name, plus a list of volume names. It is tagged only for the ontap-vserver family,
 * and its @Errno list differs from those of the multicreate and multidelete calls. Setters hold
 * the @Input annotations, getters return fields as stored, and with* methods set a field and
 * return this. equals and hashCode cover all three fields.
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

@Api("snapshot-multirename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMultirenameRequest implements APIRequest<SnapshotMultirenameResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String newSnapshotName;
    private String snapshotName;
    private java.util.List<String> volumeNames;

    // Both name inputs share the snapshot-id type and neither is marked @Optional; the setters
    // still store null without complaint.
    @Input("new-snapshot-name")
    @Type("snapshot-id")
    public void setNewSnapshotName(String newSnapshotName)
    {
        this.newSnapshotName = newSnapshotName;
    }
    public String getNewSnapshotName()
    {
        return this.newSnapshotName;
    }
    public SnapshotMultirenameRequest withNewSnapshotName(String newSnapshotName)
    {
        this.newSnapshotName = newSnapshotName;
        return this;
    }

    @Input("snapshot-name")
    @Type("snapshot-id")
    public void setSnapshotName(String snapshotName)
    {
        this.snapshotName = snapshotName;
    }
    public String getSnapshotName()
    {
        return this.snapshotName;
    }
    public SnapshotMultirenameRequest withSnapshotName(String snapshotName)
    {
        this.snapshotName = snapshotName;
        return this;
    }

    @Input("volume-names")
    @Type("volume-name[]")
    public void setVolumeNames(java.util.List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
    }
    public java.util.List<String> getVolumeNames()
    {
        return this.volumeNames;
    }
    // Keeps the caller's list by reference, so changes to it later alter this request.
    public SnapshotMultirenameRequest withVolumeNames(java.util.List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
        return this;
    }
    // Copies the names into a new ArrayList; an empty call stores an empty list rather than null.
    public SnapshotMultirenameRequest withVolumeNames(String... volumeNames)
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
        if (!(obj instanceof SnapshotMultirenameRequest))
        {
            return false;
        }
        SnapshotMultirenameRequest rhs = (SnapshotMultirenameRequest) obj;
        // Each name is compared only with its counterpart, so swapping snapshotName and
        // newSnapshotName between two otherwise equal requests makes them unequal.
        return new EqualsBuilder()
                .append(this.newSnapshotName, rhs.newSnapshotName)
                .append(this.snapshotName, rhs.snapshotName)
                .append(this.volumeNames, rhs.volumeNames)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // With every field null the result is 17*37*37*37 = 861101; the two names are folded in
        // before the list, so their order affects the value.
        return new HashCodeBuilder()
                .append(this.newSnapshotName)
                .append(this.snapshotName)
                .append(this.volumeNames)
                .toHashCode();
    }
}
