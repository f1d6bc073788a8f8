/*
 * Holds the values of a "raidgroup-size-info" element: a default, a maximum and a minimum size,
 * plus a raid type string. Each field has a setter, a getter and a with-method that sets the same
 * field and returns this, so calls chain on one mutable instance rather than building copies. The
 * setters check nothing and store null or out-of-range values as given.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("raidgroup-size-info")
public class RaidgroupSizeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer defaultSize;

    private Integer maximumSize;

    private Long minimumSize;

    private String raidtype;

    /**
     * The declared range is 6 to 16, but this setter does not enforce it, so setDefaultSize(4)
     * stores 4.
     */
    @Element("default-size")
    @Type("integer")
    @Range(min="6", max="16")
    public void setDefaultSize(Integer defaultSize) {
        this.defaultSize = defaultSize;
    }

    public Integer getDefaultSize() {
        return this.defaultSize;
    }

    public RaidgroupSizeInfo withDefaultSize(Integer defaultSize) {
        this.defaultSize = defaultSize;
        return this;
    }

    @Element("maximum-size")
    @Type("integer")
    @Range(min="6", max="28")
    public void setMaximumSize(Integer maximumSize) {
        this.maximumSize = maximumSize;
    }

    public Integer getMaximumSize() {
        return this.maximumSize;
    }

    public RaidgroupSizeInfo withMaximumSize(Integer maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    /**
     * Unlike the other two sizes this one is a Long and has no declared range, so comparing it
     * with getMaximumSize needs both values unboxed to a common type first.
     */
    @Element("minimum-size")
    @Type("integer")
    public void setMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
    }

    public Long getMinimumSize() {
        return this.minimumSize;
    }

    public RaidgroupSizeInfo withMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    @Element("raidtype")
    @Type("string")
    @Internable
    public void setRaidtype(String raidtype) {
        this.raidtype = raidtype;
    }

    public String getRaidtype() {
        return this.raidtype;
    }

    public RaidgroupSizeInfo withRaidtype(String raidtype) {
        this.raidtype = raidtype;
        return this;
    }

    /**
     * Equal only when all four fields match, with two nulls counting as a match; boxed values are
     * compared with equals, not by identity.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RaidgroupSizeInfo)) return false;
        RaidgroupSizeInfo that = (RaidgroupSizeInfo)obj;
        return new EqualsBuilder()
                .append(this.defaultSize, that.defaultSize)
                .append(this.maximumSize, that.maximumSize)
                .append(this.minimumSize, that.minimumSize)
                .append(this.raidtype, that.raidtype)
                .isEquals();
    }

    /**
     * Hashes the same four fields that equals compares; because with-methods mutate in place,
     * changing an instance held as a HashMap key makes it unfindable.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.defaultSize)
                .append(this.maximumSize)
                .append(this.minimumSize)
                .append(this.raidtype)
                .toHashCode();
    }
}
