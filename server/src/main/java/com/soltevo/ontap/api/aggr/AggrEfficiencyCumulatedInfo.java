/*
 * Groups the sections of a cumulated efficiency report into one record: additional details,
 * aggregate, snapshot-and-flexclone, volume and total. Each section is its own typed object, and
 * each is optional. A response holds one of these records, and callers reach the numbers one level
 * down, for example getAggrEfficiencyCumulatedAggrInfo().getAggrLogicalUsed(). Setters carry the
 * element annotations, and with-methods assign the same field and return this. equals and hashCode
 * walk all five sections in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-efficiency-cumulated-info")
public class AggrEfficiencyCumulatedInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Any section field is null when that element was never set, so each getter's result needs a
     * null check before a caller goes down into it.
     */
    private AggrEfficiencyCumulatedAdditionalDetailsInfo aggrEfficiencyCumulatedAdditionalDetailsInfo;
    private AggrEfficiencyCumulatedAggrInfo aggrEfficiencyCumulatedAggrInfo;
    private AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo;
    private AggrEfficiencyCumulatedVolumeInfo aggrEfficiencyCumulatedVolumeInfo;
    private AggrEfficiencyTotalCumulatedInfo aggrEfficiencyTotalCumulatedInfo;
    
    /**
     * Assigns the reference as given, so the section object is shared with the caller, and
     * changing it afterwards changes this record too.
     */
    @Element("aggr-efficiency-cumulated-additional-details-info")
    @Type("aggr-efficiency-cumulated-additional-details-info")
    @Optional
    public void setAggrEfficiencyCumulatedAdditionalDetailsInfo(AggrEfficiencyCumulatedAdditionalDetailsInfo aggrEfficiencyCumulatedAdditionalDetailsInfo) {
        this.aggrEfficiencyCumulatedAdditionalDetailsInfo = aggrEfficiencyCumulatedAdditionalDetailsInfo;
    }
    
    public AggrEfficiencyCumulatedAdditionalDetailsInfo getAggrEfficiencyCumulatedAdditionalDetailsInfo() {
        return aggrEfficiencyCumulatedAdditionalDetailsInfo;
    }
    
    public AggrEfficiencyCumulatedInfo withAggrEfficiencyCumulatedAdditionalDetailsInfo(AggrEfficiencyCumulatedAdditionalDetailsInfo aggrEfficiencyCumulatedAdditionalDetailsInfo) {
        this.aggrEfficiencyCumulatedAdditionalDetailsInfo = aggrEfficiencyCumulatedAdditionalDetailsInfo;
        return this;
    }
    
    /**
     * The element and type name match the Typedef on AggrEfficiencyCumulatedAggrInfo, which is how
     * this field is tied to that class.
     */
    @Element("aggr-efficiency-cumulated-aggr-info")
    @Type("aggr-efficiency-cumulated-aggr-info")
    @Optional
    public void setAggrEfficiencyCumulatedAggrInfo(AggrEfficiencyCumulatedAggrInfo aggrEfficiencyCumulatedAggrInfo) {
        this.aggrEfficiencyCumulatedAggrInfo = aggrEfficiencyCumulatedAggrInfo;
    }
    
    public AggrEfficiencyCumulatedAggrInfo getAggrEfficiencyCumulatedAggrInfo() {
        return aggrEfficiencyCumulatedAggrInfo;
    }
    
    /**
     * Returns this, so a record can be built in one expression, e.g. new
     * AggrEfficiencyCumulatedInfo().withAggrEfficiencyCumulatedAggrInfo(a).withAggrEfficiencyCumulatedSnapshotAndFlexcloneInfo(s).
     */
    public AggrEfficiencyCumulatedInfo withAggrEfficiencyCumulatedAggrInfo(AggrEfficiencyCumulatedAggrInfo aggrEfficiencyCumulatedAggrInfo) {
        this.aggrEfficiencyCumulatedAggrInfo = aggrEfficiencyCumulatedAggrInfo;
        return this;
    }
    
    /**
     * The type name matches the Typedef on AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo.
     */
    @Element("aggr-efficiency-cumulated-snapshot-and-flexclone-info")
    @Type("aggr-efficiency-cumulated-snapshot-and-flexclone-info")
    @Optional
    public void setAggrEfficiencyCumulatedSnapshotAndFlexcloneInfo(AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo) {
        this.aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo = aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo;
    }
    
    public AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo getAggrEfficiencyCumulatedSnapshotAndFlexcloneInfo() {
        return aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo;
    }
    
    public AggrEfficiencyCumulatedInfo withAggrEfficiencyCumulatedSnapshotAndFlexcloneInfo(AggrEfficiencyCumulatedSnapshotAndFlexcloneInfo aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo) {
        this.aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo = aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo;
        return this;
    }
    
    @Element("aggr-efficiency-cumulated-volume-info")
    @Type("aggr-efficiency-cumulated-volume-info")
    @Optional
    public void setAggrEfficiencyCumulatedVolumeInfo(AggrEfficiencyCumulatedVolumeInfo aggrEfficiencyCumulatedVolumeInfo) {
        this.aggrEfficiencyCumulatedVolumeInfo = aggrEfficiencyCumulatedVolumeInfo;
    }
    
    public AggrEfficiencyCumulatedVolumeInfo getAggrEfficiencyCumulatedVolumeInfo() {
        return aggrEfficiencyCumulatedVolumeInfo;
    }
    
    public AggrEfficiencyCumulatedInfo withAggrEfficiencyCumulatedVolumeInfo(AggrEfficiencyCumulatedVolumeInfo aggrEfficiencyCumulatedVolumeInfo) {
        this.aggrEfficiencyCumulatedVolumeInfo = aggrEfficiencyCumulatedVolumeInfo;
        return this;
    }
    
    @Element("aggr-efficiency-total-cumulated-info")
    @Type("aggr-efficiency-total-cumulated-info")
    @Optional
    public void setAggrEfficiencyTotalCumulatedInfo(AggrEfficiencyTotalCumulatedInfo aggrEfficiencyTotalCumulatedInfo) {
        this.aggrEfficiencyTotalCumulatedInfo = aggrEfficiencyTotalCumulatedInfo;
    }
    
    public AggrEfficiencyTotalCumulatedInfo getAggrEfficiencyTotalCumulatedInfo() {
        return aggrEfficiencyTotalCumulatedInfo;
    }
    
    public AggrEfficiencyCumulatedInfo withAggrEfficiencyTotalCumulatedInfo(AggrEfficiencyTotalCumulatedInfo aggrEfficiencyTotalCumulatedInfo) {
        this.aggrEfficiencyTotalCumulatedInfo = aggrEfficiencyTotalCumulatedInfo;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Null and objects of other classes fail instanceof and give false.
        if(!(obj instanceof AggrEfficiencyCumulatedInfo)) {
            return false;
        }
        
        AggrEfficiencyCumulatedInfo that = (AggrEfficiencyCumulatedInfo) obj;
        // The comparison goes as deep as each section class's own equals. For the aggregate and
        // snapshot-and-flexclone sections that means field by field, so two records built from
        // separately created sections with equal fields compare equal. Sections that are null on
        // both sides also match.
        return new EqualsBuilder()
            .append(this.aggrEfficiencyCumulatedAdditionalDetailsInfo, that.aggrEfficiencyCumulatedAdditionalDetailsInfo)
            .append(this.aggrEfficiencyCumulatedAggrInfo, that.aggrEfficiencyCumulatedAggrInfo)
            .append(this.aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo, that.aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo)
            .append(this.aggrEfficiencyCumulatedVolumeInfo, that.aggrEfficiencyCumulatedVolumeInfo)
            .append(this.aggrEfficiencyTotalCumulatedInfo, that.aggrEfficiencyTotalCumulatedInfo)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Covers the same five fields in the same order as equals; a field added to one method
        // must go into the other, or equal records could hash differently.
        return new HashCodeBuilder()
            .append(this.aggrEfficiencyCumulatedAdditionalDetailsInfo)
            .append(this.aggrEfficiencyCumulatedAggrInfo)
            .append(this.aggrEfficiencyCumulatedSnapshotAndFlexcloneInfo)
            .append(this.aggrEfficiencyCumulatedVolumeInfo)
            .append(this.aggrEfficiencyTotalCumulatedInfo)
            .toHashCode();
    }
}
