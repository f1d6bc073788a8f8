/*
 * Carries the result of ha-interconnect-get-connection-status as one status-info object for the
 * requested node. The annotated setter binds the field to the "attributes" output element, and the
 * with-method sets the same field for chaining. Both equals and hashCode depend on that field
 * alone.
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

@Api("ha-interconnect-get-connection-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_INSUFFICIENT_DATA", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectGetConnectionStatusResponse implements APIResponse<HaInterconnectGetConnectionStatusRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private HaInterconnectStatusInfo attributes;

    // Has no Optional annotation, unlike the request's desired-attributes input.
    @Output("attributes")
    @Type("ha-interconnect-status-info")
    public void setAttributes(HaInterconnectStatusInfo attributes) {
        this.attributes = attributes;
    }

    public HaInterconnectStatusInfo getAttributes() {
        return attributes;
    }

    // Stores the given object itself without copying, then returns this.
    public HaInterconnectGetConnectionStatusResponse withAttributes(HaInterconnectStatusInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HaInterconnectGetConnectionStatusResponse)) {
            return false;
        }
        HaInterconnectGetConnectionStatusResponse that = (HaInterconnectGetConnectionStatusResponse) obj;
        // Two responses whose attributes are both null compare equal, because EqualsBuilder treats
        // a pair of nulls as a match.
        return new EqualsBuilder().append(this.attributes, that.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributes).toHashCode();
    }
}
