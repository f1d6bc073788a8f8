/*
 * Models one node record of the cluster-node-info type. It serves as each entry of a
 * cluster-node-get-iter result and as the query and desired-attributes templates of the get
 * requests. Each element is a nullable wrapper field with an annotated setter, an accessor and a
 * chaining with-method. equals and hashCode over all five fields give it value semantics, which
 * the request and response classes depend on when they compare or hash a ClusterNodeInfo they
 * hold.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

@Typedef("cluster-node-info")
public class ClusterNodeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boolean wrappers rather than boolean, so each flag has a third state, null, for an element
     * that was never set.
     */
    private Boolean nodeEligible;
    private Boolean nodeEpsilon;
    private Boolean nodeHealthy;
    private String nodeName;
    private String nodeUuid;

    /**
     * Node eligibility.
     */
    @Element("is-node-eligible")
    @Type("boolean")
    @Optional
    public void setNodeEligible(Boolean nodeEligible) {
        this.nodeEligible = nodeEligible;
    }

    /**
     * Returns the wrapper itself; using it directly in a condition unboxes it and throws
     * NullPointerException when the element was never set.
     */
    public Boolean isNodeEligible() {
        return this.nodeEligible;
    }

    /**
     * Node eligibility.
     */
    public ClusterNodeInfo withNodeEligible(Boolean nodeEligible) {
        this.nodeEligible = nodeEligible;
        return this;
    }

    /**
     * Whether this node holds epsilon.
     */
    @Element("is-node-epsilon")
    @Type("boolean")
    @Optional
    public void setNodeEpsilon(Boolean nodeEpsilon) {
        this.nodeEpsilon = nodeEpsilon;
    }

    /**
     * Same null rule as isNodeEligible: the value is null, not false, when the element is absent.
     */
    public Boolean isNodeEpsilon() {
        return this.nodeEpsilon;
    }

    /**
     * Whether this node holds epsilon.
     */
    public ClusterNodeInfo withNodeEpsilon(Boolean nodeEpsilon) {
        this.nodeEpsilon = nodeEpsilon;
        return this;
    }

    /**
     * Node health.
     */
    @Element("is-node-healthy")
    @Type("boolean")
    @Optional
    public void setNodeHealthy(Boolean nodeHealthy) {
        this.nodeHealthy = nodeHealthy;
    }

    public Boolean isNodeHealthy() {
        return this.nodeHealthy;
    }

    /**
     * Node health.
     */
    public ClusterNodeInfo withNodeHealthy(Boolean nodeHealthy) {
        this.nodeHealthy = nodeHealthy;
        return this;
    }

    /**
     * Node name.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Node name.
     */
    public ClusterNodeInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Node uuid.
     */
    @Element("node-uuid")
    @Type("uuid")
    @Optional
    public void setNodeUuid(String nodeUuid) {
        // Stored as given: nothing here checks the value against the uuid format named by its
        // @Type.
        this.nodeUuid = nodeUuid;
    }

    public String getNodeUuid() {
        return this.nodeUuid;
    }

    /**
     * Node uuid.
     */
    public ClusterNodeInfo withNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof ClusterNodeInfo)) {
            return false;
        }

        ClusterNodeInfo other = (ClusterNodeInfo) obj;
        // Compares all five fields with equals, with nulls matching nulls, so a template with only
        // nodeName set equals another that has the same name and nothing else set.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.nodeEligible, other.nodeEligible)
                .append(this.nodeEpsilon, other.nodeEpsilon)
                .append(this.nodeHealthy, other.nodeHealthy)
                .append(this.nodeName, other.nodeName)
                .append(this.nodeUuid, other.nodeUuid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With all fields null the hash is 17*37^5 = 1178847269, which is still inside the int
        // range; setting any field changes it.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.nodeEligible)
                .append(this.nodeEpsilon)
                .append(this.nodeHealthy)
                .append(this.nodeName)
                .append(this.nodeUuid)
                .toHashCode();
    }

}
