/*
 * Holds the result of name-service-unix-group-fileonly-get: one attributes value of type
 * NameServiceUnixGroupFileonlyInfo. It is the same type the request takes as its
 * desired-attributes template. Its type parameter points back to
 * NameServiceUnixGroupFileonlyGetRequest, so the request and response classes name each other. The
 * value can be set through setAttributes or the chaining withAttributes, and equality depends on
 * it alone.
 */
package com.soltevo.ontap.api.nameservice;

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

/**
 * Displays name service unix-group configuration.
 */

@Api("name-service-unix-group-fileonly-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceUnixGroupFileonlyGetResponse implements APIResponse<NameServiceUnixGroupFileonlyGetRequest>, Serializable {

    // Set explicitly, so serialization does not derive an ID from the class structure.
    private static final long serialVersionUID = 1L;

    /**
     * Name service unix-group configuration attribute
     */
    private NameServiceUnixGroupFileonlyInfo attributes;

    // Marked @Output rather than @Input, and carries no @Optional marker.
    @Output("attributes")
    @Type("name-service-unix-group-fileonly-info")
    public void setAttributes(NameServiceUnixGroupFileonlyInfo attributes) {
        this.attributes = attributes;
    }

    public NameServiceUnixGroupFileonlyInfo getAttributes() {
        return this.attributes;
    }

    // Sets the field on this instance and returns it, so no copy is made.
    public NameServiceUnixGroupFileonlyGetResponse withAttributes(NameServiceUnixGroupFileonlyInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameServiceUnixGroupFileonlyGetResponse)) {
            return false;
        }
        NameServiceUnixGroupFileonlyGetResponse that = (NameServiceUnixGroupFileonlyGetResponse) obj;
        // Null attributes on both sides compare equal; null against a populated value does not.
        return new EqualsBuilder()
                    .append(this.attributes, that.attributes)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // A null attributes value hashes to 17*37 = 629.
        return new HashCodeBuilder()
                    .append(this.attributes)
                    .toHashCode();
    }
}
