/*
 * Describes the input of the cluster-node-get call, which looks up a single node by name and can
 * take a ClusterNodeInfo template for the attributes to return. The inputs use the same pattern of
 * setter, getter and chaining with-method, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.clone;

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

@Api("cluster-node-get")
@Family( { "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeGetRequest implements APIRequest<ClusterNodeGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private ClusterNodeInfo desiredAttributes;
    // The only input not marked @Optional; it stays null until a setter or withNodeName assigns
    // it.
    private String nodeName;

    /**
     * The attributes that should be returned.
     */
    @Input("desired-attributes")
    @Type("cluster-node-info")
    @Optional
    public void setDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        // The template is kept by reference, not copied, so later changes to it show through this
        // request.
        this.desiredAttributes = desiredAttributes;
    }

    public ClusterNodeInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * The attributes that should be returned.
     */
    public ClusterNodeGetRequest withDesiredAttributes(ClusterNodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Node Name.
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Node Name.
     */
    public ClusterNodeGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof ClusterNodeGetRequest)) {
            return false;
        }

        ClusterNodeGetRequest other = (ClusterNodeGetRequest) obj;
        // Both fields are compared with equals, with nulls matching nulls; the template is
        // compared field by field through ClusterNodeInfo.equals.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.desiredAttributes, other.desiredAttributes)
                .append(this.nodeName, other.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17*37^2 = 23273.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.nodeName)
                .toHashCode();
    }

}
