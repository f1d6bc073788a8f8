/*
 * Request object for the cf-get-partner call, carrying just a node name. The setter's annotations
 * bind that value to the node input as a string. They tag it with the ontap-cluster family only,
 * while the class lists three families, and unlike the optional inputs elsewhere in this package
 * it has no Optional annotation. Equality and hashing depend on the node value alone.
 */
package com.soltevo.ontap.api.cf;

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
 * Obtains the node's CFO partner node name
 *
 */

@Api("cf-get-partner")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfGetPartnerRequest implements APIRequest<CfGetPartnerResponse>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Specifies the node in question.
     */
    private String node;

    /**
     * Specifies the node in question.
     *
     * @param node
     */
    @Input("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        // Stores the name as given; null is accepted and simply leaves the input unset.
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    // Fluent form of setNode that returns this, so a request can be built and passed in one
    // expression.
    public CfGetPartnerRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfGetPartnerRequest)) {
            return false;
        }
        final CfGetPartnerRequest that = (CfGetPartnerRequest) obj;
        // Two requests are equal exactly when their node names are equal, including both being
        // null.
        return new EqualsBuilder().append(node, that.node).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the node, matching equals, so requests for the same node collide by design.
        return new HashCodeBuilder().append(node).toHashCode();
    }

}
