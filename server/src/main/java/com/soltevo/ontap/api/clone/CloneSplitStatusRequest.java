package com.soltevo.ontap.api.clone;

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
 * data ONTAP Get clone split status<br>
 * <br>
 * Get clone split status for the clones of a volume<br>
 *
 */
@Api("clone-split-status")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED" })
public class CloneSplitStatusRequest implements APIRequest<CloneSplitStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The status is looked up per volume; null until set even though the API requires it.
    private String volumeName;

    /**
     * <b>required</b> parameter, Volume name<br>
     * <br>
     * 
     * @param volumeName Volume name<br>
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * <b>required</b> parameter, Volume name<br>
     * <br>
     * 
     * @return Volume name<br>
     */
    public String getVolumeName() {
        return this.volumeName;
    }

    /**
     * <b>required</b> parameter, Volume name<br>
     * <br>
     * 
     * @param volumeName Volume name
     * @return CloneSplitStatusRequest<br>
     */
    public CloneSplitStatusRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * Compares two {@code CloneSplitStatusRequest} instances.<br>
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CloneSplitStatusRequest)) {
            return false;
        }

        CloneSplitStatusRequest that = (CloneSplitStatusRequest) obj;
        // Equality depends only on the volume name; case and whitespace are compared exactly.
        return new EqualsBuilder().append(this.volumeName, that.volumeName).isEquals();

    }

    /**
     * Generates a hash code for this instance.<br>
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.volumeName).toHashCode();

    }

}
