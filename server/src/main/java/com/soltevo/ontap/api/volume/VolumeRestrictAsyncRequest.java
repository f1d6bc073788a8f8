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
 * Makes a volume restricted. This API is not allowed on a volume that has
 * an NFS export, CIFS share, LUN map or for root volume
 */
@Api("volume-restrict-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVOLUMEPLEXINVALID","EVOLUME_HAS_VFILER_STORAGE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRestrictAsyncRequest implements APIRequest<VolumeRestrictAsyncResponse>, Serializable
{

	// This request has a single required input and nothing else.
	private static final long serialVersionUID = 1L;

    /** The name of the volume to be restricted. */
    private String volumeName;

    /**
     * Constructs a new {@code VolumeRestrictAsyncRequest}.
     *
     */
    public VolumeRestrictAsyncRequest()
    {
    }

    /**
     * Sets the value of the {@code volume-name} attribute.
     * The name of the volume to be restricted.
     *
     * @param volumeName The new value of the {@code volume-name} attribute.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName)
    {
        // A null or empty name is stored unchanged, and any error only surfaces when the request
        // runs.
        this.volumeName = volumeName;
    }

    /**
     * Gets the value of the {@code volume-name} attribute.
     * The name of the volume to be restricted.
     *
     * @return The current value of the {@code volume-name} attribute.
     */
    public String getVolumeName()
    {
        return this.volumeName;
    }

    /**
     * Sets the value of the {@code volume-name} attribute.
     * The name of the volume to be restricted.
     *
     * @param volumeName The new value of the {@code volume-name} attribute.
     */
    public VolumeRestrictAsyncRequest withVolumeName(String volumeName)
    {
        // This returns this so calls can be chained.
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeRestrictAsyncRequest)) return false;
        VolumeRestrictAsyncRequest other = (VolumeRestrictAsyncRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Two requests that both have a null name compare equal.
        builder.append(volumeName, other.volumeName);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The hash is built from the same single field that equals compares.
        builder.append(volumeName);
        return builder.toHashCode();
    }
}
