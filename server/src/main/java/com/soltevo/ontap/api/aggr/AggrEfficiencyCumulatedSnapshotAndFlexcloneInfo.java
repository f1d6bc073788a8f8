/*
 * Holds the snapshot and flexclone part of a cumulated efficiency report. It has logical and
 * physical usage counts for flexclone volumes and for snapshots, plus one combined ratio kept as
 * text. All five fields are optional and nullable. Each has a setter carrying its element, type
 * and, for the counts, range annotations, plus a getter and a with-method that returns this.
 * equals and hashCode compare the five fields in one fixed order, so the record behaves as a
 * value.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-efficiency-cumulated-snapshot-and-flexclone-info")
public class AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The four Long counts form two logical/physical pairs, one for flexclone volumes and one for
     * snapshots; nothing here relates a pair's values, so any ratio between them is the caller's
     * to compute.
     */
    private Long flexcloneVolumeLogicalUsed;
    private Long flexcloneVolumePhysicalUsed;
    /**
     * A single ratio string covers snapshots and flexclone volumes together, as its one element
     * name shows; it is stored unparsed.
     */
    private String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
    private Long snapshotLogicalUsed;
    private Long snapshotPhysicalUsed;
    
    /**
     * The range 0 to 2^63-1 tops out at Long.MAX_VALUE; the setter does not enforce it and stores
     * any Long, including null.
     */
    @Element("flexclone-volume-logical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setFlexcloneVolumeLogicalUsed(Long flexcloneVolumeLogicalUsed) {
        this.flexcloneVolumeLogicalUsed = flexcloneVolumeLogicalUsed;
    }
    
    public Long getFlexcloneVolumeLogicalUsed() {
        return flexcloneVolumeLogicalUsed;
    }
    
    /**
     * e.g. withFlexcloneVolumeLogicalUsed(100L).withFlexcloneVolumePhysicalUsed(40L) sets both
     * halves of the flexclone pair on one instance in one expression.
     */
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo withFlexcloneVolumeLogicalUsed(Long flexcloneVolumeLogicalUsed) {
        this.flexcloneVolumeLogicalUsed = flexcloneVolumeLogicalUsed;
        return this;
    }
    
    @Element("flexclone-volume-physical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setFlexcloneVolumePhysicalUsed(Long flexcloneVolumePhysicalUsed) {
        this.flexcloneVolumePhysicalUsed = flexcloneVolumePhysicalUsed;
    }
    
    public Long getFlexcloneVolumePhysicalUsed() {
        return flexcloneVolumePhysicalUsed;
    }
    
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo withFlexcloneVolumePhysicalUsed(Long flexcloneVolumePhysicalUsed) {
        this.flexcloneVolumePhysicalUsed = flexcloneVolumePhysicalUsed;
        return this;
    }
    
    /**
     * Unlike the four counts, this string element declares no range.
     */
    @Element("snapshot-flexclone-volume-data-reduction-storage-efficiency-ratio")
    @Type("string")
    @Optional
    public void setSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio(String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio) {
        this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio = snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
    }
    
    public String getSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio() {
        return snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
    }
    
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo withSnapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio(String snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio) {
        this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio = snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio;
        return this;
    }
    
    @Element("snapshot-logical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSnapshotLogicalUsed(Long snapshotLogicalUsed) {
        this.snapshotLogicalUsed = snapshotLogicalUsed;
    }
    
    public Long getSnapshotLogicalUsed() {
        return snapshotLogicalUsed;
    }
    
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo withSnapshotLogicalUsed(Long snapshotLogicalUsed) {
        this.snapshotLogicalUsed = snapshotLogicalUsed;
        return this;
    }
    
    @Element("snapshot-physical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSnapshotPhysicalUsed(Long snapshotPhysicalUsed) {
        this.snapshotPhysicalUsed = snapshotPhysicalUsed;
    }
    
    public Long getSnapshotPhysicalUsed() {
        return snapshotPhysicalUsed;
    }
    
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo withSnapshotPhysicalUsed(Long snapshotPhysicalUsed) {
        this.snapshotPhysicalUsed = snapshotPhysicalUsed;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Null fails the instanceof test, so equals(null) returns false.
        if(!(obj instanceof AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo)) {
            return false;
        }
        
        AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo that = (AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo) obj;
        // EqualsBuilder compares objects with equals, so the Long fields match by value even
        // outside the small boxed-value cache: 100000L in both records compares equal.
        return new EqualsBuilder()
            .append(this.flexcloneVolumeLogicalUsed, that.flexcloneVolumeLogicalUsed)
            .append(this.flexcloneVolumePhysicalUsed, that.flexcloneVolumePhysicalUsed)
            .append(this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio, that.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio)
            .append(this.snapshotLogicalUsed, that.snapshotLogicalUsed)
            .append(this.snapshotPhysicalUsed, that.snapshotPhysicalUsed)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Must list the same five fields as equals; leaving one out of either method would break
        // the hashCode contract for equal records.
        return new HashCodeBuilder()
            .append(this.flexcloneVolumeLogicalUsed)
            .append(this.flexcloneVolumePhysicalUsed)
            .append(this.snapshotFlexcloneVolumeDataReductionStorageEfficiencyRatio)
            .append(this.snapshotLogicalUsed)
            .append(this.snapshotPhysicalUsed)
            .toHashCode();
    }
}
