/*
 * Carries the result of the security-login-role-config-get call: one SecurityLoginRoleConfigInfo
 * bound to the "attributes" output, which is not marked @Optional. The setter, getter and fluent
 * with-method all read or write that single field. Equality and hashing look only at it, so two
 * responses match when their attributes compare equal field by field.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-role-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EROLECONFIGNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND"})
public class SecurityLoginRoleConfigGetResponse implements APIResponse<SecurityLoginRoleConfigGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // This is the only state, and both equals and hashCode read it, so any new field must be added
    // to both.
    private SecurityLoginRoleConfigInfo attributes;

    /**
     * <p>Sets the value for the field attributes.</p>
     */
    @Output("attributes")
    @Type("security-login-role-config-info")
    public void setAttributes(SecurityLoginRoleConfigInfo attributes) {
        this.attributes = attributes;
    }

    /**
     * <p>Returns the value of the field attributes.</p>
     */
    public SecurityLoginRoleConfigInfo getAttributes() {
        return attributes;
    }

    /**
     * <p>Sets the value for the field attributes and returns this instance.</p>
     */
    public SecurityLoginRoleConfigGetResponse withAttributes(SecurityLoginRoleConfigInfo attributes) {
        this.attributes = attributes;
        // Returning this lets a response be built in one chained expression, such as new
        // SecurityLoginRoleConfigGetResponse().withAttributes(info).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof SecurityLoginRoleConfigGetResponse)) {
            return false;
        }
        SecurityLoginRoleConfigGetResponse that = (SecurityLoginRoleConfigGetResponse) obj;
        // EqualsBuilder counts two null attributes as equal; otherwise it defers to
        // SecurityLoginRoleConfigInfo.equals.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, because SecurityLoginRoleConfigInfo hashes the same fields
        // it compares.
        return new HashCodeBuilder()
            .append(this.attributes)
            .toHashCode();
    }
}
