/*
 * Holds the aggregate-level part of a cumulated efficiency report. It has one ratio kept as text
 * and two nullable Long counts, one for logical usage and one for physical usage. Values are set
 * either through plain setters, which carry the element, type and range annotations, or through
 * with-methods that assign the same field and return this for chaining. equals and hashCode cover
 * the same three fields in the same order, so instances behave as values in sets and maps.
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

@Typedef("aggr-efficiency-cumulated-aggr-info")
public class AggrEfficiencyCumulatedAggrInfo implements Serializable {
    /**
     * Kept at 1 while fields change, so Java serialization does not reject older streams over a
     * version mismatch; a field added later reads back as null from them.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as the string its annotation types it as; nothing here parses it, so any numeric use
     * or comparison is left to the caller.
     */
    private String aggrDataReductionStorageEfficiencyRatio;
    private Long aggrLogicalUsed;
    private Long aggrPhysicalUsed;
    
    @Element("aggr-data-reduction-storage-efficiency-ratio")
    @Type("string")
    @Optional
    public void setAggrDataReductionStorageEfficiencyRatio(String aggrDataReductionStorageEfficiencyRatio) {
        this.aggrDataReductionStorageEfficiencyRatio = aggrDataReductionStorageEfficiencyRatio;
    }
    
    public String getAggrDataReductionStorageEfficiencyRatio() {
        return aggrDataReductionStorageEfficiencyRatio;
    }
    
    public AggrEfficiencyCumulatedAggrInfo withAggrDataReductionStorageEfficiencyRatio(String aggrDataReductionStorageEfficiencyRatio) {
        this.aggrDataReductionStorageEfficiencyRatio = aggrDataReductionStorageEfficiencyRatio;
        return this;
    }
    
    /**
     * The declared range 0 to 2^63-1 is the whole non-negative span of a long; the setter itself
     * does not check it and stores negatives or null as given.
     */
    @Element("aggr-logical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setAggrLogicalUsed(Long aggrLogicalUsed) {
        this.aggrLogicalUsed = aggrLogicalUsed;
    }
    
    public Long getAggrLogicalUsed() {
        return aggrLogicalUsed;
    }
    
    /**
     * Same assignment as the setter but returns this, e.g. new
     * AggrEfficiencyCumulatedAggrInfo().withAggrLogicalUsed(10L).withAggrPhysicalUsed(4L) fills
     * both counts in one expression.
     */
    public AggrEfficiencyCumulatedAggrInfo withAggrLogicalUsed(Long aggrLogicalUsed) {
        this.aggrLogicalUsed = aggrLogicalUsed;
        return this;
    }
    
    @Element("aggr-physical-used")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setAggrPhysicalUsed(Long aggrPhysicalUsed) {
        this.aggrPhysicalUsed = aggrPhysicalUsed;
    }
    
    public Long getAggrPhysicalUsed() {
        return aggrPhysicalUsed;
    }
    
    public AggrEfficiencyCumulatedAggrInfo withAggrPhysicalUsed(Long aggrPhysicalUsed) {
        this.aggrPhysicalUsed = aggrPhysicalUsed;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // subclasses pass this test.
        if(!(obj instanceof AggrEfficiencyCumulatedAggrInfo)) {
            return false;
        }
        
        AggrEfficiencyCumulatedAggrInfo that = (AggrEfficiencyCumulatedAggrInfo) obj;
        // EqualsBuilder treats two nulls as equal, so two freshly built records with no field set
        // compare equal.
        return new EqualsBuilder()
            .append(this.aggrDataReductionStorageEfficiencyRatio, that.aggrDataReductionStorageEfficiencyRatio)
            .append(this.aggrLogicalUsed, that.aggrLogicalUsed)
            .append(this.aggrPhysicalUsed, that.aggrPhysicalUsed)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal records hash alike; a new field has
        // to be added to both methods.
        return new HashCodeBuilder()
            .append(this.aggrDataReductionStorageEfficiencyRatio)
            .append(this.aggrLogicalUsed)
            .append(this.aggrPhysicalUsed)
            .toHashCode();
    }
}
