package com.soltevo.ontap.api.metrocluster;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** This API is used to perform a switchover in a metrocluster controlled 
configuration. **/

@Api("metrocluster-switchover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_CONFIGURE_NOT_DONE",
    "EMCC_FIJI_POINT",
    "EMCC_INTERNAL_ERROR",
    "EMCC_INTERNAL_NODE_ERROR",
    "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED",
    "EMCC_NODE_NOT_IN_CLUSTER",
    "EMCC_NOT_MCC_CONFIG",
    "EMCC_NSO_FAILED_DOWN_NODES",
    "EMCC_SB_NSO_PRIMARY_HEALTH_CHECK_FAILED",
    "EMCC_SB_NSO_PRIMARY_NODES_NOT_HEALTHY",
    "EMCC_SO_DRC_NOT_IN_PARTIAL_STATE",
    "EMCC_SO_INVALID_DRC_STATE",
    "EMCC_SO_INVALID_PARAMS",
    "EMCC_SO_LOC_NODE_NOT_IN_QUORUM",
    "EMCC_SO_NODE_INVALID_DRC_STATE",
    "EMCC_SO_NO_NODES_CAPABLE",
    "EMCC_UNASSIGN_INTERNAL_ERROR"})

public class MetroclusterSwitchoverRequest implements APIRequest<MetroclusterSwitchoverResponse>, Serializable {

    // The version stays 1L, so a change to the field set breaks reading back older serialized
    // requests.
    private static final long serialVersionUID = 1L;
    // All flags are boxed Boolean, so null stands for "not sent", distinct from an explicit false.
    private Boolean automatic;
    private Boolean forceNvfailAll;
    private Boolean forcedOnDisaster;
    private Boolean overrideVetoes;
    private List<String> retryFailedNodes;
    private Boolean simulate;
    private String startOnNodeAndSkipNodeVersionChecks;

    /**  Automatic switchover flag. 
<ul> <li> If this field is TRUE, switchover is started only if 
        it is safe to do so automatically. Otherwise, the operation will 
fail</li> 
</ul>   **/
    @Input("automatic")
    @Type("boolean")
    @Optional
    public void setAutomatic(Boolean automatic) {
        this.automatic = automatic;
    }
    // Returns the boxed value; unboxing it directly throws NullPointerException when the flag was
    // never set.
    public Boolean isAutomatic() {
        return this.automatic;
    }
    public MetroclusterSwitchoverRequest withAutomatic(Boolean automatic) {
        this.automatic = automatic;
        return this;
    }

    /**  This parameter will force NVFAIL on all mirrored volumes. 
<ul> <li> This parameter can be used when a node cannot be contacted during 
        switchover to force NVFAIL during the operation</li> 
</ul>   **/
    @Input("force-nvfail-all")
    @Type("boolean")
    @Optional
    public void setForceNvfailAll(Boolean forceNvfailAll) {
        this.forceNvfailAll = forceNvfailAll;
    }
    public Boolean isForceNvfailAll() {
        return this.forceNvfailAll;
    }
    public MetroclusterSwitchoverRequest withForceNvfailAll(Boolean forceNvfailAll) {
        this.forceNvfailAll = forceNvfailAll;
        return this;
    }

    /**  Specify the forced switchover on disaster. 
<ul> <li> If this field is TRUE, the switchover of storage of the disaster 
        cluster is forced on the remote cluster node.</li> 
</ul>   **/
    @Input("forced-on-disaster")
    @Type("boolean")
    @Optional
    public void setForcedOnDisaster(Boolean forcedOnDisaster) {
        this.forcedOnDisaster = forcedOnDisaster;
    }
    public Boolean isForcedOnDisaster() {
        return this.forcedOnDisaster;
    }
    public MetroclusterSwitchoverRequest withForcedOnDisaster(Boolean forcedOnDisaster) {
        this.forcedOnDisaster = forcedOnDisaster;
        return this;
    }

    /**  Skip a pre-check whose failure generally indicates that there 
would be some degree of data loss as a result of switchover. 
<ul> <li> This should only be used in situations where you are willing to 
        accept the loss of non-mirrored data</li> 
</ul>   **/
    @Input("override-vetoes")
    @Type("boolean")
    @Optional
    public void setOverrideVetoes(Boolean overrideVetoes) {
        this.overrideVetoes = overrideVetoes;
    }
    public Boolean isOverrideVetoes() {
        return this.overrideVetoes;
    }
    public MetroclusterSwitchoverRequest withOverrideVetoes(Boolean overrideVetoes) {
        this.overrideVetoes = overrideVetoes;
        return this;
    }

    /**  Select list of nodes that needs to be force retried.   <p> Attributes: non-creatable, non-modifiable</p> **/
    @Input("retry-failed-nodes")
    @Type("string[]")
    @Optional
    public void setRetryFailedNodes(List<String> retryFailedNodes) {
        // Stores the caller's list as given, so later changes the caller makes to it show up in
        // this request and in its hash code.
        this.retryFailedNodes = retryFailedNodes;
    }
    public List<String> getRetryFailedNodes() {
        return this.retryFailedNodes;
    }
    public MetroclusterSwitchoverRequest withRetryFailedNodes(List<String> retryFailedNodes) {
        this.retryFailedNodes = retryFailedNodes;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list is mutable and not backed by the
    // caller's array. Passing a null array throws NullPointerException from Arrays.asList.
    public MetroclusterSwitchoverRequest withRetryFailedNodes(String... retryFailedNodes) {
        this.retryFailedNodes = new ArrayList<String>(Arrays.asList(retryFailedNodes));
        return this;
    }

    /**  Simulate the switchover operation.   **/
    @Input("simulate")
    @Type("boolean")
    @Optional
    public void setSimulate(Boolean simulate) {
        this.simulate = simulate;
    }
    public Boolean isSimulate() {
        return this.simulate;
    }
    public MetroclusterSwitchoverRequest withSimulate(Boolean simulate) {
        this.simulate = simulate;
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
    // Stored and compared like any other field, even though the description says an external value
    // is ignored.
    public MetroclusterSwitchoverRequest withStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
        this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
        return this;
    }

    // EqualsBuilder compares the lists with List.equals, so element order matters: ["a","b"] and
    // ["b","a"] differ.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterSwitchoverRequest)) {
            return false;
        }
        MetroclusterSwitchoverRequest that = (MetroclusterSwitchoverRequest)obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.automatic, that.automatic);
        builder.append(this.forceNvfailAll, that.forceNvfailAll);
        builder.append(this.forcedOnDisaster, that.forcedOnDisaster);
        builder.append(this.overrideVetoes, that.overrideVetoes);
        builder.append(this.retryFailedNodes, that.retryFailedNodes);
        builder.append(this.simulate, that.simulate);
        builder.append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks);
        return builder.isEquals();
    }

    // Uses the same fields in the same order as equals; keep both lists in step when adding a
    // field.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.automatic);
        builder.append(this.forceNvfailAll);
        builder.append(this.forcedOnDisaster);
        builder.append(this.overrideVetoes);
        builder.append(this.retryFailedNodes);
        builder.append(this.simulate);
        builder.append(this.startOnNodeAndSkipNodeVersionChecks);
        return builder.toHashCode();
    }

}
