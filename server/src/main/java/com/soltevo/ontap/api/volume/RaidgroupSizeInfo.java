/*
 * Carries seven nullable values, each bound to a "raidgroup-size-info" element name by annotations
 * on its setter. Those annotations also declare the element's type, whether it is optional, and an
 * allowed range for two of the integers. Values arrive through plain setters or through
 * with-methods that set the same field and return this instance, so calls chain while building one
 * object. Nothing is validated or derived here, and equals and hashCode both cover all seven
 * fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("raidgroup-size-info")
public class RaidgroupSizeInfo implements Serializable {

    /**
     * Fixed version id; changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    private Integer defaultSize;

    /**
     * The range bounds are declared metadata only; the setter itself stores any value, null
     * included, so 3 or 40 is kept as given.
     */
    @Element("default-size")
    @Type("integer")
    @Range(min = "6", max = "16")
    public void setDefaultSize(Integer defaultSize) {
        this.defaultSize = defaultSize;
    }

    public Integer getDefaultSize() {
        return defaultSize;
    }

    /**
     * Mutates and returns this same object rather than a copy, so
     * withDefaultSize(8).withRaidtype(t) fills one instance.
     */
    public RaidgroupSizeInfo withDefaultSize(Integer defaultSize) {
        this.defaultSize = defaultSize;
        return this;
    }

    private String disktype;

    @Element("disktype")
    @Type("string")
    @Optional
    @Internable
    public void setDisktype(String disktype) {
        this.disktype = disktype;
    }

    public String getDisktype() {
        return disktype;
    }

    public RaidgroupSizeInfo withDisktype(String disktype) {
        this.disktype = disktype;
        return this;
    }

    private Long maximumDiskCapacity;

    /**
     * Declared with the "size" type and held as a Long, unlike the Integer counts.
     */
    @Element("maximum-disk-capacity")
    @Type("size")
    @Optional
    public void setMaximumDiskCapacity(Long maximumDiskCapacity) {
        this.maximumDiskCapacity = maximumDiskCapacity;
    }

    public Long getMaximumDiskCapacity() {
        return maximumDiskCapacity;
    }

    public RaidgroupSizeInfo withMaximumDiskCapacity(Long maximumDiskCapacity) {
        this.maximumDiskCapacity = maximumDiskCapacity;
        return this;
    }

    private Integer maximumSize;

    @Element("maximum-size")
    @Type("integer")
    @Range(min = "6", max = "28")
    public void setMaximumSize(Integer maximumSize) {
        this.maximumSize = maximumSize;
    }

    public Integer getMaximumSize() {
        return maximumSize;
    }

    public RaidgroupSizeInfo withMaximumSize(Integer maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    private Long minimumDiskCapacity;

    @Element("minimum-disk-capacity")
    @Type("size")
    @Optional
    public void setMinimumDiskCapacity(Long minimumDiskCapacity) {
        this.minimumDiskCapacity = minimumDiskCapacity;
    }

    public Long getMinimumDiskCapacity() {
        return minimumDiskCapacity;
    }

    public RaidgroupSizeInfo withMinimumDiskCapacity(Long minimumDiskCapacity) {
        this.minimumDiskCapacity = minimumDiskCapacity;
        return this;
    }

    private Long minimumSize;

    /**
     * The field is a Long, so its getter and with-method take and return Long while the other
     * counts use Integer.
     */
    @Element("minimum-size")
    @Type("integer")
    public void setMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
    }

    public Long getMinimumSize() {
        return minimumSize;
    }

    public RaidgroupSizeInfo withMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    private String raidtype;

    @Element("raidtype")
    @Type("string")
    @Internable
    public void setRaidtype(String raidtype) {
        this.raidtype = raidtype;
    }

    public String getRaidtype() {
        return raidtype;
    }

    public RaidgroupSizeInfo withRaidtype(String raidtype) {
        this.raidtype = raidtype;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check; a
        // subclass instance can still compare equal.
        if (!(obj instanceof RaidgroupSizeInfo)) {
            return false;
        }

        RaidgroupSizeInfo that = (RaidgroupSizeInfo) obj;

        // Compares each field null-safely in turn; two nulls count as equal.
        return new EqualsBuilder()
                .append(this.defaultSize, that.defaultSize)
                .append(this.disktype, that.disktype)
                .append(this.maximumDiskCapacity, that.maximumDiskCapacity)
                .append(this.maximumSize, that.maximumSize)
                .append(this.minimumDiskCapacity, that.minimumDiskCapacity)
                .append(this.minimumSize, that.minimumSize)
                .append(this.raidtype, that.raidtype)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields as equals so equal objects hash alike; because the fields
        // are mutable, changing one after the object is placed in a hash-based collection leaves
        // it under a stale hash.
        return new HashCodeBuilder()
                .append(this.defaultSize)
                .append(this.disktype)
                .append(this.maximumDiskCapacity)
                .append(this.maximumSize)
                .append(this.minimumDiskCapacity)
                .append(this.minimumSize)
                .append(this.raidtype)
                .toHashCode();
    }
}
