/*
 * Describes one disk's place in its aggregate: the names of the aggregate, plex, RAID group and
 * copy destination, seven status flags, and three progress percentages. It is a mutable bean with
 * sixteen optional fields that start as null. Each field has a setter carrying its element name
 * and declared type, a getter, and a chainable with-method that writes the same field. The flags
 * and percentages are independent fields, so nothing ties a zeroingPercentComplete value to
 * isZeroing being true. equals and hashCode cover all sixteen fields in the same order.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the aggregate that this disk is associated with
 */
@Typedef("disk-aggregate-info")
public class DiskAggregateInfo implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay readable while the field types hold; fields missing
     * from an older stream are read back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor sets anything, so every field is null until a setter or with-method assigns
     * it, and null stands for an element that was not present.
     */
    private String aggregateName;
    private String checksumType;
    private String copyDestinationClusterName;
    private String copyDestinationName;
    private Integer copyPercentComplete;
    /**
     * The seven flags are Boolean rather than boolean, so each has three states: true, false, or
     * null when unreported.
     */
    private Boolean mediaScrubbing;
    private Boolean offline;
    private Boolean prefailed;
    private Boolean reconstructing;
    private Boolean replacing;
    private Boolean zeroed;
    private Boolean zeroing;
    /**
     * Declared after the flags. equals and hashCode follow this same field order, and the computed
     * hash value depends on that order.
     */
    private String plexName;
    private String raidGroupName;
    private Integer reconstructPercentComplete;
    private Integer zeroingPercentComplete;

    /**
     * The name of the aggregate containing this disk
     * 
     * @param aggregateName
     */
    @Element("aggregate-name")
    @Type("string")
    @Optional
    public void setAggregateName(String aggregateName) {
        // Stored as given, including null or empty text; no link to plexName or raidGroupName is
        // checked here.
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return aggregateName;
    }

    /**
     * Writes the same field as the setter and returns this instance, so calls chain, e.g. new
     * DiskAggregateInfo().withAggregateName(a).withOffline(false). The object is changed in place,
     * not copied.
     */
    public DiskAggregateInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    /**
     * The checksum type of this disk
     * 
     * @param checksumType
     */
    @Element("checksum-type")
    @Type("string")
    @Optional
    @Internable
    public void setChecksumType(String checksumType) {
        // checksumType is the only plain-string field here marked @Internable; the other names
        // carry no such marker.
        this.checksumType = checksumType;
    }

    public String getChecksumType() {
        return checksumType;
    }

    public DiskAggregateInfo withChecksumType(String checksumType) {
        this.checksumType = checksumType;
        return this;
    }

    /**
     * Name of the cluster that holds the destination aggregate
     * 
     * @param copyDestinationClusterName
     */
    @Element("copy-destination-cluster-name")
    @Type("string")
    @Optional
    public void setCopyDestinationClusterName(String copyDestinationClusterName) {
        this.copyDestinationClusterName = copyDestinationClusterName;
    }

    public String getCopyDestinationClusterName() {
        return copyDestinationClusterName;
    }

    public DiskAggregateInfo withCopyDestinationClusterName(String copyDestinationClusterName) {
        this.copyDestinationClusterName = copyDestinationClusterName;
        return this;
    }

    /**
     * Name of the destination aggregate
     * 
     * @param copyDestinationName
     */
    @Element("copy-destination-name")
    @Type("string")
    @Optional
    public void setCopyDestinationName(String copyDestinationName) {
        this.copyDestinationName = copyDestinationName;
    }

    public String getCopyDestinationName() {
        return copyDestinationName;
    }

    public DiskAggregateInfo withCopyDestinationName(String copyDestinationName) {
        this.copyDestinationName = copyDestinationName;
        return this;
    }

    /**
     * If this disk is being copied, this field contains the percentage complete
     * 
     * @param copyPercentComplete
     */
    @Element("copy-percent-complete")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setCopyPercentComplete(Integer copyPercentComplete) {
        // The @Range bounds 0 to 100 are only declared metadata: setCopyPercentComplete(150)
        // stores 150, and null is accepted too.
        this.copyPercentComplete = copyPercentComplete;
    }

    public Integer getCopyPercentComplete() {
        return copyPercentComplete;
    }

    public DiskAggregateInfo withCopyPercentComplete(Integer copyPercentComplete) {
        this.copyPercentComplete = copyPercentComplete;
        return this;
    }

    /**
     * If this disk is being copied, this field indicates whether the copy is a media scrub
     * 
     * @param mediaScrubbing
     */
    @Element("is-media-scrubbing")
    @Type("boolean")
    @Optional
    public void setMediaScrubbing(Boolean mediaScrubbing) {
        // Per its doc this flag describes a copy, but it is stored apart from copyPercentComplete
        // and the copy names, so it can be set while they are null.
        this.mediaScrubbing = mediaScrubbing;
    }

    /**
     * Returns the Boolean itself. if (info.isMediaScrubbing()) unboxes it and throws
     * NullPointerException when the flag was never set, while
     * Boolean.TRUE.equals(info.isMediaScrubbing()) treats null as false.
     */
    public Boolean isMediaScrubbing() {
        return mediaScrubbing;
    }

    public DiskAggregateInfo withMediaScrubbing(Boolean mediaScrubbing) {
        this.mediaScrubbing = mediaScrubbing;
        return this;
    }

    /**
     * Whether the disk is offline or not
     * 
     * @param offline
     */
    @Element("is-offline")
    @Type("boolean")
    @Optional
    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public Boolean isOffline() {
        return offline;
    }

    public DiskAggregateInfo withOffline(Boolean offline) {
        this.offline = offline;
        return this;
    }

    /**
     * Whether the disk is prefailed or not
     * 
     * @param prefailed
     */
    @Element("is-prefailed")
    @Type("boolean")
    @Optional
    public void setPrefailed(Boolean prefailed) {
        this.prefailed = prefailed;
    }

    public Boolean isPrefailed() {
        return prefailed;
    }

    public DiskAggregateInfo withPrefailed(Boolean prefailed) {
        this.prefailed = prefailed;
        return this;
    }

    /**
     * Whether the disk is being reconstructed or not
     * 
     * @param reconstructing
     */
    @Element("is-reconstructing")
    @Type("boolean")
    @Optional
    public void setReconstructing(Boolean reconstructing) {
        this.reconstructing = reconstructing;
    }

    public Boolean isReconstructing() {
        return reconstructing;
    }

    public DiskAggregateInfo withReconstructing(Boolean reconstructing) {
        this.reconstructing = reconstructing;
        return this;
    }

    /**
     * Whether the disk is being replaced or not
     * 
     * @param replacing
     */
    @Element("is-replacing")
    @Type("boolean")
    @Optional
    public void setReplacing(Boolean replacing) {
        this.replacing = replacing;
    }

    public Boolean isReplacing() {
        return replacing;
    }

    public DiskAggregateInfo withReplacing(Boolean replacing) {
        this.replacing = replacing;
        return this;
    }

    /**
     * Whether the disk is zeroed or not
     * 
     * @param zeroed
     */
    @Element("is-zeroed")
    @Type("boolean")
    @Optional
    public void setZeroed(Boolean zeroed) {
        // zeroed and zeroing are separate fields with no check between them, so both can be true
        // at once, or both null.
        this.zeroed = zeroed;
    }

    public Boolean isZeroed() {
        return zeroed;
    }

    public DiskAggregateInfo withZeroed(Boolean zeroed) {
        this.zeroed = zeroed;
        return this;
    }

    /**
     * Whether the disk is being zeroed or not
     * 
     * @param zeroing
     */
    @Element("is-zeroing")
    @Type("boolean")
    @Optional
    public void setZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
    }

    public Boolean isZeroing() {
        return zeroing;
    }

    public DiskAggregateInfo withZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
        return this;
    }

    /**
     * The name of the plex containing this disk
     * 
     * @param plexName
     */
    @Element("plex-name")
    @Type("string")
    @Optional
    public void setPlexName(String plexName) {
        this.plexName = plexName;
    }

    public String getPlexName() {
        return plexName;
    }

    public DiskAggregateInfo withPlexName(String plexName) {
        this.plexName = plexName;
        return this;
    }

    /**
     * The name of the RAID group containing this disk
     * 
     * @param raidGroupName
     */
    @Element("raid-group-name")
    @Type("string")
    @Optional
    public void setRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
    }

    public String getRaidGroupName() {
        return raidGroupName;
    }

    public DiskAggregateInfo withRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
        return this;
    }

    /**
     * If this disk is being reconstructed, this field contains the percentage complete
     * 
     * @param reconstructPercentComplete
     */
    @Element("reconstruct-percent-complete")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setReconstructPercentComplete(Integer reconstructPercentComplete) {
        // Same unchecked 0-to-100 range as the copy percentage: whatever value is passed, null
        // included, is stored.
        this.reconstructPercentComplete = reconstructPercentComplete;
    }

    public Integer getReconstructPercentComplete() {
        return reconstructPercentComplete;
    }

    public DiskAggregateInfo withReconstructPercentComplete(Integer reconstructPercentComplete) {
        this.reconstructPercentComplete = reconstructPercentComplete;
        return this;
    }

    /**
     * If this disk is being zeroed, this field contains the percentage complete
     * 
     * @param zeroingPercentComplete
     */
    @Element("zeroing-percent-complete")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setZeroingPercentComplete(Integer zeroingPercentComplete) {
        // Nothing clears or adjusts this value when setZeroed or setZeroing changes, so a caller
        // must keep them consistent.
        this.zeroingPercentComplete = zeroingPercentComplete;
    }

    public Integer getZeroingPercentComplete() {
        return zeroingPercentComplete;
    }

    public DiskAggregateInfo withZeroingPercentComplete(Integer zeroingPercentComplete) {
        this.zeroingPercentComplete = zeroingPercentComplete;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference returns true at once, skipping all sixteen comparisons.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances are
        // still compared field by field.
        if (obj instanceof DiskAggregateInfo == false) {
            return false;
        }
        DiskAggregateInfo that = (DiskAggregateInfo) obj;
        // Compares all sixteen fields with null-safe equality and stops comparing after the first
        // difference. For example, two instances that differ only in offline, Boolean.TRUE against
        // null, are unequal even though every name matches.
        return new EqualsBuilder().append(this.aggregateName, that.aggregateName).append(this.checksumType, that.checksumType)
                .append(this.copyDestinationClusterName, that.copyDestinationClusterName).append(this.copyDestinationName, that.copyDestinationName)
                .append(this.copyPercentComplete, that.copyPercentComplete).append(this.mediaScrubbing, that.mediaScrubbing).append(this.offline, that.offline)
                .append(this.prefailed, that.prefailed).append(this.reconstructing, that.reconstructing).append(this.replacing, that.replacing).append(this.zeroed, that.zeroed)
                .append(this.zeroing, that.zeroing).append(this.plexName, that.plexName).append(this.raidGroupName, that.raidGroupName)
                .append(this.reconstructPercentComplete, that.reconstructPercentComplete).append(this.zeroingPercentComplete, that.zeroingPercentComplete).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances get equal hash codes. A
        // new field must be added to both methods. Mutating any field while the object is a map
        // key or a hash set member changes its hash, and lookups for that entry then fail.
        return new HashCodeBuilder().append(this.aggregateName).append(this.checksumType).append(this.copyDestinationClusterName).append(this.copyDestinationName)
                .append(this.copyPercentComplete).append(this.mediaScrubbing).append(this.offline).append(this.prefailed).append(this.reconstructing).append(this.replacing)
                .append(this.zeroed).append(this.zeroing).append(this.plexName).append(this.raidGroupName).append(this.reconstructPercentComplete)
                .append(this.zeroingPercentComplete).toHashCode();
    }
}
