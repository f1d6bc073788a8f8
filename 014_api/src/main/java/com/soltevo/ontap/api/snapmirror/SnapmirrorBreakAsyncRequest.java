/*
 * Holds the inputs of one snapmirror-break-async call as a mutable bean: eight optional strings
 * that name the source and destination sides of a relationship by cluster, vserver, volume and
 * location. Each field has three accessors that share it: a setter that carries the wire
 * annotations, a plain getter, and a with-method that assigns the field and returns this, so
 * values can be chained onto one instance. The APIRequest type parameter ties the request to
 * SnapmirrorBreakAsyncResponse, which carries the same @Api name. Both equals and hashCode read
 * all eight fields, so two requests that name the same endpoints compare equal and hash alike.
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

/**
 * Breaks the relationship between a SnapMirror destination and its source.
 */

@Api("snapmirror-break-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED"})
public class SnapmirrorBreakAsyncRequest implements APIRequest<SnapmirrorBreakAsyncResponse>, Serializable {

    // The id is fixed here so the JVM does not derive one from the class shape, and adding an
    // accessor does not by itself make earlier serialized streams unreadable.
    private static final long serialVersionUID = 1L;
    
    // Every field starts as null and stays null unless set, and all eight are marked @Optional, so
    // nothing in this class forces either side to be named.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    /**
     * The destination cluster name of the SnapMirror relationship.
     * 
     */
    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        // Stores the reference as given, with no trimming, validation or null check, so an empty
        // string is kept as it is.
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    // Writes the same field as the setter and returns this instance, not a copy, so a chain such
    // as withDestinationVserver(a).withDestinationVolume(b) fills one object.
    public SnapmirrorBreakAsyncRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * Destination location
     * 
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return this.destinationLocation;
    }

    public SnapmirrorBreakAsyncRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * The destination volume of the SnapMirror relationship.
     * 
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return this.destinationVolume;
    }

    public SnapmirrorBreakAsyncRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    /**
     * The destination vserver of the SnapMirror relationship.
     * 
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return this.destinationVserver;
    }

    public SnapmirrorBreakAsyncRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * The source cluster name of the SnapMirror relationship.
     * 
     */
    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorBreakAsyncRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * Source location
     * 
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return this.sourceLocation;
    }

    public SnapmirrorBreakAsyncRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * The source volume of the SnapMirror relationship.
     * 
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return this.sourceVolume;
    }

    public SnapmirrorBreakAsyncRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * The source vserver of the SnapMirror relationship.
     * 
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return this.sourceVserver;
    }

    public SnapmirrorBreakAsyncRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once when an instance is compared with itself, skipping the
        // field-by-field comparison.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing,
        // and instances of subclasses also pass this test.
        if (!(obj instanceof SnapmirrorBreakAsyncRequest))
            return false;

        SnapmirrorBreakAsyncRequest that = (SnapmirrorBreakAsyncRequest) obj;
        // EqualsBuilder compares each pair in a null-safe way, so two fresh requests with every
        // field null are equal, and a single differing field makes the result false.
        return new EqualsBuilder().append(destinationCluster, that.destinationCluster)
                .append(destinationLocation, that.destinationLocation)
	        .append(destinationVolume, that.destinationVolume)
		.append(destinationVserver, that.destinationVserver)
		.append(sourceCluster, that.sourceCluster)
	        .append(sourceLocation, that.sourceLocation)
	        .append(sourceVolume, that.sourceVolume)
		.append(sourceVserver, that.sourceVserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields as equals and must stay in step with it, because a field
        // that is hashed but not compared would let equal requests produce different hash codes.
        return new HashCodeBuilder().append(destinationCluster)
                .append(destinationLocation)
	        .append(destinationVolume)
		.append(destinationVserver)
		.append(sourceCluster)
	        .append(sourceLocation)
	        .append(sourceVolume)
		.append(sourceVserver)
	 .toHashCode();
    }
}
