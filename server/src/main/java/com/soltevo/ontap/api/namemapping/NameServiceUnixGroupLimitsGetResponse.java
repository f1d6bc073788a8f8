/*
 * Holds the result of name-service-unix-group-limits-get as a single
 * NameServiceUnixGroupLimitsInfo, set through the setter tagged @Output("attributes"). The type
 * parameter links it back to NameServiceUnixGroupLimitsGetRequest, and equality and hashing depend
 * only on that one field.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-service-unix-group-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceUnixGroupLimitsGetResponse implements APIResponse<NameServiceUnixGroupLimitsGetRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until setAttributes or withAttributes runs. Unlike the request's field, its setter
    // carries no @Optional tag.
    private NameServiceUnixGroupLimitsInfo attributes;

    @Output("attributes")
    @Type("name-service-unix-group-limits-info")
    public void setAttributes(NameServiceUnixGroupLimitsInfo attributes) {
        this.attributes = attributes;
    }

    public NameServiceUnixGroupLimitsInfo getAttributes() {
        return this.attributes;
    }

    // Does the same assignment as setAttributes but returns this for chaining.
    public NameServiceUnixGroupLimitsGetResponse withAttributes(NameServiceUnixGroupLimitsInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixGroupLimitsGetResponse)) {
            return false;
        }

        NameServiceUnixGroupLimitsGetResponse that = (NameServiceUnixGroupLimitsGetResponse)obj;

        // Defers to NameServiceUnixGroupLimitsInfo.equals when the field is non-null. A null field
        // equals only another null field.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only attributes, to match equals, so an empty response hashes to 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(this.attributes).toHashCode();
    }
}
