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
 * Renames a volume. This API is not allowed on a volume that has an NFS
 * export, CIFS share, LUN map or for root volume.
 */
@Api("volume-rename-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVOLUMEBUSY","EVOLUMENAMEINVALID","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRenameAsyncRequest implements APIRequest<VolumeRenameAsyncResponse>, Serializable
{

	// Both names are independent inputs, and neither is validated on the client side.
	private static final long serialVersionUID = 1L;

    /** The new name of the volume. */
    private String newVolumeName;

    /** Current name of the volume. */
    private String volumeName;

    /**
     * Constructs a new {@code VolumeRenameAsyncRequest}.
     *
     */
    public VolumeRenameAsyncRequest()
    {
    }

    /**
     * Sets the value of the {@code new-volume-name} attribute.
     * The new name of the volume.
     *
     * @param newVolumeName The new value of the {@code new-volume-name} attribute.
     */
    @Input("new-volume-name")
    @Type("string")
    public void setNewVolumeName(String newVolumeName)
    {
        // Nothing here checks that the new name differs from the current one.
        this.newVolumeName = newVolumeName;
    }

    /**
     * Gets the value of the {@code new-volume-name} attribute.
     * The new name of the volume.
     *
     * @return The current value of the {@code new-volume-name} attribute.
     */
    public String getNewVolumeName()
    {
        return this.newVolumeName;
    }

    /**
     * Sets the value of the {@code new-volume-name} attribute.
     * The new name of the volume.
     *
     * @param newVolumeName The new value of the {@code new-volume-name} attribute.
     */
    public VolumeRenameAsyncRequest withNewVolumeName(String newVolumeName)
    {
        this.newVolumeName = newVolumeName;
        return this;
    }

    /**
     * Sets the value of the {@code volume-name} attribute.
     * Current name of the volume.
     *
     * @param volumeName The new value of the {@code volume-name} attribute.
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName)
    {
        // This is the name that identifies the volume to rename, so it is not the new name.
        this.volumeName = volumeName;
    }

    /**
     * Gets the value of the {@code volume-name} attribute.
     * Current name of the volume.
     *
     * @return The current value of the {@code volume-name} attribute.
     */
    public String getVolumeName()
    {
        return this.volumeName;
    }

    /**
     * Sets the value of the {@code volume-name} attribute.
     * Current name of the volume.
     *
     * @param volumeName The new value of the {@code volume-name} attribute.
     */
    public VolumeRenameAsyncRequest withVolumeName(String volumeName)
    {
        // This returns this so that both names can be set in one chain.
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeRenameAsyncRequest)) return false;
        VolumeRenameAsyncRequest other = (VolumeRenameAsyncRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Both names take part in equality, so swapping them gives a different request.
        builder.append(newVolumeName, other.newVolumeName);
        builder.append(volumeName, other.volumeName);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The fields are appended in the same order as in equals, so the hash stays consistent
        // with equality.
        builder.append(newVolumeName);
        builder.append(volumeName);
        return builder.toHashCode();
    }
}
