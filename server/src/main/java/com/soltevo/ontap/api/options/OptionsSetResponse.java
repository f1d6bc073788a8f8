/*
 * Holds what an options-set call returns: a cluster-constraint string and an optional message. Its
 * generic type pairs it with OptionsSetRequest, and it carries the same family, status and
 * error-code annotations as that request. Both values start null and are set through setters or
 * chaining with-methods.
 */
package com.soltevo.ontap.api.options;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the "options-set" API, which modifies an option value.
 * 
 */
@Api("options-set")
@Family(value = { "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVSERVERNOTFOUND" })
public class OptionsSetResponse implements APIResponse<OptionsSetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // cluster-constraint has no Optional marker while message does, but nothing in this class
    // enforces either one's presence, so either may be null when read.
    private String clusterConstraint;
    private String message;

    /**
     * <p>
     * <b>Tag</b>: cluster-constraint
     * </p>
     * 
     */
    @Output("cluster-constraint")
    @Type("string")
    public void setClusterConstraint(String clusterConstraint) {
        this.clusterConstraint = clusterConstraint;
    }

    public String getClusterConstraint() {
        return this.clusterConstraint;
    }

    /**
     * <p>
     * <b>Tag</b>: cluster-constraint
     * </p>
     * 
     */
    public OptionsSetResponse withClusterConstraint(String clusterConstraint) {
        this.clusterConstraint = clusterConstraint;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: message
     * </p>
     * 
     */
    @Output("message")
    @Type("string")
    @Optional
    public void setMessage(String message) {
        // Stored as received; null means no message element was set.
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * <p>
     * <b>Tag</b>: message
     * </p>
     * 
     */
    public OptionsSetResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof OptionsSetResponse)) {
            return false;
        }
        final OptionsSetResponse that = (OptionsSetResponse) obj;
        // Equality requires both strings to match, with null matching only null, so a response
        // whose message is null never equals one that has any message.
        return new EqualsBuilder().append(this.clusterConstraint, that.clusterConstraint)
            .append(this.message, that.message).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(this.clusterConstraint).append(this.message).toHashCode();
    }
}
