/*
 * Carries the input for the SAML service provider repair call, whose status annotation is
 * UNSUPPORTED. Its one input is a node name. Unlike the inputs of the get and modify requests, the
 * node setter carries no @Optional annotation.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Regenerates the default certificate to sign the generated SAML SP metadata.
 */
@Api("security-saml-sp-repair")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class SecuritySamlSpRepairRequest implements APIRequest<SecuritySamlSpRepairResponse>, Serializable {
    private static final long serialVersionUID = 1L;
 
    // Null until setNode or withNode assigns it. Nothing in this class checks that a name was set
    // before the request is used.
    private String node;


    public SecuritySamlSpRepairRequest() { }


    // Name of the node whose default self-signed certificate has expired.
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public SecuritySamlSpRepairRequest withNode(String node) {
        this.node = node;
        return this;
    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpRepairRequest)) {
            return false;
        }

        SecuritySamlSpRepairRequest rhs = (SecuritySamlSpRepairRequest) obj;
        // Node names are compared with String.equals, so names that differ only in letter case
        // make two requests unequal.
        return new EqualsBuilder()
                .append(this.node, rhs.node)
                .isEquals();

    }


    public int hashCode() {
        return new HashCodeBuilder()
                .append(node)
                .toHashCode();
    }

}
