/*
 * Carries the result of the ha-interconnect-get-flint-flash-details call as one attributes object.
 * Callers fill it through the annotated setter or the chaining withAttributes, and read it with
 * getAttributes. The APIResponse type argument pairs this class with its request type. Equality
 * and hashing rest on that single field, so two responses match exactly when their attributes
 * match.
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

@Api("ha-interconnect-get-flint-flash-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlintFlashDetailsResponse implements APIResponse<HaInterconnectGetFlintFlashDetailsRequest>, Serializable {
    // Held fixed, so the serialized form keeps matching this class after compatible field changes.
    private static final long serialVersionUID = 1L;

    // Null until a writer runs; equals and hashCode both accept null here.
    private HaInterconnectFlintFlashInfo attributes;

    /**
     * @param attributes The attributes field.
    */
    @Output("attributes")
    @Type("ha-interconnect-flint-flash-info")
    public void setAttributes(HaInterconnectFlintFlashInfo attributes) {
        this.attributes = attributes;
    }

    public HaInterconnectFlintFlashInfo getAttributes() {
        return this.attributes;
    }

    // Writes the same field as setAttributes but returns this instance, so calls can be chained;
    // the argument is stored by reference.
    public HaInterconnectGetFlintFlashDetailsResponse withAttributes(HaInterconnectFlintFlashInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HaInterconnectGetFlintFlashDetailsResponse)) {
            return false;
        }

        HaInterconnectGetFlintFlashDetailsResponse rhs = (HaInterconnectGetFlintFlashDetailsResponse) obj;

        // EqualsBuilder compares with the field's own equals and treats two nulls as equal, so two
        // fresh responses compare equal.
        return new EqualsBuilder()
            .append(attributes, rhs.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder's default seeds are 17 and 37, so a null field yields 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }
}
