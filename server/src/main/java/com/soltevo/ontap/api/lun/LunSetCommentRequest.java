/*
 * Holds the comment text and the LUN path for lun-set-comment. Both are strings, set through
 * setters or chaining with-methods and kept exactly as given, so a request with an empty comment
 * and one with a null comment are different requests. Equality and hashing use the comment first,
 * then the path.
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

/**
 * Set the descriptive comment for the lun
 *
 *
 */
@Api("lun-set-comment")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EONTAPI_ENOMEM",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_ATTRIBUTE",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetCommentRequest implements APIRequest<LunSetCommentResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as given; this class applies no length or content check.
    private String comment;

    /**
     * @param comment   The lun comment.
     */
    @Input("comment")
    @Type("string")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public LunSetCommentRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    private String path;

    /**
     * @param path   The path to the lun
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    // Writes the path and returns this, so withComment(c).withPath(p) builds a complete request in
    // one expression.
    public LunSetCommentRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetCommentRequest) ) return false;
        LunSetCommentRequest rhs = (LunSetCommentRequest) obj;
        // Compares the comment and then the path; unequal comments end the check with false.
        return new EqualsBuilder()
            .append(this.comment, rhs.comment)
            .append(this.path, rhs.path)
            .isEquals();
    }
    public int hashCode() {
        // With comment "" (hash 0) and a null path, the result is (17*37 + 0)*37 + 0 = 23273, the
        // same as with both fields null, even though equals tells the two requests apart.
        return new HashCodeBuilder()
            .append(this.comment)
            .append(this.path)
            .toHashCode();
    }
}
