/*
 * Pairs a RAID type string with a minimum disk count and exposes each through a setter, a getter
 * and a chainable with* method that calls the setter. Neither setter carries the Optional marker
 * used elsewhere in the package. equals and hashCode cover both fields, so two instances with the
 * same pair compare and hash alike.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("min-aggr-disk-count-info")
public class MinAggrDiskCountInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer is enough here because the declared range is only 1 to 7; the setter itself stores
     * any Integer or null without checking it.
     */
    private Integer minimumDiskCount;
    private String raidType;


    /**
     * 
     * 
     * @param minimumDiskCount
     *            minimum required disks
     */
    @Element("minimum-disk-count")
    @Type("integer")
    @Range(min = "1", max = "7")
    public void setMinimumDiskCount(final Integer minimumDiskCount) {
        this.minimumDiskCount = minimumDiskCount;
    }

    public Integer getMinimumDiskCount() {
        return this.minimumDiskCount;
    }

    public MinAggrDiskCountInfo withMinimumDiskCount(
            final Integer minimumDiskCount) {
        this.setMinimumDiskCount(minimumDiskCount);
        return this;
    }

    
    /**
     * 
     * 
     * @param raidType
     *            raid type for the aggregate
     */
    @Element("raid-type")
    @Type("string")
    @Internable
    public void setRaidType(final String raidType) {
        // Apart from the extra Internable marker, this is a single direct assignment like the
        // other setters.
        this.raidType = raidType;
    }

    public String getRaidType() {
        return this.raidType;
    }

    public MinAggrDiskCountInfo withRaidType(final String raidType) {
        this.setRaidType(raidType);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MinAggrDiskCountInfo)) {
            return false;
        }
        MinAggrDiskCountInfo rhs = ((MinAggrDiskCountInfo) obj);
        // Two instances with the same raid type, where one has a count of 3 and the other has
        // null, are unequal, because null only equals null.
        return new EqualsBuilder()
                      .append(this.minimumDiskCount, rhs.minimumDiskCount)
                      .append(this.raidType, rhs.raidType)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null, the result is 17 × 37 × 37 = 23273: the seed is multiplied once
        // per null field. Equal pairs always hash alike because the same two fields feed equals.
        return new HashCodeBuilder()
                       .append(this.minimumDiskCount)
                       .append(this.raidType)
                       .toHashCode();
    }

}
