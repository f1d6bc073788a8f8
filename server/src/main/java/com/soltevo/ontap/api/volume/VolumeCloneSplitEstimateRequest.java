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
 * &lt;volume-clone-split-estimate&gt;
 *   &lt;volume&gt; {@link String}&lt;/volume&gt;
 * &lt;/volume-clone-split-estimate&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-estimate")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_ENOENT","EVOLUMEDOESNOTEXIST","EVOLUMEINUSE","EVOLUMENOTCLONE","EVOLUMENOTONLINE"})
public class VolumeCloneSplitEstimateRequest implements APIRequest<VolumeCloneSplitEstimateResponse>, Serializable {
    // Part of the Serializable contract; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;

    // Required input, since there is no Optional annotation; nothing here stops it from being left
    // null.
    private String volume;

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     * @param volume The name of clone volume to query.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Value is taken unchanged; blank or null names are not rejected at this point.
        this.volume = volume;
    }

    /**
     * @return The name of clone volume to query.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     *
     * @param volume The name of clone volume to query.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitEstimateRequest withVolume(String volume) {
        // Fluent form of setVolume; it has no Input annotation, so mapping relies on the setter.
        this.volume = volume;
        return this;
    }

    // Requests compare equal when they name the same volume, including both null.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitEstimateRequest)) return false;

        VolumeCloneSplitEstimateRequest rhs = (VolumeCloneSplitEstimateRequest)obj;
        return new EqualsBuilder()
                .append(volume, rhs.volume)
		        .isEquals();
    }

    // Hashes only volume, matching the single field compared in equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
            .toHashCode();
    }
}
