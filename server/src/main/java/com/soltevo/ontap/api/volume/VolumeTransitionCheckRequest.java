/*
 * Holds the inputs of the volume-transition-check call as a mutable bean. Each input has a setter,
 * a getter and a chaining with-method that read or write one private field, so calls can come in
 * any order and a later call overwrites an earlier one. The setter annotations bind each field to
 * its wire name and type, and only source-node and volumes lack @Optional. The request is typed to
 * VolumeTransitionCheckResponse, and equals and hashCode cover all six inputs.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-transition-check")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","EONTAPI_ENOSPC","EONTAPI_ESYSTEMERR","EVOLTRANSERROR","EVOLTRANWARNING","EVOLUMENOTONLINE","EVOL_TOO_MANY","EVSERVERNOTFOUND"})
public class VolumeTransitionCheckRequest implements APIRequest<VolumeTransitionCheckResponse>, Serializable
{
    // Fixed serialization version: if fields are added or removed without changing it, old
    // serialized forms still load, and the fields that do not match are left at their defaults.
    private static final long serialVersionUID = 1L;

    /*** Destination vserver name. ***/
    private String destinationVserverName;

    /*** Non disruptive transition. ***/
    private Boolean nonDisruptive;

    /*** Operation type. ***/
    private String operationType;

    /*** Perform all the job executions and overriding the warnings or not ***/
    private Boolean overrideWarnings;

    /*** Source node name. ***/
    private String sourceNode;

    /*** Volume and volume specific parameters for transition ***/
    private List<VolumeTransitionVolinfo> volumes;

    @Input("destination-vserver-name")
    @Type("string")
    @Optional
    public void setDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
    }
    public String getDestinationVserverName() {
        return destinationVserverName;
    }
    public VolumeTransitionCheckRequest withDestinationVserverName(String destinationVserverName) {
        this.destinationVserverName = destinationVserverName;
        return this;
    }

    @Input("non-disruptive")
    @Type("boolean")
    @Optional
    public void setNonDisruptive(Boolean nonDisruptive) {
        this.nonDisruptive = nonDisruptive;
    }
    // Returns the boxed value as stored, so it is null when never set; in equals a null and an
    // explicit false count as different requests.
    public Boolean isNonDisruptive() {
        return nonDisruptive;
    }
    public VolumeTransitionCheckRequest withNonDisruptive(Boolean nonDisruptive) {
        this.nonDisruptive = nonDisruptive;
        return this;
    }

    @Input("operation-type")
    @Type("string")
    @Optional
    @Internable
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
    public String getOperationType() {
        return operationType;
    }
    public VolumeTransitionCheckRequest withOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    @Input("override-warnings")
    @Type("boolean")
    @Optional
    public void setOverrideWarnings(Boolean overrideWarnings) {
        this.overrideWarnings = overrideWarnings;
    }
    public Boolean isOverrideWarnings() {
        return overrideWarnings;
    }
    public VolumeTransitionCheckRequest withOverrideWarnings(Boolean overrideWarnings) {
        this.overrideWarnings = overrideWarnings;
        return this;
    }

    // Unlike the string inputs above, source-node carries no @Optional, so it and volumes are the
    // inputs this request declares as required.
    @Input("source-node")
    @Type("string")
    public void setSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
    }
    public String getSourceNode() {
        return sourceNode;
    }
    public VolumeTransitionCheckRequest withSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
        return this;
    }

    @Input("volumes")
    @Type("volume-transition-volinfo[]")
    public void setVolumes(List<VolumeTransitionVolinfo> volumes) {
        this.volumes = volumes;
    }
    public List<VolumeTransitionVolinfo> getVolumes() {
        return volumes;
    }
    public VolumeTransitionCheckRequest withVolumes(List<VolumeTransitionVolinfo> volumes) {
        this.volumes = volumes;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the result can grow and is not tied to the
    // varargs array; withVolumes(a, b) gives [a, b], and a call with no arguments gives an empty
    // list, not null.
    public VolumeTransitionCheckRequest withVolumes(VolumeTransitionVolinfo... volumes) {
        this.volumes = new ArrayList<VolumeTransitionVolinfo>(Arrays.asList(volumes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionCheckRequest))
            return false;
        VolumeTransitionCheckRequest that = (VolumeTransitionCheckRequest) obj;
        return new EqualsBuilder()
            .append(this.destinationVserverName, that.destinationVserverName)
            .append(this.nonDisruptive, that.nonDisruptive)
            .append(this.operationType, that.operationType)
            .append(this.overrideWarnings, that.overrideWarnings)
            .append(this.sourceNode, that.sourceNode)
            .append(this.volumes, that.volumes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationVserverName)
            .append(this.nonDisruptive)
            .append(this.operationType)
            .append(this.overrideWarnings)
            .append(this.sourceNode)
            .append(this.volumes)
            .toHashCode();
    }
}
