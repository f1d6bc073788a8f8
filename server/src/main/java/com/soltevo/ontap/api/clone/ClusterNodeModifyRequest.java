/*
 * Describes the input of the cluster-node-modify call, which changes settings of the node named by
 * nodeName. Those settings are its eligibility, its epsilon flag, and two switches that skip the
 * quorum check before the node is marked eligible or ineligible. nodeName is the only input
 * without @Optional, so each of the four Boolean inputs can stay null when the caller does not
 * send it. Each input has an annotated setter, an accessor and a chaining with-method, and equals
 * and hashCode cover all five fields.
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

@Api("cluster-node-modify")
@Family( { "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeModifyRequest implements APIRequest<ClusterNodeModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boolean wrappers so that an input left unset stays null, which is different from an explicit
    // false.
    private Boolean nodeEligible;
    private Boolean nodeEpsilon;
    private String nodeName;
    private Boolean skipQuorumCheckBeforeEligible;
    private Boolean skipQuorumCheckBeforeIneligible;

    /**
     * Node eligibility.
     */
    @Input("is-node-eligible")
    @Type("boolean")
    @Optional
    public void setNodeEligible(Boolean nodeEligible) {
        this.nodeEligible = nodeEligible;
    }

    // Returns the wrapper, which is null if the input was never set; unboxing that value in a
    // condition throws NullPointerException.
    public Boolean isNodeEligible() {
        return this.nodeEligible;
    }

    /**
     * Node eligibility.
     */
    public ClusterNodeModifyRequest withNodeEligible(Boolean nodeEligible) {
        this.nodeEligible = nodeEligible;
        return this;
    }

    /**
     * Whether this node holds epsilon.
     */
    @Input("is-node-epsilon")
    @Type("boolean")
    @Optional
    public void setNodeEpsilon(Boolean nodeEpsilon) {
        this.nodeEpsilon = nodeEpsilon;
    }

    public Boolean isNodeEpsilon() {
        return this.nodeEpsilon;
    }

    /**
     * Whether this node holds epsilon.
     */
    public ClusterNodeModifyRequest withNodeEpsilon(Boolean nodeEpsilon) {
        this.nodeEpsilon = nodeEpsilon;
        return this;
    }

    /**
     * Name of the node.
     */
    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        // Stores the name without checking it; of the five inputs, this is the only one declared
        // without @Optional.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Name of the node.
     */
    public ClusterNodeModifyRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Whether to skip the quorum check before marking a node eligible.
     */
    @Input("skip-quorum-check-before-eligible")
    @Type("boolean")
    @Optional
    public void setSkipQuorumCheckBeforeEligible(Boolean skipQuorumCheckBeforeEligible) {
        // Independent of skipQuorumCheckBeforeIneligible: nothing in this class links either skip
        // flag to the other or to the value of nodeEligible.
        this.skipQuorumCheckBeforeEligible = skipQuorumCheckBeforeEligible;
    }

    public Boolean isSkipQuorumCheckBeforeEligible() {
        return this.skipQuorumCheckBeforeEligible;
    }

    /**
     * Whether to skip the quorum check before marking a node eligible.
     */
    public ClusterNodeModifyRequest withSkipQuorumCheckBeforeEligible(Boolean skipQuorumCheckBeforeEligible) {
        this.skipQuorumCheckBeforeEligible = skipQuorumCheckBeforeEligible;
        return this;
    }

    /**
     * Whether to skip the quorum check before marking a node ineligible.
     */
    @Input("skip-quorum-check-before-ineligible")
    @Type("boolean")
    @Optional
    public void setSkipQuorumCheckBeforeIneligible(Boolean skipQuorumCheckBeforeIneligible) {
        this.skipQuorumCheckBeforeIneligible = skipQuorumCheckBeforeIneligible;
    }

    // Like the other Boolean accessors, this returns null rather than false when the flag was
    // never set.
    public Boolean isSkipQuorumCheckBeforeIneligible() {
        return this.skipQuorumCheckBeforeIneligible;
    }

    /**
     * Whether to skip the quorum check before marking a node ineligible.
     */
    public ClusterNodeModifyRequest withSkipQuorumCheckBeforeIneligible(Boolean skipQuorumCheckBeforeIneligible) {
        this.skipQuorumCheckBeforeIneligible = skipQuorumCheckBeforeIneligible;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == (this)) {
            return true;
        }
        if (!(obj instanceof ClusterNodeModifyRequest)) {
            return false;
        }

        ClusterNodeModifyRequest other = (ClusterNodeModifyRequest) obj;
        // Compares all five fields with equals, and a field left null equals only a null, so a
        // request with nodeEligible unset differs from one with nodeEligible set to false.
        return new org.apache.commons.lang.builder.EqualsBuilder()
                .append(this.nodeEligible, other.nodeEligible)
                .append(this.nodeEpsilon, other.nodeEpsilon)
                .append(this.nodeName, other.nodeName)
                .append(this.skipQuorumCheckBeforeEligible, other.skipQuorumCheckBeforeEligible)
                .append(this.skipQuorumCheckBeforeIneligible, other.skipQuorumCheckBeforeIneligible)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // All five fields null give 17*37^5 = 1178847269; a set Boolean contributes its own
        // hashCode, 1231 for true and 1237 for false, so true and false also hash differently.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
                .append(this.nodeEligible)
                .append(this.nodeEpsilon)
                .append(this.nodeName)
                .append(this.skipQuorumCheckBeforeEligible)
                .append(this.skipQuorumCheckBeforeIneligible)
                .toHashCode();
    }

}
