/*
 * Holds the result of the "lun-get-comment" call, a single comment string. Its setter carries the
 * output name and type, and the with-method returns this so a response can be built in one
 * expression. equals and hashCode rest on the comment alone.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class LunGetCommentResponse implements APIResponse<LunGetCommentRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Not marked optional, yet nothing here stops it from staying null; a response holding an
    // empty string is not equal to one holding null.
    private String comment;

    @Output("comment")
    @Type("string")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public LunGetCommentResponse withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetCommentResponse))
            return false;
        LunGetCommentResponse that = (LunGetCommentResponse) obj;
        // Two responses are equal exactly when their comment strings are equal by String.equals,
        // both being null included.
        return new EqualsBuilder()
            .append(this.comment, that.comment)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.comment)
            .toHashCode();
    }
}
