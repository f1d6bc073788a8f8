/*
 * Represents the single-volume volume-clone-get call, answered by a VolumeCloneGetResponse, with
 * two inputs: a volume name and an optional VolumeCloneInfo of desired attributes. It has no
 * query, record limit or tag, unlike the iteration request. It declares only the ontap-vserver
 * family and lists four error codes. The with* methods chain on the same instance, and equality
 * and hashing cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-clone-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOL7MSNAPSHOT","EVOLUMEDOESNOTEXIST","EVOLUMENOTCLONE"})
public class VolumeCloneGetRequest implements APIRequest<VolumeCloneGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Both fields start null; the desired-attributes record is held by reference, so later changes
    // to it show through this request.
    private VolumeCloneInfo desiredAttributes;
    private String          volume;

    @Input("desired-attributes")
    @Type("volume-clone-info")
    @Optional
    public void setDesiredAttributes(VolumeCloneInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    public VolumeCloneInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    public VolumeCloneGetRequest withDesiredAttributes(VolumeCloneInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The only input here without @Optional, yet the field starts null and the setter accepts
    // null.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume)
    {
        this.volume = volume;
    }

    public String getVolume()
    {
        return volume;
    }

    // Writes the same field as setVolume and returns this instance, so the last call wins.
    public VolumeCloneGetRequest withVolume(String volume)
    {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof VolumeCloneGetRequest))
        {
            return false;
        }

        VolumeCloneGetRequest that = (VolumeCloneGetRequest) obj;

        // Two nulls count as equal, so two requests that name the same volume and have no desired
        // attributes compare equal.
        return new EqualsBuilder().
                append(this.desiredAttributes, that.desiredAttributes).
                append(this.volume, that.volume).
                isEquals();
    }

    @Override
    public int hashCode()
    {
        // With both fields null the hash is 17·37^2 = 23273; otherwise each field's own hashCode
        // is added in turn.
        return new HashCodeBuilder().
                append(this.desiredAttributes).
                append(this.volume).
                toHashCode();
    }

}
