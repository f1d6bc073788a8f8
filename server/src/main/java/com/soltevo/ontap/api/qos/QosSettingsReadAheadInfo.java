/*
 * Holds one set of read-ahead tuning values as a mutable bean that the zapi annotation layer maps
 * to the element set typed qos-settings-read-ahead-info. Each value is kept in a nullable wrapper
 * field that stays null until a setter or with-method writes it. Every setter is marked @Optional,
 * so an unset value is a normal state. Each value can be written two ways: by the annotated
 * setter, or by a with-method that writes the same field and returns this for chaining. Values are
 * read back through get or is accessors. equals and hashCode walk all twenty-nine fields in one
 * fixed order.
 */
package com.soltevo.ontap.api.qos;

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

/**
 * The class has no declared constructor, so the implicit no-argument one creates an instance with
 * every field null. Values are then filled in through the setters or with-methods.
 */
@Typedef("qos-settings-read-ahead-info")
public class QosSettingsReadAheadInfo implements Serializable {
	
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field below uses a wrapper type rather than a primitive so that it can hold null for an
	 * absent element. This field accepts 8 to 256 when set.
	 */
	private Integer alignBlocks;
    
    /**
     * Maps to the element named default, which cannot be a Java identifier because default is a
     * reserved word.
     */
    private Boolean zapiDefault;
    
    private Integer diskResponseFactor;
    
    private Integer diskResponseWeight;
    
    private Integer earlyCount;
    
    private Boolean forceDump;
    
    private Boolean forceFull;
    
    private Boolean forceNone;
    
    private Integer interarrivalWeight;
    
    private Integer jitter;
    
    private Integer maxBlocks;
    
    private Integer maxDeadline;
    
    private DateTime maxDiskResponseTime;
    
    private Integer maxGap;
    
    private Integer maxRange;
    
    private DateTime maxRetireTime;
    
    private Integer metadataBlocks;
    
    private Integer minBlocks;
    
    private DateTime minDiskResponseTime;
    
    private Integer minRange;
    
    private DateTime minRetireTime;
    
    private Integer overshoot;
    
    /**
     * Kept as a plain String even though its declared wire type is qos-class.
     */
    private String readAheadClass;
    
    private String readAheadSettingName;
    
    private Integer smallfileBlocks;
    
    private Boolean useAsync;
    
    private Boolean useFeedback;
    
    private Boolean useHistogram;
    
    private Boolean useTiming;

    @Element("align-blocks")
    @Type("integer")
    @Optional
    @Range(min ="8", max = "256")
    public void setAlignBlocks(Integer alignBlocks) {
        this.alignBlocks = alignBlocks;
    }

    public Integer getAlignBlocks() {
        return this.alignBlocks;
    }

    /**
     * Writes the same field as setAlignBlocks but carries no annotations. It returns this, so
     * calls chain, for example new QosSettingsReadAheadInfo().withAlignBlocks(8).withJitter(0)
     * yields an instance with just those two fields set.
     */
    public QosSettingsReadAheadInfo withAlignBlocks(Integer alignBlocks) {
        this.alignBlocks = alignBlocks;
        return this;
    }

    @Element("default")
    @Type("boolean")
    @Optional
    public void setZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
    }

    /**
     * Returns the Boolean wrapper, so an unset value comes back as null. A caller that unboxes it
     * into a boolean gets a NullPointerException. The same applies to every is-accessor here.
     */
    public Boolean isZapiDefault() {
        return this.zapiDefault;
    }

    public QosSettingsReadAheadInfo withZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
        return this;
    }

    /**
     * Declared range 1 to 10, the narrowest of the integer settings. As with the others, the body
     * does no check.
     */
    @Element("disk-response-factor")
    @Type("integer")
    @Optional
    @Range(min ="1", max = "10")
    public void setDiskResponseFactor(Integer diskResponseFactor) {
        this.diskResponseFactor = diskResponseFactor;
    }

    public Integer getDiskResponseFactor() {
        return this.diskResponseFactor;
    }

    public QosSettingsReadAheadInfo withDiskResponseFactor(Integer diskResponseFactor) {
        this.diskResponseFactor = diskResponseFactor;
        return this;
    }

    @Element("disk-response-weight")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "100")
    public void setDiskResponseWeight(Integer diskResponseWeight) {
        this.diskResponseWeight = diskResponseWeight;
    }

    public Integer getDiskResponseWeight() {
        return this.diskResponseWeight;
    }

    public QosSettingsReadAheadInfo withDiskResponseWeight(Integer diskResponseWeight) {
        this.diskResponseWeight = diskResponseWeight;
        return this;
    }

    /**
     * Declared range 0 to 1024, so zero is a valid stored value and is distinct from null.
     */
    @Element("early-count")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "1024")
    public void setEarlyCount(Integer earlyCount) {
        this.earlyCount = earlyCount;
    }

    public Integer getEarlyCount() {
        return this.earlyCount;
    }

    public QosSettingsReadAheadInfo withEarlyCount(Integer earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    @Element("force-dump")
    @Type("boolean")
    @Optional
    public void setForceDump(Boolean forceDump) {
        this.forceDump = forceDump;
    }

    public Boolean isForceDump() {
        return this.forceDump;
    }

    public QosSettingsReadAheadInfo withForceDump(Boolean forceDump) {
        this.forceDump = forceDump;
        return this;
    }

    @Element("force-full")
    @Type("boolean")
    @Optional
    public void setForceFull(Boolean forceFull) {
        this.forceFull = forceFull;
    }

    public Boolean isForceFull() {
        return this.forceFull;
    }

    public QosSettingsReadAheadInfo withForceFull(Boolean forceFull) {
        this.forceFull = forceFull;
        return this;
    }

    @Element("force-none")
    @Type("boolean")
    @Optional
    public void setForceNone(Boolean forceNone) {
        this.forceNone = forceNone;
    }

    public Boolean isForceNone() {
        return this.forceNone;
    }

    public QosSettingsReadAheadInfo withForceNone(Boolean forceNone) {
        this.forceNone = forceNone;
        return this;
    }

    @Element("interarrival-weight")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "100")
    public void setInterarrivalWeight(Integer interarrivalWeight) {
        this.interarrivalWeight = interarrivalWeight;
    }

    public Integer getInterarrivalWeight() {
        return this.interarrivalWeight;
    }

    public QosSettingsReadAheadInfo withInterarrivalWeight(Integer interarrivalWeight) {
        this.interarrivalWeight = interarrivalWeight;
        return this;
    }

    @Element("jitter")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "100")
    public void setJitter(Integer jitter) {
        this.jitter = jitter;
    }

    public Integer getJitter() {
        return this.jitter;
    }

    public QosSettingsReadAheadInfo withJitter(Integer jitter) {
        this.jitter = jitter;
        return this;
    }

    /**
     * Shares the 64 to 1024 bounds with minBlocks. Nothing in this class checks that minBlocks is
     * at most maxBlocks, because each setter works on its own field only.
     */
    @Element("max-blocks")
    @Type("integer")
    @Optional
    @Range(min ="64", max = "1024")
    public void setMaxBlocks(Integer maxBlocks) {
        this.maxBlocks = maxBlocks;
    }

    public Integer getMaxBlocks() {
        return this.maxBlocks;
    }

    public QosSettingsReadAheadInfo withMaxBlocks(Integer maxBlocks) {
        this.maxBlocks = maxBlocks;
        return this;
    }

    /**
     * The declared upper bound of 5000000 is far below Integer.MAX_VALUE of 2147483647, so Integer
     * holds any in-range value.
     */
    @Element("max-deadline")
    @Type("integer")
    @Optional
    @Range(min ="100000", max = "5000000")
    public void setMaxDeadline(Integer maxDeadline) {
        this.maxDeadline = maxDeadline;
    }

    public Integer getMaxDeadline() {
        return this.maxDeadline;
    }

    public QosSettingsReadAheadInfo withMaxDeadline(Integer maxDeadline) {
        this.maxDeadline = maxDeadline;
        return this;
    }

    @Element("max-disk-response-time")
    @Type("integer")
    @Optional
    @Range(min ="100", max = "50000")
    public void setMaxDiskResponseTime(DateTime maxDiskResponseTime) {
        this.maxDiskResponseTime = maxDiskResponseTime;
    }

    public DateTime getMaxDiskResponseTime() {
        return this.maxDiskResponseTime;
    }

    public QosSettingsReadAheadInfo withMaxDiskResponseTime(DateTime maxDiskResponseTime) {
        this.maxDiskResponseTime = maxDiskResponseTime;
        return this;
    }

    @Element("max-gap")
    @Type("integer")
    @Optional
    @Range(min ="512", max = "4096")
    public void setMaxGap(Integer maxGap) {
        this.maxGap = maxGap;
    }

    public Integer getMaxGap() {
        return this.maxGap;
    }

    public QosSettingsReadAheadInfo withMaxGap(Integer maxGap) {
        this.maxGap = maxGap;
        return this;
    }

    /**
     * Same 1024 to 40960 bounds as minRange. The two are stored independently with no ordering
     * check between them.
     */
    @Element("max-range")
    @Type("integer")
    @Optional
    @Range(min ="1024", max = "40960")
    public void setMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
    }

    public Integer getMaxRange() {
        return this.maxRange;
    }

    public QosSettingsReadAheadInfo withMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
        return this;
    }

    @Element("max-retire-time")
    @Type("integer")
    @Optional
    @Range(min ="10000", max = "10000000")
    public void setMaxRetireTime(DateTime maxRetireTime) {
        this.maxRetireTime = maxRetireTime;
    }

    public DateTime getMaxRetireTime() {
        return this.maxRetireTime;
    }

    public QosSettingsReadAheadInfo withMaxRetireTime(DateTime maxRetireTime) {
        this.maxRetireTime = maxRetireTime;
        return this;
    }

    /**
     * Declared range 0 to 2048, the widest block count in this class.
     */
    @Element("metadata-blocks")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "2048")
    public void setMetadataBlocks(Integer metadataBlocks) {
        this.metadataBlocks = metadataBlocks;
    }

    public Integer getMetadataBlocks() {
        return this.metadataBlocks;
    }

    public QosSettingsReadAheadInfo withMetadataBlocks(Integer metadataBlocks) {
        this.metadataBlocks = metadataBlocks;
        return this;
    }

    @Element("min-blocks")
    @Type("integer")
    @Optional
    @Range(min ="64", max = "1024")
    public void setMinBlocks(Integer minBlocks) {
        this.minBlocks = minBlocks;
    }

    public Integer getMinBlocks() {
        return this.minBlocks;
    }

    public QosSettingsReadAheadInfo withMinBlocks(Integer minBlocks) {
        this.minBlocks = minBlocks;
        return this;
    }

    @Element("min-disk-response-time")
    @Type("integer")
    @Optional
    @Range(min ="100", max = "50000")
    public void setMinDiskResponseTime(DateTime minDiskResponseTime) {
        this.minDiskResponseTime = minDiskResponseTime;
    }

    public DateTime getMinDiskResponseTime() {
        return this.minDiskResponseTime;
    }

    public QosSettingsReadAheadInfo withMinDiskResponseTime(DateTime minDiskResponseTime) {
        this.minDiskResponseTime = minDiskResponseTime;
        return this;
    }

    @Element("min-range")
    @Type("integer")
    @Optional
    @Range(min ="1024", max = "40960")
    public void setMinRange(Integer minRange) {
        this.minRange = minRange;
    }

    public Integer getMinRange() {
        return this.minRange;
    }

    public QosSettingsReadAheadInfo withMinRange(Integer minRange) {
        this.minRange = minRange;
        return this;
    }

    @Element("min-retire-time")
    @Type("integer")
    @Optional
    @Range(min ="10000", max = "10000000")
    public void setMinRetireTime(DateTime minRetireTime) {
        this.minRetireTime = minRetireTime;
    }

    public DateTime getMinRetireTime() {
        return this.minRetireTime;
    }

    public QosSettingsReadAheadInfo withMinRetireTime(DateTime minRetireTime) {
        this.minRetireTime = minRetireTime;
        return this;
    }

    /**
     * Declared range 0 to 500. A value such as 250 is stored unchanged, with no scaling applied.
     */
    @Element("overshoot")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "500")
    public void setOvershoot(Integer overshoot) {
        this.overshoot = overshoot;
    }

    public Integer getOvershoot() {
        return this.overshoot;
    }

    public QosSettingsReadAheadInfo withOvershoot(Integer overshoot) {
        this.overshoot = overshoot;
        return this;
    }

    @Element("read-ahead-class")
    @Type("qos-class")
    @Optional
    @Internable
    public void setReadAheadClass(String readAheadClass) {
        this.readAheadClass = readAheadClass;
    }

    public String getReadAheadClass() {
        return this.readAheadClass;
    }

    public QosSettingsReadAheadInfo withReadAheadClass(String readAheadClass) {
        this.readAheadClass = readAheadClass;
        return this;
    }

    /**
     * Free-form string with no range or type restriction beyond string, and null is allowed.
     */
    @Element("read-ahead-setting-name")
    @Type("string")
    @Optional
    public void setReadAheadSettingName(String readAheadSettingName) {
        this.readAheadSettingName = readAheadSettingName;
    }

    public String getReadAheadSettingName() {
        return this.readAheadSettingName;
    }

    public QosSettingsReadAheadInfo withReadAheadSettingName(String readAheadSettingName) {
        this.readAheadSettingName = readAheadSettingName;
        return this;
    }

    /**
     * Declared range 0 to 128, so 0 and null are different states that equals distinguishes.
     */
    @Element("smallfile-blocks")
    @Type("integer")
    @Optional
    @Range(min ="0", max = "128")
    public void setSmallfileBlocks(Integer smallfileBlocks) {
        this.smallfileBlocks = smallfileBlocks;
    }

    public Integer getSmallfileBlocks() {
        return this.smallfileBlocks;
    }

    public QosSettingsReadAheadInfo withSmallfileBlocks(Integer smallfileBlocks) {
        this.smallfileBlocks = smallfileBlocks;
        return this;
    }

    @Element("use-async")
    @Type("boolean")
    @Optional
    public void setUseAsync(Boolean useAsync) {
        this.useAsync = useAsync;
    }

    public Boolean isUseAsync() {
        return this.useAsync;
    }

    public QosSettingsReadAheadInfo withUseAsync(Boolean useAsync) {
        this.useAsync = useAsync;
        return this;
    }

    @Element("use-feedback")
    @Type("boolean")
    @Optional
    public void setUseFeedback(Boolean useFeedback) {
        this.useFeedback = useFeedback;
    }

    public Boolean isUseFeedback() {
        return this.useFeedback;
    }

    public QosSettingsReadAheadInfo withUseFeedback(Boolean useFeedback) {
        this.useFeedback = useFeedback;
        return this;
    }

    @Element("use-histogram")
    @Type("boolean")
    @Optional
    public void setUseHistogram(Boolean useHistogram) {
        this.useHistogram = useHistogram;
    }

    public Boolean isUseHistogram() {
        return this.useHistogram;
    }

    public QosSettingsReadAheadInfo withUseHistogram(Boolean useHistogram) {
        this.useHistogram = useHistogram;
        return this;
    }

    @Element("use-timing")
    @Type("boolean")
    @Optional
    public void setUseTiming(Boolean useTiming) {
        this.useTiming = useTiming;
    }

    public Boolean isUseTiming() {
        return this.useTiming;
    }

    public QosSettingsReadAheadInfo withUseTiming(Boolean useTiming) {
        this.useTiming = useTiming;
        return this;
    }

    /**
     * Compares every field, so two instances match only when all twenty-nine values match,
     * including which ones are null.
     */
    @Override
    public boolean equals(Object obj) {
        // A reference-equality shortcut that skips the field walk when an object is compared with
        // itself.
        if(obj == this) {
            return true; 
        }

        // instanceof rejects null and any other type, returning false. It accepts subclasses of
        // this class.
        if(!(obj instanceof QosSettingsReadAheadInfo)) {
            return false;
        }

        QosSettingsReadAheadInfo that = (QosSettingsReadAheadInfo) obj;
        // EqualsBuilder compares each pair with its equals method. Two nulls count as equal, while
        // a null and a non-null value count as unequal. Once one pair differs, isEquals stays
        // false. For example, two instances differing only in jitter (0 against null) are unequal.
        // A field added to the class must be appended here and in hashCode, or equal objects could
        // hash differently.
        return new EqualsBuilder()
            .append(this.alignBlocks, that.alignBlocks)
            .append(this.zapiDefault, that.zapiDefault)
            .append(this.diskResponseFactor, that.diskResponseFactor)
            .append(this.diskResponseWeight, that.diskResponseWeight)
            .append(this.earlyCount, that.earlyCount)
            .append(this.forceDump, that.forceDump)
            .append(this.forceFull, that.forceFull)
            .append(this.forceNone, that.forceNone)
            .append(this.interarrivalWeight, that.interarrivalWeight)
            .append(this.jitter, that.jitter)
            .append(this.maxBlocks, that.maxBlocks)
            .append(this.maxDeadline, that.maxDeadline)
            .append(this.maxDiskResponseTime, that.maxDiskResponseTime)
            .append(this.maxGap, that.maxGap)
            .append(this.maxRange, that.maxRange)
            .append(this.maxRetireTime, that.maxRetireTime)
            .append(this.metadataBlocks, that.metadataBlocks)
            .append(this.minBlocks, that.minBlocks)
            .append(this.minDiskResponseTime, that.minDiskResponseTime)
            .append(this.minRange, that.minRange)
            .append(this.minRetireTime, that.minRetireTime)
            .append(this.overshoot, that.overshoot)
            .append(this.readAheadClass, that.readAheadClass)
            .append(this.readAheadSettingName, that.readAheadSettingName)
            .append(this.smallfileBlocks, that.smallfileBlocks)
            .append(this.useAsync, that.useAsync)
            .append(this.useFeedback, that.useFeedback)
            .append(this.useHistogram, that.useHistogram)
            .append(this.useTiming, that.useTiming)
            .isEquals();
    }

    /**
     * The fields are appended in the same order as equals, so instances that equals treats as
     * equal always produce the same hash.
     */
    @Override
    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and, for each appended value, multiplies the
        // running total by 37 and adds that value's hashCode, or 0 for null. For example, an
        // instance with only alignBlocks set to 8 starts as 17*37+8=637, then multiplies by 37 for
        // each of the remaining null fields, wrapping on int overflow. Because the fields are
        // mutable, changing one after the object is placed in a hash-based collection changes its
        // hash.
        return new HashCodeBuilder()
            .append(this.alignBlocks)
            .append(this.zapiDefault)
            .append(this.diskResponseFactor)
            .append(this.diskResponseWeight)
            .append(this.earlyCount)
            .append(this.forceDump)
            .append(this.forceFull)
            .append(this.forceNone)
            .append(this.interarrivalWeight)
            .append(this.jitter)
            .append(this.maxBlocks)
            .append(this.maxDeadline)
            .append(this.maxDiskResponseTime)
            .append(this.maxGap)
            .append(this.maxRange)
            .append(this.maxRetireTime)
            .append(this.metadataBlocks)
            .append(this.minBlocks)
            .append(this.minDiskResponseTime)
            .append(this.minRange)
            .append(this.minRetireTime)
            .append(this.overshoot)
            .append(this.readAheadClass)
            .append(this.readAheadSettingName)
            .append(this.smallfileBlocks)
            .append(this.useAsync)
            .append(this.useFeedback)
            .append(this.useHistogram)
            .append(this.useTiming)
            .toHashCode();
    }
}
