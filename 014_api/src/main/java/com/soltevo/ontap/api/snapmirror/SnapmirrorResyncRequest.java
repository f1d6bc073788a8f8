/*
 * Holds the inputs for the single-relationship "snapmirror-resync" call. The relationship can be
 * named by location strings or by cluster, vserver and volume names, with snapshot, rate, priority
 * and preserve settings alongside. Each field is set through an annotated setter or a chaining
 * with-method that returns this, and nothing is validated in the class. Every setter is marked
 * @Optional, so the annotations alone do not say which combination a caller must supply. The
 * class-level @Family lists four values while many setters carry a narrower subset, and @Errno
 * lists the error codes declared for the call; equals and hashCode cover all thirteen fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-resync")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EDEST_ISNOT_LOCAL_VOLUME",
        "EDEST_IS_CACHE_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_IS_STRIPED_VOLUME",
        "EDEST_IS_VOLUME_CLONE", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND",
        "ERELATION_IS_QUIESCED", "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_STRIPED_VOLUME",
        "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorResyncRequest implements APIRequest<SnapmirrorResyncResponse>, Serializable {

    // Fixed serialization version id; changing it breaks reading instances serialized with the
    // previous id.
    private static final long serialVersionUID = 1L;
    private String destinationCluster;
    private String destinationLocation;
    private String destinationSnapshot;
    private String destinationVolume;
    private String destinationVserver;
    private Long maxTransferRate;
    private Boolean preserve;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceSnapshot;
    private String sourceVolume;
    private String sourceVserver;
    private String transferPriority;

    /**
     * A name of the destination cluster
     */
    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDestinationCluster(String destinationCluster) {
        // Its @Family names only ontap-cluster, one of the four families listed on the class.
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return destinationCluster;
    }

    public SnapmirrorResyncRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * A destination path to a volume in the relationship.
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        // Carries no setter-level @Family, unlike destination-volume and destination-vserver,
        // which are limited to ontap-cluster and ontap-vserver.
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorResyncRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Input("destination-snapshot")
    @Type("string")
    @Optional
    @Family({"ontap-c", "vfiler"})
    public void setDestinationSnapshot(String destinationSnapshot) {
        // The only setter limited to ontap-c and vfiler, two families that none of the volume or
        // vserver setters list.
        this.destinationSnapshot = destinationSnapshot;
    }

    public String getDestinationSnapshot() {
        return destinationSnapshot;
    }

    public SnapmirrorResyncRequest withDestinationSnapshot(String destinationSnapshot) {
        this.destinationSnapshot = destinationSnapshot;
        return this;
    }

    /**
     * A name of the destination volume
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return destinationVolume;
    }

    public SnapmirrorResyncRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    /**
     * A name of the destination vserver.
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return destinationVserver;
    }

    public SnapmirrorResyncRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * The maximum transfer rate used when transferring data between volumes.
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        // Unlike max-transfer-rate on the iter request, this setter declares no @Range, though the
        // value is still held as a Long.
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorResyncRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("preserve")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setPreserve(Boolean preserve) {
        // Limited to ontap-cluster and ontap-vserver, so it does not list the ontap-c or vfiler
        // families that appear on the class.
        this.preserve = preserve;
    }

    // Returns the wrapper, so null when unset; unboxing that into a primitive boolean throws
    // NullPointerException.
    public Boolean isPreserve() {
        return preserve;
    }

    public SnapmirrorResyncRequest withPreserve(Boolean preserve) {
        this.preserve = preserve;
        return this;
    }

    /**
     * A name of the source cluster
     */
    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setSourceCluster(String sourceCluster) {
        // Like destination-cluster, limited to ontap-cluster alone.
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    public SnapmirrorResyncRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * A source path to the source volume.
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorResyncRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        // Carries no setter-level @Family, whereas destination-snapshot is limited to ontap-c and
        // vfiler.
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return sourceSnapshot;
    }

    public SnapmirrorResyncRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    /**
     * A name of the source volume
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public SnapmirrorResyncRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * A name of the source vserver
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public SnapmirrorResyncRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * Priority that can be set for data transfer.
     */
    @Input("transfer-priority")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setTransferPriority(String transferPriority) {
        // Declared here with type string, while the iter request declares transfer-priority as
        // sm-transfer-priority-enum; both hold a plain String.
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority() {
        return transferPriority;
    }

    public SnapmirrorResyncRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(obj instanceof SnapmirrorResyncRequest)) {
            return false;
        }
        SnapmirrorResyncRequest that = (SnapmirrorResyncRequest) obj;
        // All thirteen field pairs must match via equals, with two nulls counting as equal, so a
        // request naming the destination by location differs from one naming it by vserver and
        // volume.
        return new EqualsBuilder().append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationSnapshot, that.destinationSnapshot)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.preserve, that.preserve)
                .append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.sourceSnapshot, that.sourceSnapshot)
                .append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver)
                .append(this.transferPriority, that.transferPriority).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, keeping equal requests on equal
        // hash codes; the two field lists must change together.
        return new HashCodeBuilder().append(this.destinationCluster)
                .append(this.destinationLocation).append(this.destinationSnapshot)
                .append(this.destinationVolume).append(this.destinationVserver)
                .append(this.maxTransferRate).append(this.preserve).append(this.sourceCluster)
                .append(this.sourceLocation).append(this.sourceSnapshot).append(this.sourceVolume)
                .append(this.sourceVserver).append(this.transferPriority).toHashCode();
    }
}
