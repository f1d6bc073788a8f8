/*
 * Carries the input for the SAML service provider modify call, which is a single optional
 * is-enabled flag. The boxed Boolean lets a request leave the flag unset, and equals and hashCode
 * read only that flag.
 */
package com.soltevo.ontap.api.security;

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
 * Modifies SAML service provider.
 */
@Api("security-saml-sp-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class SecuritySamlSpModifyRequest implements APIRequest<SecuritySamlSpModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
 
    // Has three states: true, false, or null when the caller never set it.
    private Boolean enabled;


    public SecuritySamlSpModifyRequest() { }


    // Indicates whether or not SAML service provider is enabled.
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    // Returns the boxed value as stored. Unboxing a null result, as in if (request.isEnabled()),
    // throws NullPointerException, so callers must test for null first.
    public Boolean isEnabled() {
        return this.enabled;
    }
    public SecuritySamlSpModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpModifyRequest)) {
            return false;
        }

        SecuritySamlSpModifyRequest rhs = (SecuritySamlSpModifyRequest) obj;
        // A request whose enabled is null differs from one whose enabled is false, because
        // EqualsBuilder matches null only against null.
        return new EqualsBuilder()
                .append(this.enabled, rhs.enabled)
                .isEquals();

    }


    public int hashCode() {
        return new HashCodeBuilder()
                .append(enabled)
                .toHashCode();
    }

}
