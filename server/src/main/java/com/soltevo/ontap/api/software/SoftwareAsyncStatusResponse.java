/*
 * Models the output of software-async-status: an operation name plus an optional error code and an
 * optional percentage, each bound by @Output and @Type to its element. Values arrive through
 * setters or through chained with-methods that return this same object, and are read back through
 * plain getters. The two integer outputs are held as Long, so a value never set reads back as
 * null, not 0. equals and hashCode cover all three fields in the same order.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the response for the API software-async-status.
 */

@Api("software-async-status")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EONTAPI_EBUSY"})
public class SoftwareAsyncStatusResponse implements APIResponse<SoftwareAsyncStatusRequest>, Serializable { // - software-async-status -

    private static final long serialVersionUID = 1L;

    // Marked @Optional, so it may be null; unboxing it into a long without a check throws
    // NullPointerException.
    private Long asyncOpErrorCode;

    public Long getAsyncOpErrorCode() {
        return this.asyncOpErrorCode;
    }

    @Output("async-op-error-code")
    @Type("integer")
    @Optional
    public void setAsyncOpErrorCode(Long asyncOpErrorCode) {
        this.asyncOpErrorCode = asyncOpErrorCode;
    }

    public SoftwareAsyncStatusResponse withAsyncOpErrorCode(Long asyncOpErrorCode) {
        this.asyncOpErrorCode = asyncOpErrorCode;
        return this;
    }

    // Unlike the two numbers, this output carries no @Optional mark.
    private String asyncOpName;

    public String getAsyncOpName() {
        return this.asyncOpName;
    }

    @Output("async-op-name")
    @Type("string")
    public void setAsyncOpName(String asyncOpName) {
        this.asyncOpName = asyncOpName;
    }

    public SoftwareAsyncStatusResponse withAsyncOpName(String asyncOpName) {
        this.asyncOpName = asyncOpName;
        return this;
    }

    // Stored exactly as given: nothing in the class checks that it lies between 0 and 100.
    private Long asyncOpPercentDone;

    public Long getAsyncOpPercentDone() {
        return this.asyncOpPercentDone;
    }

    @Output("async-op-percent-done")
    @Type("integer")
    @Optional
    public void setAsyncOpPercentDone(Long asyncOpPercentDone) {
        this.asyncOpPercentDone = asyncOpPercentDone;
    }

    public SoftwareAsyncStatusResponse withAsyncOpPercentDone(Long asyncOpPercentDone) {
        this.asyncOpPercentDone = asyncOpPercentDone;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareAsyncStatusResponse)) {
            return false;
        }
        SoftwareAsyncStatusResponse that = (SoftwareAsyncStatusResponse) obj;
        // Fields are compared by equals in order, with null equal only to null; e.g. two responses
        // with the same name and both numbers null are equal.
        return new EqualsBuilder()
            .append(asyncOpErrorCode, that.asyncOpErrorCode)
            .append(asyncOpName, that.asyncOpName)
            .append(asyncOpPercentDone, that.asyncOpPercentDone)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(asyncOpErrorCode)
            .append(asyncOpName)
            .append(asyncOpPercentDone)
            .toHashCode();
    }

}
