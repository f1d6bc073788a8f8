/*
 * Holds the single output of ending a legal hold, an operation id, and is typed back to
 * SnaplockLegalHoldEndStartRequest, sharing that request's @Api, @Family and @Errno values.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-legal-hold-end-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVSERVERNOTFOUND"})
public class SnaplockLegalHoldEndStartResponse implements APIResponse<SnaplockLegalHoldEndStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Long because the declared range reaches 2^32-1, above what an int can hold; null until set.
    private Long resultOperationId;

    /**
     * A number that identifies the SnapLock event created for this operation.
     *
     *
     */
    @Output("result-operation-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setResultOperationId(Long resultOperationId) {
        this.resultOperationId = resultOperationId;
    }
    public Long getResultOperationId() {
        return resultOperationId;
    }
    // Sets the field on this instance and returns it for chaining.
    public SnaplockLegalHoldEndStartResponse withResultOperationId(Long resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnaplockLegalHoldEndStartResponse)) return false;
        SnaplockLegalHoldEndStartResponse that = (SnaplockLegalHoldEndStartResponse) obj;
        // Null-safe comparison: two responses with no id set are equal, and one with an id never
        // equals one without.
        return new EqualsBuilder()
          .append(this.resultOperationId, that.resultOperationId)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked values: with the id null the result is 17 × 37 = 629; with 5L, Long.hashCode(5)
        // is 5, giving 629 + 5 = 634.
        return new HashCodeBuilder()
          .append(resultOperationId)
          .toHashCode();
    }
}
