/*
 * Represents the destroy call for the SAML service provider. It carries no input fields, so any
 * instance is interchangeable with any other.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes SAML service provider
 */
@Api("security-saml-sp-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class SecuritySamlSpDestroyRequest implements APIRequest<SecuritySamlSpDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;
 


    public SecuritySamlSpDestroyRequest() { }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpDestroyRequest)) {
            return false;
        }

        // With no fields to compare, any two instances of this class are equal, which matches
        // hashCode returning one value for all of them.
        return true; 

    }


    public int hashCode() {
        // An empty HashCodeBuilder returns its seed, 17, for every instance.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
