/*
 * Carries the single input of the "lun-get-comment" call, a path string not marked optional. The
 * setter and the with-method assign the same field, and the with-method returns this for chaining.
 * equals and hashCode depend on that one field alone.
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

@Api("lun-get-comment")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetCommentRequest implements APIRequest<LunGetCommentResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; two requests that both leave it null compare equal.
    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public LunGetCommentRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetCommentRequest))
            return false;
        LunGetCommentRequest that = (LunGetCommentRequest) obj;
        return new EqualsBuilder()
            .append(this.path, that.path)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The only field is path, so the hash comes from the path string, or the builder's seed
        // value when path is null.
        return new HashCodeBuilder()
            .append(this.path)
            .toHashCode();
    }
}
