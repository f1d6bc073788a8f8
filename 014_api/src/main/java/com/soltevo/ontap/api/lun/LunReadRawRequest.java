/*
 * Request bean for the lun-read-raw call, holding a byte length, a byte offset and a LUN path, and
 * tied through APIRequest to its paired LunReadRawResponse. Callers fill it with setters or
 * chained with-methods, in any order. Nothing in this class reads the class-level annotations.
 * Equality and hashing cover all three fields, so two requests built from the same values work as
 * the same map key.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-read-raw")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })
public class LunReadRawRequest implements APIRequest<LunReadRawResponse>, Serializable {
    // Fixed serialization version, so that field changes alone do not alter the stream class
    // identity.
    private static final long serialVersionUID = 1L;
    
    private Long length;

    // The declared range of 0 to 2^63-1 is metadata only. This setter stores any Long without a
    // check, including null or a negative value.
    @Input("length")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setLength(Long length) {
        this.length = length;
    }

    public Long getLength() {
        return this.length;
    }

    // Assigns the same field as setLength but returns this same object, so calls chain, for
    // example withPath(p).withOffset(0L).withLength(512L).
    public LunReadRawRequest withLength(Long length) {
        this.length = length;
        return this;
    }

    private Long offset;

    @Input("offset")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public Long getOffset() {
        return this.offset;
    }

    public LunReadRawRequest withOffset(Long offset) {
        this.offset = offset;
        return this;
    }

    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunReadRawRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunReadRawRequest)) return false;
        LunReadRawRequest that = (LunReadRawRequest) obj;
        // EqualsBuilder treats two nulls as equal, so two requests with no fields set are equal.
        return new EqualsBuilder()
            .append(this.length, that.length)
            .append(this.offset, that.offset)
            .append(this.path, that.path)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null, each append only multiplies the running total by 37, so the
        // result is 17 times 37 cubed, which is 861101.
        return new HashCodeBuilder()
            .append(length)
            .append(offset)
            .append(path)
            .toHashCode();
    }

}
