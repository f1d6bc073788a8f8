/*
 * Describes the storage-efficiency state of a volume as a single value object. It holds absolute
 * savings and percentages for compression and dedupe, dedupe schedule, status, type and progress
 * strings, an efficiency policy, two enabled flags, and the begin and end times, scanned size,
 * status and error of the last dedupe run. Each field has a setter annotated with its element name
 * and type, a getter, and a with method that returns this for chaining. Ranges and optionality are
 * only declared through annotations, because the setters store whatever they receive. Equality and
 * hashing cover all sixteen fields.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("volume-efficiency-info")
public class VolumeEfficiencyInfo
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * Savings and the scanned size are Long, and the percentages are Integer. All fields are
     * boxed, so a missing element stays null instead of reading as zero.
     */
    private Long compressionSpaceSavings;
    private Integer compressionSpaceSavingsPercentage;
    private String dedupeProgress;
    private String dedupeSchedule;
    private Long dedupeSpaceSavings;
    private Integer dedupeSpaceSavingsPercentage;
    private String dedupeStatus;
    private String dedupeType;
    private String efficiencyPolicy;
    private Boolean compressionEnabled;
    private Boolean dedupeEnabled;
    /**
     * Joda DateTime.equals compares the instant and the chronology, including the time zone. The
     * same moment held once in UTC and once in another zone therefore makes two otherwise
     * identical objects unequal, and it also changes their hash.
     */
    private DateTime lastDedupeBeginTimestamp;
    private DateTime lastDedupeEndTimestamp;
    private String lastDedupeError;
    private Long lastDedupeScannedSize;
    private String lastDedupeStatus;

    /**
     * The upper bound 2^63-1 is Long.MAX_VALUE, 9223372036854775807, so the declared range covers
     * every non-negative long. The setter itself performs no check and stores negatives or null
     * unchanged.
     */
    @Element("compression-space-savings")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setCompressionSpaceSavings(Long compressionSpaceSavings) {
        this.compressionSpaceSavings = compressionSpaceSavings;
    }

    public Long getCompressionSpaceSavings() {
        return compressionSpaceSavings;
    }

    public VolumeEfficiencyInfo withCompressionSpaceSavings(Long compressionSpaceSavings) {
        this.compressionSpaceSavings = compressionSpaceSavings;
        return this;
    }

    /**
     * The 0 to 100 bound is declared only. Nothing here derives this percentage from
     * compressionSpaceSavings or the reverse, so the two are set independently and can disagree.
     */
    @Element("compression-space-savings-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setCompressionSpaceSavingsPercentage(Integer compressionSpaceSavingsPercentage) {
        this.compressionSpaceSavingsPercentage = compressionSpaceSavingsPercentage;
    }

    public Integer getCompressionSpaceSavingsPercentage() {
        return compressionSpaceSavingsPercentage;
    }

    public VolumeEfficiencyInfo withCompressionSpaceSavingsPercentage(Integer compressionSpaceSavingsPercentage) {
        this.compressionSpaceSavingsPercentage = compressionSpaceSavingsPercentage;
        return this;
    }

    /**
     * Progress and schedule are free-form strings that this class neither parses nor validates.
     */
    @Element("dedupe-progress")
    @Type("string")
    @Optional
    public void setDedupeProgress(String dedupeProgress) {
        this.dedupeProgress = dedupeProgress;
    }

    public String getDedupeProgress() {
        return dedupeProgress;
    }

    public VolumeEfficiencyInfo withDedupeProgress(String dedupeProgress) {
        this.dedupeProgress = dedupeProgress;
        return this;
    }

    @Element("dedupe-schedule")
    @Type("string")
    @Optional
    public void setDedupeSchedule(String dedupeSchedule) {
        this.dedupeSchedule = dedupeSchedule;
    }

    public String getDedupeSchedule() {
        return dedupeSchedule;
    }

    public VolumeEfficiencyInfo withDedupeSchedule(String dedupeSchedule) {
        this.dedupeSchedule = dedupeSchedule;
        return this;
    }

    /**
     * The same non-negative long range as the compression savings is declared here. As with
     * compression, the percentage below is set separately from this absolute value.
     */
    @Element("dedupe-space-savings")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setDedupeSpaceSavings(Long dedupeSpaceSavings) {
        this.dedupeSpaceSavings = dedupeSpaceSavings;
    }

    public Long getDedupeSpaceSavings() {
        return dedupeSpaceSavings;
    }

    public VolumeEfficiencyInfo withDedupeSpaceSavings(Long dedupeSpaceSavings) {
        this.dedupeSpaceSavings = dedupeSpaceSavings;
        return this;
    }

    @Element("dedupe-space-savings-percentage")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDedupeSpaceSavingsPercentage(Integer dedupeSpaceSavingsPercentage) {
        this.dedupeSpaceSavingsPercentage = dedupeSpaceSavingsPercentage;
    }

    public Integer getDedupeSpaceSavingsPercentage() {
        return dedupeSpaceSavingsPercentage;
    }

    public VolumeEfficiencyInfo withDedupeSpaceSavingsPercentage(Integer dedupeSpaceSavingsPercentage) {
        this.dedupeSpaceSavingsPercentage = dedupeSpaceSavingsPercentage;
        return this;
    }

    @Element("dedupe-status")
    @Type("string")
    @Optional
    @Internable
    public void setDedupeStatus(String dedupeStatus) {
        this.dedupeStatus = dedupeStatus;
    }

    public String getDedupeStatus() {
        return dedupeStatus;
    }

    public VolumeEfficiencyInfo withDedupeStatus(String dedupeStatus) {
        this.dedupeStatus = dedupeStatus;
        return this;
    }

    @Element("dedupe-type")
    @Type("string")
    @Optional
    @Internable
    public void setDedupeType(String dedupeType) {
        this.dedupeType = dedupeType;
    }

    public String getDedupeType() {
        return dedupeType;
    }

    public VolumeEfficiencyInfo withDedupeType(String dedupeType) {
        this.dedupeType = dedupeType;
        return this;
    }

    @Element("efficiency-policy")
    @Type("string")
    @Optional
    public void setEfficiencyPolicy(String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
    }

    public String getEfficiencyPolicy() {
        return efficiencyPolicy;
    }

    public VolumeEfficiencyInfo withEfficiencyPolicy(String efficiencyPolicy) {
        this.efficiencyPolicy = efficiencyPolicy;
        return this;
    }

    @Element("is-compression-enabled")
    @Type("boolean")
    public void setCompressionEnabled(Boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }

    public Boolean isCompressionEnabled() {
        return compressionEnabled;
    }

    public VolumeEfficiencyInfo withCompressionEnabled(Boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
        return this;
    }

    @Element("is-dedupe-enabled")
    @Type("boolean")
    public void setDedupeEnabled(Boolean dedupeEnabled) {
        this.dedupeEnabled = dedupeEnabled;
    }

    public Boolean isDedupeEnabled() {
        return dedupeEnabled;
    }

    public VolumeEfficiencyInfo withDedupeEnabled(Boolean dedupeEnabled) {
        this.dedupeEnabled = dedupeEnabled;
        return this;
    }

    /**
     * The begin and end timestamps are set independently; no code here checks that the end follows
     * the begin or that both are present together.
     */
    @Element("last-dedupe-begin-timestamp")
    @Type("timestamp")
    @Optional
    public void setLastDedupeBeginTimestamp(DateTime lastDedupeBeginTimestamp) {
        this.lastDedupeBeginTimestamp = lastDedupeBeginTimestamp;
    }

    public DateTime getLastDedupeBeginTimestamp() {
        return lastDedupeBeginTimestamp;
    }

    public VolumeEfficiencyInfo withLastDedupeBeginTimestamp(DateTime lastDedupeBeginTimestamp) {
        this.lastDedupeBeginTimestamp = lastDedupeBeginTimestamp;
        return this;
    }

    @Element("last-dedupe-end-timestamp")
    @Type("timestamp")
    @Optional
    public void setLastDedupeEndTimestamp(DateTime lastDedupeEndTimestamp) {
        this.lastDedupeEndTimestamp = lastDedupeEndTimestamp;
    }

    public DateTime getLastDedupeEndTimestamp() {
        return lastDedupeEndTimestamp;
    }

    public VolumeEfficiencyInfo withLastDedupeEndTimestamp(DateTime lastDedupeEndTimestamp) {
        this.lastDedupeEndTimestamp = lastDedupeEndTimestamp;
        return this;
    }

    @Element("last-dedupe-error")
    @Type("string")
    @Optional
    public void setLastDedupeError(String lastDedupeError) {
        this.lastDedupeError = lastDedupeError;
    }

    public String getLastDedupeError() {
        return lastDedupeError;
    }

    public VolumeEfficiencyInfo withLastDedupeError(String lastDedupeError) {
        this.lastDedupeError = lastDedupeError;
        return this;
    }

    /**
     * The scanned size carries the same declared non-negative long range as the savings fields,
     * and its setter likewise does not check it.
     */
    @Element("last-dedupe-scanned-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLastDedupeScannedSize(Long lastDedupeScannedSize) {
        this.lastDedupeScannedSize = lastDedupeScannedSize;
    }

    public Long getLastDedupeScannedSize() {
        return lastDedupeScannedSize;
    }

    public VolumeEfficiencyInfo withLastDedupeScannedSize(Long lastDedupeScannedSize) {
        this.lastDedupeScannedSize = lastDedupeScannedSize;
        return this;
    }

    @Element("last-dedupe-status")
    @Type("string")
    @Optional
    @Internable
    public void setLastDedupeStatus(String lastDedupeStatus) {
        this.lastDedupeStatus = lastDedupeStatus;
    }

    public String getLastDedupeStatus() {
        return lastDedupeStatus;
    }

    public VolumeEfficiencyInfo withLastDedupeStatus(String lastDedupeStatus) {
        this.lastDedupeStatus = lastDedupeStatus;
        return this;
    }

    /**
     * instanceof rejects null and other types. Each of the sixteen fields is then compared with
     * its own equals, and two nulls match. For example, two infos that differ only in
     * dedupeSpaceSavings, 0 in one and null in the other, are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof VolumeEfficiencyInfo) == false) {
            return false;
        }
        VolumeEfficiencyInfo that = ((VolumeEfficiencyInfo) obj);
        return new EqualsBuilder()
            .append(this.compressionSpaceSavings, that.compressionSpaceSavings)
            .append(this.compressionSpaceSavingsPercentage, that.compressionSpaceSavingsPercentage)
            .append(this.dedupeProgress, that.dedupeProgress)
            .append(this.dedupeSchedule, that.dedupeSchedule)
            .append(this.dedupeSpaceSavings, that.dedupeSpaceSavings)
            .append(this.dedupeSpaceSavingsPercentage, that.dedupeSpaceSavingsPercentage)
            .append(this.dedupeStatus, that.dedupeStatus)
            .append(this.dedupeType, that.dedupeType)
            .append(this.efficiencyPolicy, that.efficiencyPolicy)
            .append(this.compressionEnabled, that.compressionEnabled)
            .append(this.dedupeEnabled, that.dedupeEnabled)
            .append(this.lastDedupeBeginTimestamp, that.lastDedupeBeginTimestamp)
            .append(this.lastDedupeEndTimestamp, that.lastDedupeEndTimestamp)
            .append(this.lastDedupeError, that.lastDedupeError)
            .append(this.lastDedupeScannedSize, that.lastDedupeScannedSize)
            .append(this.lastDedupeStatus, that.lastDedupeStatus)
            .isEquals();
    }

    /**
     * Uses the same sixteen fields as equals, which keeps the equals/hashCode contract. The
     * default builder starts at 17 and folds in each field as total times 37 plus the field's
     * hash, with a null field adding 0. Reordering the appends changes the resulting number but
     * not that contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.compressionSpaceSavings)
            .append(this.compressionSpaceSavingsPercentage)
            .append(this.dedupeProgress)
            .append(this.dedupeSchedule)
            .append(this.dedupeSpaceSavings)
            .append(this.dedupeSpaceSavingsPercentage)
            .append(this.dedupeStatus)
            .append(this.dedupeType)
            .append(this.efficiencyPolicy)
            .append(this.compressionEnabled)
            .append(this.dedupeEnabled)
            .append(this.lastDedupeBeginTimestamp)
            .append(this.lastDedupeEndTimestamp)
            .append(this.lastDedupeError)
            .append(this.lastDedupeScannedSize)
            .append(this.lastDedupeStatus)
            .toHashCode();
    }

}
