/*
 * Holds one volume's space figures as a mutable bean of twenty-two optional fields. Each setter
 * carries the element name it maps to, its wire type and, for numbers, a declared range. Every
 * field has a setter that stores the value, a getter, and a with-method that stores it and returns
 * the same instance so calls can be chained, e.g. new
 * VolumeSpaceAttributes().withSize(100L).withSizeUsed(40L). No method checks a range or ties one
 * field to another, so sizes, percents and strings are kept exactly as given. equals and hashCode
 * both walk all twenty-two fields, so the two stay consistent.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These are the volume space attributes.
 * 
 *
 */
@Typedef(VolumeSpaceAttributes.NAME)
public class VolumeSpaceAttributes implements Serializable {
    /**
     * The class-level Typedef annotation refers to this constant, so changing the string changes
     * the type name recorded there as well.
     */
    public static final String NAME = "volume-space-attributes";
    /**
     * Fixed at 1, so Java serialization matches streams by this number instead of one computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a boxed type left null until set, so null means the value was never supplied,
     * and the getters hand that null back unchanged.
     */
    private Long filesystemSize;
    /**
     * Boolean rather than boolean, so isFilesysSizeFixed can return null; unboxing that result
     * into a primitive boolean throws NullPointerException.
     */
    private Boolean filesysSizeFixed;
    /**
     * Stored separately from the spaceGuarantee string; nothing here keeps the flag and the level
     * consistent with each other.
     */
    private Boolean spaceGuaranteeEnabled;
    /**
     * The four overwrite-reserve figures are independent values; nothing keeps the used amounts at
     * or below the reserve or the required amount.
     */
    private Long overwriteReserve;
    private Long overwriteReserveRequired;
    private Long overwriteReserveUsed;
    private Long overwriteReserveUsedActual;
    /**
     * Fields declared with a 0 to 100 range use Integer, while byte counts use Long so that their
     * declared maximum 2^63-1, which equals Long.MAX_VALUE, fits.
     */
    private Integer percentageFractionalReserve;
    private Integer percentageSizeUsed;
    private Integer percentageSnapshotReserve;
    /**
     * A Long although it is a percentage: its declared range runs to 2^32-1 = 4294967295, which is
     * above Integer.MAX_VALUE 2147483647, so an Integer could not hold the top of that range.
     */
    private Long percentageSnapshotReserveUsed;
    /**
     * The size figures are separate values and none is derived from another; for example
     * sizeAvailable is not computed as sizeTotal minus sizeUsed, and percentageSizeUsed is not
     * computed from either.
     */
    private Long size;
    private Long sizeAvailable;
    private Long sizeAvailableForSnapshots;
    private Long sizeTotal;
    private Long sizeUsed;
    private Long sizeUsedBySnapshots;
    private Long snapshotReserveSize;
    /**
     * The full and nearly-full thresholds are independent Integers; no check keeps nearly-full
     * below full.
     */
    private Integer spaceFullThresholdPercent;
    /**
     * Plain strings with no fixed set of allowed values enforced here.
     */
    private String spaceGuarantee;
    private String spaceMgmtOptionTryFirst;
    private Integer spaceNearlyFullThresholdPercent;


    /**
     * Filesystem size field of the volume.
     * 
     */
    @Element("filesystem-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setFilesystemSize(Long v) {
        // Stores the value without comparing it to the declared range, so a negative number or
        // null is kept as given.
        this.filesystemSize = v;
    }
    public Long getFilesystemSize() {
        return this.filesystemSize;
    }
    public VolumeSpaceAttributes withFilesystemSize(Long v) {
        // Mutates this instance rather than a copy and returns it, so every call in a chain acts
        // on the same object.
        this.filesystemSize = v;
        return this;
    }


    /**
     * Is filesystem size fixed.
     * 
     */
    @Element("is-filesys-size-fixed")
    @Type("boolean")
    @Optional
    public void setFilesysSizeFixed(Boolean v) {
        this.filesysSizeFixed = v;
    }
    public Boolean isFilesysSizeFixed() {
        // Named with "is" like a boolean property but returns the boxed Boolean, which is null
        // when the field was never set.
        return this.filesysSizeFixed;
    }
    public VolumeSpaceAttributes withFilesysSizeFixed(Boolean v) {
        this.filesysSizeFixed = v;
        return this;
    }


    /**
     * Is space guarantee enabled.
     * 
     */
    @Element("is-space-guarantee-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceGuaranteeEnabled(Boolean v) {
        this.spaceGuaranteeEnabled = v;
    }
    public Boolean isSpaceGuaranteeEnabled() {
        // May return null; callers testing it in an if statement need a null check first to avoid
        // an unboxing NullPointerException.
        return this.spaceGuaranteeEnabled;
    }
    public VolumeSpaceAttributes withSpaceGuaranteeEnabled(Boolean v) {
        this.spaceGuaranteeEnabled = v;
        return this;
    }


    /**
     * overwrite-reserve
     * 
     */
    @Element("overwrite-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserve(Long v) {
        this.overwriteReserve = v;
    }
    public Long getOverwriteReserve() {
        return this.overwriteReserve;
    }
    public VolumeSpaceAttributes withOverwriteReserve(Long v) {
        this.overwriteReserve = v;
        return this;
    }


    /**
     * overwrite-reserve-required
     * 
     */
    @Element("overwrite-reserve-required")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveRequired(Long v) {
        this.overwriteReserveRequired = v;
    }
    public Long getOverwriteReserveRequired() {
        return this.overwriteReserveRequired;
    }
    public VolumeSpaceAttributes withOverwriteReserveRequired(Long v) {
        this.overwriteReserveRequired = v;
        return this;
    }


    /**
     * Space used by Overwrite reserve
     * 
     */
    @Element("overwrite-reserve-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveUsed(Long v) {
        this.overwriteReserveUsed = v;
    }
    public Long getOverwriteReserveUsed() {
        return this.overwriteReserveUsed;
    }
    public VolumeSpaceAttributes withOverwriteReserveUsed(Long v) {
        this.overwriteReserveUsed = v;
        return this;
    }


    /**
     * Specifies the actual amount of overwrite reserve used.
     * 
     */
    @Element("overwrite-reserve-used-actual")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveUsedActual(Long v) {
        this.overwriteReserveUsedActual = v;
    }
    public Long getOverwriteReserveUsedActual() {
        return this.overwriteReserveUsedActual;
    }
    public VolumeSpaceAttributes withOverwriteReserveUsedActual(Long v) {
        this.overwriteReserveUsedActual = v;
        return this;
    }


    /**
     * The percent of disk space reserved for fractional requests.
     * 
     */
    @Element("percentage-fractional-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageFractionalReserve(Integer v) {
        // The 0 to 100 range is declared only, so a value such as 150 is accepted and stored.
        this.percentageFractionalReserve = v;
    }
    public Integer getPercentageFractionalReserve() {
        return this.percentageFractionalReserve;
    }
    public VolumeSpaceAttributes withPercentageFractionalReserve(Integer v) {
        this.percentageFractionalReserve = v;
        return this;
    }


    /**
     * The current size as a capacity percent.
     * 
     */
    @Element("percentage-size-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageSizeUsed(Integer v) {
        this.percentageSizeUsed = v;
    }
    public Integer getPercentageSizeUsed() {
        return this.percentageSizeUsed;
    }
    public VolumeSpaceAttributes withPercentageSizeUsed(Integer v) {
        this.percentageSizeUsed = v;
        return this;
    }


    /**
     * The percent space reserved for the snapshot.
     * 
     */
    @Element("percentage-snapshot-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageSnapshotReserve(Integer v) {
        this.percentageSnapshotReserve = v;
    }
    public Integer getPercentageSnapshotReserve() {
        return this.percentageSnapshotReserve;
    }
    public VolumeSpaceAttributes withPercentageSnapshotReserve(Integer v) {
        this.percentageSnapshotReserve = v;
        return this;
    }


    /**
     * The percentage of snapshot-reserve used
     * 
     */
    @Element("percentage-snapshot-reserve-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPercentageSnapshotReserveUsed(Long v) {
        // Takes a Long to match the field; the 2^32-1 bound is declared, not enforced.
        this.percentageSnapshotReserveUsed = v;
    }
    public Long getPercentageSnapshotReserveUsed() {
        return this.percentageSnapshotReserveUsed;
    }
    public VolumeSpaceAttributes withPercentageSnapshotReserveUsed(Long v) {
        this.percentageSnapshotReserveUsed = v;
        return this;
    }


    /**
     * Size attribute of the volume used to specify the current volume size.
     * 
     */
    @Element("size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long v) {
        // Size is stored independently of sizeTotal and filesystemSize; setting one leaves the
        // others unchanged.
        this.size = v;
    }
    public Long getSize() {
        return this.size;
    }
    public VolumeSpaceAttributes withSize(Long v) {
        this.size = v;
        return this;
    }


    /**
     * The available space on a volume.
     * 
     */
    @Element("size-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeAvailable(Long v) {
        this.sizeAvailable = v;
    }
    public Long getSizeAvailable() {
        return this.sizeAvailable;
    }
    public VolumeSpaceAttributes withSizeAvailable(Long v) {
        this.sizeAvailable = v;
        return this;
    }


    /**
     * Returns the amount of space available on the active file system for snapshot creation.
     * 
     */
    @Element("size-available-for-snapshots")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeAvailableForSnapshots(Long v) {
        this.sizeAvailableForSnapshots = v;
    }
    public Long getSizeAvailableForSnapshots() {
        return this.sizeAvailableForSnapshots;
    }
    public VolumeSpaceAttributes withSizeAvailableForSnapshots(Long v) {
        this.sizeAvailableForSnapshots = v;
        return this;
    }


    /**
     * The total disk space of the volume.
     * 
     */
    @Element("size-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeTotal(Long v) {
        this.sizeTotal = v;
    }
    public Long getSizeTotal() {
        return this.sizeTotal;
    }
    public VolumeSpaceAttributes withSizeTotal(Long v) {
        this.sizeTotal = v;
        return this;
    }


    /**
     * The space used by the active fs.
     * 
     */
    @Element("size-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeUsed(Long v) {
        this.sizeUsed = v;
    }
    public Long getSizeUsed() {
        return this.sizeUsed;
    }
    public VolumeSpaceAttributes withSizeUsed(Long v) {
        this.sizeUsed = v;
        return this;
    }


    /**
     * Returns the size used by snapshots copies.
     * 
     */
    @Element("size-used-by-snapshots")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeUsedBySnapshots(Long v) {
        this.sizeUsedBySnapshots = v;
    }
    public Long getSizeUsedBySnapshots() {
        return this.sizeUsedBySnapshots;
    }
    public VolumeSpaceAttributes withSizeUsedBySnapshots(Long v) {
        this.sizeUsedBySnapshots = v;
        return this;
    }


    /**
     * The size of the snapshot reserve.
     * 
     */
    @Element("snapshot-reserve-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveSize(Long v) {
        this.snapshotReserveSize = v;
    }
    public Long getSnapshotReserveSize() {
        return this.snapshotReserveSize;
    }
    public VolumeSpaceAttributes withSnapshotReserveSize(Long v) {
        this.snapshotReserveSize = v;
        return this;
    }


    /**
     * The point at which a space full event is sent when seens from a volume level.
     * 
     */
    @Element("space-full-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSpaceFullThresholdPercent(Integer v) {
        this.spaceFullThresholdPercent = v;
    }
    public Integer getSpaceFullThresholdPercent() {
        return this.spaceFullThresholdPercent;
    }
    public VolumeSpaceAttributes withSpaceFullThresholdPercent(Integer v) {
        this.spaceFullThresholdPercent = v;
        return this;
    }


    /**
     * The space guarantee level.
     * 
     */
    @Element("space-guarantee")
    @Type("string")
    @Optional
    public void setSpaceGuarantee(String v) {
        // Any string, including an empty one or null, is stored as given.
        this.spaceGuarantee = v;
    }
    public String getSpaceGuarantee() {
        return this.spaceGuarantee;
    }
    public VolumeSpaceAttributes withSpaceGuarantee(String v) {
        this.spaceGuarantee = v;
        return this;
    }


    /**
     * The space management option to try first.
     * 
     */
    @Element("space-mgmt-option-try-first")
    @Type("string")
    @Optional
    public void setSpaceMgmtOptionTryFirst(String v) {
        this.spaceMgmtOptionTryFirst = v;
    }
    public String getSpaceMgmtOptionTryFirst() {
        return this.spaceMgmtOptionTryFirst;
    }
    public VolumeSpaceAttributes withSpaceMgmtOptionTryFirst(String v) {
        this.spaceMgmtOptionTryFirst = v;
        return this;
    }


    /**
     * The point at which a space nearly full even is sent when seens from a volume level.
     * 
     */
    @Element("space-nearly-full-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSpaceNearlyFullThresholdPercent(Integer v) {
        this.spaceNearlyFullThresholdPercent = v;
    }
    public Integer getSpaceNearlyFullThresholdPercent() {
        return this.spaceNearlyFullThresholdPercent;
    }
    public VolumeSpaceAttributes withSpaceNearlyFullThresholdPercent(Integer v) {
        this.spaceNearlyFullThresholdPercent = v;
        return this;
    }


    /**
     * The same reference returns true at once; instanceof rejects null and unrelated types but
     * accepts subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSpaceAttributes)) {
            return false;
        }
        VolumeSpaceAttributes rhs = ( VolumeSpaceAttributes )obj;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal, so two fresh
        // instances with nothing set are equal. This field list must stay in step with hashCode's,
        // or equal objects could produce different hash codes.
        return new EqualsBuilder()
                      .append(this.filesystemSize, rhs.filesystemSize)
                      .append(this.filesysSizeFixed, rhs.filesysSizeFixed)
                      .append(this.spaceGuaranteeEnabled, rhs.spaceGuaranteeEnabled)
                      .append(this.overwriteReserve, rhs.overwriteReserve)
                      .append(this.overwriteReserveRequired, rhs.overwriteReserveRequired)
                      .append(this.overwriteReserveUsed, rhs.overwriteReserveUsed)
                      .append(this.overwriteReserveUsedActual, rhs.overwriteReserveUsedActual)
                      .append(this.percentageFractionalReserve, rhs.percentageFractionalReserve)
                      .append(this.percentageSizeUsed, rhs.percentageSizeUsed)
                      .append(this.percentageSnapshotReserve, rhs.percentageSnapshotReserve)
                      .append(this.percentageSnapshotReserveUsed, rhs.percentageSnapshotReserveUsed)
                      .append(this.size, rhs.size)
                      .append(this.sizeAvailable, rhs.sizeAvailable)
                      .append(this.sizeAvailableForSnapshots, rhs.sizeAvailableForSnapshots)
                      .append(this.sizeTotal, rhs.sizeTotal)
                      .append(this.sizeUsed, rhs.sizeUsed)
                      .append(this.sizeUsedBySnapshots, rhs.sizeUsedBySnapshots)
                      .append(this.snapshotReserveSize, rhs.snapshotReserveSize)
                      .append(this.spaceFullThresholdPercent, rhs.spaceFullThresholdPercent)
                      .append(this.spaceGuarantee, rhs.spaceGuarantee)
                      .append(this.spaceMgmtOptionTryFirst, rhs.spaceMgmtOptionTryFirst)
                      .append(this.spaceNearlyFullThresholdPercent, rhs.spaceNearlyFullThresholdPercent)
                      .isEquals();
    }

    /**
     * Every field is mutable, so changing one after the object has gone into a HashSet or become a
     * HashMap key leaves it filed under its old hash and no longer found.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder folds in the same twenty-two fields in the same order as equals; a null
        // field still advances the running total, so the position of each field matters.
        return new HashCodeBuilder()
                      .append(this.filesystemSize)
                      .append(this.filesysSizeFixed)
                      .append(this.spaceGuaranteeEnabled)
                      .append(this.overwriteReserve)
                      .append(this.overwriteReserveRequired)
                      .append(this.overwriteReserveUsed)
                      .append(this.overwriteReserveUsedActual)
                      .append(this.percentageFractionalReserve)
                      .append(this.percentageSizeUsed)
                      .append(this.percentageSnapshotReserve)
                      .append(this.percentageSnapshotReserveUsed)
                      .append(this.size)
                      .append(this.sizeAvailable)
                      .append(this.sizeAvailableForSnapshots)
                      .append(this.sizeTotal)
                      .append(this.sizeUsed)
                      .append(this.sizeUsedBySnapshots)
                      .append(this.snapshotReserveSize)
                      .append(this.spaceFullThresholdPercent)
                      .append(this.spaceGuarantee)
                      .append(this.spaceMgmtOptionTryFirst)
                      .append(this.spaceNearlyFullThresholdPercent)
                      .toHashCode();
    }

}
