package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class VolumeOptionsListInfoResponse implements APIResponse<VolumeOptionsListInfoRequest>, Serializable
{

	// The options field must hold a serializable list for instances to serialize.
	private static final long serialVersionUID = 1L;

    /** Array of volume options. */
    private List<VolumeOptionInfo> options;

    /**
     * Constructs a new {@code VolumeOptionsListInfoResponse}.
     *
     */
    public VolumeOptionsListInfoResponse()
    {
    }

    /**
     * Sets the value of the {@code options} attribute.
     * Array of volume options.
     *
     * @param options The new value of the {@code options} attribute.
     */
    @Output("options")
    @Type("volume-option-info[]")
    public void setOptions(List<VolumeOptionInfo> options)
    {
        // The list is stored by reference, so later changes made by the caller show through this
        // response.
        this.options = options;
    }

    /**
     * Gets the value of the {@code options} attribute.
     * Array of volume options.
     *
     * @return The current value of the {@code options} attribute.
     */
    public List<VolumeOptionInfo> getOptions()
    {
        // This returns the stored list itself, or null when nothing was set; an empty list and
        // null are different states.
        return this.options;
    }

    /**
     * Sets the value of the {@code options} attribute.
     * Array of volume options.
     *
     * @param options The new value of the {@code options} attribute.
     */
    public VolumeOptionsListInfoResponse withOptions(List<VolumeOptionInfo> options)
    {
        // The list is stored by reference, unlike the varargs overload, which copies it.
        this.options = options;
        return this;
    }

    /**
     * Sets the value of the {@code options} attribute.
     * Array of volume options.
     *
     * @param options The new value of the {@code options} attribute.
     */
    public VolumeOptionsListInfoResponse withOptions(VolumeOptionInfo... options)
    {
        // The arguments are copied into a fresh ArrayList, so the list can be resized and does not
        // share state with the caller's array. Passing no arguments gives an empty list, not null.
        this.options = new ArrayList<VolumeOptionInfo>(Arrays.asList(options));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeOptionsListInfoResponse)) return false;
        VolumeOptionsListInfoResponse other = (VolumeOptionsListInfoResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Lists compare by element equals and order, so the same options in a different order make
        // the responses unequal.
        builder.append(options, other.options);
        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The list's own hashCode depends on order, which matches how equals compares the lists.
        builder.append(options);
        return builder.toHashCode();
    }
}
