/*
 * Holds the path input of lun-clone-status-list-info and links it to
 * LunCloneStatusListInfoResponse through APIRequest. Unlike the path of the other clone requests
 * here, this one is marked @Optional, so a request with no path set is still a valid value.
 * setPath and withPath write the same field, and withPath returns this for chaining. equals and
 * hashCode use only the path.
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

@Api("lun-clone-status-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVDISK_ERROR_CLONE_NOT_SPLITTING",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVDISK_ERROR_NO_SUCH_CLONE",
    "EVOLUMEBUSY"
})
public class LunCloneStatusListInfoRequest implements APIRequest<LunCloneStatusListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means the optional input was not given.
    private String path;

    /*
     * Properties
     */

    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunCloneStatusListInfoRequest withPath(String path) {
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
        if (!(other instanceof LunCloneStatusListInfoRequest)) {
            return false;
        }
        LunCloneStatusListInfoRequest casted = (LunCloneStatusListInfoRequest) other;
        // A request left without a path equals any other request left without one.
        return new EqualsBuilder().append(path, casted.path).isEquals();
    }

    @Override
    public int hashCode() {
        // An unset path hashes to 629, which is 17 times 37 plus 0.
        return new HashCodeBuilder().append(path).toHashCode();
    }

}
