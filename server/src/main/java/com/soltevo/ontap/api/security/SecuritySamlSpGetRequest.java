/*
 * Carries the input for the SAML service provider get call. Its only input is an optional
 * desired-attributes template of type SamlSpConfigInfo. The setter, getter and with-method all act
 * on that one field, and equals and hashCode derive from it alone.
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
 * Reports information about all available SAML service provider.
 */
@Api("security-saml-sp-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class SecuritySamlSpGetRequest implements APIRequest<SecuritySamlSpGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
 
    // Left null unless set. Equality of two requests then depends only on whether
    // SamlSpConfigInfo's own equals finds the two templates equal.
    private SamlSpConfigInfo desiredAttributes;


    public SecuritySamlSpGetRequest() { }


    @Input("desired-attributes")
    @Type("saml-sp-config-info")
    @Optional
    public void setDesiredAttributes(SamlSpConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public SamlSpConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    // Returns this same request, not a copy, after storing the reference as given. Later changes
    // to the passed SamlSpConfigInfo are therefore seen through this request.
    public SecuritySamlSpGetRequest withDesiredAttributes(SamlSpConfigInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpGetRequest)) {
            return false;
        }

        SecuritySamlSpGetRequest rhs = (SecuritySamlSpGetRequest) obj;
        // Two requests that both leave desiredAttributes null compare equal, because EqualsBuilder
        // treats a pair of nulls as a match.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .isEquals();

    }


    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .toHashCode();
    }

}
