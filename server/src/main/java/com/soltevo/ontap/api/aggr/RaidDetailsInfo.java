/*
 * Holds twelve optional values describing one raid-details-info record: aggregate and raid group
 * names, disk type and class strings, a partition flag, a usable size in bytes, three disk counts
 * and a raid type. Each field has an annotated setter, a getter and a with-method that assigns the
 * same field and returns this, so a record can be built in one chained expression. The numeric
 * fields use Java types wide enough for their declared unsigned ranges. The equals and hashCode
 * methods compare all twelve fields in one shared order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("raid-details-info")
public class RaidDetailsInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String raidAggrName;
    private Boolean raidDiskIsPartition;
    private String raidDiskStorageClass;
    private String raidDiskType;
    /**
     * BigInteger is used because the declared range reaches 2^64-1, that is 18446744073709551615,
     * which exceeds the signed long maximum of 9223372036854775807; a long would wrap any larger
     * size to a negative number.
     */
    private BigInteger raidDiskUsableSizeBytes;
    private String raidEffectiveDiskType;
    /**
     * Long rather than Integer because the declared maximum 2^32-1, that is 4294967295, is above
     * the int maximum of 2147483647.
     */
    private Long raidGroupDataDiskCount;
    private Long raidGroupDiskCount;
    private String raidGroupName;
    private Long raidGroupParityDiskCount;
    private String raidStandardDiskType;
    private String raidType;

    /** raid-aggr-name */
    @Element("raid-aggr-name")
    @Type("aggr-name")
    @Optional
    public void setRaidAggrName(String raidAggrName) {
        // The Type annotation names aggr-name while the Java field is a plain String, and this
        // setter applies no format check.
        this.raidAggrName = raidAggrName;
    }
    public String getRaidAggrName() {
        return raidAggrName;
    } 
    /** raid-aggr-name */
    public RaidDetailsInfo withRaidAggrName(String raidAggrName) {
        this.raidAggrName = raidAggrName;
        return this;
    }

    /** raid-disk-is-partition */
    @Element("raid-disk-is-partition")
    @Type("boolean")
    @Optional
    public void setRaidDiskIsPartition(Boolean raidDiskIsPartition) {
        this.raidDiskIsPartition = raidDiskIsPartition;
    }
    /**
     * The getter prefixes is to the full field name, giving isRaidDiskIsPartition, and returns a
     * Boolean that is null until set.
     */
    public Boolean isRaidDiskIsPartition() {
        return raidDiskIsPartition;
    } 
    /** raid-disk-is-partition */
    public RaidDetailsInfo withRaidDiskIsPartition(Boolean raidDiskIsPartition) {
        this.raidDiskIsPartition = raidDiskIsPartition;
        return this;
    }

    /** raid-disk-storage-class */
    @Element("raid-disk-storage-class")
    @Type("diskclass")
    @Optional
    @Internable
    public void setRaidDiskStorageClass(String raidDiskStorageClass) {
        // Like the other Internable string setters here, this stores the argument exactly as
        // passed, whatever named type the annotation declares.
        this.raidDiskStorageClass = raidDiskStorageClass;
    }
    public String getRaidDiskStorageClass() {
        return raidDiskStorageClass;
    } 
    /** raid-disk-storage-class */
    public RaidDetailsInfo withRaidDiskStorageClass(String raidDiskStorageClass) {
        this.raidDiskStorageClass = raidDiskStorageClass;
        return this;
    }

    /** raid-disk-type */
    @Element("raid-disk-type")
    @Type("disktype")
    @Optional
    @Internable
    public void setRaidDiskType(String raidDiskType) {
        this.raidDiskType = raidDiskType;
    }
    public String getRaidDiskType() {
        return raidDiskType;
    } 
    /** raid-disk-type */
    public RaidDetailsInfo withRaidDiskType(String raidDiskType) {
        this.raidDiskType = raidDiskType;
        return this;
    }

    /** raid-disk-usable-size-bytes */
    @Element("raid-disk-usable-size-bytes")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "2^64-1")
    public void setRaidDiskUsableSizeBytes(BigInteger raidDiskUsableSizeBytes) {
        // Stores the reference with no range check, so a negative value or one above 2^64-1 is
        // kept; because a BigInteger cannot change, sharing the reference cannot alter the stored
        // size later.
        this.raidDiskUsableSizeBytes = raidDiskUsableSizeBytes;
    }
    public BigInteger getRaidDiskUsableSizeBytes() {
        return raidDiskUsableSizeBytes;
    } 
    /** raid-disk-usable-size-bytes */
    public RaidDetailsInfo withRaidDiskUsableSizeBytes(BigInteger raidDiskUsableSizeBytes) {
        this.raidDiskUsableSizeBytes = raidDiskUsableSizeBytes;
        return this;
    }

    /** raid-effective-disk-type */
    @Element("raid-effective-disk-type")
    @Type("disktype")
    @Optional
    @Internable
    public void setRaidEffectiveDiskType(String raidEffectiveDiskType) {
        this.raidEffectiveDiskType = raidEffectiveDiskType;
    }
    public String getRaidEffectiveDiskType() {
        return raidEffectiveDiskType;
    } 
    /** raid-effective-disk-type */
    public RaidDetailsInfo withRaidEffectiveDiskType(String raidEffectiveDiskType) {
        this.raidEffectiveDiskType = raidEffectiveDiskType;
        return this;
    }

    /** raid-group-data-disk-count */
    @Element("raid-group-data-disk-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "2^32-1")
    public void setRaidGroupDataDiskCount(Long raidGroupDataDiskCount) {
        // The declared range of 0 to 2^32-1 is not checked, so a Long of -1 stays -1.
        this.raidGroupDataDiskCount = raidGroupDataDiskCount;
    }
    public Long getRaidGroupDataDiskCount() {
        return raidGroupDataDiskCount;
    } 
    /** raid-group-data-disk-count */
    public RaidDetailsInfo withRaidGroupDataDiskCount(Long raidGroupDataDiskCount) {
        this.raidGroupDataDiskCount = raidGroupDataDiskCount;
        return this;
    }

    /** raid-group-disk-count */
    @Element("raid-group-disk-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "2^32-1")
    public void setRaidGroupDiskCount(Long raidGroupDiskCount) {
        this.raidGroupDiskCount = raidGroupDiskCount;
    }
    public Long getRaidGroupDiskCount() {
        return raidGroupDiskCount;
    } 
    /** raid-group-disk-count */
    public RaidDetailsInfo withRaidGroupDiskCount(Long raidGroupDiskCount) {
        this.raidGroupDiskCount = raidGroupDiskCount;
        return this;
    }

    /** raid-group-name */
    @Element("raid-group-name")
    @Type("string")
    @Optional
    public void setRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
    }
    public String getRaidGroupName() {
        return raidGroupName;
    } 
    /** raid-group-name */
    public RaidDetailsInfo withRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
        return this;
    }

    /** raid-group-parity-disk-count */
    @Element("raid-group-parity-disk-count")
    @Type("integer")
    @Optional
    @Range(min= "0", max = "2^32-1")
    public void setRaidGroupParityDiskCount(Long raidGroupParityDiskCount) {
        // The data, parity and total disk counts are set through separate calls, and this class
        // never derives one from the others.
        this.raidGroupParityDiskCount = raidGroupParityDiskCount;
    }
    public Long getRaidGroupParityDiskCount() {
        return raidGroupParityDiskCount;
    } 
    /** raid-group-parity-disk-count */
    public RaidDetailsInfo withRaidGroupParityDiskCount(Long raidGroupParityDiskCount) {
        this.raidGroupParityDiskCount = raidGroupParityDiskCount;
        return this;
    }

    /** raid-standard-disk-type */
    @Element("raid-standard-disk-type")
    @Type("standarddisktype")
    @Optional
    @Internable
    public void setRaidStandardDiskType(String raidStandardDiskType) {
        this.raidStandardDiskType = raidStandardDiskType;
    }
    public String getRaidStandardDiskType() {
        return raidStandardDiskType;
    } 
    /** raid-standard-disk-type */
    public RaidDetailsInfo withRaidStandardDiskType(String raidStandardDiskType) {
        this.raidStandardDiskType = raidStandardDiskType;
        return this;
    }

    /** raid-type */
    @Element("raid-type")
    @Type("raid-type")
    @Optional
    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }
    public String getRaidType() {
        return raidType;
    } 
    /** raid-type */
    public RaidDetailsInfo withRaidType(String raidType) {
        this.raidType = raidType;
        return this;
    }


    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RaidDetailsInfo)) {
            return false;
        }

        RaidDetailsInfo that = (RaidDetailsInfo) obj;

        // The BigInteger and Long fields compare by value through their own equals, so two sizes
        // built separately from the same number match; a null size matches only another null size.
        return new EqualsBuilder()
            .append(this.raidAggrName, that.raidAggrName)
            .append(this.raidDiskIsPartition, that.raidDiskIsPartition)
            .append(this.raidDiskStorageClass, that.raidDiskStorageClass)
            .append(this.raidDiskType, that.raidDiskType)
            .append(this.raidDiskUsableSizeBytes, that.raidDiskUsableSizeBytes)
            .append(this.raidEffectiveDiskType, that.raidEffectiveDiskType)
            .append(this.raidGroupDataDiskCount, that.raidGroupDataDiskCount)
            .append(this.raidGroupDiskCount, that.raidGroupDiskCount)
            .append(this.raidGroupName, that.raidGroupName)
            .append(this.raidGroupParityDiskCount, that.raidGroupParityDiskCount)
            .append(this.raidStandardDiskType, that.raidStandardDiskType)
            .append(this.raidType, that.raidType)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Follows the field order of equals; a field compared there could be left out here without
        // breaking the equals and hashCode contract, but any field hashed here must also be
        // compared there.
        return new HashCodeBuilder()
            .append(this.raidAggrName)
            .append(this.raidDiskIsPartition)
            .append(this.raidDiskStorageClass)
            .append(this.raidDiskType)
            .append(this.raidDiskUsableSizeBytes)
            .append(this.raidEffectiveDiskType)
            .append(this.raidGroupDataDiskCount)
            .append(this.raidGroupDiskCount)
            .append(this.raidGroupName)
            .append(this.raidGroupParityDiskCount)
            .append(this.raidStandardDiskType)
            .append(this.raidType)
            .toHashCode();
    }
}
