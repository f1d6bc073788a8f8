/*
 * Holds the single path input of lun-clone-start and ties it to LunCloneStartResponse through
 * APIRequest. The field can be set with setPath, which carries the input name and type, or with
 * withPath, which returns this so calls chain. equals and hashCode read only the path.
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

@Api("lun-clone-start")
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
public class LunCloneStartRequest implements APIRequest<LunCloneStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; its setter has no @Optional mark.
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

    public LunCloneStartRequest withPath(String path) {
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
        if (!(other instanceof LunCloneStartRequest)) {
            return false;
        }
        LunCloneStartRequest casted = (LunCloneStartRequest) other;
        // EqualsBuilder compares with String.equals, so case matters and two null paths count as
        // equal.
        return new EqualsBuilder().append(path, casted.path).isEquals();
    }

    @Override
    public int hashCode() {
        // A null path gives 629, that is 17 times 37 plus 0.
        return new HashCodeBuilder().append(path).toHashCode();
    }

}
