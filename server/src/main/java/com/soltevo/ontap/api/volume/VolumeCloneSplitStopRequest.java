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
 * &lt;volume-clone-split-stop&gt;
 *   &lt;volume&gt; {@link String}&lt;/volume&gt;
 * &lt;/volume-clone-split-stop&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-stop")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_ENOENT","EVOLNOTCLONE","EVOLOPNOTUNDERWAY","EVOLUMEDOESNOTEXIST","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCloneSplitStopRequest implements APIRequest<VolumeCloneSplitStopResponse>, Serializable {
    // Part of the Serializable contract; keep it stable.
    private static final long serialVersionUID = 1L;

    // Required input with no check that it is set.
    private String volume;

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     * @param volume The name of the clone volume whose split process is to be stopped.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Stored unchanged without validation.
        this.volume = volume;
    }

    /**
     * @return The name of the clone volume whose split process is to be stopped.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     *
     * @param volume The name of the clone volume whose split operation is to be stopped.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStopRequest withVolume(String volume) {
        // Fluent twin without the Input annotation; mapping relies on the setter.
        this.volume = volume;
        return this;
    }

    // Equality rests only on the volume name.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitStopRequest)) return false;

        VolumeCloneSplitStopRequest rhs = (VolumeCloneSplitStopRequest)obj;
        return new EqualsBuilder()
                .append(volume, rhs.volume)
		        .isEquals();
    }

    // Hashes only volume, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
            .toHashCode();
    }
}
