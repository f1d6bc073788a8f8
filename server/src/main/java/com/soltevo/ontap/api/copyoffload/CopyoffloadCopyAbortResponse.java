/*
 * Holds the result of copyoffload-copy-abort, which is the bytes-copied count as a boxed Long,
 * paired through its generic type with CopyoffloadCopyAbortRequest. The setter carries the output
 * name, the integer type and the range 0 to 2^63-1. That range is exactly the span of non-negative
 * long values, so any value inside it fits the field without overflow.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-copy-abort")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"ECOL_ABORT_COPYIDNOTFOUND",
    "ECOL_ABORT_INTERNALERROR",
    "ECOL_ABORT_INVALIDINPUTERROR"})
public class CopyoffloadCopyAbortResponse implements APIResponse<CopyoffloadCopyAbortRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed, so an absent count stays null rather than reading as 0.
    private Long bytesCopied;

    @Output("bytes-copied")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setBytesCopied(Long bytesCopied) {
        this.bytesCopied = bytesCopied;
    }

    public Long getBytesCopied() {
        return bytesCopied;
    }

    // Changes this instance rather than a copy and returns it for chaining.
    public CopyoffloadCopyAbortResponse withBytesCopied(Long bytesCopied) {
        this.bytesCopied = bytesCopied;
        return this;
    }

    // Two responses are equal when both counts are null or both hold the same value; the
    // instanceof check also turns a null argument into false.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadCopyAbortResponse))
            return false;
        CopyoffloadCopyAbortResponse that = (CopyoffloadCopyAbortResponse) obj;
        return new EqualsBuilder()
            .append(this.bytesCopied, that.bytesCopied)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.bytesCopied)
            .toHashCode();
    }

}
