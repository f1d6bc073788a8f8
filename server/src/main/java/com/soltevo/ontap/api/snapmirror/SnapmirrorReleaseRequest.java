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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Single-relationship release. It covers more families than the iterating form, but several inputs
 * below are limited to the cluster and vserver families.
 */
@Api("snapmirror-release")
@Family(value={"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "EREL_SRC_INFO_NOT_FOUND", "ESNAPMIRRORERR", "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_DST_VSERVER_LOCAL", "EVSERVERDR_SRC_IS_NOT_LOCAL", "EVSERVER_OP_NOT_ALLOWED", "E_JOB_EXISTS"})
public class SnapmirrorReleaseRequest implements APIRequest<SnapmirrorReleaseResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The location fields carry no extra @Family, so they apply on all four families. The volume,
    // vserver and id fields apply only on ontap-cluster and ontap-vserver.
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // The relationship can be named by this id or by the source and destination fields. No field
    // here is required, so this class does not enforce which combination is sent.
    private String relationshipId;
    // Boolean so that null omits the element. This input is declared only for the ontap-cluster
    // and ontap-vserver families.
    private Boolean relationshipInfoOnly;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

        
    /**
     * Returns the destination-location element.
     * @return The destination-location
     */
    public String getDestinationLocation() {
        return destinationLocation;
    }

    /**
     * Sets a new destination-location element.
     * @param destinationLocation The destination-location to set
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    /**
     * Set the destination-location element.
     * @param destinationLocation The destination-location to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

        
    /**
     * Returns the destination-volume element.
     * @return The destination-volume
     */
    public String getDestinationVolume() {
        return destinationVolume;
    }

    /**
     * Sets a new destination-volume element.
     * @param destinationVolume The destination-volume to set
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    /**
     * Set the destination-volume element.
     * @param destinationVolume The destination-volume to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

        
    /**
     * Returns the destination-vserver element.
     * @return The destination-vserver
     */
    public String getDestinationVserver() {
        return destinationVserver;
    }

    /**
     * Sets a new destination-vserver element.
     * @param destinationVserver The destination-vserver to set
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    /**
     * Set the destination-vserver element.
     * @param destinationVserver The destination-vserver to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

        
    /**
     * Returns the relationship-id element.
     * @return The relationship-id
     */
    public String getRelationshipId() {
        return relationshipId;
    }

    /**
     * Sets a new relationship-id element.
     * A unique system-wide identifier for a SnapMirror relationship.
     * @param relationshipId The relationship-id to set
     */
    @Input("relationship-id")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    /**
     * Set the relationship-id element.
     * @param relationshipId The relationship-id to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
        return this;
    }

        
    /**
     * Returns the relationship-info-only element.
     * @return The relationship-info-only
     */
    public Boolean isRelationshipInfoOnly() {
        return relationshipInfoOnly;
    }

    /**
     * Sets a new relationship-info-only element.
     * @param relationshipInfoOnly The relationship-info-only to set
     */
    @Input("relationship-info-only")
    @Type("boolean")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
    }

    /**
     * Set the relationship-info-only element.
     * @param relationshipInfoOnly The relationship-info-only to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
        return this;
    }

        
    /**
     * Returns the source-location element.
     * @return The source-location
     */
    public String getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Sets a new source-location element.
     * @param sourceLocation The source-location to set
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    /**
     * Set the source-location element.
     * @param sourceLocation The source-location to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

        
    /**
     * Returns the source-volume element.
     * @return The source-volume
     */
    public String getSourceVolume() {
        return sourceVolume;
    }

    /**
     * Sets a new source-volume element.
     * @param sourceVolume The source-volume to set
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    /**
     * Set the source-volume element.
     * @param sourceVolume The source-volume to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

        
    /**
     * Returns the source-vserver element.
     * @return The source-vserver
     */
    public String getSourceVserver() {
        return sourceVserver;
    }

    /**
     * Sets a new source-vserver element.
     * @param sourceVserver The source-vserver to set
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    /**
     * Set the source-vserver element.
     * @param sourceVserver The source-vserver to set
     * @return SnapmirrorReleaseRequest object for method chaining.
     */
    public SnapmirrorReleaseRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapmirrorReleaseRequest)) {
            return false;
        }

        SnapmirrorReleaseRequest that = (SnapmirrorReleaseRequest) obj;
        // Every input takes part in equality, so requests naming the same relationship in
        // different ways, for example by id or by location, are not equal.
        return new EqualsBuilder().append(destinationLocation, that.destinationLocation)
            .append(destinationVolume, that.destinationVolume)
            .append(destinationVserver, that.destinationVserver)
            .append(relationshipId, that.relationshipId)
            .append(relationshipInfoOnly, that.relationshipInfoOnly)
            .append(sourceLocation, that.sourceLocation)
            .append(sourceVolume, that.sourceVolume)
            .append(sourceVserver, that.sourceVserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(destinationLocation)
            .append(destinationVolume)
            .append(destinationVserver)
            .append(relationshipId)
            .append(relationshipInfoOnly)
            .append(sourceLocation)
            .append(sourceVolume)
            .append(sourceVserver)
            .toHashCode();
    }

}
