/*
 * Request bean for the cluster-image-update call, gathering the inputs sent when starting an
 * update: three Boolean flags, a list of node names, a package version, a pause-after value and a
 * stabilize time in minutes. Each input has a setter carrying the annotation metadata plus a
 * with-method that returns this for chaining. equals and hashCode cover all seven fields in the
 * same order.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

/** 
* Initiates an update of the software image on the cluster. 
* When 'estimate-only' is specified, the duration of the update is estimated.
*/
@Api("cluster-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_CAPABILITY_CHECK_FAILED","E_CAPABILITY_NOT_CLUSTERWIDE","E_DOUBLE_HOP_NODES_UNSUPPORTED","E_INVALID_HA_PAIR_LIST","E_UPDATE_IN_PROGRESS","E_VALIDATION_CHECKS_FAILED_WITH_ERROR","E_VALIDATION_CHECKS_FAILED_WITH_WARNING"})
public class ClusterImageUpdateRequest implements APIRequest<ClusterImageUpdateResponse>, Serializable{
    private static final long serialVersionUID = 1L;

    // Boxed flags keep three states: null means the input was not set, distinct from an explicit
    // false.
    private Boolean estimateOnly;
    private Boolean forceRolling;
    private Boolean ignoreValidationWarning;
    // Stores the caller's list as is from setNodes or withNodes(List); only the varargs form makes
    // its own copy.
    private List<String> nodes;
    private String packageVersion;
    private String pauseAfter;
    // Held as a Long although the declared wire type is integer; no range is declared.
    private Long stabilizeMinutes;


    @Input("estimate-only")
    @Type("boolean")
    @Optional
    public void setEstimateOnly(Boolean $estimateOnly) {
        estimateOnly = $estimateOnly;
    }

    // Boolean getters use the is prefix yet return the boxed value, so unboxing a null result into
    // a boolean throws NullPointerException.
    public Boolean isEstimateOnly() {
        return estimateOnly;
    }
    
    public ClusterImageUpdateRequest withEstimateOnly(Boolean $estimateOnly) {
        estimateOnly = $estimateOnly;
        return this;
    }


    @Input("force-rolling")
    @Type("boolean")
    @Optional
    public void setForceRolling(Boolean $forceRolling) {
        forceRolling = $forceRolling;
    }

    public Boolean isForceRolling() {
        return forceRolling;
    }
    
    public ClusterImageUpdateRequest withForceRolling(Boolean $forceRolling) {
        forceRolling = $forceRolling;
        return this;
    }


    @Input("ignore-validation-warning")
    @Type("boolean")
    @Optional
    public void setIgnoreValidationWarning(Boolean $ignoreValidationWarning) {
        ignoreValidationWarning = $ignoreValidationWarning;
    }

    public Boolean isIgnoreValidationWarning() {
        return ignoreValidationWarning;
    }
    
    public ClusterImageUpdateRequest withIgnoreValidationWarning(Boolean $ignoreValidationWarning) {
        ignoreValidationWarning = $ignoreValidationWarning;
        return this;
    }


    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> $nodes) {
        nodes = $nodes;
    }

    public List<String> getNodes() {
        return nodes;
    }
    
    public ClusterImageUpdateRequest withNodes(List<String> $nodes) {
        nodes = $nodes;
        return this;
    }
    
    // Copies the arguments into a new ArrayList; withNodes("n1", "n2") stores a two-element list,
    // and a call with no arguments stores an empty list rather than null.
    public ClusterImageUpdateRequest withNodes(String... $nodes) {
        nodes = new ArrayList<String>(Arrays.asList($nodes));
        return this;
    }


    // The one input of the seven without the Optional annotation, so it is declared required,
    // though the setter itself accepts null.
    @Input("package-version")
    @Type("string")
    public void setPackageVersion(String $packageVersion) {
        packageVersion = $packageVersion;
    }

    public String getPackageVersion() {
        return packageVersion;
    }
    
    public ClusterImageUpdateRequest withPackageVersion(String $packageVersion) {
        packageVersion = $packageVersion;
        return this;
    }


    // Internable appears only on this input among the seven.
    @Input("pause-after")
    @Type("non-disruptive-update-pause-after")
    @Optional
    @Internable
    public void setPauseAfter(String $pauseAfter) {
        pauseAfter = $pauseAfter;
    }

    public String getPauseAfter() {
        return pauseAfter;
    }
    
    public ClusterImageUpdateRequest withPauseAfter(String $pauseAfter) {
        pauseAfter = $pauseAfter;
        return this;
    }


    @Input("stabilize-minutes")
    @Type("integer")
    @Optional
    public void setStabilizeMinutes(Long $stabilizeMinutes) {
        // Stored unchanged, so zero or negative values pass the setter.
        stabilizeMinutes = $stabilizeMinutes;
    }

    public Long getStabilizeMinutes() {
        return stabilizeMinutes;
    }
    
    public ClusterImageUpdateRequest withStabilizeMinutes(Long $stabilizeMinutes) {
        stabilizeMinutes = $stabilizeMinutes;
        return this;
    }


    @Override
    public boolean equals(Object obj){
        if(obj == this)
            return true;

        if(!(obj instanceof ClusterImageUpdateRequest))
            return false;

        ClusterImageUpdateRequest rhs = (ClusterImageUpdateRequest) obj;
        // nodes compares by List.equals, so the same names in a different order make two requests
        // unequal.
        return new EqualsBuilder()
                    .append(estimateOnly, rhs.estimateOnly)
                    .append(forceRolling, rhs.forceRolling)
                    .append(ignoreValidationWarning, rhs.ignoreValidationWarning)
                    .append(nodes, rhs.nodes)
                    .append(packageVersion, rhs.packageVersion)
                    .append(pauseAfter, rhs.pauseAfter)
                    .append(stabilizeMinutes, rhs.stabilizeMinutes)
                    .isEquals();
    }


    @Override
    public int hashCode(){
        // Appends the seven fields in the order equals uses, so equal requests hash alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(estimateOnly);
        hcb.append(forceRolling);
        hcb.append(ignoreValidationWarning);
        hcb.append(nodes);
        hcb.append(packageVersion);
        hcb.append(pauseAfter);
        hcb.append(stabilizeMinutes);
        return hcb.toHashCode();
    }


    
}
