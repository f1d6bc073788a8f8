/*
 * Describes the input of a snapmirror-promote call as eight optional strings. They name the source
 * side and the destination side of the relationship, each by cluster, Vserver, volume and a
 * location string. The class declares SnapmirrorPromoteResponse as its paired response type and
 * carries the same API name, family and error-code list as that response. Each property has an
 * annotated setter giving its input element name, a getter and a chaining with-method. equals and
 * hashCode compare all eight fields.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "snapmirror-promote")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EANOTHER_OP_ACTIVE", 
"EAPIPRIVILEGE", 
"EDEST_ISNOT_LOCAL_VOLUME", 
"EDEST_VOL_LOCKED", 
"EINTERNALERROR", 
"EOBJECTNOTFOUND", 
"ESOURCE_DEST_SAME", 
"ESOURCE_ISNOT_RW_VOLUME", 
"ESOURCE_IS_DIFFERENT", 
"ESRC_VOL_LOCKED", 
"ETRANSFER_IN_PROGRESS", 
"EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorPromoteRequest implements APIRequest<SnapmirrorPromoteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // All eight fields start null and every setter is marked optional, so an empty request can be
    // built. Nothing in this class checks that the location strings and the cluster, Vserver and
    // volume fields are given together or agree with each other.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    /**
     * Destination cluster for the snapmirror relationship to promote.
     * 
     */
    @Input(value = "destination-cluster")
	@Type(value = "string")
    @Optional
	public void setDestinationCluster(String destinationCluster) {
        // Plain assignment with no validation: null clears the value, and an empty string is kept
        // as given.
        this.destinationCluster = destinationCluster;
    }
    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    // Returns this so a request can be assembled in one expression, e.g. new
    // SnapmirrorPromoteRequest().withDestinationVserver(v).withDestinationVolume(d).
    public SnapmirrorPromoteRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * Destination location for the snapmirror relationship to
     * promote.
     * 
     */
    @Input(value = "destination-location")
	@Type(value = "string")
    @Optional
	public void setDestinationLocation(String destinationLocation) {
        // No check is made against the destination cluster, Vserver or volume fields; the two
        // forms are stored independently.
        this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
        return this.destinationLocation;
    }

    public SnapmirrorPromoteRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * Destination volume for the snapmirror relationship to
     * promote.
     * 
     */
    @Input(value = "destination-volume")
	@Type(value = "string")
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

    /**
     * Destination Vserver for the snapmirror relationship to
     * promote.
     * 
     */
    @Input(value = "destination-vserver")
	@Type(value = "string")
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

    /**
     * Source cluster for the snapmirror relationship to promote.
     * 
     */
    @Input(value = "source-cluster")
	@Type(value = "string")
    @Optional
	public void setSourceCluster(String sourceCluster) {
        // Source fields mirror the destination fields one for one, with the same unchecked
        // assignment.
        this.sourceCluster = sourceCluster;
    }
    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorPromoteRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * Source location for the snapmirror relationship to promote.
     * 
     */
    @Input(value = "source-location")
	@Type(value = "string")
    @Optional
	public void setSourceLocation(String sourceLocation) {
        // Like destinationLocation, stored without comparing it to the other source fields.
        this.sourceLocation = sourceLocation;
    }
    public String getSourceLocation() {
        return this.sourceLocation;
    }

    public SnapmirrorPromoteRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * Source volume for the snapmirror relationship to promote.
     * 
     */
    @Input(value = "source-volume")
	@Type(value = "string")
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

    /**
     * Source Vserver for the snapmirror relationship to promote.
     * 
     */
    @Input(value = "source-vserver")
	@Type(value = "string")
    @Optional
	public void setSourceVserver(String sourceVserver) {
        // The last of the eight setters; like the others it keeps whatever string or null it is
        // given.
        this.sourceVserver = sourceVserver;
    }
    public String getSourceVserver() {
        return this.sourceVserver;
    }

    public SnapmirrorPromoteRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false; subclass instances can pass this
        // check.
        if (!(obj instanceof SnapmirrorPromoteRequest)) {
            return false;
        }
        SnapmirrorPromoteRequest rhs = ((SnapmirrorPromoteRequest) obj);
        // Each pair is compared with null-safe equals, so a field left null on both sides counts
        // as a match. For example, two requests that set only the same destinationVolume are
        // equal.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.destinationCluster, rhs.destinationCluster);
        equalsBuilder.append(this.destinationLocation, rhs.destinationLocation);
        equalsBuilder.append(this.destinationVolume, rhs.destinationVolume);
        equalsBuilder.append(this.destinationVserver, rhs.destinationVserver);
        equalsBuilder.append(this.sourceCluster, rhs.sourceCluster);
        equalsBuilder.append(this.sourceLocation, rhs.sourceLocation);
        equalsBuilder.append(this.sourceVolume, rhs.sourceVolume);
        equalsBuilder.append(this.sourceVserver, rhs.sourceVserver);
        return equalsBuilder.isEquals();
    }

	@Override
    public int hashCode() {
        // Uses the same eight fields in the same order as equals, keeping equal requests on equal
        // hash codes.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.destinationCluster);
        hashCodeBuilder.append(this.destinationLocation);
        hashCodeBuilder.append(this.destinationVolume);
        hashCodeBuilder.append(this.destinationVserver);
        hashCodeBuilder.append(this.sourceCluster);
        hashCodeBuilder.append(this.sourceLocation);
        hashCodeBuilder.append(this.sourceVolume);
        hashCodeBuilder.append(this.sourceVserver);
        return hashCodeBuilder.toHashCode();
    }

}
