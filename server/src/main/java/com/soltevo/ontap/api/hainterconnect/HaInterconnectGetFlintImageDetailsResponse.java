/*
 * Holds the answer to the ha-interconnect-get-flint-image-details call as a single attributes
 * object of the same type the request uses as its desired-attributes template. It is written
 * through setAttributes or the chaining withAttributes and read through getAttributes. Its
 * APIResponse type argument ties it to the matching request class. Equality and hashing depend
 * only on the attributes field, so responses carrying equal attributes are interchangeable as
 * keys.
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

@Api("ha-interconnect-get-flint-image-details")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetFlintImageDetailsResponse implements APIResponse<HaInterconnectGetFlintImageDetailsRequest>, Serializable {
    // Stays constant so stored instances still deserialize against this class after compatible
    // edits.
    private static final long serialVersionUID = 1L;

    // Null until set; both equality methods handle that case.
    private HaInterconnectFlintImageInfo attributes;

    /**
     * @param attributes The attributes field.
    */
    @Output("attributes")
    @Type("ha-interconnect-flint-image-info")
    public void setAttributes(HaInterconnectFlintImageInfo attributes) {
        this.attributes = attributes;
    }

    public HaInterconnectFlintImageInfo getAttributes() {
        return this.attributes;
    }

    // Shares the field with setAttributes but hands back this object, allowing chained
    // construction without a copy of the argument.
    public HaInterconnectGetFlintImageDetailsResponse withAttributes(HaInterconnectFlintImageInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HaInterconnectGetFlintImageDetailsResponse)) {
            return false;
        }

        HaInterconnectGetFlintImageDetailsResponse rhs = (HaInterconnectGetFlintImageDetailsResponse) obj;

        // Two nulls compare equal here, so a response never given attributes equals another such
        // response.
        return new EqualsBuilder()
            .append(attributes, rhs.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // A null field hashes to 17 * 37 = 629 under the builder's default seeds.
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }
}
