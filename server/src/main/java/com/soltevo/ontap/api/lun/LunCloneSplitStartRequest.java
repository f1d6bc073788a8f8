/*
 * Holds the inputs of lun-clone-split-start, a path string and a Boolean flag named
 * space-efficient-split-disabled, and links them to LunCloneSplitStartResponse through APIRequest.
 * The setters carry the input names and types, and only the flag is marked optional. The
 * with-methods set the same fields and return this for chaining. equals and hashCode both use the
 * path and the flag.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-clone-split-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUTERROR",
    "EONTAPI_ENOMEM",
    "EONTAPI_EROFS",
    "EVDISK_ERROR_CLONING_STARTED",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVDISK_ERROR_NO_SUCH_VDISK",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStartRequest implements APIRequest<LunCloneSplitStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;
    // A Boolean, not a boolean, so null can stand for an optional input that was never set.
    private Boolean spaceEfficientSplitDisabled;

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

    public LunCloneSplitStartRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Only this input carries @Optional here; the path setter has no such mark.
    @Input("space-efficient-split-disabled")
    @Type("boolean")
    @Optional
    public void setSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
        this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
    }

    // Returns null when unset, and unboxing that straight into a boolean test throws
    // NullPointerException, so check for null first.
    public Boolean isSpaceEfficientSplitDisabled() {
        return this.spaceEfficientSplitDisabled;
    }

    public LunCloneSplitStartRequest withSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
        this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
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
        if (!(other instanceof LunCloneSplitStartRequest)) {
            return false;
        }
        LunCloneSplitStartRequest casted = (LunCloneSplitStartRequest) other;
        // Boolean.FALSE and null differ here, so a request with the flag set to false does not
        // equal one that left it unset.
        return new EqualsBuilder().append(path, casted.path).append(spaceEfficientSplitDisabled, casted.spaceEfficientSplitDisabled).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(path).append(spaceEfficientSplitDisabled).toHashCode();
    }

}
