/*
 * Holds the two optional inputs of the metrocluster-unconfigure call, a DR group id and a
 * start-node name, and is typed to MetroclusterUnconfigureResponse as its reply. Each field has a
 * setter, a getter and a with-method that sets it and returns this. A caller can therefore write
 * new
 * MetroclusterUnconfigureRequest().withDrGroupId(1L).withStartOnNodeAndSkipNodeVersionChecks(name).
 * Equality and hashing combine both fields in the same order.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Use this API to remove the MetroCluster configuration from a cluster. **/

@Api("metrocluster-unconfigure")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CONFIGURE_NOT_DONE",
    "EMCC_DR_PARTNERS_CONFIG_NOT_DONE",
    "EMCC_FIJI_POINT",
    "EMCC_INTERNAL_ERROR",
    "EMCC_INTERNAL_NODE_ERROR",
    "EMCC_INVALID_DR_GROUP_ID",
    "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED",
    "EMCC_NODE_NOT_IN_CLUSTER",
    "EMCC_UNASSIGN_INTERNAL_ERROR",
    "EMCC_UNASSIGN_NODE_ALREADY_DONE",
    "EMCC_UNASSIGN_NODE_INTERNAL_ERROR",
    "EMCC_UNASSIGN_PEER_CLUSTER_UNCONFIGURED",
    "EMCC_UNASSIGN_PEER_CLUSTER_WARNING"})

public class MetroclusterUnconfigureRequest implements APIRequest<MetroclusterUnconfigureResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed Long, so an unset id stays null rather than 0. The declared range of 0 to 2^32-1
    // exceeds int's maximum of 2^31-1, and a long covers it. Nothing here enforces the range.
    private Long drGroupId;
    // Stored as given with no validation, and it takes part in equals and hashCode like the id.
    private String startOnNodeAndSkipNodeVersionChecks;

    /**  Disaster recovery identifier   **/
    @Input("dr-group-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
    }
    public Long getDrGroupId() {
        return this.drGroupId;
    }
    // Writes the same field as setDrGroupId; returning this lets calls chain.
    public MetroclusterUnconfigureRequest withDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
        return this;
    }

    /**  Specifies the node name from where command is to be run. 
<ul> <li> Any external value passed is ignored</li> 
</ul>   **/
    @Input("start-on-node-and-skip-node-version-checks")
    @Type("string")
    @Optional
    public void setStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
        this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
    }
    public String getStartOnNodeAndSkipNodeVersionChecks() {
        return this.startOnNodeAndSkipNodeVersionChecks;
    }
    public MetroclusterUnconfigureRequest withStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
        this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterUnconfigureRequest)) {
            return false;
        }
        MetroclusterUnconfigureRequest that = (MetroclusterUnconfigureRequest)obj;
        // EqualsBuilder compares each pair null-safely, so two requests with both fields null are
        // equal.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.drGroupId, that.drGroupId);
        builder.append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals, so equal requests produce equal hashes.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.drGroupId);
        builder.append(this.startOnNodeAndSkipNodeVersionChecks);
        return builder.toHashCode();
    }

}
