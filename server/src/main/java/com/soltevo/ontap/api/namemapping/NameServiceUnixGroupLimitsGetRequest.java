/*
 * Describes the input of the name-service-unix-group-limits-get call as a serializable value
 * object holding one optional desired-attributes value. Its type parameter ties it to
 * NameServiceUnixGroupLimitsGetResponse, which carries the same @Api name, and both use
 * NameServiceUnixGroupLimitsInfo as the shape of the data.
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

@Api("name-service-unix-group-limits-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameServiceUnixGroupLimitsGetRequest implements APIRequest<NameServiceUnixGroupLimitsGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set, and null is an accepted value because the setter is tagged @Optional.
    private NameServiceUnixGroupLimitsInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("name-service-unix-group-limits-info")
    @Optional
    public void setDesiredAttributes(NameServiceUnixGroupLimitsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NameServiceUnixGroupLimitsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Does the same assignment as setDesiredAttributes but returns this, so calls can be chained
    // off a new request.
    public NameServiceUnixGroupLimitsGetRequest withDesiredAttributes(NameServiceUnixGroupLimitsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof NameServiceUnixGroupLimitsGetRequest)) {
            return false;
        }

        NameServiceUnixGroupLimitsGetRequest that = (NameServiceUnixGroupLimitsGetRequest)obj;

        // EqualsBuilder counts two null fields as equal, so two fresh requests compare equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent. With
        // the field null, the result is 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(this.desiredAttributes).toHashCode();
    }
}
