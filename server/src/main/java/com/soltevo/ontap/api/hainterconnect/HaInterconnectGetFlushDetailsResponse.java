/*
 * Holds the answer to the ha-interconnect-get-flush-details call as one attributes object whose
 * type matches the request's desired-attributes template. It is filled through setAttributes or
 * the chaining withAttributes and read through getAttributes. The APIResponse type argument links
 * it back to its request class. Equality and hashing use only that field, so two responses with
 * equal attributes behave as the same key.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-get-flush-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLUSHING_INACTIVE", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlushDetailsResponse implements APIResponse<HaInterconnectGetFlushDetailsRequest>, Serializable {
    // Constant so previously serialized responses still match this class.
    private static final long serialVersionUID = 1L;

    // Null until assigned; both equality methods handle null.
    private HaInterconnectFlushDetails attributes;

    /**
     * @param attributes The attributes field.
    */
    @Output("attributes")
    @Type("ha-interconnect-flush-details")
    public void setAttributes(HaInterconnectFlushDetails attributes) {
        this.attributes = attributes;
    }

    public HaInterconnectFlushDetails getAttributes() {
        return this.attributes;
    }

    // Same write as setAttributes, returning this for chaining; the argument is held by reference.
    public HaInterconnectGetFlushDetailsResponse withAttributes(HaInterconnectFlushDetails attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HaInterconnectGetFlushDetailsResponse)) {
            return false;
        }

        HaInterconnectGetFlushDetailsResponse rhs = (HaInterconnectGetFlushDetailsResponse) obj;

        // Matching nulls count as equal, so two unfilled responses compare equal.
        return new EqualsBuilder()
            .append(attributes, rhs.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Under the builder's defaults, a null field hashes to 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }
}
