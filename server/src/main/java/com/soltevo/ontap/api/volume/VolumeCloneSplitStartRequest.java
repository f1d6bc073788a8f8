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
 * &lt;volume-clone-split-start&gt;
 *   &lt;volume&gt; {@link String}&lt;/volume&gt;
 * &lt;/volume-clone-split-start&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMENOTCLONE","EVOL_CLONE_BEING_SPLIT","EVOL_SCAN_INIT_FAILED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCloneSplitStartRequest implements APIRequest<VolumeCloneSplitStartResponse>, Serializable {
    // Part of the Serializable contract; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1L;

    // Required input; nothing here enforces that it is set before sending.
    private String volume;

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     * @param volume The name of the clone volume to be split.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Stored unchanged with no validation.
        this.volume = volume;
    }

    /**
     * @return The name of the clone volume to be split.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * &lt;volume&gt; {@link String}&lt;/volume&gt;
     *
     * @param volume The name of the clone volume to be split.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStartRequest withVolume(String volume) {
        // Fluent form of setVolume without the Input annotation; mapping relies on the setter.
        this.volume = volume;
        return this;
    }

    // Equality rests only on the volume name, with null equal to null.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitStartRequest)) return false;

        VolumeCloneSplitStartRequest rhs = (VolumeCloneSplitStartRequest)obj;
        return new EqualsBuilder()
                .append(volume, rhs.volume)
		        .isEquals();
    }

    // Hashes the same single field that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
            .toHashCode();
    }
}
