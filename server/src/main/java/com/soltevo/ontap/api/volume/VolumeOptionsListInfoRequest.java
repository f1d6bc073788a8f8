package com.soltevo.ontap.api.volume;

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

/**
 * Lists enabled volume options.  This API returns names and values of all
 * enabled options on the specified volume.
 */
@Api("volume-options-list-info")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVSERVERNOTFOUND"})
public class VolumeOptionsListInfoRequest implements APIRequest<VolumeOptionsListInfoResponse>, Serializable
{

	// The fields are plain serializable values, so the class can be serialized with the default
	// mechanism.
	private static final long serialVersionUID = 1L;

    /** Name of the volume. */
    private String volume;

    /**
     * Constructs a new {@code VolumeOptionsListInfoRequest}.
     *
     */
    public VolumeOptionsListInfoRequest()
    {
    }

    /**
     * Sets the value of the {@code volume} attribute.
     * Name of the volume.
     *
     * @param volume The new value of the {@code volume} attribute.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume)
    {
        // No check is made here, so a null or empty name is stored as given and only fails once
        // the request is sent.
        this.volume = volume;
    }

    /**
     * Gets the value of the {@code volume} attribute.
     * Name of the volume.
     *
     * @return The current value of the {@code volume} attribute.
     */
    public String getVolume()
    {
        return this.volume;
    }

    /**
     * Sets the value of the {@code volume} attribute.
     * Name of the volume.
     *
     * @param volume The new value of the {@code volume} attribute.
     */
    public VolumeOptionsListInfoRequest withVolume(String volume)
    {
        // This does the same thing as setVolume but returns this, so calls can be chained.
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        // Because instanceof is used, a subclass instance can compare equal to this class.
        if (!(obj instanceof VolumeOptionsListInfoRequest)) return false;
        VolumeOptionsListInfoRequest other = (VolumeOptionsListInfoRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder treats two null names as equal, so two new requests compare equal.
        builder.append(volume, other.volume);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hash and equality use the same single field, which keeps them consistent when the object
        // is used as a map key.
        builder.append(volume);
        return builder.toHashCode();
    }
}
