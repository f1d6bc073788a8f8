package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for snapmirror-restore, limited to the cluster families. The declared errors cover
 * destination checks such as a locked, clone, cache or load-sharing destination volume.
 */
@Api("snapmirror-restore")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_CACHE_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_IS_VOLUME_CLONE", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_IS_DIFFERENT"})
public class SnapmirrorRestoreRequest implements APIRequest<SnapmirrorRestoreResponse>, Serializable {

    // Fixed at 1; keep it in step with any change to the serialized fields.
    private static final long serialVersionUID = 1L;

    // Boxed; null omits the element, which differs from sending false.
    private Boolean cleanUpFailure;
    // Cluster names let source and destination be given apart from the location strings.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // Boxed flag; read it through isDisableStorageEfficiency, which may return null.
    private Boolean disableStorageEfficiency;
    // Long, not Integer, because the declared upper bound 2^32-1 is 4294967295, above
    // Integer.MAX_VALUE (2147483647).
    private Long maxTransferRate;
    private String sourceCluster;
    private String sourceLocation;
    // Names the snapshot to restore from; when it is null the element is omitted.
    private String sourceSnapshot;
    private String sourceVolume;
    private String sourceVserver;
    // Its wire type is sm-transfer-priority-enum, but it is held as a String with no check here,
    // so any text passes until the server rejects it.
    private String transferPriority;
    // Declared as a string on the wire, so counts are passed as text and not parsed here.
    private String tries;

    /**
     * <p>Corresponds to the &lt;clean-up-failure&gt; element.</p>
     * @param cleanUpFailure <p>Associated with type Boolean, optional on the request + response.</p>
     */
    @Input("clean-up-failure")
    @Type("boolean")
    @Optional
    public void setCleanUpFailure(Boolean cleanUpFailure) {
        this.cleanUpFailure = cleanUpFailure;
    }
    /**
     * @see #setCleanUpFailure(Boolean)
     */
    public Boolean isCleanUpFailure() {
        return cleanUpFailure;
    }
    /**
     * @see #setCleanUpFailure(Boolean)
     */
    public SnapmirrorRestoreRequest withCleanUpFailure(Boolean cleanUpFailure) {
        this.cleanUpFailure = cleanUpFailure;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-cluster&gt; element.</p>
     * @param destinationCluster <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    /**
     * @see #setDestinationCluster(String)
     */
    public String getDestinationCluster() {
        return destinationCluster;
    }
    /**
     * @see #setDestinationCluster(String)
     */
    public SnapmirrorRestoreRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-location&gt; element.</p>
     * @param destinationLocation <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    /**
     * @see #setDestinationLocation(String)
     */
    public String getDestinationLocation() {
        return destinationLocation;
    }
    /**
     * @see #setDestinationLocation(String)
     */
    public SnapmirrorRestoreRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-volume&gt; element.</p>
     * @param destinationVolume <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }
    /**
     * @see #setDestinationVolume(String)
     */
    public String getDestinationVolume() {
        return destinationVolume;
    }
    /**
     * @see #setDestinationVolume(String)
     */
    public SnapmirrorRestoreRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-vserver&gt; element.</p>
     * @param destinationVserver <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    /**
     * @see #setDestinationVserver(String)
     */
    public String getDestinationVserver() {
        return destinationVserver;
    }
    /**
     * @see #setDestinationVserver(String)
     */
    public SnapmirrorRestoreRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;disable-storage-efficiency&gt; element.</p>
     * @param disableStorageEfficiency <p>Associated with type Boolean, optional on the request + response.</p>
     */
    @Input("disable-storage-efficiency")
    @Type("boolean")
    @Optional
    public void setDisableStorageEfficiency(Boolean disableStorageEfficiency) {
        this.disableStorageEfficiency = disableStorageEfficiency;
    }
    /**
     * @see #setDisableStorageEfficiency(Boolean)
     */
    public Boolean isDisableStorageEfficiency() {
        return disableStorageEfficiency;
    }
    /**
     * @see #setDisableStorageEfficiency(Boolean)
     */
    public SnapmirrorRestoreRequest withDisableStorageEfficiency(Boolean disableStorageEfficiency) {
        this.disableStorageEfficiency = disableStorageEfficiency;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;max-transfer-rate&gt; element.</p>
     * @param maxTransferRate <p>Associated with type Long, optional on the request + response.</p>
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        // The 0 to 2^32-1 range is only declared; this setter accepts negative values and anything
        // up to Long.MAX_VALUE.
        this.maxTransferRate = maxTransferRate;
    }
    /**
     * @see #setMaxTransferRate(Long)
     */
    public Long getMaxTransferRate() {
        return maxTransferRate;
    }
    /**
     * @see #setMaxTransferRate(Long)
     */
    public SnapmirrorRestoreRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-cluster&gt; element.</p>
     * @param sourceCluster <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }
    /**
     * @see #setSourceCluster(String)
     */
    public String getSourceCluster() {
        return sourceCluster;
    }
    /**
     * @see #setSourceCluster(String)
     */
    public SnapmirrorRestoreRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-location&gt; element.</p>
     * @param sourceLocation <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    /**
     * @see #setSourceLocation(String)
     */
    public String getSourceLocation() {
        return sourceLocation;
    }
    /**
     * @see #setSourceLocation(String)
     */
    public SnapmirrorRestoreRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-snapshot&gt; element.</p>
     * @param sourceSnapshot <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }
    /**
     * @see #setSourceSnapshot(String)
     */
    public String getSourceSnapshot() {
        return sourceSnapshot;
    }
    /**
     * @see #setSourceSnapshot(String)
     */
    public SnapmirrorRestoreRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-volume&gt; element.</p>
     * @param sourceVolume <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }
    /**
     * @see #setSourceVolume(String)
     */
    public String getSourceVolume() {
        return sourceVolume;
    }
    /**
     * @see #setSourceVolume(String)
     */
    public SnapmirrorRestoreRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-vserver&gt; element.</p>
     * @param sourceVserver <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }
    /**
     * @see #setSourceVserver(String)
     */
    public String getSourceVserver() {
        return sourceVserver;
    }
    /**
     * @see #setSourceVserver(String)
     */
    public SnapmirrorRestoreRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;transfer-priority&gt; element.</p>
     * @param transferPriority <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("transfer-priority")
    @Type("sm-transfer-priority-enum")
    @Optional
    @Internable
    public void setTransferPriority(String transferPriority) {
        // Marked @Internable; the value is stored as given with no enum check here.
        this.transferPriority = transferPriority;
    }
    /**
     * @see #setTransferPriority(String)
     */
    public String getTransferPriority() {
        return transferPriority;
    }
    /**
     * @see #setTransferPriority(String)
     */
    public SnapmirrorRestoreRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;tries&gt; element.</p>
     * @param tries <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("tries")
    @Type("string")
    @Optional
    public void setTries(String tries) {
        // Stored verbatim; the text is not checked to be numeric.
        this.tries = tries;
    }
    /**
     * @see #setTries(String)
     */
    public String getTries() {
        return tries;
    }
    /**
     * @see #setTries(String)
     */
    public SnapmirrorRestoreRequest withTries(String tries) {
        this.tries = tries;
        return this;
    }

    // Value equality across all fourteen inputs, including the boxed flags, so null and false are
    // not equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorRestoreRequest)) {
            return false;
        }
        SnapmirrorRestoreRequest that = (SnapmirrorRestoreRequest) obj;
        return new EqualsBuilder()
                       .append(this.cleanUpFailure, that.cleanUpFailure)
                       .append(this.destinationCluster, that.destinationCluster)
                       .append(this.destinationLocation, that.destinationLocation)
                       .append(this.destinationVolume, that.destinationVolume)
                       .append(this.destinationVserver, that.destinationVserver)
                       .append(this.disableStorageEfficiency, that.disableStorageEfficiency)
                       .append(this.maxTransferRate, that.maxTransferRate)
                       .append(this.sourceCluster, that.sourceCluster)
                       .append(this.sourceLocation, that.sourceLocation)
                       .append(this.sourceSnapshot, that.sourceSnapshot)
                       .append(this.sourceVolume, that.sourceVolume)
                       .append(this.sourceVserver, that.sourceVserver)
                       .append(this.transferPriority, that.transferPriority)
                       .append(this.tries, that.tries)
                       .isEquals();
    }

    // Uses the same fields as equals; adding a field to one without the other breaks hash-based
    // collections.
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.cleanUpFailure)
                       .append(this.destinationCluster)
                       .append(this.destinationLocation)
                       .append(this.destinationVolume)
                       .append(this.destinationVserver)
                       .append(this.disableStorageEfficiency)
                       .append(this.maxTransferRate)
                       .append(this.sourceCluster)
                       .append(this.sourceLocation)
                       .append(this.sourceSnapshot)
                       .append(this.sourceVolume)
                       .append(this.sourceVserver)
                       .append(this.transferPriority)
                       .append(this.tries)
                       .toHashCode();
    }
}
