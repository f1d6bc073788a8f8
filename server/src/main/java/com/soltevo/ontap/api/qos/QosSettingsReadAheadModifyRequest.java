/*
 * Holds the input for the qos-settings-read-ahead-modify call as a mutable bean. It has one
 * wrapper-typed field per tuning value plus the read-ahead setting name, and each field has an
 * annotated setter, a plain getter and a chaining with-method. The @Input, @Type, @Optional and
 * @Range annotations sit on the setters and declare the element name, type and bounds of each
 * value, while the setter bodies store whatever they are given. A null field stands for a value
 * the caller did not set. equals and hashCode both walk all 28 fields in the same order, so
 * requests built with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("qos-settings-read-ahead-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class QosSettingsReadAheadModifyRequest implements APIRequest<QosSettingsReadAheadModifyResponse>, Serializable {

    // A fixed serialVersionUID keeps the stream identifier stable when members are added or
    // reordered, instead of letting the JVM compute one from the class shape.
    private static final long serialVersionUID = 1L;

    // Every field uses a wrapper type so that null can mean not supplied. A primitive would
    // default to 0 or false and could not be told apart from an explicit value.
    private Integer alignBlocks;
    // Bound to the input element named default, as declared by the annotation on setZapiDefault.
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
    // This is the only field whose setter lacks @Optional, so it is the one input every request is
    // declared to need.
    private String readAheadSettingName;
    private Integer smallfileBlocks;
    private Boolean useAsync;
    private Boolean useFeedback;
    private Boolean useHistogram;
    private Boolean useTiming;

    // Each setter has this shape: the annotations name the element and declare its bounds, here 8
    // to 256, and the body stores the argument without checking it. So setAlignBlocks(4) or
    // setAlignBlocks(null) is kept exactly as given.
    @Input("align-blocks")
    @Type("integer")
    @Optional
    @Range(min = "8", max = "256")
    public void setAlignBlocks(Integer alignBlocks) {
        this.alignBlocks = alignBlocks;
    }

    // Returns null until a setter or with-method has supplied a value.
    public Integer getAlignBlocks() {
        return this.alignBlocks;
    }

    // Returns this so that calls chain. For example, new
    // QosSettingsReadAheadModifyRequest().withReadAheadSettingName(name).withAlignBlocks(64) sets
    // two fields and leaves the other 26 null.
    public QosSettingsReadAheadModifyRequest withAlignBlocks(Integer alignBlocks) {
        this.alignBlocks = alignBlocks;
        return this;
    }

    // Boolean inputs carry no @Range; only @Type and @Optional describe them.
    @Input("default")
    @Type("boolean")
    @Optional
    public void setZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
    }

    // Returns a Boolean that is null when unset, so a condition such as if (req.isZapiDefault())
    // throws NullPointerException on auto-unboxing. The same holds for every is-getter in this
    // class.
    public Boolean isZapiDefault() {
        return this.zapiDefault;
    }

    public QosSettingsReadAheadModifyRequest withZapiDefault(Boolean zapiDefault) {
        this.zapiDefault = zapiDefault;
        return this;
    }

    // Declared range 1 to 10, the narrowest of the integer bounds in this class.
    @Input("disk-response-factor")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10")
    public void setDiskResponseFactor(Integer diskResponseFactor) {
        this.diskResponseFactor = diskResponseFactor;
    }

    public Integer getDiskResponseFactor() {
        return this.diskResponseFactor;
    }

    public QosSettingsReadAheadModifyRequest withDiskResponseFactor(Integer diskResponseFactor) {
        this.diskResponseFactor = diskResponseFactor;
        return this;
    }

    @Input("disk-response-weight")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDiskResponseWeight(Integer diskResponseWeight) {
        this.diskResponseWeight = diskResponseWeight;
    }

    public Integer getDiskResponseWeight() {
        return this.diskResponseWeight;
    }

    public QosSettingsReadAheadModifyRequest withDiskResponseWeight(Integer diskResponseWeight) {
        this.diskResponseWeight = diskResponseWeight;
        return this;
    }

    @Input("early-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1024")
    public void setEarlyCount(Integer earlyCount) {
        this.earlyCount = earlyCount;
    }

    public Integer getEarlyCount() {
        return this.earlyCount;
    }

    public QosSettingsReadAheadModifyRequest withEarlyCount(Integer earlyCount) {
        this.earlyCount = earlyCount;
        return this;
    }

    // forceDump, forceFull and forceNone are separate fields, and no method in this class relates
    // one to another.
    @Input("force-dump")
    @Type("boolean")
    @Optional
    public void setForceDump(Boolean forceDump) {
        this.forceDump = forceDump;
    }

    public Boolean isForceDump() {
        return this.forceDump;
    }

    public QosSettingsReadAheadModifyRequest withForceDump(Boolean forceDump) {
        this.forceDump = forceDump;
        return this;
    }

    @Input("force-full")
    @Type("boolean")
    @Optional
    public void setForceFull(Boolean forceFull) {
        this.forceFull = forceFull;
    }

    public Boolean isForceFull() {
        return this.forceFull;
    }

    public QosSettingsReadAheadModifyRequest withForceFull(Boolean forceFull) {
        this.forceFull = forceFull;
        return this;
    }

    @Input("force-none")
    @Type("boolean")
    @Optional
    public void setForceNone(Boolean forceNone) {
        this.forceNone = forceNone;
    }

    public Boolean isForceNone() {
        return this.forceNone;
    }

    public QosSettingsReadAheadModifyRequest withForceNone(Boolean forceNone) {
        this.forceNone = forceNone;
        return this;
    }

    @Input("interarrival-weight")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setInterarrivalWeight(Integer interarrivalWeight) {
        this.interarrivalWeight = interarrivalWeight;
    }

    public Integer getInterarrivalWeight() {
        return this.interarrivalWeight;
    }

    public QosSettingsReadAheadModifyRequest withInterarrivalWeight(Integer interarrivalWeight) {
        this.interarrivalWeight = interarrivalWeight;
        return this;
    }

    @Input("jitter")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setJitter(Integer jitter) {
        this.jitter = jitter;
    }

    public Integer getJitter() {
        return this.jitter;
    }

    public QosSettingsReadAheadModifyRequest withJitter(Integer jitter) {
        this.jitter = jitter;
        return this;
    }

    // maxBlocks and minBlocks declare the same 64 to 1024 bounds but are stored independently; no
    // method in this class compares the two values.
    @Input("max-blocks")
    @Type("integer")
    @Optional
    @Range(min = "64", max = "1024")
    public void setMaxBlocks(Integer maxBlocks) {
        this.maxBlocks = maxBlocks;
    }

    public Integer getMaxBlocks() {
        return this.maxBlocks;
    }

    public QosSettingsReadAheadModifyRequest withMaxBlocks(Integer maxBlocks) {
        this.maxBlocks = maxBlocks;
        return this;
    }

    // The declared upper bound of 5000000 lies well within Integer.MAX_VALUE (2147483647), so an
    // Integer holds it, unlike the Long used for the 2^32-1 bound in QosTestSmfZapiErrorRequest.
    @Input("max-deadline")
    @Type("integer")
    @Optional
    @Range(min = "100000", max = "5000000")
    public void setMaxDeadline(Integer maxDeadline) {
        this.maxDeadline = maxDeadline;
    }

    public Integer getMaxDeadline() {
        return this.maxDeadline;
    }

    public QosSettingsReadAheadModifyRequest withMaxDeadline(Integer maxDeadline) {
        this.maxDeadline = maxDeadline;
        return this;
    }

    // Stores the DateTime reference itself. Joda DateTime is immutable, so the caller cannot later
    // change the stored value through that reference.
    @Input("max-disk-response-time")
    @Type("integer")
    @Optional
    @Range(min = "100", max = "50000")
    public void setMaxDiskResponseTime(DateTime maxDiskResponseTime) {
        this.maxDiskResponseTime = maxDiskResponseTime;
    }

    public DateTime getMaxDiskResponseTime() {
        return this.maxDiskResponseTime;
    }

    public QosSettingsReadAheadModifyRequest withMaxDiskResponseTime(DateTime maxDiskResponseTime) {
        this.maxDiskResponseTime = maxDiskResponseTime;
        return this;
    }

    @Input("max-gap")
    @Type("integer")
    @Optional
    @Range(min = "512", max = "4096")
    public void setMaxGap(Integer maxGap) {
        this.maxGap = maxGap;
    }

    public Integer getMaxGap() {
        return this.maxGap;
    }

    public QosSettingsReadAheadModifyRequest withMaxGap(Integer maxGap) {
        this.maxGap = maxGap;
        return this;
    }

    // maxRange and minRange share the 1024 to 40960 bounds and, like the block pair, are set and
    // compared separately.
    @Input("max-range")
    @Type("integer")
    @Optional
    @Range(min = "1024", max = "40960")
    public void setMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
    }

    public Integer getMaxRange() {
        return this.maxRange;
    }

    public QosSettingsReadAheadModifyRequest withMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
        return this;
    }

    // maxRetireTime and minRetireTime declare the same 10000 to 10000000 bounds, just as the two
    // disk-response-time fields share 100 to 50000.
    @Input("max-retire-time")
    @Type("integer")
    @Optional
    @Range(min = "10000", max = "10000000")
    public void setMaxRetireTime(DateTime maxRetireTime) {
        this.maxRetireTime = maxRetireTime;
    }

    public DateTime getMaxRetireTime() {
        return this.maxRetireTime;
    }

    public QosSettingsReadAheadModifyRequest withMaxRetireTime(DateTime maxRetireTime) {
        this.maxRetireTime = maxRetireTime;
        return this;
    }

    @Input("metadata-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2048")
    public void setMetadataBlocks(Integer metadataBlocks) {
        this.metadataBlocks = metadataBlocks;
    }

    public Integer getMetadataBlocks() {
        return this.metadataBlocks;
    }

    public QosSettingsReadAheadModifyRequest withMetadataBlocks(Integer metadataBlocks) {
        this.metadataBlocks = metadataBlocks;
        return this;
    }

    @Input("min-blocks")
    @Type("integer")
    @Optional
    @Range(min = "64", max = "1024")
    public void setMinBlocks(Integer minBlocks) {
        this.minBlocks = minBlocks;
    }

    public Integer getMinBlocks() {
        return this.minBlocks;
    }

    public QosSettingsReadAheadModifyRequest withMinBlocks(Integer minBlocks) {
        this.minBlocks = minBlocks;
        return this;
    }

    @Input("min-disk-response-time")
    @Type("integer")
    @Optional
    @Range(min = "100", max = "50000")
    public void setMinDiskResponseTime(DateTime minDiskResponseTime) {
        this.minDiskResponseTime = minDiskResponseTime;
    }

    public DateTime getMinDiskResponseTime() {
        return this.minDiskResponseTime;
    }

    public QosSettingsReadAheadModifyRequest withMinDiskResponseTime(DateTime minDiskResponseTime) {
        this.minDiskResponseTime = minDiskResponseTime;
        return this;
    }

    @Input("min-range")
    @Type("integer")
    @Optional
    @Range(min = "1024", max = "40960")
    public void setMinRange(Integer minRange) {
        this.minRange = minRange;
    }

    public Integer getMinRange() {
        return this.minRange;
    }

    public QosSettingsReadAheadModifyRequest withMinRange(Integer minRange) {
        this.minRange = minRange;
        return this;
    }

    @Input("min-retire-time")
    @Type("integer")
    @Optional
    @Range(min = "10000", max = "10000000")
    public void setMinRetireTime(DateTime minRetireTime) {
        this.minRetireTime = minRetireTime;
    }

    public DateTime getMinRetireTime() {
        return this.minRetireTime;
    }

    public QosSettingsReadAheadModifyRequest withMinRetireTime(DateTime minRetireTime) {
        this.minRetireTime = minRetireTime;
        return this;
    }

    @Input("overshoot")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "500")
    public void setOvershoot(Integer overshoot) {
        this.overshoot = overshoot;
    }

    public Integer getOvershoot() {
        return this.overshoot;
    }

    public QosSettingsReadAheadModifyRequest withOvershoot(Integer overshoot) {
        this.overshoot = overshoot;
        return this;
    }

    // There is no @Optional and no @Range here, and the setter stores any String, null included,
    // without checks.
    @Input("read-ahead-setting-name")
    @Type("string")
    public void setReadAheadSettingName(String readAheadSettingName) {
        this.readAheadSettingName = readAheadSettingName;
    }

    public String getReadAheadSettingName() {
        return this.readAheadSettingName;
    }

    public QosSettingsReadAheadModifyRequest withReadAheadSettingName(String readAheadSettingName) {
        this.readAheadSettingName = readAheadSettingName;
        return this;
    }

    @Input("smallfile-blocks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "128")
    public void setSmallfileBlocks(Integer smallfileBlocks) {
        this.smallfileBlocks = smallfileBlocks;
    }

    public Integer getSmallfileBlocks() {
        return this.smallfileBlocks;
    }

    public QosSettingsReadAheadModifyRequest withSmallfileBlocks(Integer smallfileBlocks) {
        this.smallfileBlocks = smallfileBlocks;
        return this;
    }

    @Input("use-async")
    @Type("boolean")
    @Optional
    public void setUseAsync(Boolean useAsync) {
        this.useAsync = useAsync;
    }

    public Boolean isUseAsync() {
        return this.useAsync;
    }

    public QosSettingsReadAheadModifyRequest withUseAsync(Boolean useAsync) {
        this.useAsync = useAsync;
        return this;
    }

    @Input("use-feedback")
    @Type("boolean")
    @Optional
    public void setUseFeedback(Boolean useFeedback) {
        this.useFeedback = useFeedback;
    }

    public Boolean isUseFeedback() {
        return this.useFeedback;
    }

    public QosSettingsReadAheadModifyRequest withUseFeedback(Boolean useFeedback) {
        this.useFeedback = useFeedback;
        return this;
    }

    @Input("use-histogram")
    @Type("boolean")
    @Optional
    public void setUseHistogram(Boolean useHistogram) {
        this.useHistogram = useHistogram;
    }

    public Boolean isUseHistogram() {
        return this.useHistogram;
    }

    public QosSettingsReadAheadModifyRequest withUseHistogram(Boolean useHistogram) {
        this.useHistogram = useHistogram;
        return this;
    }

    @Input("use-timing")
    @Type("boolean")
    @Optional
    public void setUseTiming(Boolean useTiming) {
        this.useTiming = useTiming;
    }

    public Boolean isUseTiming() {
        return this.useTiming;
    }

    public QosSettingsReadAheadModifyRequest withUseTiming(Boolean useTiming) {
        this.useTiming = useTiming;
        return this;
    }

    // Two requests are equal only when all 28 fields match. A null argument or an object of
    // another class fails the instanceof test and yields false, while a subclass instance passes
    // it.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof QosSettingsReadAheadModifyRequest)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already excluded null and
        // unrelated types.
        QosSettingsReadAheadModifyRequest that = (QosSettingsReadAheadModifyRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // field matches only another unset field. The DateTime fields use Joda equality, which
        // also compares chronology, so the same instant in two different time zones counts as
        // unequal.
        return new EqualsBuilder().
            append(this.alignBlocks, that.alignBlocks).
            append(this.zapiDefault, that.zapiDefault).
            append(this.diskResponseFactor, that.diskResponseFactor).
            append(this.diskResponseWeight, that.diskResponseWeight).
            append(this.earlyCount, that.earlyCount).
            append(this.forceDump, that.forceDump).
            append(this.forceFull, that.forceFull).
            append(this.forceNone, that.forceNone).
            append(this.interarrivalWeight, that.interarrivalWeight).
            append(this.jitter, that.jitter).
            append(this.maxBlocks, that.maxBlocks).
            append(this.maxDeadline, that.maxDeadline).
            append(this.maxDiskResponseTime, that.maxDiskResponseTime).
            append(this.maxGap, that.maxGap).
            append(this.maxRange, that.maxRange).
            append(this.maxRetireTime, that.maxRetireTime).
            append(this.metadataBlocks, that.metadataBlocks).
            append(this.minBlocks, that.minBlocks).
            append(this.minDiskResponseTime, that.minDiskResponseTime).
            append(this.minRange, that.minRange).
            append(this.minRetireTime, that.minRetireTime).
            append(this.overshoot, that.overshoot).
            append(this.readAheadSettingName, that.readAheadSettingName).
            append(this.smallfileBlocks, that.smallfileBlocks).
            append(this.useAsync, that.useAsync).
            append(this.useFeedback, that.useFeedback).
            append(this.useHistogram, that.useHistogram).
            append(this.useTiming, that.useTiming).
            isEquals();
    }

    // Appends the same fields in the same order as equals, which keeps equal requests on equal
    // hash codes. Adding a field to one method but not the other breaks hash-based collections.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17, and for each field it multiplies by 37 and adds the
        // field's hashCode, or adds nothing for null. With only alignBlocks set to 5, the first
        // step gives 17*37+5 = 634, and each later null field multiplies by 37 again. The int
        // arithmetic wraps on overflow, which does no harm to a hash.
        return new HashCodeBuilder().
            append(this.alignBlocks).
            append(this.zapiDefault).
            append(this.diskResponseFactor).
            append(this.diskResponseWeight).
            append(this.earlyCount).
            append(this.forceDump).
            append(this.forceFull).
            append(this.forceNone).
            append(this.interarrivalWeight).
            append(this.jitter).
            append(this.maxBlocks).
            append(this.maxDeadline).
            append(this.maxDiskResponseTime).
            append(this.maxGap).
            append(this.maxRange).
            append(this.maxRetireTime).
            append(this.metadataBlocks).
            append(this.minBlocks).
            append(this.minDiskResponseTime).
            append(this.minRange).
            append(this.minRetireTime).
            append(this.overshoot).
            append(this.readAheadSettingName).
            append(this.smallfileBlocks).
            append(this.useAsync).
            append(this.useFeedback).
            append(this.useHistogram).
            append(this.useTiming).
            toHashCode();
    }
}
