/*
 * Request object for name-service-unix-user-limits-get, carrying at most one
 * NameServiceUnixUserLimitsInfo under the element name desired-attributes. It mirrors the
 * group-limits request field for field, and its generic parameter names
 * NameServiceUnixUserLimitsGetResponse as the reply type.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class NameServiceUnixUserLimitsGetRequest implements APIRequest<NameServiceUnixUserLimitsGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Stays null unless a setter or withDesiredAttributes assigns it; the @Optional tag on the
    // setter permits leaving it so.
    private NameServiceUnixUserLimitsInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("name-service-unix-user-limits-info")
    @Optional
    public void setDesiredAttributes(NameServiceUnixUserLimitsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NameServiceUnixUserLimitsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Assigns exactly as the setter does, then returns this so construction and configuration fit
    // in one expression.
    public NameServiceUnixUserLimitsGetRequest withDesiredAttributes(NameServiceUnixUserLimitsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixUserLimitsGetRequest)) {
            return false;
        }

        NameServiceUnixUserLimitsGetRequest that = (NameServiceUnixUserLimitsGetRequest)obj;

        // Two requests whose field is null on both sides are equal; otherwise
        // NameServiceUnixUserLimitsInfo.equals decides.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the one field equals uses. A request with no desired attributes hashes to 17 * 37 =
        // 629.
        return new HashCodeBuilder()
            .append(this.desiredAttributes).toHashCode();
    }
}
