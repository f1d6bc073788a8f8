/*
 * Carries the inputs of a snapmirror-promote call: a source and a destination, each given by
 * cluster, vserver, volume and a location string. Callers fill it through the setters or the
 * chained with-methods, and the generic parameter pairs it with SnapmirrorPromoteResponse. Every
 * input is optional and starts as null. The class never checks which inputs are set or whether the
 * location strings agree with the cluster, vserver and volume names. Equality and hashing cover
 * all eight strings.
 */
package com.soltevo.ontap.api.snapmirror;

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

/**
 * The errno list gives the error names this API declares. The response class repeats the same
 * list, so if you change one, keep the other in step.
 */
@Api("snapmirror-promote")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_DEST_SAME", "ESOURCE_ISNOT_RW_VOLUME", "ESOURCE_IS_DIFFERENT", "ESRC_VOL_LOCKED", "ETRANSFER_IN_PROGRESS", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorPromoteRequest implements APIRequest<SnapmirrorPromoteResponse>, Serializable  {

    private static final long serialVersionUID = 1L;

    // The four destination fields mirror the four source fields below, with the same types and the
    // same optional string inputs.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // Source fields. Nothing here stops a source from naming the same place as the destination;
    // the declared errno list includes ESOURCE_DEST_SAME for that case.
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    // Each setter carries the element name, the string type and @Optional. A null value simply
    // leaves that input unset.
    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    public SnapmirrorPromoteRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return this.destinationLocation;
    }

    public SnapmirrorPromoteRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return this.destinationVolume;
    }

    public SnapmirrorPromoteRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @Input("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return this.destinationVserver;
    }

    public SnapmirrorPromoteRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorPromoteRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return this.sourceLocation;
    }

    public SnapmirrorPromoteRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return this.sourceVolume;
    }

    public SnapmirrorPromoteRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return this.sourceVserver;
    }

    public SnapmirrorPromoteRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    // Any other instance, or null, gives false before the cast. The eight strings are then
    // compared with null-safe equals, so two requests with the same unset fields are equal.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnapmirrorPromoteRequest)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SnapmirrorPromoteRequest rhs = (SnapmirrorPromoteRequest) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.destinationCluster, rhs.destinationCluster)
            .append(this.destinationLocation, rhs.destinationLocation)
            .append(this.destinationVolume, rhs.destinationVolume)
            .append(this.destinationVserver, rhs.destinationVserver)
            .append(this.sourceCluster, rhs.sourceCluster)
            .append(this.sourceLocation, rhs.sourceLocation)
            .append(this.sourceVolume, rhs.sourceVolume)
            .append(this.sourceVserver, rhs.sourceVserver)
            .isEquals();
    }

    // Appends the same eight fields in the same order as equals, which keeps hashCode consistent
    // with it.
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.destinationCluster)
            .append(this.destinationLocation)
            .append(this.destinationVolume)
            .append(this.destinationVserver)
            .append(this.sourceCluster)
            .append(this.sourceLocation)
            .append(this.sourceVolume)
            .append(this.sourceVserver)
            .toHashCode();
    }

}
