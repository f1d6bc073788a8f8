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

/**
 * &lt;volume-clone-split-status&gt;
 *   &lt;volume&gt; {@link String}&lt;/volume&gt; <i>(optional)</i>
 * &lt;/volume-clone-split-status&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-status")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EINTERNALERROR","EONTAPI_ENOENT","EONTAPI_ENOSPC","EONTAPI_EVOLNOTFLEX","EPARENTNOTONLINE","EVOLNOTCLONE","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST","EVOLUMENOTONLINE"})
public class VolumeCloneSplitStatusRequest implements APIRequest<VolumeCloneSplitStatusResponse>, Serializable {
    // Part of the Serializable contract; keep it stable.
    private static final long serialVersionUID = 1L;

    // Unlike the start and stop requests, this input is optional, so it may be left null.
    private String volume;

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt; <i>(optional)</i>
     * @param volume The name of the clone volume. This may be the name of a volume that is
     * currently being split or is queued to be split.
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        // Null is accepted and stored, which leaves the element out of the request.
        this.volume = volume;
    }

    /**
     * @return The name of the clone volume. This may be the name of a volume that is
     * currently being split or is queued to be split.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt; <i>(optional)</i>
     *
     * @param volume The name of the clone volume. This may be the name of a volume that is
     * currently being split or is queued to be split.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStatusRequest withVolume(String volume) {
        // Fluent twin without annotations; mapping relies on the setter.
        this.volume = volume;
        return this;
    }

    // Compares only the optional volume name, so two requests with no volume are equal.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitStatusRequest)) return false;

        VolumeCloneSplitStatusRequest rhs = (VolumeCloneSplitStatusRequest)obj;
        return new EqualsBuilder()
                .append(volume, rhs.volume)
		        .isEquals();
    }

    // Hashes the single field used by equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
            .toHashCode();
    }
}
