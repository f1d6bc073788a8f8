/*
 * Carries the single input of the snaplock-legal-hold-abort call, an operation ID, which is set
 * through an annotated setter or a chaining with-method. It implements the plain APIRequest
 * interface paired with SnaplockLegalHoldAbortResponse, and equality and hashing rest on that one
 * field.
 */
package com.soltevo.ontap.api.snaplock;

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

/**
 * Stops the processing of a legal-hold operation.
 */
@Api("snaplock-legal-hold-abort")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class SnaplockLegalHoldAbortRequest implements APIRequest<SnaplockLegalHoldAbortResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Long holds the whole declared 0 to 2^32-1 range; although the field is not marked
    // Optional, it starts as null, and the setter accepts null or out-of-range values unchecked.
    private Long operationId;

    /**
     * legal-hold operation ID. Valid range 0 - 2^32-1
     */
    @Input("operation-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setOperationId(final Long operationId) {
        this.operationId = operationId;
    }
    public Long getOperationId() {
        return this.operationId;
    }

    /**
     * legal-hold operation ID. Valid range 0 - 2^32-1
     */
    public SnaplockLegalHoldAbortRequest withOperationId(final Long operationId) {
        this.operationId = operationId;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof SnaplockLegalHoldAbortRequest)) {
            return false;
        }
        final SnaplockLegalHoldAbortRequest that = ((SnaplockLegalHoldAbortRequest) obj);
        final EqualsBuilder eb = new EqualsBuilder();
        // Two requests are equal only when both IDs are null or both hold the same Long value.
        eb.append(this.operationId, that.operationId);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hb = new HashCodeBuilder();
        // A null ID hashes to 17*37 = 629; an ID of 5 gives 629 + 5 = 634, since Long.hashCode
        // returns the value itself for values under 2^31.
        hb.append(this.operationId);
        return hb.toHashCode();
    }

}
