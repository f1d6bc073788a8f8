/*
 * Holds one record of volume space figures as a mutable Java bean with 39 nullable fields. Each
 * field is reached through a setter, a getter and a chaining with-method, and all three read or
 * write that same field. Annotations placed only on the setters pair every field with a hyphenated
 * element name, a declared type and an optional flag, and give a textual value range for every
 * numeric field except maxConstituentSize. No method derives one field from another, so a caller
 * may fill fields in any order. equals and hashCode then compare or hash all 39 fields in one
 * fixed order.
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

/**
 * The class-level name follows the same hyphenated style as the element names on the setters, and
 * renaming the Java class does not change this string.
 */
@Typedef("volume-space-attributes")
public class VolumeSpaceAttributes implements Serializable {
    /**
     * Fixed at 1, so the serialization version check keeps passing after fields change; a stream
     * written before a field was added reads that field as null, a removed field is skipped, and a
     * changed field type makes deserialization throw.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field uses a wrapper type rather than a primitive, so null stands for a value never
     * set; a fresh instance has all fields null, and that null, not zero, is what equals and
     * hashCode see.
     */
    private Long expectedAvailable;
    private Long filesystemSize;
    /**
     * The four Boolean fields starting here are read through is-methods that return the wrapper,
     * so an unset field yields null, and unboxing it directly, as in if
     * (attrs.isFilesysSizeFixed()), throws NullPointerException.
     */
    private Boolean filesysSizeFixed;
    private Boolean spaceEnforcementLogical;
    private Boolean spaceGuaranteeEnabled;
    private Boolean spaceReportingLogical;
    /**
     * Although its element name starts with is- like the four Boolean fields above, this field is
     * declared as a string and kept as a String, so it is read through getSpaceSloEnabled and
     * compared by string equality rather than as a flag.
     */
    private String spaceSloEnabled;
    private Long logicalAvailable;
    private Long logicalUsed;
    private Long logicalUsedByAfs;
    private Long logicalUsedBySnapshots;
    private Long logicalUsedPercent;
    private Long maxConstituentSize;
    private Long overProvisioned;
    private Long overwriteReserve;
    private Long overwriteReserveRequired;
    private Long overwriteReserveUsed;
    private Long overwriteReserveUsedActual;
    /**
     * Fields whose declared range is 0 to 100 are held as Integer, while the three percent fields
     * whose range runs to 2^32-1 are held as Long, because 4294967295 exceeds Integer.MAX_VALUE of
     * 2147483647.
     */
    private Integer percentageFractionalReserve;
    private Integer percentageSizeUsed;
    private Integer percentageSnapshotReserve;
    private Long percentageSnapshotReserveUsed;
    private Long performanceTierInactiveUserData;
    private Integer performanceTierInactiveUserDataPercent;
    private Long physicalUsed;
    private Long physicalUsedPercent;
    private Long size;
    private Long sizeAvailable;
    private Long sizeAvailableForSnapshots;
    private Long sizeTotal;
    private Long sizeUsed;
    private Long sizeUsedBySnapshots;
    private Long snapshotReserveAvailable;
    private Long snapshotReserveSize;
    private Integer spaceFullThresholdPercent;
    private String spaceGuarantee;
    private String spaceMgmtOptionTryFirst;
    private Integer spaceNearlyFullThresholdPercent;
    private String spaceSlo;

    /**
     * Every setter follows this pattern: the annotations describe the element and the body only
     * assigns, so nothing checks the declared range and a value such as -5 or null is stored
     * exactly as passed; the upper bound 2^63-1 equals Long.MAX_VALUE, 9223372036854775807, so
     * only negative Longs fall outside it.
     */
    @Element("expected-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setExpectedAvailable(Long expectedAvailable) {
        this.expectedAvailable = expectedAvailable;
    }

    /**
     * Getters return the stored reference directly; Long is immutable, so a caller cannot change
     * this object through the returned value, only through a setter or with-method.
     */
    public Long getExpectedAvailable() {
        return expectedAvailable;
    }

    /**
     * The with-methods assign the same field as the setter but return this, so calls chain, as in
     * new VolumeSpaceAttributes().withSize(100L).withSizeUsed(40L); they change and return the
     * same instance rather than a copy, and they carry none of the setter's annotations, so any
     * logic added to a setter must be mirrored here.
     */
    public VolumeSpaceAttributes withExpectedAvailable(Long expectedAvailable) {
        this.expectedAvailable = expectedAvailable;
        return this;
    }

    @Element("filesystem-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setFilesystemSize(Long filesystemSize) {
        this.filesystemSize = filesystemSize;
    }

    public Long getFilesystemSize() {
        return filesystemSize;
    }

    public VolumeSpaceAttributes withFilesystemSize(Long filesystemSize) {
        this.filesystemSize = filesystemSize;
        return this;
    }

    @Element("is-filesys-size-fixed")
    @Type("boolean")
    @Optional
    public void setFilesysSizeFixed(Boolean filesysSizeFixed) {
        this.filesysSizeFixed = filesysSizeFixed;
    }

    /**
     * Named with is but returning the Boolean wrapper, not boolean; tools that recognize
     * is-getters only for the primitive type may not list this as a property, and the method
     * returns null while the field is unset.
     */
    public Boolean isFilesysSizeFixed() {
        return filesysSizeFixed;
    }

    public VolumeSpaceAttributes withFilesysSizeFixed(Boolean filesysSizeFixed) {
        this.filesysSizeFixed = filesysSizeFixed;
        return this;
    }

    @Element("is-space-enforcement-logical")
    @Type("boolean")
    @Optional
    public void setSpaceEnforcementLogical(Boolean spaceEnforcementLogical) {
        this.spaceEnforcementLogical = spaceEnforcementLogical;
    }

    public Boolean isSpaceEnforcementLogical() {
        return spaceEnforcementLogical;
    }

    public VolumeSpaceAttributes withSpaceEnforcementLogical(Boolean spaceEnforcementLogical) {
        this.spaceEnforcementLogical = spaceEnforcementLogical;
        return this;
    }

    @Element("is-space-guarantee-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceGuaranteeEnabled(Boolean spaceGuaranteeEnabled) {
        this.spaceGuaranteeEnabled = spaceGuaranteeEnabled;
    }

    public Boolean isSpaceGuaranteeEnabled() {
        return spaceGuaranteeEnabled;
    }

    public VolumeSpaceAttributes withSpaceGuaranteeEnabled(Boolean spaceGuaranteeEnabled) {
        this.spaceGuaranteeEnabled = spaceGuaranteeEnabled;
        return this;
    }

    @Element("is-space-reporting-logical")
    @Type("boolean")
    @Optional
    public void setSpaceReportingLogical(Boolean spaceReportingLogical) {
        this.spaceReportingLogical = spaceReportingLogical;
    }

    public Boolean isSpaceReportingLogical() {
        return spaceReportingLogical;
    }

    public VolumeSpaceAttributes withSpaceReportingLogical(Boolean spaceReportingLogical) {
        this.spaceReportingLogical = spaceReportingLogical;
        return this;
    }

    @Element("is-space-slo-enabled")
    @Type("string")
    @Optional
    public void setSpaceSloEnabled(String spaceSloEnabled) {
        this.spaceSloEnabled = spaceSloEnabled;
    }

    public String getSpaceSloEnabled() {
        return spaceSloEnabled;
    }

    public VolumeSpaceAttributes withSpaceSloEnabled(String spaceSloEnabled) {
        this.spaceSloEnabled = spaceSloEnabled;
        return this;
    }

    @Element("logical-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLogicalAvailable(Long logicalAvailable) {
        this.logicalAvailable = logicalAvailable;
    }

    public Long getLogicalAvailable() {
        return logicalAvailable;
    }

    public VolumeSpaceAttributes withLogicalAvailable(Long logicalAvailable) {
        this.logicalAvailable = logicalAvailable;
        return this;
    }

    @Element("logical-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
    }

    public Long getLogicalUsed() {
        return logicalUsed;
    }

    public VolumeSpaceAttributes withLogicalUsed(Long logicalUsed) {
        this.logicalUsed = logicalUsed;
        return this;
    }

    @Element("logical-used-by-afs")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLogicalUsedByAfs(Long logicalUsedByAfs) {
        this.logicalUsedByAfs = logicalUsedByAfs;
    }

    public Long getLogicalUsedByAfs() {
        return logicalUsedByAfs;
    }

    public VolumeSpaceAttributes withLogicalUsedByAfs(Long logicalUsedByAfs) {
        this.logicalUsedByAfs = logicalUsedByAfs;
        return this;
    }

    @Element("logical-used-by-snapshots")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLogicalUsedBySnapshots(Long logicalUsedBySnapshots) {
        this.logicalUsedBySnapshots = logicalUsedBySnapshots;
    }

    public Long getLogicalUsedBySnapshots() {
        return logicalUsedBySnapshots;
    }

    public VolumeSpaceAttributes withLogicalUsedBySnapshots(Long logicalUsedBySnapshots) {
        this.logicalUsedBySnapshots = logicalUsedBySnapshots;
        return this;
    }

    /**
     * Unlike the 0 to 100 percent fields, this one declares a ceiling of 2^32-1, so a stored value
     * above 100, such as 150, still lies inside its declared range.
     */
    @Element("logical-used-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLogicalUsedPercent(Long logicalUsedPercent) {
        this.logicalUsedPercent = logicalUsedPercent;
    }

    public Long getLogicalUsedPercent() {
        return logicalUsedPercent;
    }

    public VolumeSpaceAttributes withLogicalUsedPercent(Long logicalUsedPercent) {
        this.logicalUsedPercent = logicalUsedPercent;
        return this;
    }

    /**
     * This is the only numeric field declared with type size instead of integer and the only one
     * without a Range annotation, so its annotations state no bounds; it is still held as a Long
     * like the integer-typed byte counts.
     */
    @Element("max-constituent-size")
    @Type("size")
    @Optional
    public void setMaxConstituentSize(Long maxConstituentSize) {
        this.maxConstituentSize = maxConstituentSize;
    }

    public Long getMaxConstituentSize() {
        return maxConstituentSize;
    }

    public VolumeSpaceAttributes withMaxConstituentSize(Long maxConstituentSize) {
        this.maxConstituentSize = maxConstituentSize;
        return this;
    }

    @Element("over-provisioned")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverProvisioned(Long overProvisioned) {
        this.overProvisioned = overProvisioned;
    }

    public Long getOverProvisioned() {
        return overProvisioned;
    }

    public VolumeSpaceAttributes withOverProvisioned(Long overProvisioned) {
        this.overProvisioned = overProvisioned;
        return this;
    }

    /**
     * The four overwrite-reserve fields starting here are independent Longs with the same declared
     * range of 0 to 2^63-1; none is computed from another, so setting one leaves the other three
     * unchanged.
     */
    @Element("overwrite-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserve(Long overwriteReserve) {
        this.overwriteReserve = overwriteReserve;
    }

    public Long getOverwriteReserve() {
        return overwriteReserve;
    }

    public VolumeSpaceAttributes withOverwriteReserve(Long overwriteReserve) {
        this.overwriteReserve = overwriteReserve;
        return this;
    }

    @Element("overwrite-reserve-required")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveRequired(Long overwriteReserveRequired) {
        this.overwriteReserveRequired = overwriteReserveRequired;
    }

    public Long getOverwriteReserveRequired() {
        return overwriteReserveRequired;
    }

    public VolumeSpaceAttributes withOverwriteReserveRequired(Long overwriteReserveRequired) {
        this.overwriteReserveRequired = overwriteReserveRequired;
        return this;
    }

    @Element("overwrite-reserve-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveUsed(Long overwriteReserveUsed) {
        this.overwriteReserveUsed = overwriteReserveUsed;
    }

    public Long getOverwriteReserveUsed() {
        return overwriteReserveUsed;
    }

    public VolumeSpaceAttributes withOverwriteReserveUsed(Long overwriteReserveUsed) {
        this.overwriteReserveUsed = overwriteReserveUsed;
        return this;
    }

    @Element("overwrite-reserve-used-actual")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setOverwriteReserveUsedActual(Long overwriteReserveUsedActual) {
        this.overwriteReserveUsedActual = overwriteReserveUsedActual;
    }

    public Long getOverwriteReserveUsedActual() {
        return overwriteReserveUsedActual;
    }

    public VolumeSpaceAttributes withOverwriteReserveUsedActual(Long overwriteReserveUsedActual) {
        this.overwriteReserveUsedActual = overwriteReserveUsedActual;
        return this;
    }

    /**
     * First of the Integer fields bounded 0 to 100; the field, setter, getter and with-method all
     * use Integer, so widening the type means changing all four signatures together, along with
     * nothing in equals or hashCode, which take any Object.
     */
    @Element("percentage-fractional-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageFractionalReserve(Integer percentageFractionalReserve) {
        this.percentageFractionalReserve = percentageFractionalReserve;
    }

    public Integer getPercentageFractionalReserve() {
        return percentageFractionalReserve;
    }

    public VolumeSpaceAttributes withPercentageFractionalReserve(Integer percentageFractionalReserve) {
        this.percentageFractionalReserve = percentageFractionalReserve;
        return this;
    }

    @Element("percentage-size-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageSizeUsed(Integer percentageSizeUsed) {
        this.percentageSizeUsed = percentageSizeUsed;
    }

    public Integer getPercentageSizeUsed() {
        return percentageSizeUsed;
    }

    public VolumeSpaceAttributes withPercentageSizeUsed(Integer percentageSizeUsed) {
        this.percentageSizeUsed = percentageSizeUsed;
        return this;
    }

    @Element("percentage-snapshot-reserve")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        this.percentageSnapshotReserve = percentageSnapshotReserve;
    }

    public Integer getPercentageSnapshotReserve() {
        return percentageSnapshotReserve;
    }

    public VolumeSpaceAttributes withPercentageSnapshotReserve(Integer percentageSnapshotReserve) {
        this.percentageSnapshotReserve = percentageSnapshotReserve;
        return this;
    }

    /**
     * Despite the percentage prefix, this field shares the 2^32-1 ceiling and Long type of
     * logicalUsedPercent and physicalUsedPercent rather than the 0 to 100 Integer pattern of the
     * other percentage fields.
     */
    @Element("percentage-snapshot-reserve-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPercentageSnapshotReserveUsed(Long percentageSnapshotReserveUsed) {
        this.percentageSnapshotReserveUsed = percentageSnapshotReserveUsed;
    }

    public Long getPercentageSnapshotReserveUsed() {
        return percentageSnapshotReserveUsed;
    }

    public VolumeSpaceAttributes withPercentageSnapshotReserveUsed(Long percentageSnapshotReserveUsed) {
        this.percentageSnapshotReserveUsed = percentageSnapshotReserveUsed;
        return this;
    }

    @Element("performance-tier-inactive-user-data")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPerformanceTierInactiveUserData(Long performanceTierInactiveUserData) {
        this.performanceTierInactiveUserData = performanceTierInactiveUserData;
    }

    public Long getPerformanceTierInactiveUserData() {
        return performanceTierInactiveUserData;
    }

    public VolumeSpaceAttributes withPerformanceTierInactiveUserData(Long performanceTierInactiveUserData) {
        this.performanceTierInactiveUserData = performanceTierInactiveUserData;
        return this;
    }

    /**
     * The class stores this percent and the byte figure above independently and never derives one
     * from the other, so setting only one leaves the other at its previous value or null.
     */
    @Element("performance-tier-inactive-user-data-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPerformanceTierInactiveUserDataPercent(Integer performanceTierInactiveUserDataPercent) {
        this.performanceTierInactiveUserDataPercent = performanceTierInactiveUserDataPercent;
    }

    public Integer getPerformanceTierInactiveUserDataPercent() {
        return performanceTierInactiveUserDataPercent;
    }

    public VolumeSpaceAttributes withPerformanceTierInactiveUserDataPercent(Integer performanceTierInactiveUserDataPercent) {
        this.performanceTierInactiveUserDataPercent = performanceTierInactiveUserDataPercent;
        return this;
    }

    @Element("physical-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
    }

    public Long getPhysicalUsed() {
        return physicalUsed;
    }

    public VolumeSpaceAttributes withPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
        return this;
    }

    @Element("physical-used-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
    }

    public Long getPhysicalUsedPercent() {
        return physicalUsedPercent;
    }

    public VolumeSpaceAttributes withPhysicalUsedPercent(Long physicalUsedPercent) {
        this.physicalUsedPercent = physicalUsedPercent;
        return this;
    }

    /**
     * size, sizeTotal, sizeUsed, sizeAvailable and the snapshot-related sizes are set
     * independently; no method checks that, for example, sizeUsed plus sizeAvailable equals
     * sizeTotal, so inconsistent figures are stored as given.
     */
    @Element("size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return size;
    }

    public VolumeSpaceAttributes withSize(Long size) {
        this.size = size;
        return this;
    }

    @Element("size-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeAvailable(Long sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
    }

    public Long getSizeAvailable() {
        return sizeAvailable;
    }

    public VolumeSpaceAttributes withSizeAvailable(Long sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
        return this;
    }

    @Element("size-available-for-snapshots")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeAvailableForSnapshots(Long sizeAvailableForSnapshots) {
        this.sizeAvailableForSnapshots = sizeAvailableForSnapshots;
    }

    public Long getSizeAvailableForSnapshots() {
        return sizeAvailableForSnapshots;
    }

    public VolumeSpaceAttributes withSizeAvailableForSnapshots(Long sizeAvailableForSnapshots) {
        this.sizeAvailableForSnapshots = sizeAvailableForSnapshots;
        return this;
    }

    @Element("size-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeTotal(Long sizeTotal) {
        this.sizeTotal = sizeTotal;
    }

    public Long getSizeTotal() {
        return sizeTotal;
    }

    public VolumeSpaceAttributes withSizeTotal(Long sizeTotal) {
        this.sizeTotal = sizeTotal;
        return this;
    }

    @Element("size-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
    }

    public Long getSizeUsed() {
        return sizeUsed;
    }

    public VolumeSpaceAttributes withSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    @Element("size-used-by-snapshots")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeUsedBySnapshots(Long sizeUsedBySnapshots) {
        this.sizeUsedBySnapshots = sizeUsedBySnapshots;
    }

    public Long getSizeUsedBySnapshots() {
        return sizeUsedBySnapshots;
    }

    public VolumeSpaceAttributes withSizeUsedBySnapshots(Long sizeUsedBySnapshots) {
        this.sizeUsedBySnapshots = sizeUsedBySnapshots;
        return this;
    }

    /**
     * No method compares this value with snapshotReserveSize, so an available figure larger than
     * the reserve size is accepted and stored unchanged.
     */
    @Element("snapshot-reserve-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveAvailable(Long snapshotReserveAvailable) {
        this.snapshotReserveAvailable = snapshotReserveAvailable;
    }

    public Long getSnapshotReserveAvailable() {
        return snapshotReserveAvailable;
    }

    public VolumeSpaceAttributes withSnapshotReserveAvailable(Long snapshotReserveAvailable) {
        this.snapshotReserveAvailable = snapshotReserveAvailable;
        return this;
    }

    @Element("snapshot-reserve-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSnapshotReserveSize(Long snapshotReserveSize) {
        this.snapshotReserveSize = snapshotReserveSize;
    }

    public Long getSnapshotReserveSize() {
        return snapshotReserveSize;
    }

    public VolumeSpaceAttributes withSnapshotReserveSize(Long snapshotReserveSize) {
        this.snapshotReserveSize = snapshotReserveSize;
        return this;
    }

    /**
     * No check ties this threshold to spaceNearlyFullThresholdPercent; each setter accepts its own
     * value alone, so a nearly-full value of 98 with a full value of 90 is stored exactly as
     * given.
     */
    @Element("space-full-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSpaceFullThresholdPercent(Integer spaceFullThresholdPercent) {
        this.spaceFullThresholdPercent = spaceFullThresholdPercent;
    }

    public Integer getSpaceFullThresholdPercent() {
        return spaceFullThresholdPercent;
    }

    public VolumeSpaceAttributes withSpaceFullThresholdPercent(Integer spaceFullThresholdPercent) {
        this.spaceFullThresholdPercent = spaceFullThresholdPercent;
        return this;
    }

    /**
     * Internable appears only on this setter and the spaceSlo setter; the body still assigns the
     * exact String reference passed in, and equals compares these fields by string content, not by
     * reference.
     */
    @Element("space-guarantee")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
    }

    public String getSpaceGuarantee() {
        return spaceGuarantee;
    }

    public VolumeSpaceAttributes withSpaceGuarantee(String spaceGuarantee) {
        this.spaceGuarantee = spaceGuarantee;
        return this;
    }

    /**
     * This string field carries no Internable annotation and no declared set of values, so any
     * text, including an empty string, is stored and returned unchanged.
     */
    @Element("space-mgmt-option-try-first")
    @Type("string")
    @Optional
    public void setSpaceMgmtOptionTryFirst(String spaceMgmtOptionTryFirst) {
        this.spaceMgmtOptionTryFirst = spaceMgmtOptionTryFirst;
    }

    public String getSpaceMgmtOptionTryFirst() {
        return spaceMgmtOptionTryFirst;
    }

    public VolumeSpaceAttributes withSpaceMgmtOptionTryFirst(String spaceMgmtOptionTryFirst) {
        this.spaceMgmtOptionTryFirst = spaceMgmtOptionTryFirst;
        return this;
    }

    @Element("space-nearly-full-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setSpaceNearlyFullThresholdPercent(Integer spaceNearlyFullThresholdPercent) {
        this.spaceNearlyFullThresholdPercent = spaceNearlyFullThresholdPercent;
    }

    public Integer getSpaceNearlyFullThresholdPercent() {
        return spaceNearlyFullThresholdPercent;
    }

    public VolumeSpaceAttributes withSpaceNearlyFullThresholdPercent(Integer spaceNearlyFullThresholdPercent) {
        this.spaceNearlyFullThresholdPercent = spaceNearlyFullThresholdPercent;
        return this;
    }

    /**
     * Declared with type space-slo-enum yet held as a plain String: neither the setter nor the
     * with-method checks the text against any set of constants, so the enum name appears only in
     * the annotation.
     */
    @Element("space-slo")
    @Type("space-slo-enum")
    @Optional
    @Internable
    public void setSpaceSlo(String spaceSlo) {
        this.spaceSlo = spaceSlo;
    }

    public String getSpaceSlo() {
        return spaceSlo;
    }

    public VolumeSpaceAttributes withSpaceSlo(String spaceSlo) {
        this.spaceSlo = spaceSlo;
        return this;
    }

    /**
     * Two instances are equal when all 39 fields match pairwise, with null matching only null; two
     * freshly built instances are therefore equal to each other.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips all 39 comparisons when an object is compared with itself.
        if (obj == this) return true;
        // instanceof also rejects null, so equals(null) returns false; it accepts subclasses too,
        // so a subclass instance with the same field values compares equal unless that subclass
        // overrides equals.
        if (!(obj instanceof VolumeSpaceAttributes)) return false;
        VolumeSpaceAttributes that = (VolumeSpaceAttributes) obj;
        // EqualsBuilder calls equals on each non-null pair and skips the remaining comparisons
        // once a pair differs; this field list must name the same fields as the hashCode list
        // below, or two equal objects could hash differently.
        return new EqualsBuilder()
            .append(this.expectedAvailable, that.expectedAvailable)
            .append(this.filesystemSize, that.filesystemSize)
            .append(this.filesysSizeFixed, that.filesysSizeFixed)
            .append(this.spaceEnforcementLogical, that.spaceEnforcementLogical)
            .append(this.spaceGuaranteeEnabled, that.spaceGuaranteeEnabled)
            .append(this.spaceReportingLogical, that.spaceReportingLogical)
            .append(this.spaceSloEnabled, that.spaceSloEnabled)
            .append(this.logicalAvailable, that.logicalAvailable)
            .append(this.logicalUsed, that.logicalUsed)
            .append(this.logicalUsedByAfs, that.logicalUsedByAfs)
            .append(this.logicalUsedBySnapshots, that.logicalUsedBySnapshots)
            .append(this.logicalUsedPercent, that.logicalUsedPercent)
            .append(this.maxConstituentSize, that.maxConstituentSize)
            .append(this.overProvisioned, that.overProvisioned)
            .append(this.overwriteReserve, that.overwriteReserve)
            .append(this.overwriteReserveRequired, that.overwriteReserveRequired)
            .append(this.overwriteReserveUsed, that.overwriteReserveUsed)
            .append(this.overwriteReserveUsedActual, that.overwriteReserveUsedActual)
            .append(this.percentageFractionalReserve, that.percentageFractionalReserve)
            .append(this.percentageSizeUsed, that.percentageSizeUsed)
            .append(this.percentageSnapshotReserve, that.percentageSnapshotReserve)
            .append(this.percentageSnapshotReserveUsed, that.percentageSnapshotReserveUsed)
            .append(this.performanceTierInactiveUserData, that.performanceTierInactiveUserData)
            .append(this.performanceTierInactiveUserDataPercent, that.performanceTierInactiveUserDataPercent)
            .append(this.physicalUsed, that.physicalUsed)
            .append(this.physicalUsedPercent, that.physicalUsedPercent)
            .append(this.size, that.size)
            .append(this.sizeAvailable, that.sizeAvailable)
            .append(this.sizeAvailableForSnapshots, that.sizeAvailableForSnapshots)
            .append(this.sizeTotal, that.sizeTotal)
            .append(this.sizeUsed, that.sizeUsed)
            .append(this.sizeUsedBySnapshots, that.sizeUsedBySnapshots)
            .append(this.snapshotReserveAvailable, that.snapshotReserveAvailable)
            .append(this.snapshotReserveSize, that.snapshotReserveSize)
            .append(this.spaceFullThresholdPercent, that.spaceFullThresholdPercent)
            .append(this.spaceGuarantee, that.spaceGuarantee)
            .append(this.spaceMgmtOptionTryFirst, that.spaceMgmtOptionTryFirst)
            .append(this.spaceNearlyFullThresholdPercent, that.spaceNearlyFullThresholdPercent)
            .append(this.spaceSlo, that.spaceSlo)
            .isEquals();
    }

    /**
     * The hash comes from mutable fields, so changing any field of an instance held in a HashSet
     * or used as a HashMap key changes its hash, and later lookups for that instance can miss.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts at 17 and multiplies by 37 for each
        // appended value, adding 0 for a null field, so the order of these appends shapes the
        // result and every all-null instance hashes to the same value.
        return new HashCodeBuilder()
            .append(this.expectedAvailable)
            .append(this.filesystemSize)
            .append(this.filesysSizeFixed)
            .append(this.spaceEnforcementLogical)
            .append(this.spaceGuaranteeEnabled)
            .append(this.spaceReportingLogical)
            .append(this.spaceSloEnabled)
            .append(this.logicalAvailable)
            .append(this.logicalUsed)
            .append(this.logicalUsedByAfs)
            .append(this.logicalUsedBySnapshots)
            .append(this.logicalUsedPercent)
            .append(this.maxConstituentSize)
            .append(this.overProvisioned)
            .append(this.overwriteReserve)
            .append(this.overwriteReserveRequired)
            .append(this.overwriteReserveUsed)
            .append(this.overwriteReserveUsedActual)
            .append(this.percentageFractionalReserve)
            .append(this.percentageSizeUsed)
            .append(this.percentageSnapshotReserve)
            .append(this.percentageSnapshotReserveUsed)
            .append(this.performanceTierInactiveUserData)
            .append(this.performanceTierInactiveUserDataPercent)
            .append(this.physicalUsed)
            .append(this.physicalUsedPercent)
            .append(this.size)
            .append(this.sizeAvailable)
            .append(this.sizeAvailableForSnapshots)
            .append(this.sizeTotal)
            .append(this.sizeUsed)
            .append(this.sizeUsedBySnapshots)
            .append(this.snapshotReserveAvailable)
            .append(this.snapshotReserveSize)
            .append(this.spaceFullThresholdPercent)
            .append(this.spaceGuarantee)
            .append(this.spaceMgmtOptionTryFirst)
            .append(this.spaceNearlyFullThresholdPercent)
            .append(this.spaceSlo)
            .toHashCode();
    }
}
