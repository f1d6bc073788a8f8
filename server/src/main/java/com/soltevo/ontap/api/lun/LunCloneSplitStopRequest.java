/*
 * Holds the single path input of lun-clone-split-stop and links it to LunCloneSplitStopResponse
 * through APIRequest. setPath carries the input name and type, and withPath sets the same field
 * and returns this for chaining. equals and hashCode depend only on the path.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-clone-split-stop")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStopRequest implements APIRequest<LunCloneSplitStopResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The only input field of this call; it is null until set.
    private String path;

    /*
     * Properties
     */

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunCloneSplitStopRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /*
     * Utility Methods
     */

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LunCloneSplitStopRequest)) {
            // The instanceof test rejects null and other types, and it also lets subclasses
            // through.
            return false;
        }
        LunCloneSplitStopRequest casted = (LunCloneSplitStopRequest) other;
        // Paths that are null on both sides compare equal.
        return new EqualsBuilder().append(path, casted.path).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal requests get equal hash codes.
        return new HashCodeBuilder().append(path).toHashCode();
    }

}
