/*
 * Holds the single path input of lun-clone-split-status-list-info and ties it to
 * LunCloneSplitStatusListInfoResponse through APIRequest. setPath carries the input name and type,
 * and withPath writes the same field and returns this for chaining. equals and hashCode read only
 * the path, so requests for the same path can stand in for each other as map keys.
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

@Api("lun-clone-split-status-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
    "EVOLUMEBUSY"
})
public class LunCloneSplitStatusListInfoRequest implements APIRequest<LunCloneSplitStatusListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; unlike the path of LunCloneStatusListInfoRequest, its setter carries no
    // @Optional mark.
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

    public LunCloneSplitStatusListInfoRequest withPath(String path) {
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
        if (!(other instanceof LunCloneSplitStatusListInfoRequest)) {
            return false;
        }
        LunCloneSplitStatusListInfoRequest casted = (LunCloneSplitStatusListInfoRequest) other;
        // Two requests whose paths are both null compare equal.
        return new EqualsBuilder().append(path, casted.path).isEquals();
    }

    @Override
    public int hashCode() {
        // A null path hashes to 17 times 37 plus 0, which is 629.
        return new HashCodeBuilder().append(path).toHashCode();
    }

}
