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
@Api("volume-rename")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUMEBUSY","EVOLUMENAMEINVALID","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRenameRequest implements APIRequest<VolumeRenameResponse>, Serializable
{

	// This is the synchronous rename request; the async form names the current volume field
	// differently.
	private static final long serialVersionUID = 1L;

    /** Changed volume name */
    private String newVolumeName;

    /** Original volume name */
    private String volume;

    /**
     * Constructs a new {@code VolumeRenameRequest}.
     *
     */
    public VolumeRenameRequest()
    {
    }

    /**
     * Sets the value of the {@code new-volume-name} attribute.
     * Changed volume name
     *
     * @param newVolumeName The new value of the {@code new-volume-name} attribute.
     */
    @Input("new-volume-name")
    @Type("string")
    public void setNewVolumeName(String newVolumeName)
    {
        // The value is stored as given, and null is allowed until the request is sent.
        this.newVolumeName = newVolumeName;
    }

    /**
     * Gets the value of the {@code new-volume-name} attribute.
     * Changed volume name
     *
     * @return The current value of the {@code new-volume-name} attribute.
     */
    public String getNewVolumeName()
    {
        return this.newVolumeName;
    }

    /**
     * Sets the value of the {@code new-volume-name} attribute.
     * Changed volume name
     *
     * @param newVolumeName The new value of the {@code new-volume-name} attribute.
     */
    public VolumeRenameRequest withNewVolumeName(String newVolumeName)
    {
        // This returns this so calls can be chained.
        this.newVolumeName = newVolumeName;
        return this;
    }

    /**
     * Sets the value of the {@code volume} attribute.
     * Original volume name
     *
     * @param volume The new value of the {@code volume} attribute.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume)
    {
        // This field maps to the "volume" attribute, while the async request uses "volume-name".
        this.volume = volume;
    }

    /**
     * Gets the value of the {@code volume} attribute.
     * Original volume name
     *
     * @return The current value of the {@code volume} attribute.
     */
    public String getVolume()
    {
        return this.volume;
    }

    /**
     * Sets the value of the {@code volume} attribute.
     * Original volume name
     *
     * @param volume The new value of the {@code volume} attribute.
     */
    public VolumeRenameRequest withVolume(String volume)
    {
        // This is the same as setVolume but returns this for chaining.
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeRenameRequest)) return false;
        VolumeRenameRequest other = (VolumeRenameRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Equality needs both names to match, and two nulls count as a match.
        builder.append(newVolumeName, other.newVolumeName);
        builder.append(volume, other.volume);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The fields are appended in the same order as in equals.
        builder.append(newVolumeName);
        builder.append(volume);
        return builder.toHashCode();
    }
}
