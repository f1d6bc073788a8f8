/*
 * Describes space use for one aggregate together with a list of per-volume records, as a
 * serializable bean filled through annotated setters or chained with* calls. Of the setters, only
 * size-bssm-nvlog-used is marked @Optional. No code here enforces that, so any field may still be
 * null. The volumes list is a shared reference unless it is built by the varargs overload, which
 * copies into a new ArrayList. equals and hashCode cover all thirteen fields, including the list,
 * in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-space-info")
public class AggrSpaceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain String name of the aggregate. It is compared with equals, so any difference in case or
     * whitespace makes two beans unequal.
     */
    private String aggregateName;
    /**
     * Sizes and the volume count use BigInteger because their declared ceiling 2^64-1 does not fit
     * in a signed long.
     */
    private BigInteger sizeAsisUsed;
    private BigInteger sizeBssmNvlogUsed;
    private BigInteger sizeFree;
    private BigInteger sizeImageBackupUsed;
    private BigInteger sizeMetadata;
    private BigInteger sizeNominal;
    private BigInteger sizeSnapUsed;
    private BigInteger sizeUsed;
    private BigInteger sizeVolumeAllocated;
    private BigInteger sizeVolumeUsed;
    /**
     * Stored independently of volumes. Nothing here keeps it equal to volumes.size(), so a bean
     * with volumeCount 3 and only two list entries is accepted.
     */
    private BigInteger volumeCount;
    private List<VolumeSpaceInfo> volumes;

    @Element("aggregate-name")
    @Type("string")
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }
    public String getAggregateName() {
        return aggregateName;
    }
    public AggrSpaceInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    @Element("size-asis-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeAsisUsed(BigInteger sizeAsisUsed) {
        this.sizeAsisUsed = sizeAsisUsed;
    }
    public BigInteger getSizeAsisUsed() {
        return sizeAsisUsed;
    }
    public AggrSpaceInfo withSizeAsisUsed(BigInteger sizeAsisUsed) {
        this.sizeAsisUsed = sizeAsisUsed;
        return this;
    }

    @Element("size-bssm-nvlog-used")
    @Type("integer")
    @Optional @Range(min="0", max="2^64-1")
    public void setSizeBssmNvlogUsed(BigInteger sizeBssmNvlogUsed) {
        this.sizeBssmNvlogUsed = sizeBssmNvlogUsed;
    }
    public BigInteger getSizeBssmNvlogUsed() {
        return sizeBssmNvlogUsed;
    }
    public AggrSpaceInfo withSizeBssmNvlogUsed(BigInteger sizeBssmNvlogUsed) {
        this.sizeBssmNvlogUsed = sizeBssmNvlogUsed;
        return this;
    }

    @Element("size-free")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeFree(BigInteger sizeFree) {
        this.sizeFree = sizeFree;
    }
    public BigInteger getSizeFree() {
        return sizeFree;
    }
    public AggrSpaceInfo withSizeFree(BigInteger sizeFree) {
        this.sizeFree = sizeFree;
        return this;
    }

    @Element("size-image-backup-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeImageBackupUsed(BigInteger sizeImageBackupUsed) {
        this.sizeImageBackupUsed = sizeImageBackupUsed;
    }
    public BigInteger getSizeImageBackupUsed() {
        return sizeImageBackupUsed;
    }
    public AggrSpaceInfo withSizeImageBackupUsed(BigInteger sizeImageBackupUsed) {
        this.sizeImageBackupUsed = sizeImageBackupUsed;
        return this;
    }

    @Element("size-metadata")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeMetadata(BigInteger sizeMetadata) {
        this.sizeMetadata = sizeMetadata;
    }
    public BigInteger getSizeMetadata() {
        return sizeMetadata;
    }
    public AggrSpaceInfo withSizeMetadata(BigInteger sizeMetadata) {
        this.sizeMetadata = sizeMetadata;
        return this;
    }

    @Element("size-nominal")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeNominal(BigInteger sizeNominal) {
        this.sizeNominal = sizeNominal;
    }
    public BigInteger getSizeNominal() {
        return sizeNominal;
    }
    public AggrSpaceInfo withSizeNominal(BigInteger sizeNominal) {
        this.sizeNominal = sizeNominal;
        return this;
    }

    @Element("size-snap-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeSnapUsed(BigInteger sizeSnapUsed) {
        this.sizeSnapUsed = sizeSnapUsed;
    }
    public BigInteger getSizeSnapUsed() {
        return sizeSnapUsed;
    }
    public AggrSpaceInfo withSizeSnapUsed(BigInteger sizeSnapUsed) {
        this.sizeSnapUsed = sizeSnapUsed;
        return this;
    }

    @Element("size-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeUsed(BigInteger sizeUsed) {
        this.sizeUsed = sizeUsed;
    }
    public BigInteger getSizeUsed() {
        return sizeUsed;
    }
    public AggrSpaceInfo withSizeUsed(BigInteger sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    @Element("size-volume-allocated")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeVolumeAllocated(BigInteger sizeVolumeAllocated) {
        this.sizeVolumeAllocated = sizeVolumeAllocated;
    }
    public BigInteger getSizeVolumeAllocated() {
        return sizeVolumeAllocated;
    }
    public AggrSpaceInfo withSizeVolumeAllocated(BigInteger sizeVolumeAllocated) {
        this.sizeVolumeAllocated = sizeVolumeAllocated;
        return this;
    }

    @Element("size-volume-used")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSizeVolumeUsed(BigInteger sizeVolumeUsed) {
        this.sizeVolumeUsed = sizeVolumeUsed;
    }
    public BigInteger getSizeVolumeUsed() {
        return sizeVolumeUsed;
    }
    public AggrSpaceInfo withSizeVolumeUsed(BigInteger sizeVolumeUsed) {
        this.sizeVolumeUsed = sizeVolumeUsed;
        return this;
    }

    @Element("volume-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setVolumeCount(BigInteger volumeCount) {
        this.volumeCount = volumeCount;
    }
    public BigInteger getVolumeCount() {
        return volumeCount;
    }
    public AggrSpaceInfo withVolumeCount(BigInteger volumeCount) {
        this.volumeCount = volumeCount;
        return this;
    }

    /**
     * The array type volume-space-info[] maps to a List. The setter keeps the caller's list
     * reference, so changes the caller later makes to that list show through this bean and through
     * its equals and hashCode.
     */
    @Element("volumes")
    @Type("volume-space-info[]")
    public void setVolumes(List<VolumeSpaceInfo> volumes) {
        this.volumes = volumes;
    }
    public List<VolumeSpaceInfo> getVolumes() {
        return volumes;
    }
    /**
     * Shares the caller's list just as the setter does. A bare null argument matches both
     * withVolumes overloads, so a caller must cast it to pick one.
     */
    public AggrSpaceInfo withVolumes(List<VolumeSpaceInfo> volumes) {
        this.volumes = volumes;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so later writes to the array are not seen and the
     * stored list can grow. Called with no arguments, it stores an empty list, not null.
     */
    public AggrSpaceInfo withVolumes(VolumeSpaceInfo... volumes) {
        this.volumes = new ArrayList<>(Arrays.asList(volumes));
        return this;
    }

    /**
     * The list field compares with List.equals, so the same volumes in a different order make two
     * beans unequal, and a null list differs from an empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSpaceInfo)) { return false; }
        AggrSpaceInfo that = (AggrSpaceInfo)obj;
        return new EqualsBuilder().
            append(aggregateName, that.aggregateName).
            append(sizeAsisUsed, that.sizeAsisUsed).
            append(sizeBssmNvlogUsed, that.sizeBssmNvlogUsed).
            append(sizeFree, that.sizeFree).
            append(sizeImageBackupUsed, that.sizeImageBackupUsed).
            append(sizeMetadata, that.sizeMetadata).
            append(sizeNominal, that.sizeNominal).
            append(sizeSnapUsed, that.sizeSnapUsed).
            append(sizeUsed, that.sizeUsed).
            append(sizeVolumeAllocated, that.sizeVolumeAllocated).
            append(sizeVolumeUsed, that.sizeVolumeUsed).
            append(volumeCount, that.volumeCount).
            append(volumes, that.volumes).
            isEquals();
    }

    /**
     * Must append exactly the fields that equals compares. The list contributes its own hashCode,
     * which depends on element order and on each VolumeSpaceInfo's hashCode.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(aggregateName).
            append(sizeAsisUsed).
            append(sizeBssmNvlogUsed).
            append(sizeFree).
            append(sizeImageBackupUsed).
            append(sizeMetadata).
            append(sizeNominal).
            append(sizeSnapUsed).
            append(sizeUsed).
            append(sizeVolumeAllocated).
            append(sizeVolumeUsed).
            append(volumeCount).
            append(volumes).
            toHashCode();
    }
}
