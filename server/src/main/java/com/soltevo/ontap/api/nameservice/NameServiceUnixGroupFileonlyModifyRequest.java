/*
 * Holds the input for name-service-unix-group-fileonly-modify: a single optional is-enabled flag
 * for files-only UNIX group lookup. Its status annotation is UNSUPPORTED, and it declares
 * EINVALIDINPUTERROR among its error codes, which the get request does not. Its type parameter
 * pairs it with NameServiceUnixGroupFileonlyModifyResponse, which has no fields. Equality and
 * hashing depend only on the flag.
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
 * Sets name service unix-group configuration.
 */
@Api("name-service-unix-group-fileonly-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceUnixGroupFileonlyModifyRequest implements APIRequest<NameServiceUnixGroupFileonlyModifyResponse>, Serializable {

    // Set explicitly, so the serialized form keeps this ID when fields change.
    private static final long serialVersionUID = 1L;

    /**
     * Enable <code>files-only</code> in UNIX group name services
     */
    private Boolean enabled;

    // The flag is a boxed Boolean, so an unset null stays distinct from an explicit false in
    // equals and hashCode.
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // Returns the boxed value; unboxing it straight into a boolean throws NullPointerException
    // when it was never set.
    public Boolean isEnabled() {
        return this.enabled;
    }

    public NameServiceUnixGroupFileonlyModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameServiceUnixGroupFileonlyModifyRequest)) {
            return false;
        }
        NameServiceUnixGroupFileonlyModifyRequest that = (NameServiceUnixGroupFileonlyModifyRequest) obj;
        // Boolean.TRUE matches only TRUE; null matches only null.
        return new EqualsBuilder()
                    .append(this.enabled, that.enabled)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // With enabled null the hash is 629; otherwise it is 629 plus Boolean.hashCode (1231 for
        // true, 1237 for false).
        return new HashCodeBuilder()
                    .append(this.enabled)
                    .toHashCode();
    }
}
