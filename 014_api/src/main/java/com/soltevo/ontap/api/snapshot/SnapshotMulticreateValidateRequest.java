/*
 * Carries the input for snapshot-multicreate-validate as a snapshot string and a list of
 * volume-name strings. Setters hold the wire names in @Input annotations, getters return the
 * fields as stored, and with* methods set the same field and return this for chaining. The type
 * parameter pairs the request with SnapshotMulticreateValidateResponse, which carries the same
 * @Api name and the same @Errno list. Neither input is marked @Optional.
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

@Api("snapshot-multicreate-validate")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND"})
public class SnapshotMulticreateValidateRequest implements APIRequest<SnapshotMulticreateValidateResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    private String snapshot;
    private java.util.List<String> volumeNames;

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot)
    {
        // The setter stores whatever it is given, null included; the annotations are the only
        // place the input's wire name and type appear.
        this.snapshot = snapshot;
    }
    public String getSnapshot()
    {
        return this.snapshot;
    }
    public SnapshotMulticreateValidateRequest withSnapshot(String snapshot)
    {
        this.snapshot = snapshot;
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
    // Stores the caller's list by reference, so edits made to it afterwards change this request
    // and its hash code.
    public SnapshotMulticreateValidateRequest withVolumeNames(java.util.List<String> volumeNames)
    {
        this.volumeNames = volumeNames;
        return this;
    }
    // Copies the names into a new ArrayList; a call with no names stores an empty list rather than
    // leaving the field null.
    public SnapshotMulticreateValidateRequest withVolumeNames(String... volumeNames)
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
        if (!(obj instanceof SnapshotMulticreateValidateRequest))
        {
            return false;
        }
        SnapshotMulticreateValidateRequest rhs = (SnapshotMulticreateValidateRequest) obj;
        // Requests are equal when the snapshot strings match and the name lists hold equal strings
        // in the same order, so ["a","b"] and ["b","a"] give false.
        return new EqualsBuilder()
                .append(this.snapshot, rhs.snapshot)
                .append(this.volumeNames, rhs.volumeNames)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // With both fields null the builder yields 17*37*37 = 23273; since the list's hash is
        // included, mutating a stored list changes the result, which matters if the request sits
        // in a hash-based collection.
        return new HashCodeBuilder()
                .append(this.snapshot)
                .append(this.volumeNames)
                .toHashCode();
    }
}
