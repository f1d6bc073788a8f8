/*
 * Holds the input for name-service-unix-user-fileonly-get: a single optional desired-attributes
 * template of type NameServiceUnixUserFileonlyInfo. Its type parameter pairs it with
 * NameServiceUnixUserFileonlyGetResponse, which returns the same info type. The class annotations
 * carry the API name, family, status and declared error codes. Equality and hashing depend only on
 * the template.
 */
package com.soltevo.ontap.api.nameservice;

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

/**
 * Displays name service unix-user configuration.
 */
@Api("name-service-unix-user-fileonly-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceUnixUserFileonlyGetRequest implements APIRequest<NameServiceUnixUserFileonlyGetResponse>, Serializable {

    // Set explicitly, so the serialized form keeps this ID even when fields change.
    private static final long serialVersionUID = 1L;

    /**
     * Desired Attributes
     */
    private NameServiceUnixUserFileonlyInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("name-service-unix-user-fileonly-info")
    @Optional
    public void setDesiredAttributes(NameServiceUnixUserFileonlyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NameServiceUnixUserFileonlyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Sets the field on this same instance rather than on a copy, and returns it for chaining.
    public NameServiceUnixUserFileonlyGetRequest withDesiredAttributes(NameServiceUnixUserFileonlyInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so no separate null check is needed.
        if (!(obj instanceof NameServiceUnixUserFileonlyGetRequest)) {
            return false;
        }
        NameServiceUnixUserFileonlyGetRequest that = (NameServiceUnixUserFileonlyGetRequest) obj;
        return new EqualsBuilder()
                    .append(this.desiredAttributes, that.desiredAttributes)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // With desiredAttributes null the result is 17*37 = 629; otherwise it is 629 plus that
        // object's hashCode, wrapping on int overflow.
        return new HashCodeBuilder()
                    .append(this.desiredAttributes)
                    .toHashCode();
    }
}
