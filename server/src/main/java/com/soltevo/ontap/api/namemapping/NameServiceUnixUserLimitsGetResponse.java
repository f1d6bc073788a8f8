/*
 * Reply object for name-service-unix-user-limits-get, exposing one NameServiceUnixUserLimitsInfo
 * under the output element attributes. Its generic parameter points back to
 * NameServiceUnixUserLimitsGetRequest, and the two classes share the same @Api, @Family, @Status
 * and @Errno tags.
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

@Api("name-service-unix-user-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceUnixUserLimitsGetResponse implements APIResponse<NameServiceUnixUserLimitsGetRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until assigned, and its setter carries no @Optional tag.
    private NameServiceUnixUserLimitsInfo attributes;

    @Output("attributes")
    @Type("name-service-unix-user-limits-info")
    public void setAttributes(NameServiceUnixUserLimitsInfo attributes) {
        this.attributes = attributes;
    }

    public NameServiceUnixUserLimitsInfo getAttributes() {
        return this.attributes;
    }

    // Chaining form of setAttributes that returns this after the same assignment.
    public NameServiceUnixUserLimitsGetResponse withAttributes(NameServiceUnixUserLimitsInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixUserLimitsGetResponse)) {
            return false;
        }

        NameServiceUnixUserLimitsGetResponse that = (NameServiceUnixUserLimitsGetResponse)obj;

        // Null on both sides counts as equal; otherwise the comparison falls through to
        // NameServiceUnixUserLimitsInfo.equals.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the single field equals compares; with it null the value is 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(this.attributes).toHashCode();
    }
}
